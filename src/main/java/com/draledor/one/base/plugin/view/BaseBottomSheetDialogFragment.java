package com.draledor.one.base.plugin.view;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.draledor.one.base.utils.ManagedLazyProperty;
import com.draledor.one.base.utils.ManagedRegistry;
import com.draledor.one.base.utils.ViewBindingsKt;

import unnamed.ValueProvider;

/** The base of the bottom sheet dialogs: shows {@link #inflateView()} in a bottom sheet and binds its views by id. */
public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {
    private final ManagedRegistry viewBindings = new ManagedRegistry();
    private View contentView;

    protected final <V extends View> ManagedLazyProperty<V> bindView(final int id) {
        return ViewBindingsKt.managedProperty(viewBindings, new ValueProvider<V>() {
            @Override
            public V invoke() {
                return contentView.findViewById(id);
            }
        });
    }

    /** The content of the sheet. */
    protected abstract View inflateView();

    /** Called once the content is in the sheet. */
    protected abstract void setupView(View view, Dialog dialog, View bottomSheet, BottomSheetBehavior<?> bottomSheetBehavior);

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        contentView = inflateView();
        dialog.setContentView(contentView);
        View bottomSheet = (View) contentView.getParent();
        setupView(contentView, dialog, bottomSheet, BottomSheetBehavior.from(bottomSheet));
    }

    /** The dialogs that cache their views by id clear the cache here. */
    public void _$_clearFindViewByIdCache() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewBindings.refreshAll();
    }
}
