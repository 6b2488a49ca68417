package com.draledor.one.feature.mydriver.plugincontroller;

/** A location search failed. */
public final class LocationSearchResultLoadFailureEvent {
    private final Throwable error;

    public LocationSearchResultLoadFailureEvent(Throwable error) {
        this.error = error;
    }

    public final Throwable getError() {
        return this.error;
    }
}
