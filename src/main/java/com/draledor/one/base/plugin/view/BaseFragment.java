package com.draledor.one.base.plugin.view;

import android.view.View;

import com.draledor.one.base.utils.ManagedLazyProperty;
import com.draledor.one.base.utils.ManagedRegistry;
import com.draledor.one.base.utils.ViewBindingsKt;

import unnamed.BaseSupportFragment;
import unnamed.ValueProvider;

/** The base of the plugins' fragments: binds views by id, looked up again for each new view of the fragment. */
public abstract class BaseFragment extends BaseSupportFragment {
    private final ManagedRegistry viewBindings = new ManagedRegistry();

    protected final <V extends View> ManagedLazyProperty<V> bindView(final int id) {
        return ViewBindingsKt.managedProperty(viewBindings, new ValueProvider<V>() {
            @Override
            public V invoke() {
                return requireView().findViewById(id);
            }
        });
    }

    protected final <V extends View> ManagedLazyProperty<V> managedView(int id) {
        return bindView(id);
    }

    protected final <V extends View> ManagedLazyProperty<V> lazyView(int id) {
        return bindView(id);
    }

    /** The fragments that cache their views by id clear the cache here. */
    public void _$_clearFindViewByIdCache() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewBindings.refreshAll();
    }
}
