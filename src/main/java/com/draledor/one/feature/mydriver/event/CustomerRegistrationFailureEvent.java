/*
 * Signals a failed customer registration; the constructor throws when given a null error.
 */
package com.draledor.one.feature.mydriver.event;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerRegistrationFailureEvent {
    public CustomerRegistrationFailureEvent(Throwable error) {
        Intrinsics.checkParameterIsNotNull(error, "error");
    }

}
