package com.draledor.one.feature.mydriver.event;

import com.draledor.app.kit.mydriver.model.MdAuthenticationToken;

import unnamed.d40;

public final class CustomerRegistrationSuccessEvent {
    private final MdAuthenticationToken token;

    public final MdAuthenticationToken getToken() {
        return this.token;
    }

    public CustomerRegistrationSuccessEvent(MdAuthenticationToken token) {
        d40.b(token, "token");
        this.token = token;

    }

}
