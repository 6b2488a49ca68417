package com.draledor.one.feature.mydriver.plugincontroller;

import unnamed.Intrinsics;

/**
 * Indicates that pre-req validation has been completed successfully.
 *
 * @param source A source of pre-req validation.
 */
public final class ReservationDoValidateSuccessEvent {

    private final ReservationSource source;

    /**
     * No equals or hashCode is defined, so two separate events with the same source are not equal.
     */
    public ReservationDoValidateSuccessEvent(ReservationSource source) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        this.source = source;
    }

    public ReservationSource getSource() {
        return source;
    }
}
