/*
 * Event carrying an MdAdditionalInfo for a reservation; the value is required and is the only
 * input to equals, hashCode and toString.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.app.kit.mydriver.model.MdAdditionalInfo;

import unnamed.Intrinsics;

/**
 * Event used for updating the Reservation's additional info.
 */
public final class ReservationAdditionalInfoUpdatedEvent {

    private final MdAdditionalInfo additionalInfo;

    public ReservationAdditionalInfoUpdatedEvent(MdAdditionalInfo additionalInfo) {
        Intrinsics.checkParameterIsNotNull(additionalInfo, "additionalInfo");
        // Stored by reference, so receivers share the poster's MdAdditionalInfo object, and
        // changing it afterwards changes what every subscriber sees.
        this.additionalInfo = additionalInfo;
    }

    public final MdAdditionalInfo getAdditionalInfo() {
        return this.additionalInfo;
    }


    @Override
    public String toString() {
        return "ReservationAdditionalInfoUpdatedEvent(additionalInfo=" + this.additionalInfo + ")";
    }

    @Override
    public int hashCode() {
        MdAdditionalInfo additionalInfo = this.additionalInfo;
        return additionalInfo != null ? additionalInfo.hashCode() : 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ReservationAdditionalInfoUpdatedEvent) {
                ReservationAdditionalInfoUpdatedEvent event = (ReservationAdditionalInfoUpdatedEvent) obj;
                // Two events are equal exactly when their MdAdditionalInfo values are equal under
                // that class's own equals.
                if (Intrinsics.areEqual(this.additionalInfo, event.additionalInfo)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
