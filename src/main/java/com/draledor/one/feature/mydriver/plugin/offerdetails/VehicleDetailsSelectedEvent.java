/*
 * Immutable value event wrapping one chosen vehicle type; equals, hashCode and toString all derive
 * from that single field, so two events holding equal vehicle types behave as the same value.
 */
package com.draledor.one.feature.mydriver.plugin.offerdetails;

import com.draledor.app.kit.mydriver.model.MdVehicleType;

import kotlin.jvm.internal.Intrinsics;

public final class VehicleDetailsSelectedEvent {

    private final MdVehicleType vehicleType;

    public VehicleDetailsSelectedEvent(
        MdVehicleType vehicleType
    ) {
        Intrinsics.checkParameterIsNotNull(vehicleType, "vehicleType");
        this.vehicleType = vehicleType;
    }

    /**
     * Get the value of vehicleType
     *
     * @return the value of vehicleType
     */
    public final MdVehicleType getVehicleType() {
        return vehicleType;
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once; otherwise a null or foreign-class argument fails
        // instanceof and returns false, and a matching class compares vehicle types with areEqual.
        if (this != other) {
            if (other instanceof VehicleDetailsSelectedEvent) {
                VehicleDetailsSelectedEvent otherObj = (VehicleDetailsSelectedEvent) other;
                if (Intrinsics.areEqual(this.vehicleType, otherObj.vehicleType)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the vehicle type's own hash, with 0 for null, which keeps it consistent with
        // equals.
        MdVehicleType vehicleType = this.vehicleType;
        return (vehicleType != null ? vehicleType.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The vehicle type is rendered through its own toString.
        return "VehicleDetailsSelectedEvent(vehicleType=" + vehicleType + ")";
    }
}
