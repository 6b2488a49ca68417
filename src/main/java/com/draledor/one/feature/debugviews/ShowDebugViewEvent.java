/*
 * Field-less event type marked Serializable so instances can be serialized.
 */
package com.draledor.one.feature.debugviews;

import java.io.Serializable;

public final class ShowDebugViewEvent implements Serializable {
}
