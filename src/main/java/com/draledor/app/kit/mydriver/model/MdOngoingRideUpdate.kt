/*
 * Carries one update for an ongoing ride: its reservation id, on-demand flag, status, and
 * optionally driver, vehicle, location and a location update interval. The is-properties read only
 * status, comparing it with single MdRide.Status values or testing membership in that enum's
 * status sets, so several of them can be true at once.
 */
package com.draledor.app.kit.mydriver.model

import com.google.android.gms.maps.model.LatLng

data class MdOngoingRideUpdate(
        val reservationId: Long,
        val isOnDemand: Boolean,
        val status: MdRide.Status,
        val driver: MdDriver? = null,
        val vehicle: MdVehicle? = null,
        val location: LatLng? = null,
        val locationUpdateInterval: Int = 0
) {
    /** For Java callers: bit 64 of [mask] leaves [locationUpdateInterval] at its default. */
    constructor(reservationId: Long, isOnDemand: Boolean, status: MdRide.Status, driver: MdDriver?, vehicle: MdVehicle?,
                location: LatLng?, locationUpdateInterval: Int, mask: Int, marker: Any?) :
            this(reservationId, isOnDemand, status, driver, vehicle, location, if (mask and 64 != 0) 0 else locationUpdateInterval)

    val isPending
        get() = status == MdRide.Status.AUTH_REQUIRED

    val isRequested
        get() = status == MdRide.Status.REQUESTED || status == MdRide.Status.REQUESTED_ON_DEMAND

    /**
     * RESERVED counts as accepted here, yet isAcceptedOrStarted below checks only ACCEPTED and
     * STARTED, so a RESERVED ride is accepted but not accepted-or-started.
     */
    val isAccepted
        get() = status == MdRide.Status.ACCEPTED || status == MdRide.Status.RESERVED

    val isAcceptedOrStarted
        get() = status == MdRide.Status.ACCEPTED || status == MdRide.Status.STARTED

    val isStarted
        get() = status == MdRide.Status.STARTED

    val isArrived
        get() = status == MdRide.Status.ARRIVED

    val isCompleted: Boolean
        get() =  status in MdRide.Status.completedStatuses

    val isCanceled
        get() = status in MdRide.Status.cancelledStatuses

    val isUpcoming
        get() = status in MdRide.Status.upcomingStatuses
}
