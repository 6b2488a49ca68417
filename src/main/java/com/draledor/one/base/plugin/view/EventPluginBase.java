package com.draledor.one.base.plugin.view;

import androidx.fragment.app.Fragment;

/** An {@link EventPlugin} under the name that its dialog plugins use. */
public abstract class EventPluginBase<E, F extends Fragment> extends EventPlugin<E, F> {

    public EventPluginBase(Class<? extends F> fragmentClass) {
        super(fragmentClass);
    }
}
