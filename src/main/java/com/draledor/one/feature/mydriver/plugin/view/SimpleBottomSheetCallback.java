/*
 * Bottom sheet callback with empty bodies, so subclasses override only the callbacks they need.
 * onHidden is final and does nothing. onStateSelected is an empty hook that subclasses can
 * override.
 */
package com.draledor.one.feature.mydriver.plugin.view;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public abstract class SimpleBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {}

    @Override
    public void onStateChanged(View bottomSheet, int newState) {}

    public final void onHidden() {}

    public void onStateSelected(int newState) {}
}
