package com.draledor.one.feature.mydriver.plugin.myrides;

public final class RideDetailsLoadFailureEvent {
    private final Throwable error;

    public RideDetailsLoadFailureEvent(Throwable error) {
        this.error = error;
    }

    public final Throwable getError() {
        return error;
    }
}
