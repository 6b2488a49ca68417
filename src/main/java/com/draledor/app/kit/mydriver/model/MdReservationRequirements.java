/*
 * Serializable pair of requirements for a reservation: one for the trip description and one for
 * the cost-center reference. The constructor passes both to `Intrinsics.b` before storing them.
 */
package com.draledor.app.kit.mydriver.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.Intrinsics;

public final class MdReservationRequirements implements Serializable {
    private final MdCostCenterReferenceRequirements costCenterReference;
    private final MdTripDescription tripDescription;

    public MdReservationRequirements(MdTripDescription tripDescription, MdCostCenterReferenceRequirements costCenterReference) {
        Intrinsics.b(tripDescription, "tripDescription");
        Intrinsics.b(costCenterReference, "costCenterReference");
        this.tripDescription = tripDescription;
        this.costCenterReference = costCenterReference;
    }

    /**
     * Gson reads the lowercase JSON strings "disabled", "optional" and "mandatory" into these
     * constants and writes them back the same way. MdTripDescription also uses this enum for its
     * status.
     */
    public enum Status {
        @SerializedName("disabled")
        DISABLED,
        @SerializedName("optional")
        OPTIONAL,
        @SerializedName("mandatory")
        MANDATORY
    }

    public final MdCostCenterReferenceRequirements getCostCenterReference() {
        return this.costCenterReference;
    }

    public final MdTripDescription getTripDescription() {
        return this.tripDescription;
    }
}
