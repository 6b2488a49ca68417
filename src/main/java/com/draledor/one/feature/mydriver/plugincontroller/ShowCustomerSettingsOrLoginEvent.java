/*
 * Immutable event holding an optional, untyped payload. The no-argument constructor goes through
 * the mask-taking constructor to store a null payload. No equals is defined, so instances compare
 * by identity.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import org.jetbrains.annotations.Nullable;

import unnamed.DefaultConstructorMarker;

public final class ShowCustomerSettingsOrLoginEvent {

    @Nullable
    private final Object payload;

    @Nullable
    public final Object getPayload() {
        return payload;
    }

    public ShowCustomerSettingsOrLoginEvent(@Nullable Object payload) {
        super();
        this.payload = payload;
    }

    // Default-argument constructor: bit 0 of the mask replaces the payload with null.
    public ShowCustomerSettingsOrLoginEvent(Object payload, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? null : payload);
    }

    public ShowCustomerSettingsOrLoginEvent() {
        // A mask of 1 sets bit 0, so the null payload argument is replaced by null either way.
        this((Object)null, 1, (DefaultConstructorMarker)null);
    }
}
