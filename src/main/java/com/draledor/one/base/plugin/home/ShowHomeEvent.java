/*
 * Empty serializable trigger that makes HomePlugin show the home fragment.
 */
package com.draledor.one.base.plugin.home;

import java.io.Serializable;

public final class ShowHomeEvent implements Serializable {
}
