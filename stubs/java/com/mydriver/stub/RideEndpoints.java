// Booked rides (reservations): the customer's rides by status, one ride, its ongoing update, edit, cancellation and rating, as StubRides computes them.
package com.mydriver.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class RideEndpoints implements StubEndpoints {
    private static final ZoneId ZONE = ZoneId.of("Europe/Berlin");

    @Override
    public void register(StubRouter router, StubState state) {
        router.get("reservations", request -> list(request, state));
        router.get("reservations/{reservationId}", request -> ok(state, ride(request, state)));
        router.patch("reservations/{reservationId}", request -> {
            StubRides.Ride ride = ride(request, state);
            JsonObject body = request.bodyObject();
            state.rides().edit(ride, string(body, "comment"), string(body, "flightNumber"));
            return ok(state, ride);
        });
        router.post("reservations/{reservationId}/cancellation", request -> {
            StubRides.Ride ride = ride(request, state);
            state.rides().cancel(ride);
            return ok(state, ride);
        });
        router.get("reservations/{reservationId}/ongoing-update", request -> ongoingUpdate(state, ride(request, state)));
        router.post("reservations/{reservationId}/rating", request -> {
            StubRides.Ride ride = ride(request, state);
            JsonObject body = request.bodyObject();
            List<String> reasons = new ArrayList<>();
            if (body.has("reasonCodes") && body.get("reasonCodes").isJsonArray()) {
                body.getAsJsonArray("reasonCodes").forEach(code -> reasons.add(code.getAsString()));
            }
            int stars = body.has("rating") ? body.get("rating").getAsInt() : 0;
            state.rides().rate(ride, stars, string(body, "comment"), reasons);
            return ok(state, ride);
        });
    }

    /** GET reservations?status=A|B[&limit=n]: the customer's rides in those statuses, the latest start first. */
    private StubResponse list(StubRequest request, StubState state) {
        StubState.Customer customer = StubEndpoints.requireCustomer(request, state);
        String status = request.query("status");
        List<String> statuses = status == null ? null : Arrays.asList(status.split("\\|"));
        int limit = request.query("limit") == null ? Integer.MAX_VALUE : Integer.parseInt(request.query("limit"));
        List<StubRides.Ride> rides = state.rides().of(customer);
        rides.sort((a, b) -> Long.compare(b.startMillis, a.startMillis));
        JsonArray reservations = new JsonArray();
        for (StubRides.Ride ride : rides) {
            if ((statuses == null || statuses.contains(state.rides().progress(ride).status)) && reservations.size() < limit) {
                reservations.add(json(state, customer, ride));
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("totals", reservations.size());
        body.add("reservations", reservations);
        return StubResponse.ok(body);
    }

    private StubResponse ongoingUpdate(StubState state, StubRides.Ride ride) {
        StubRides.Progress progress = state.rides().progress(ride);
        JsonObject body = new JsonObject();
        body.addProperty("reservationId", ride.reservationId);
        body.addProperty("isOnDemand", false);
        body.addProperty("status", progress.status);
        if (ride.driver != null && !progress.status.startsWith("CANCELED")) {
            body.add("driver", driver(state.rides().profile(ride.driver), ride.driver));
            body.add("vehicle", vehicle(state.rides().profile(ride.driver)));
            body.add("location", latLng(progress.latitude, progress.longitude));
            body.addProperty("locationUpdateInterval", 5);
        }
        return StubResponse.ok(body);
    }

    private static StubRides.Ride ride(StubRequest request, StubState state) {
        StubState.Customer customer = StubEndpoints.requireCustomer(request, state);
        StubRides.Ride ride;
        try {
            ride = state.rides().find(Long.parseLong(request.pathParam("reservationId")));
        } catch (NumberFormatException e) {
            ride = null;
        }
        if (ride == null || ride.customerId != customer.customerId) {
            throw new StubResponse.Failure(StubResponse.error(404, "reservationNotFound", "No such ride"));
        }
        return ride;
    }

    private static StubResponse ok(StubState state, StubRides.Ride ride) {
        return StubResponse.ok(json(state, state.findCustomer(ride.customerId), ride));
    }

    /** The body of MdRide. */
    private static JsonObject json(StubState state, StubState.Customer customer, StubRides.Ride ride) {
        StubRides.Progress progress = state.rides().progress(ride);
        JsonObject json = new JsonObject();
        json.addProperty("reservationId", ride.reservationId);
        JsonObject reference = new JsonObject();
        reference.addProperty("customerId", customer.customerId);
        reference.addProperty("email", customer.email);
        reference.addProperty("firstName", customer.firstName);
        reference.addProperty("lastName", customer.lastName);
        reference.addProperty("phone", customer.phone);
        json.add("bookingCustomer", reference);
        json.add("travellingCustomer", reference);
        json.addProperty("contactPhoneNumber", customer.phone);
        json.addProperty("comment", ride.comment);
        json.addProperty("flightNumber", ride.flightNumber);
        json.add("origin", location(ride.origin));
        if (ride.destination != null) {
            json.add("destination", location(ride.destination));
        }
        json.addProperty("originTimezone", ZONE.getId());
        json.addProperty("paymentId", 1);
        json.addProperty("profileId", customer.activeProfileId);
        json.addProperty("duration", (int) (ride.durationMillis / 60_000));
        json.addProperty("selectedStartDate", date(ride.startMillis));
        json.addProperty("creationDate", date(ride.createdMillis));
        json.addProperty("status", progress.status);
        json.add("offer", offer(ride));
        json.addProperty("type", "DISTANCE");
        if (ride.driver != null && !progress.status.startsWith("CANCELED")) {
            StubRides.DriverProfile profile = state.rides().profile(ride.driver);
            json.add("driver", driver(profile, ride.driver));
            json.add("vehicle", vehicle(profile));
            json.add("location", latLng(progress.latitude, progress.longitude));
        }
        if (ride.rating != null) {
            JsonObject rating = new JsonObject();
            rating.addProperty("rating", ride.rating);
            rating.addProperty("comment", ride.ratingComment);
            JsonArray codes = new JsonArray();
            ride.reasonCodes.forEach(codes::add);
            rating.add("reasonCodes", codes);
            json.add("rating", rating);
        }
        if (progress.status.equals("COMPLETED")) {
            json.addProperty("rideEndDate", date(ride.startMillis + StubRides.BOARDING_MILLIS + ride.durationMillis));
        }
        return json;
    }

    private static JsonObject offer(StubRides.Ride ride) {
        JsonObject images = new JsonObject();
        JsonObject vehicleType = new JsonObject();
        vehicleType.addProperty("id", 1);
        vehicleType.addProperty("name", "Business Class");
        vehicleType.addProperty("title", "Business Class");
        vehicleType.addProperty("class", "business");
        vehicleType.addProperty("nrOfPassengers", 3);
        vehicleType.addProperty("nrOfBaggage", 2);
        vehicleType.add("images", images);
        JsonObject offer = new JsonObject();
        offer.addProperty("currency", "EUR");
        long amount = 2500 + ride.durationMillis / 60_000 * 150;
        offer.addProperty("finalAmountGross", amount);
        offer.addProperty("amount", amount);
        offer.addProperty("onDemand", false);
        offer.addProperty("priceVary", false);
        offer.add("vehicleType", vehicleType);
        return offer;
    }

    private static JsonObject location(StubState.Place place) {
        JsonObject json = new JsonObject();
        json.addProperty("placeId", place.placeId);
        json.addProperty("label", place.label);
        json.addProperty("nameCustomer", place.label);
        json.addProperty("name", place.address);
        json.addProperty("latitude", place.latitude);
        json.addProperty("longitude", place.longitude);
        json.addProperty("country", place.countryCode);
        return json;
    }

    private static JsonObject driver(StubRides.DriverProfile profile, StubState.Driver driver) {
        JsonObject json = new JsonObject();
        json.addProperty("firstName", profile.firstName);
        json.addProperty("lastName", profile.lastName);
        json.addProperty("mobile", profile.mobile);
        json.addProperty("image", driver.thumbnailUrl);
        return json;
    }

    private static JsonObject vehicle(StubRides.DriverProfile profile) {
        JsonObject json = new JsonObject();
        json.addProperty("licensePlate", profile.licensePlate);
        json.addProperty("manufacturer", profile.manufacturer);
        json.addProperty("model", profile.model);
        json.addProperty("color", profile.color);
        return json;
    }

    private static JsonObject latLng(double latitude, double longitude) {
        JsonObject json = new JsonObject();
        json.addProperty("latitude", latitude);
        json.addProperty("longitude", longitude);
        return json;
    }

    private static String date(long millis) {
        return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(Instant.ofEpochMilli(millis).atZone(ZONE).withNano(0));
    }

    private static String string(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
