/*
 * Carries the data for opening the create-account screen: a login redirect that must not be null
 * and an optional extra object of any type. The four-argument constructor fills in defaults from a
 * bit mask, and the no-argument constructor uses it to take both defaults.
 */
package com.draledor.one.feature.mydriver.plugin.createaccount;

import com.draledor.one.feature.mydriver.plugin.login.LoginRedirect;

import unnamed.DefaultArgsMarker;
import unnamed.Intrinsics;

public final class ShowCreateAccountEvent {

    private final LoginRedirect redirect;
    private final Object extra;

    public ShowCreateAccountEvent(LoginRedirect redirect, Object extra) {
        Intrinsics.checkParameterIsNotNull(redirect, "redirect");
        this.redirect = redirect;
        this.extra = extra;
    }

    public final LoginRedirect getRedirect() {
        return this.redirect;
    }

    public final Object getExtra() {
        return this.extra;
    }

    /**
     * Bit 1 of defaultsMask replaces the redirect with a new LoginRedirect.Default, and bit 2
     * forces extra to null; the marker is ignored. Mask 3 sets both defaults, while mask 1 keeps
     * the given extra.
     */
    public ShowCreateAccountEvent(LoginRedirect loginRedirect, Object extra, int defaultsMask, DefaultArgsMarker marker) {
        this((defaultsMask & 1) != 0 ? new LoginRedirect.Default() : loginRedirect, (defaultsMask & 2) != 0 ? null : extra);
    }

    public ShowCreateAccountEvent() {
        this(null, null, 3, null);
    }
}
