package com.draledor.one.feature.mydriver.plugin.myrides;

public final class MyCanceledRidesLoadFailureEvent {
    private final Throwable error;
    private final String message;

    public MyCanceledRidesLoadFailureEvent(Throwable error, String message) {
        this.error = error;
        this.message = message;
    }

    /** Kotlin's default-argument constructor: bit 2 of the mask leaves the message out. */
    public MyCanceledRidesLoadFailureEvent(Throwable error, String message, int mask, Object marker) {
        this(error, (mask & 2) != 0 ? null : message);
    }

    public final Throwable getError() {
        return error;
    }

    public final String getMessage() {
        return message;
    }
}
