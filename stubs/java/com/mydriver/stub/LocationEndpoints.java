// Location search over the stored places: text search, place details (which go into the customer's history) and that history.
package com.mydriver.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class LocationEndpoints implements StubEndpoints {

    /** How far (metres) a point may lie from a place for the details by location to name that place. */
    public static final double DETAILS_MAX_DISTANCE = 500;

    /** What places.json adds to a place's details: an airport's IATA code, its terminals' pickup point groups and points. */
    private static final JsonObject PLACE_DETAILS = FlightEndpoints.readData("places.json");

    @Override
    public void register(StubRouter router, StubState state) {
        router.get("locations", request -> search(request, state));
        router.get("locations/details", request -> details(request, state));
        router.get("locations/history", request -> history(request, state));
    }

    /** The places whose label or address holds searchString (all without one), the nearest to location first. */
    private StubResponse search(StubRequest request, StubState state) {
        String term = request.query("searchString");
        String needle = term == null ? "" : term.trim().toLowerCase(Locale.ROOT);
        List<StubState.Place> found = new ArrayList<>();
        for (StubState.Place place : state.places()) {
            if (place.label.toLowerCase(Locale.ROOT).contains(needle) || place.address.toLowerCase(Locale.ROOT).contains(needle)) {
                found.add(place);
            }
        }
        return StubResponse.ok(predictions(near(found, request.latLng("location"), request.number("radius", -1), true)));
    }

    /** The place of placeId, or the nearest place to location; a logged-in customer's history keeps it. */
    private StubResponse details(StubRequest request, StubState state) {
        StubState.Place place;
        String placeId = request.query("placeId");
        double[] point = request.latLng("location");
        if (placeId != null) {
            place = state.findPlace(placeId);
            if (place == null) {
                return StubResponse.error(404, "placeNotFound", "No place " + placeId);
            }
        } else if (point != null) {
            List<StubState.Place> nearest = near(state.places(), point, DETAILS_MAX_DISTANCE, true);
            if (nearest.isEmpty()) {
                return StubResponse.error(404, "locationNotFound", "No known place near " + point[0] + "," + point[1]);
            }
            place = nearest.get(0);
        } else {
            return StubResponse.error(400, "invalidRequest", "placeId or location is required");
        }
        StubState.Customer customer = state.customerForToken(request.authToken());
        if (customer != null) {
            state.recordVisit(customer, place);
        }
        return StubResponse.ok(location(place));
    }

    /** The logged-in customer's recent places (within radius of location when given); none for a guest. */
    private StubResponse history(StubRequest request, StubState state) {
        StubState.Customer customer = state.customerForToken(request.authToken());
        List<StubState.Place> places = customer == null ? new ArrayList<StubState.Place>() : state.history(customer);
        return StubResponse.ok(predictions(near(places, request.latLng("location"), request.number("radius", -1), false)));
    }

    /** The places within radius of point (all when no point or no radius > 0); sorted by distance when asked. */
    private static List<StubState.Place> near(List<StubState.Place> places, double[] point, double radius, boolean sort) {
        if (point == null) {
            return places;
        }
        List<StubState.Place> result = new ArrayList<>();
        for (StubState.Place place : places) {
            if (radius <= 0 || distance(place, point) <= radius) {
                result.add(place);
            }
        }
        if (sort) {
            result.sort(Comparator.comparingDouble(place -> distance(place, point)));
        }
        return result;
    }

    private static double distance(StubState.Place place, double[] point) {
        return StubState.distanceMetres(place.latitude, place.longitude, point[0], point[1]);
    }

    /** The body of a list of MdLocationSearchPrediction. */
    private static JsonArray predictions(List<StubState.Place> places) {
        JsonArray array = new JsonArray();
        for (StubState.Place place : places) {
            JsonObject json = new JsonObject();
            json.addProperty("id", place.placeId);
            json.addProperty("label", place.label);
            json.addProperty("address", place.address);
            json.addProperty("placeId", place.placeId);
            json.addProperty("category", place.category);
            array.add(json);
        }
        return array;
    }

    /** The place id of the airport of an IATA code (places.json), null for an unknown code. */
    static String airport(String iataCode) {
        for (Map.Entry<String, JsonElement> entry : PLACE_DETAILS.entrySet()) {
            JsonObject details = entry.getValue().getAsJsonObject();
            if (details.has("iataCode") && details.get("iataCode").getAsString().equals(iataCode)) {
                return entry.getKey();
            }
        }
        return null;
    }

    /** The body of MdLocation. */
    static JsonObject location(StubState.Place place) {
        JsonObject point = new JsonObject();
        point.addProperty("latitude", place.latitude);
        point.addProperty("longitude", place.longitude);
        JsonObject json = new JsonObject();
        json.addProperty("address", place.address);
        json.add("location", point);
        json.addProperty("category", place.category);
        json.addProperty("label", place.label);
        json.addProperty("placeId", place.placeId);
        json.addProperty("name", place.label);
        json.addProperty("latitude", place.latitude);
        json.addProperty("longitude", place.longitude);
        json.addProperty("countryCode", place.countryCode);
        json.addProperty("id", place.placeId);
        json.addProperty("typeOfAddress", "valid_address");
        json.addProperty("isAreaActive", true);
        json.addProperty("isOnDemandAvailable", false);
        JsonObject details = PLACE_DETAILS.getAsJsonObject(place.placeId);
        if (details != null) {
            for (Map.Entry<String, JsonElement> entry : details.entrySet()) {
                json.add(entry.getKey(), entry.getValue());
            }
        }
        return json;
    }
}
