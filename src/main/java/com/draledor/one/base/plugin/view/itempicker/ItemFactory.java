/*
 * Marker type for serializable item factories that item picker events take.
 */
package com.draledor.one.base.plugin.view.itempicker;

import java.io.Serializable;

public interface ItemFactory extends Serializable {
}
