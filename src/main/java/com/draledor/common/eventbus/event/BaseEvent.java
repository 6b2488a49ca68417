package com.draledor.common.eventbus.event;

/** The base of the events that the app posts on its event bus. */
public abstract class BaseEvent {

    /** Posts this event on the app's bus. */
    public final void post() {
        unnamed.EventBus2.post(this);
    }
}
