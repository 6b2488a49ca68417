/*
 * Validates a flight number on the event bus. Each FlightNumberDoValidateEvent cancels any running
 * search and starts a new one through FlightSearch. The answer is posted as a success event
 * carrying one merged MdFlightInfo, or as a failure event with a reason. A non-empty result is
 * checked against the reservation in the sticky ReservationDetailsUpdatedEvent and against the
 * current time from TimeHelper. currentCall is the only mutable state: it is replaced on every
 * request and is also cancelled by onCancelled.
 */
package com.draledor.one.feature.mydriver.plugin.flighttracking;

import com.draledor.app.kit.mydriver.manager.flighttracking.FlightSearch;
import com.draledor.app.kit.mydriver.model.MdFlightInfo;
import com.draledor.app.kit.mydriver.model.MdReservation;
import com.draledor.common.restservice.RequestCallback;
import com.draledor.one.base.plugincontroller.CancellableCallController;
import com.draledor.one.feature.mydriver.event.ReservationDetailsUpdatedEvent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;

import unnamed.CollectionUtils;
import unnamed.Intrinsics;
import unnamed.TimeHelper;

public final class FlightNumberValidationHandler extends CancellableCallController {
    /**
     * Holds the most recently started search so that a newer request or a cancellation can abort
     * it; it is not cleared when a search completes.
     */
    private Call<?> currentCall;
    private final FlightSearch manager;
    private final TimeHelper timeHelper;

    public FlightNumberValidationHandler(final FlightSearch manager, final TimeHelper timeHelper) {
        this.manager = manager;
        this.timeHelper = timeHelper;
    }

    /**
     * Cancels the pending validation request.
     */
    @Override
    public void onCancelled() {
        if (this.currentCall != null) {
            this.currentCall.cancel();
        }
    }

    /**
     * Receives the flight number and date to check; the result is only ever reported through
     * posted events, never returned.
     */
    @Subscribe
    public final void onEvent(final FlightNumberDoValidateEvent event) {
        // Aborts the previous search before its reference is overwritten, so at most one search
        // started here is left running.
        if (currentCall != null) {
            currentCall.cancel();
        }

        currentCall = manager.searchFlights(event.getFlightNumber(), event.getDate(), new RequestCallback<List<MdFlightInfo>>() {

            @Override
            public void onCanceled(final Throwable error) {
                // A cancelled search is passed to the callback's default handling and posts no
                // failure event from this class, so a search superseded by a newer request does
                // not report a failure.
                RequestCallback.RequestCallbackDefaults.handleFailure(this, error);
            }

            @Override
            public void onFailure(final Throwable error) {
                // Every request failure, whatever its cause, is reported as
                // FLIGHT_NUMBER_NOT_FOUND.
                postEvent(new FlightNumberValidationFailureEvent(event.getFlightNumber(),
                        FlightNumberValidationFailure.FLIGHT_NUMBER_NOT_FOUND));
            }

            @Override
            public void onSuccess(final List<MdFlightInfo> result) {
                // A successful but empty result is treated the same as a failed request.
                if (result.isEmpty()) {
                    postEvent(new FlightNumberValidationFailureEvent(event.getFlightNumber(),
                            FlightNumberValidationFailure.FLIGHT_NUMBER_NOT_FOUND));
                } else {
                    // The reservation is read from the sticky event. If that event or its
                    // reservation is absent, a non-empty result leads to no posted event at all.
                    final ReservationDetailsUpdatedEvent reservationDetailsUpdatedEvent =
                            (ReservationDetailsUpdatedEvent) getStickyEvent(ReservationDetailsUpdatedEvent.class);
                    if (reservationDetailsUpdatedEvent != null) {
                        final MdReservation reservation = reservationDetailsUpdatedEvent.getReservation();
                        if (reservation != null) {
                            // The first entry is used as the departing leg; its carrier, number,
                            // airlines, departure airport, time, terminal and city go into the
                            // merged result.
                            final MdFlightInfo departingFlight = CollectionUtils.first(result);
                            // prefer the flight arriving at the reservation's origin, otherwise take the last one
                            MdFlightInfo bestMatchingFlight = null;
                            // Picks the first leg that lands at the reservation's origin. With
                            // legs JFK→FRA and FRA→MUC and origin MUC, the second leg is chosen;
                            // with origin BER, none match and the last leg is used.
                            for (final MdFlightInfo flightInfo : result) {
                                if (Intrinsics.areEqual((Object) flightInfo.getArrivalAirportIataCode(),
                                        (Object) (reservation.getOrigin() != null ? reservation.getOrigin().getIataCode() : null))) {
                                    bestMatchingFlight = flightInfo;
                                    break;
                                }
                            }
                            if (bestMatchingFlight == null) {
                                bestMatchingFlight = CollectionUtils.last(result);
                            }

                            // With a known origin, the chosen leg must land there. Because the
                            // fallback is the last leg, which already failed the loop's test,
                            // ARRIVAL_AIRPORT_NOT_MATCH is posted exactly when no leg matched.
                            if (reservation.getOrigin() != null && reservation.getOrigin().getIataCode() != null) {
                                if (Intrinsics.areEqual((Object) (reservation.getOrigin() != null ? reservation.getOrigin().getIataCode() : null),
                                        (Object) bestMatchingFlight.getArrivalAirportIataCode())) {
                                    // Landed means that now is strictly after the arrival time; an
                                    // arrival equal to the current instant still counts as not
                                    // landed.
                                    if (timeHelper.getCurrentZonedDateTime().isAfter(bestMatchingFlight.getArrivalTime().toZonedDateTime())) {
                                        postEvent(new FlightNumberValidationFailureEvent(event.getFlightNumber(),
                                                FlightNumberValidationFailure.FLIGHT_ALREADY_LANDED));
                                    } else {
                                        // Builds a merged journey: departure data comes from the
                                        // first leg and arrival data from the chosen leg, so
                                        // JFK→FRA plus FRA→MUC becomes JFK→MUC. The constructor
                                        // takes the arrival terminal before the departure
                                        // terminal, and the arrival city before the departure
                                        // city.
                                        postEvent(new FlightNumberValidateSuccessEvent(new MdFlightInfo(departingFlight.getCarrierCode(),
                                                departingFlight.getFlightNumber(), departingFlight.getAirlines(),
                                                departingFlight.getDepartureAirportIataCode(), bestMatchingFlight.getArrivalAirportIataCode(),
                                                departingFlight.getDepartureTime(), bestMatchingFlight.getArrivalTime(),
                                                bestMatchingFlight.getArrivalTerminal(), departingFlight.getDepartureTerminal(),
                                                bestMatchingFlight.getArrivalAirportCity(), departingFlight.getDepartureAirportCity())));
                                    }
                                } else {
                                    postEvent(new FlightNumberValidationFailureEvent(event.getFlightNumber(),
                                            FlightNumberValidationFailure.ARRIVAL_AIRPORT_NOT_MATCH));
                                }
                            } else {
                                // Without an origin code, there is no airport check; the leg
                                // chosen above is only checked for having landed.
                                if (timeHelper.getCurrentZonedDateTime().isAfter(bestMatchingFlight.getArrivalTime().toZonedDateTime())) {
                                    postEvent(new FlightNumberValidationFailureEvent(event.getFlightNumber(),
                                            FlightNumberValidationFailure.FLIGHT_ALREADY_LANDED));
                                } else {
                                    postEvent(new FlightNumberValidateSuccessEvent(new MdFlightInfo(departingFlight.getCarrierCode(),
                                            departingFlight.getFlightNumber(), departingFlight.getAirlines(),
                                            departingFlight.getDepartureAirportIataCode(), bestMatchingFlight.getArrivalAirportIataCode(),
                                            departingFlight.getDepartureTime(), bestMatchingFlight.getArrivalTime(),
                                            bestMatchingFlight.getArrivalTerminal(), departingFlight.getDepartureTerminal(),
                                            bestMatchingFlight.getArrivalAirportCity(), departingFlight.getDepartureAirportCity())));
                                }
                            }
                            return;
                        }
                    }
                    return;
                }
            }
        });
    }

}
