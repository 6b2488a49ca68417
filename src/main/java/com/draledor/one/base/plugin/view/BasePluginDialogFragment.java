package com.draledor.one.base.plugin.view;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.draledor.one.base.utils.ManagedLazyProperty;
import com.draledor.one.base.utils.ManagedRegistry;
import com.draledor.one.base.utils.ViewBindingsKt;

import unnamed.ValueProvider;

/** The base of the plugins' dialogs: binds views by id like {@link BaseFragment}. */
public abstract class BasePluginDialogFragment extends DialogFragment {
    private final ManagedRegistry viewBindings = new ManagedRegistry();

    protected final <V extends View> ManagedLazyProperty<V> bindView(final int id) {
        return ViewBindingsKt.managedProperty(viewBindings, new ValueProvider<V>() {
            @Override
            public V invoke() {
                return requireView().findViewById(id);
            }
        });
    }

    /** The dialog's own cancel control was pressed. */
    protected void onCancelPressed() {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewBindings.refreshAll();
    }
}
