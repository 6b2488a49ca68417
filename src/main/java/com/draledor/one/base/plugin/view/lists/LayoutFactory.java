/*
 * Holds factory methods for a layout spec and for layout params.
 */
package com.draledor.one.base.plugin.view.lists;

import android.view.ViewGroup;

public final class LayoutFactory {

    public final LayoutSpec createSpec() {
        throw null;
    }

    public final ViewGroup.LayoutParams createLayoutParams() {
        throw null;
    }

}
