package com.draledor.one.base.plugincontroller;

/**
 * Event sent to initialize app environment
 * 
 */
public final class AppEnvironmentDoInitializeEvent {
    /**
     * Carries no data; subscribers react to the event type alone.
     */
    public AppEnvironmentDoInitializeEvent() {
    }

}
