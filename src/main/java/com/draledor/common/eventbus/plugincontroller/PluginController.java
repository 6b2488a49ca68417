package com.draledor.common.eventbus.plugincontroller;

import org.greenrobot.eventbus.EventBusException;

import unnamed.EventBus2;

/**
 * A piece of the app's logic on the event bus: once registered it receives the events it subscribes to
 * and posts its own.
 */
public abstract class PluginController {
    private boolean registered;

    /** Subscribes to the bus, then runs {@link #onInitialize()}. */
    public void register() {
        if (registered) {
            return;
        }
        registered = true;
        try {
            EventBus2.getInstance().register(this);
        } catch (EventBusException noSubscriberMethods) {
            // a controller that only posts
        }
        registerLifecycleObserver();
        onInitialize();
    }

    /** Leaves the bus, then runs {@link #onDeinitialize()}. */
    public void unregister() {
        if (!registered) {
            return;
        }
        registered = false;
        EventBus2.getInstance().unregister(this);
        onDeinitialize();
    }

    public final boolean isRegistered() {
        return registered;
    }

    /** Where a controller starts watching its activity's lifecycle; runs on register, before onInitialize. */
    protected void registerLifecycleObserver() {
    }

    protected void onInitialize() {
    }

    protected void onDeinitialize() {
    }

    protected void post(Object event) {
        EventBus2.post(event);
    }

    protected void postEvent(Object event) {
        EventBus2.post(event);
    }

    protected void sendEvent(Object event) {
        EventBus2.post(event);
    }

    protected void postSticky(Object event) {
        EventBus2.postSticky(event);
    }

    protected void postStickyEvent(Object event) {
        EventBus2.postSticky(event);
    }

    protected void postDelayed(Object event, long delayMillis) {
        EventBus2.postDelayed(event, delayMillis);
    }

    protected <T> T getStickyEvent(Class<T> eventType) {
        return EventBus2.getStickyEvent(eventType);
    }

    protected <T> T removeStickyEvent(Class<T> eventType) {
        return EventBus2.removeStickyEvent(eventType);
    }
}
