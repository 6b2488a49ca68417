/*
 * Reports a successful registration with the issued authentication token; the constructor rejects
 * a null token, and getToken returns the stored token.
 */
package com.draledor.one.feature.mydriver.event;

import com.draledor.app.kit.mydriver.model.MdAuthenticationToken;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerRegistrationSuccessEvent {
    private final MdAuthenticationToken token;

    public final MdAuthenticationToken getToken() {
        return this.token;
    }

    public CustomerRegistrationSuccessEvent(MdAuthenticationToken token) {
        Intrinsics.checkParameterIsNotNull(token, "token");
        this.token = token;

    }

}
