package com.draledor.one.base.plugin.view.lists;

import android.view.View;

/**
 * Callback for when an item becomes centered - its scale rises above 0.9.
 *
 * @see CenteredLayoutManager#addCenteredListener(CenteredItemListener)
 */
public interface CenteredItemListener {

    /**
     * Fires once per crossing above 0.9; again only after the scale drops below 0.9.
     */
    void onItemCentered(View view);

}
