// A stand-in for the Google Directions API (GET maps/api/directions/json, the app's GoogleApiEndpoint.getRoute): a straight-line route between two points.
package com.mydriver.stub;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.maps.android.PolyUtil;

import java.util.ArrayList;
import java.util.List;

/** Served on the MyDriver stand-in's port under maps/api/ (system property google.api.baseUrl = its URL + "maps/api/"): 11 points along the straight line, driven at 30 km/h. */
public final class GoogleDirectionsEndpoints implements StubEndpoints {
    public static final double SPEED_METRES_PER_SECOND = 30 / 3.6;

    @Override
    public void register(StubRouter router, StubState state) {
        router.get("maps/api/directions/json", GoogleDirectionsEndpoints::directions);
    }

    private static StubResponse directions(StubRequest request) {
        double[] from = request.latLng("origin");
        double[] to = request.latLng("destination");
        JsonObject body = new JsonObject();
        JsonArray routes = new JsonArray();
        body.add("routes", routes);
        if (from == null || to == null) {
            body.addProperty("status", "INVALID_REQUEST");
            return StubResponse.ok(body);
        }
        List<LatLng> points = new ArrayList<>();
        for (int i = 0; i <= 10; i++) {
            points.add(new LatLng(from[0] + (to[0] - from[0]) * i / 10, from[1] + (to[1] - from[1]) * i / 10));
        }
        int metres = (int) StubState.distanceMetres(from[0], from[1], to[0], to[1]);
        int seconds = (int) (metres / SPEED_METRES_PER_SECOND);
        JsonObject polyline = new JsonObject();
        polyline.addProperty("points", PolyUtil.encode(points));
        JsonObject leg = new JsonObject();
        leg.add("distance", pair(String.format(java.util.Locale.ROOT, "%.1f km", metres / 1000.0), metres));
        leg.add("duration", pair(Math.max(1, seconds / 60) + " mins", seconds));
        leg.addProperty("start_address", "");
        leg.addProperty("end_address", "");
        leg.add("start_location", point(from[0], from[1]));
        leg.add("end_location", point(to[0], to[1]));
        JsonObject step = new JsonObject();
        step.add("distance", leg.get("distance"));
        step.add("duration", leg.get("duration"));
        step.add("polyline", polyline);
        step.addProperty("travel_mode", "DRIVING");
        step.add("start_location", leg.get("start_location"));
        step.add("end_location", leg.get("end_location"));
        JsonArray steps = new JsonArray();
        steps.add(step);
        leg.add("steps", steps);
        JsonArray legs = new JsonArray();
        legs.add(leg);
        JsonObject bounds = new JsonObject();
        bounds.add("northeast", point(Math.max(from[0], to[0]), Math.max(from[1], to[1])));
        bounds.add("southwest", point(Math.min(from[0], to[0]), Math.min(from[1], to[1])));
        JsonObject route = new JsonObject();
        route.add("bounds", bounds);
        route.add("legs", legs);
        route.add("overview_polyline", polyline);
        routes.add(route);
        body.addProperty("status", "OK");
        return StubResponse.ok(body);
    }

    private static JsonObject point(double latitude, double longitude) {
        JsonObject json = new JsonObject();
        json.addProperty("lat", latitude);
        json.addProperty("lng", longitude);
        return json;
    }

    private static JsonObject pair(String text, int value) {
        JsonObject json = new JsonObject();
        json.addProperty("text", text);
        json.addProperty("value", value);
        return json;
    }
}
