package com.draledor.one.base.plugin.view;

import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

/** An {@link EventPlugin} under the name that its screen plugins use. */
public abstract class EventViewPlugin<E, F extends Fragment> extends EventPlugin<E, F> {

    public EventViewPlugin(Class<? extends F> fragmentClass) {
        super(fragmentClass);
    }

    /** Subscribes this plugin to the given bus, unless it is subscribed there already. */
    protected final void attachEventBus(EventBus bus) {
        if (!bus.isRegistered(this)) {
            bus.register(this);
        }
    }
}
