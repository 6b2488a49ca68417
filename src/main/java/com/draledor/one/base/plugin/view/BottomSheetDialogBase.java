package com.draledor.one.base.plugin.view;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.draledor.one.base.utils.ManagedLazyProperty;

/** {@link BaseBottomSheetDialogFragment} under the names its other users call. */
public abstract class BottomSheetDialogBase extends BaseBottomSheetDialogFragment {

    protected final <V extends View> ManagedLazyProperty<V> lazyView(int id) {
        return bindView(id);
    }

    protected abstract View inflateContentView();

    protected abstract void setupBottomSheet(View view, Dialog dialog, View bottomSheet, BottomSheetBehavior<?> bottomSheetBehavior);

    @Override
    protected final View inflateView() {
        return inflateContentView();
    }

    @Override
    protected final void setupView(View view, Dialog dialog, View bottomSheet, BottomSheetBehavior<?> bottomSheetBehavior) {
        setupBottomSheet(view, dialog, bottomSheet, bottomSheetBehavior);
    }
}
