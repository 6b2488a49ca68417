package com.draledor.one.base.plugincontroller;

/**
 * This event should be sent to handle restart of activity
 * 
 */
public final class ActivityDoRestartEvent {
    /**
     * Carries no data; subscribers react to the event type alone.
     */
    public ActivityDoRestartEvent() {
    }

}
