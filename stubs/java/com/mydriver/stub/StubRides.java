// The stand-in's booked rides: each ride's status moves on with the clock (searching, accepted, arrived, started, completed), with the cancel, edit and rating rules.
package com.mydriver.stub;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.LongSupplier;

/**
 * A ride searches a driver for {@link #SEARCH_MILLIS} after it was booked: the nearest stored driver within
 * {@link #SEARCH_RADIUS_METRES} of the pickup accepts it (CANCELED_NO_DRIVER when there is none). The driver
 * then drives to the pickup, arrives at the start, starts {@link #BOARDING_MILLIS} later and completes the ride
 * after its duration. A ride can be edited until {@link #EDIT_LEAD_MILLIS} before its start and cancelled
 * free of charge until {@link #FREE_CANCEL_LEAD_MILLIS} before it (later: CANCELED_BY_CUSTOMER_TC, the fee of
 * the terms); a started, completed or cancelled ride can't be cancelled, only a completed one rated (1-5 stars).
 */
public final class StubRides {
    public static final long SEARCH_MILLIS = 60_000L;
    public static final long BOARDING_MILLIS = 2 * 60_000L;
    public static final long EDIT_LEAD_MILLIS = 60 * 60_000L;
    public static final long FREE_CANCEL_LEAD_MILLIS = 60 * 60_000L;
    public static final double SEARCH_RADIUS_METRES = 20_000;

    public static final class Ride {
        public final long reservationId;
        public final long customerId;
        public final StubState.Place origin;
        public final StubState.Place destination;
        public final long createdMillis;
        public long startMillis;
        public final long durationMillis;
        public String cancelStatus;
        public String comment;
        public String flightNumber;
        public StubState.Driver driver;
        public double driverStartLatitude;
        public double driverStartLongitude;
        public long acceptedMillis;
        public Integer rating;
        public String ratingComment;
        public List<String> reasonCodes;

        Ride(long reservationId, long customerId, StubState.Place origin, StubState.Place destination,
             long createdMillis, long startMillis, long durationMillis) {
            this.reservationId = reservationId;
            this.customerId = customerId;
            this.origin = origin;
            this.destination = destination;
            this.createdMillis = createdMillis;
            this.startMillis = startMillis;
            this.durationMillis = durationMillis;
        }
    }

    /** The driver's name, phone and car, as an accepted ride shows them. */
    public static final class DriverProfile {
        public final String firstName, lastName, mobile, licensePlate, manufacturer, model, color;

        DriverProfile(String firstName, String lastName, String mobile, String licensePlate, String manufacturer,
                      String model, String color) {
            this.firstName = firstName;
            this.lastName = lastName;
            this.mobile = mobile;
            this.licensePlate = licensePlate;
            this.manufacturer = manufacturer;
            this.model = model;
            this.color = color;
        }
    }

    /** Where the driver is and in what status the ride is at a time. */
    public static final class Progress {
        public final String status;
        public final double latitude;
        public final double longitude;

        Progress(String status, double latitude, double longitude) {
            this.status = status;
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    private final StubState state;
    private final LongSupplier clock;
    private final Map<Long, Ride> rides = new LinkedHashMap<>();
    private final Map<String, DriverProfile> profiles = new LinkedHashMap<>();
    private long nextId = 1000;

    StubRides(StubState state, LongSupplier clock) {
        this.state = state;
        this.clock = clock;
    }

    public long now() {
        return clock.getAsLong();
    }

    public synchronized void describeDriver(String driverId, String firstName, String lastName, String mobile,
                                            String licensePlate, String manufacturer, String model, String color) {
        profiles.put(driverId, new DriverProfile(firstName, lastName, mobile, licensePlate, manufacturer, model, color));
    }

    public synchronized DriverProfile profile(StubState.Driver driver) {
        DriverProfile profile = driver == null ? null : profiles.get(driver.id);
        return profile != null || driver == null ? profile : new DriverProfile(driver.id, "", null, null, null, null, null);
    }

    /** Books a ride for the customer (as a reservation does): searching a driver from now on. */
    public synchronized Ride book(StubState.Customer customer, StubState.Place origin, StubState.Place destination,
                                  long startMillis, long durationMillis) {
        Ride ride = new Ride(nextId++, customer.customerId, origin, destination, now(), startMillis, durationMillis);
        rides.put(ride.reservationId, ride);
        return ride;
    }

    public synchronized Ride find(long reservationId) {
        return rides.get(reservationId);
    }

    public synchronized List<Ride> of(StubState.Customer customer) {
        List<Ride> found = new ArrayList<>();
        for (Ride ride : rides.values()) {
            if (ride.customerId == customer.customerId) {
                found.add(ride);
            }
        }
        return found;
    }

    /** The ride's status and the driver's place now; assigns the nearest driver when the search ends. */
    public synchronized Progress progress(Ride ride) {
        long now = now();
        if (ride.cancelStatus != null) {
            return new Progress(ride.cancelStatus, ride.origin.latitude, ride.origin.longitude);
        }
        if (now < ride.createdMillis + SEARCH_MILLIS) {
            return new Progress("REQUESTED", ride.origin.latitude, ride.origin.longitude);
        }
        if (ride.driver == null) {
            ride.driver = nearestDriver(ride.origin);
            if (ride.driver == null) {
                ride.cancelStatus = "CANCELED_NO_DRIVER";
                return new Progress(ride.cancelStatus, ride.origin.latitude, ride.origin.longitude);
            }
            ride.acceptedMillis = ride.createdMillis + SEARCH_MILLIS;
            ride.driverStartLatitude = ride.driver.latitude;
            ride.driverStartLongitude = ride.driver.longitude;
        }
        long boarded = ride.startMillis + BOARDING_MILLIS;
        if (now < ride.startMillis) {
            double part = fraction(now, ride.acceptedMillis, ride.startMillis);
            return at("ACCEPTED", ride.driverStartLatitude, ride.driverStartLongitude, ride.origin, part);
        }
        if (now < boarded) {
            return new Progress("ARRIVED", ride.origin.latitude, ride.origin.longitude);
        }
        if (now < boarded + ride.durationMillis && ride.destination != null) {
            double part = fraction(now, boarded, boarded + ride.durationMillis);
            return at("STARTED", ride.origin.latitude, ride.origin.longitude, ride.destination, part);
        }
        StubState.Place end = ride.destination != null ? ride.destination : ride.origin;
        return new Progress("COMPLETED", end.latitude, end.longitude);
    }

    /** Cancels the ride: free until an hour before its start, charged after; refused once started or over. */
    public synchronized String cancel(Ride ride) {
        String status = progress(ride).status;
        if (!status.equals("REQUESTED") && !status.equals("ACCEPTED")) {
            throw new StubResponse.Failure(StubResponse.error(409, "reservationNotCancelable",
                    "This ride can't be cancelled any more"));
        }
        ride.cancelStatus = now() > ride.startMillis - FREE_CANCEL_LEAD_MILLIS ? "CANCELED_BY_CUSTOMER_TC" : "CANCELED_BY_CUSTOMER";
        return ride.cancelStatus;
    }

    /** Edits the ride's comment and flight number: refused from an hour before its start on. */
    public synchronized void edit(Ride ride, String comment, String flightNumber) {
        String status = progress(ride).status;
        if (!status.equals("REQUESTED") && !status.equals("ACCEPTED") || now() > ride.startMillis - EDIT_LEAD_MILLIS) {
            throw new StubResponse.Failure(StubResponse.error(409, "reservationNotEditable",
                    "This ride starts within the hour and can't be changed any more"));
        }
        ride.comment = comment;
        ride.flightNumber = flightNumber;
    }

    /** Rates a completed ride once, with 1 to 5 stars. */
    public synchronized void rate(Ride ride, int stars, String comment, List<String> reasonCodes) {
        if (stars < 1 || stars > 5) {
            throw new StubResponse.Failure(StubResponse.error(400, "invalidRating", "A rating needs 1 to 5 stars"));
        }
        if (!progress(ride).status.equals("COMPLETED") || ride.rating != null) {
            throw new StubResponse.Failure(StubResponse.error(409, "reservationNotRateable", "Only a completed ride can be rated, once"));
        }
        ride.rating = stars;
        ride.ratingComment = comment;
        ride.reasonCodes = reasonCodes;
    }

    private StubState.Driver nearestDriver(StubState.Place origin) {
        Collection<StubState.Driver> drivers = state.drivers();
        StubState.Driver nearest = null;
        double best = SEARCH_RADIUS_METRES;
        for (StubState.Driver driver : drivers) {
            double distance = StubState.distanceMetres(origin.latitude, origin.longitude, driver.latitude, driver.longitude);
            if (distance <= best) {
                best = distance;
                nearest = driver;
            }
        }
        return nearest;
    }

    private static double fraction(long now, long from, long to) {
        return to <= from ? 1 : Math.min(1, Math.max(0, (now - from) / (double) (to - from)));
    }

    private static Progress at(String status, double fromLatitude, double fromLongitude, StubState.Place to, double part) {
        return new Progress(status, fromLatitude + (to.latitude - fromLatitude) * part,
                fromLongitude + (to.longitude - fromLongitude) * part);
    }
}
