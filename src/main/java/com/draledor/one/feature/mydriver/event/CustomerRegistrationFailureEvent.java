package com.draledor.one.feature.mydriver.event;

import unnamed.d40;

public final class CustomerRegistrationFailureEvent {
    public CustomerRegistrationFailureEvent(Throwable error) {
        d40.b(error, "error");
    }

}
