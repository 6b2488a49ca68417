/*
 * Event with an optional payload that defaults to null.
 */
package com.draledor.one.feature.mydriver.plugin.about;

import unnamed.DefaultArgsMarker;

/**
 * Requests showing the {@link AboutFragment}.
 */
public final class ShowAboutEvent {

    private final Object payload;

    public ShowAboutEvent(Object payload) {
        this.payload = payload;
    }

    public final Object getPayload() {
        return this.payload;
    }

    /* synthetic */ public ShowAboutEvent(Object obj, int i, DefaultArgsMarker defaultArgsMarker) {
        // Bit 0 of the mask set means obj was omitted, so the payload is null; the no-argument
        // constructor passes mask 1.
        this((i & 1) != 0 ? null : obj);
    }

    public ShowAboutEvent() {
        this(null, 1, null);
    }
}
