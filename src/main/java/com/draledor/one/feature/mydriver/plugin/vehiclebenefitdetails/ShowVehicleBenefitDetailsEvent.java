/*
 * Carries one vehicle type in a final field; the benefit details plugin subscribes to this event
 * and passes the type to the details fragment.
 */
package com.draledor.one.feature.mydriver.plugin.vehiclebenefitdetails;

import com.draledor.app.kit.mydriver.model.MdVehicleType;

public final class ShowVehicleBenefitDetailsEvent {
    private final MdVehicleType vehicleType;

    public ShowVehicleBenefitDetailsEvent(MdVehicleType vehicleType) {
        this.vehicleType = vehicleType;
    }

    public final MdVehicleType getVehicleType() {
        return vehicleType;
    }
}
