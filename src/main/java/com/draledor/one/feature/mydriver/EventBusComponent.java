/*
 * Base class for objects that subscribe to and post on a greenrobot EventBus, either the one
 * passed in or the one from EventBus2.getBus(). Subclasses call register before any event can
 * reach them and unregister to stop delivery, while post forwards an event to the same bus.
 */
package com.draledor.one.feature.mydriver;

import org.greenrobot.eventbus.EventBus;

import unnamed.EventBus2;
import unnamed.Intrinsics;

public abstract class EventBusComponent {
    private final EventBus eventBus;

    public EventBusComponent(EventBus eventBus) {
        Intrinsics.b(eventBus, "eventBus");
        this.eventBus = eventBus;
    }

    public final void register() {
        // The check skips a second registration, which EventBus rejects with an exception for an
        // already registered subscriber.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    public final void unregister() {
        this.eventBus.unregister(this);
    }

    public EventBusComponent() {
        this(defaultEventBus());
    }

    private static EventBus defaultEventBus() {
        EventBus instance = EventBus2.getBus();
        Intrinsics.a(instance, "SxEventBus.getInstance()");
        return instance;
    }

    public final void post(Object event) {
        Intrinsics.b(event, "event");
        this.eventBus.post(event);
    }
}
