/*
 * Event carrying corporate booking details for a reservation, a list of cost center references and
 * a trip option, either of which may be null. A no-argument form builds an event with both null by
 * passing mask 3 to the default-argument constructor.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.app.kit.mydriver.model.MdCostCenterReference;
import com.draledor.app.kit.mydriver.model.MdTripOption;

import java.util.List;

import unnamed.DefaultArgsMarker;
import unnamed.Intrinsics;

/**
 * Event used for updating the Reservation's booking details.
 */
public final class ReservationCorporateDetailsUpdatedEvent {

    private List<MdCostCenterReference> costCenterReferences;
    private MdTripOption tripDescription;

    public ReservationCorporateDetailsUpdatedEvent(List<MdCostCenterReference> costCenterReferences,
                                                   MdTripOption tripDescription) {
        // Both values are stored exactly as given, nulls included.
        this.costCenterReferences = costCenterReferences;
        this.tripDescription = tripDescription;
    }

    public final List<MdCostCenterReference> getCostCenterReferences() {
        return this.costCenterReferences;
    }

    public final MdTripOption getTripDescription() {
        return this.tripDescription;
    }


    @Override
    public String toString() {
        return "ReservationCorporateDetailsUpdatedEvent(costCenterReferences=" + this.costCenterReferences + ", tripDescription=" + this.tripDescription + ")";
    }

    @Override
    public int hashCode() {
        List<MdCostCenterReference> costCenterReferences = this.costCenterReferences;
        // Same result as the usual mix, written as first * 31 + second: a null list and a trip
        // option hashing to 4 give 0 * 31 + 4 = 4.
        int result = (costCenterReferences != null ? costCenterReferences.hashCode() : 0) * 31;
        MdTripOption tripDescription = this.tripDescription;
        return result + (tripDescription != null ? tripDescription.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ReservationCorporateDetailsUpdatedEvent) {
                ReservationCorporateDetailsUpdatedEvent event = (ReservationCorporateDetailsUpdatedEvent) obj;
                // List equality compares elements in order, so reordering the cost center
                // references produces an unequal event.
                if (Intrinsics.areEqual(this.costCenterReferences, event.costCenterReferences) && Intrinsics.areEqual(this.tripDescription, event.tripDescription)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    // Default-argument constructor: bits 1 and 2 of the mask leave the matching value as null.
    public ReservationCorporateDetailsUpdatedEvent(List costCenterReferences, MdTripOption tripDescription, int mask, DefaultArgsMarker marker) {
        // Mask 1 clears the list, mask 2 clears the trip option, mask 3 clears both and mask 0
        // keeps both.
        this((mask & 1) != 0 ? null : costCenterReferences, (mask & 2) != 0 ? null : tripDescription);
    }

    public ReservationCorporateDetailsUpdatedEvent() {
        // Mask 3 sets both fields to null whatever the first two arguments are.
        this(null, null, 3, null);
    }
}
