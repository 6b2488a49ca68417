package com.draledor.one.base.plugin.view.lists;

import android.view.View;

/**
 * Listener for callback for a child view scale change.
 */
public interface ChildScaleListener {

    /**
     * Receives 1 at the center, falling to 1 - scaleFactor one item width away.
     */
    void setScale(View view, float newScale);

}
