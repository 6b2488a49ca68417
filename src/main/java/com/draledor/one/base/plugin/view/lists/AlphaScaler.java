/*
 * Scale listener that copies a child's scale straight into its alpha, so children fade as their
 * scale drops.
 */
package com.draledor.one.base.plugin.view.lists;

import android.view.View;

import unnamed.Intrinsics;

public final class AlphaScaler implements ChildScaleListener {
    @Override
    public void setScale(View view, float scale) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        view.setAlpha(scale);
    }
}
