package com.draledor.one.base.plugincontroller;

/**
 * Event sent after app was initialized
 * 
 */
public final class AppInitializedEvent {
    /**
     * Carries no data; subscribers react to the event type alone.
     */
    public AppInitializedEvent() {
    }

}
