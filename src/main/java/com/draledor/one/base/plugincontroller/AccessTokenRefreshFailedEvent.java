package com.draledor.one.base.plugincontroller;

/**
 * Event sent when access token refresh was not successful.
 */

public final class AccessTokenRefreshFailedEvent {
    /**
     * Carries no data; subscribers react to the event type alone.
     */
    public AccessTokenRefreshFailedEvent() {
    }

}
