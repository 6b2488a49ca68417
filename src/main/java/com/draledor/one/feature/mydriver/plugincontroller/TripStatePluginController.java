package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.app.kit.mydriver.model.MdDistanceTrip;
import com.draledor.app.kit.mydriver.model.MdDurationTrip;
import com.draledor.app.kit.mydriver.model.MdFlight;
import com.draledor.app.kit.mydriver.model.MdLocation;
import com.draledor.app.kit.mydriver.model.MdTrip;
import com.draledor.common.eventbus.plugincontroller.PluginController;
import com.draledor.one.feature.mydriver.plugin.flighttracking.FlightConnectedEvent;
import com.draledor.one.feature.mydriver.plugin.flighttracking.FlightDisconnectedEvent;

import org.greenrobot.eventbus.Subscribe;
import org.threeten.bp.LocalDateTime;

/**
 * The trip being booked: pickup (with its pickup group and point), destination or duration, time. Each Trip*DoUpdateEvent
 * changes one part of it; the whole trip is then posted sticky as TripUpdatedEvent.
 */
public final class TripStatePluginController extends PluginController {
    private MdTrip trip = emptyTrip();

    @Subscribe
    public final void onEvent(TripDoUpdateEvent event) {
        update(event.getTrip());
    }

    @Subscribe
    public final void onEvent(TripDoClearEvent event) {
        update(emptyTrip());
    }

    @Subscribe
    public final void onEvent(TripTypeDoUpdateEvent event) {
        if (event.getType() != trip.getType()) {
            update(event.getType() == MdTrip.Type.DURATION
                    ? withDuration(0)
                    : withDestination(null, MdTrip.LocationSource.ADDRESS));
        }
    }

    @Subscribe
    public final void onEvent(TripDurationDoUpdateEvent event) {
        update(withDuration(event.getDuration()));
    }

    /** No destination leaves an hourly trip as it is (choosing the duration clears the destination after it). */
    @Subscribe
    public final void onEvent(TripDestinationLocationDoUpdateEvent event) {
        if (event.getDestinationLocation() != null || !(trip instanceof MdDurationTrip)) {
            update(withDestination(event.getDestinationLocation(), event.getLocationSource()));
        }
    }

    /** A new pickup forgets the old one's pickup group and point. */
    @Subscribe
    public final void onEvent(TripOriginLocationDoUpdateEvent event) {
        update(copy(event.getOriginLocation(), trip.getDateTime(), null, null, event.getLocationSource()));
    }

    /** A new pickup group forgets the pickup point of the old one. */
    @Subscribe
    public final void onEvent(TripOriginLocationPickupGroupDoUpdateEvent event) {
        update(copy(trip.getOriginLocation(), trip.getDateTime(), event.getPickupGroup(), null, trip.getOriginLocationSource()));
    }

    @Subscribe
    public final void onEvent(TripOriginLocationPickupPointDoUpdateEvent event) {
        update(copy(trip.getOriginLocation(), trip.getDateTime(), trip.getPickupGroupLabel(), event.getPickupPoint(),
                trip.getOriginLocationSource()));
    }

    @Subscribe
    public final void onEvent(TripTimeDoUpdateEvent event) {
        update(copy(trip.getOriginLocation(), event.getDateTime(), trip.getPickupGroupLabel(), trip.getPickupPoint(),
                trip.getOriginLocationSource()));
    }

    /** The connected flight (its arrival and buffer time) goes with the trip. */
    @Subscribe
    public final void onEvent(FlightConnectedEvent event) {
        update(withFlight(event.getFlight()));
    }

    @Subscribe
    public final void onEvent(FlightDisconnectedEvent event) {
        update(withFlight(null));
    }

    private void update(MdTrip trip) {
        this.trip = trip;
        postSticky(new TripUpdatedEvent(trip));
    }

    private static MdTrip emptyTrip() {
        return new MdDistanceTrip(null, null, null, null, null, MdTrip.LocationSource.ADDRESS, MdTrip.LocationSource.ADDRESS, null);
    }

    /** The trip with other origin parts, of the same type. */
    private MdTrip copy(MdLocation origin, LocalDateTime dateTime, String pickupGroup, MdLocation.MdPickupPoint pickupPoint,
                        MdTrip.LocationSource originSource) {
        if (trip instanceof MdDurationTrip) {
            return new MdDurationTrip(origin, dateTime, ((MdDurationTrip) trip).getDuration(), pickupGroup, pickupPoint, originSource,
                    trip.getFlight());
        }
        MdDistanceTrip distanceTrip = (MdDistanceTrip) trip;
        return new MdDistanceTrip(origin, dateTime, distanceTrip.getDestinationLocation(), pickupGroup, pickupPoint, originSource,
                distanceTrip.getDestinationLocationSource(), trip.getFlight());
    }

    private MdTrip withDuration(int duration) {
        return new MdDurationTrip(trip.getOriginLocation(), trip.getDateTime(), duration, trip.getPickupGroupLabel(), trip.getPickupPoint(),
                trip.getOriginLocationSource(), trip.getFlight());
    }

    private MdTrip withDestination(MdLocation destination, MdTrip.LocationSource source) {
        return new MdDistanceTrip(trip.getOriginLocation(), trip.getDateTime(), destination, trip.getPickupGroupLabel(),
                trip.getPickupPoint(), trip.getOriginLocationSource(), source == null ? MdTrip.LocationSource.ADDRESS : source, trip.getFlight());
    }

    private MdTrip withFlight(MdFlight flight) {
        return trip instanceof MdDurationTrip
                ? new MdDurationTrip(trip.getOriginLocation(), trip.getDateTime(), ((MdDurationTrip) trip).getDuration(), trip.getPickupGroupLabel(),
                        trip.getPickupPoint(), trip.getOriginLocationSource(), flight)
                : new MdDistanceTrip(trip.getOriginLocation(), trip.getDateTime(), ((MdDistanceTrip) trip).getDestinationLocation(),
                        trip.getPickupGroupLabel(), trip.getPickupPoint(), trip.getOriginLocationSource(),
                        ((MdDistanceTrip) trip).getDestinationLocationSource(), flight);
    }
}
