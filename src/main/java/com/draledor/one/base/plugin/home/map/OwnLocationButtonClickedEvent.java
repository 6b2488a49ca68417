/*
 * Event without fields; being Serializable lets it serve as a MapButton click event.
 */
package com.draledor.one.base.plugin.home.map;

import java.io.Serializable;

public final class OwnLocationButtonClickedEvent implements Serializable {
}
