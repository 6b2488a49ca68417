/*
 * Pairs a requirement Status with the list of trip options to choose from. The constructor passes
 * both to `Intrinsics.b` and stores the list as given.
 */
package com.draledor.app.kit.mydriver.model;

import java.io.Serializable;
import java.util.List;

import unnamed.Intrinsics;

public final class MdTripDescription implements Serializable {
    private final List<MdTripOption> options;
    private final MdReservationRequirements.Status status;

    public MdTripDescription(MdReservationRequirements.Status status, List<MdTripOption> options) {
        Intrinsics.b(status, "status");
        Intrinsics.b(options, "options");
        this.status = status;
        this.options = options;
    }

    public final List<MdTripOption> getOptions() {
        return this.options;
    }

    public final MdReservationRequirements.Status getStatus() {
        return this.status;
    }
}
