/*
 * Reservation field ids; Gson reads and writes FLIGHT_NUMBER as flight-number.
 */
package com.draledor.app.kit.one.manager.rac.offer;

import com.google.gson.annotations.SerializedName;

public enum ReservationFieldId {
    @SerializedName("flight-number") FLIGHT_NUMBER
}
