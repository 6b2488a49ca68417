/*
 * Wraps one serializable sticky event in an immutable value whose equality, hash and string form
 * all come from that wrapped event alone, so two wrappers around equal events are interchangeable
 * wherever they are compared or used as keys.
 */
package com.draledor.app.kit.one.plugincontroller;

import java.io.Serializable;
import java.util.Objects;

public final class EventWrapperStickyEvent implements Serializable {
    private final Serializable stickyEvent;

    public EventWrapperStickyEvent(Serializable stickyEvent) {
        this.stickyEvent = stickyEvent;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof EventWrapperStickyEvent) {
                EventWrapperStickyEvent event = (EventWrapperStickyEvent) o;
                // Objects.equals counts two null events as equal, which agrees with hashCode
                // giving 0 for a null event.
                if (Objects.equals(stickyEvent, event.stickyEvent)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Serializable stickyEvent = this.stickyEvent;
        return stickyEvent != null ? stickyEvent.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "EventWrapperStickyEvent(stickyEvent=" + stickyEvent + ")";
    }
}
