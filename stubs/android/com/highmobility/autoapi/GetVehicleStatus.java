// Stand-in for High Mobility's Auto API (com.highmobility.autoapi.GetVehicleStatus; not served): ask for the vehicle's status.
package com.highmobility.autoapi;

public class GetVehicleStatus extends Command {
    public GetVehicleStatus() {
        super(VEHICLE_STATUS, GET);
    }
}
