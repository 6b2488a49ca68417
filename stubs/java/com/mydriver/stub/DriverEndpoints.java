// Nearby drivers (GET drivers/nearby): the stored drivers within the radius of the point, the nearest first.
package com.mydriver.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class DriverEndpoints implements StubEndpoints {

    @Override
    public void register(StubRouter router, StubState state) {
        router.get("drivers/nearby", request -> nearby(request, state));
    }

    private StubResponse nearby(StubRequest request, StubState state) {
        double latitude = request.number("latitude", Double.NaN);
        double longitude = request.number("longitude", Double.NaN);
        double radius = request.number("radius", Double.NaN);
        if (Double.isNaN(latitude) || Double.isNaN(longitude) || Double.isNaN(radius)) {
            return StubResponse.error(400, "invalidRequest", "latitude, longitude and radius are required");
        }
        List<StubState.Driver> found = new ArrayList<>();
        for (StubState.Driver driver : state.drivers()) {
            if (StubState.distanceMetres(latitude, longitude, driver.latitude, driver.longitude) <= radius) {
                found.add(driver);
            }
        }
        found.sort(Comparator.comparingDouble(d -> StubState.distanceMetres(latitude, longitude, d.latitude, d.longitude)));
        JsonArray data = new JsonArray();
        for (StubState.Driver driver : found) {
            JsonObject thumbnail = new JsonObject();
            for (String density : new String[]{"mdpi", "hdpi", "xhdpi", "xxhdpi"}) {
                thumbnail.addProperty(density, driver.thumbnailUrl);
            }
            JsonObject json = new JsonObject();
            json.addProperty("id", driver.id);
            json.addProperty("latitude", driver.latitude);
            json.addProperty("longitude", driver.longitude);
            json.add("thumbnail", thumbnail);
            data.add(json);
        }
        JsonObject body = new JsonObject();
        body.add("data", data);
        return StubResponse.ok(body);
    }
}
