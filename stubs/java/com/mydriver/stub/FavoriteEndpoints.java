// The logged-in customer's favourite places: list, add under a title (a place of the stored ones), remove; favourite routes are listed (none are added here).
package com.mydriver.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.UUID;

public final class FavoriteEndpoints implements StubEndpoints {

    @Override
    public void register(StubRouter router, StubState state) {
        router.get("customers/me/favorite-places", request -> list(state.favoritePlaces(StubEndpoints.requireCustomer(request, state))));
        router.post("customers/me/favorite-places", request -> add(request, state));
        router.delete("customers/me/favorite-places/{favoriteId}", request -> remove(request, state));
        router.get("customers/me/favorite-routes", request -> {
            StubEndpoints.requireCustomer(request, state);
            return StubResponse.ok(new JsonArray());
        });
    }

    private static StubResponse list(List<JsonObject> favorites) {
        JsonArray array = new JsonArray();
        favorites.forEach(array::add);
        return StubResponse.ok(array);
    }

    /** A title and a known place are required (400, 404). */
    private StubResponse add(StubRequest request, StubState state) {
        List<JsonObject> favorites = state.favoritePlaces(StubEndpoints.requireCustomer(request, state));
        JsonObject favorite = request.bodyObject().deepCopy();
        String title = favorite.has("title") ? favorite.get("title").getAsString().trim() : "";
        if (title.isEmpty()) {
            return StubResponse.error(400, "invalidRequest", "A title is required");
        }
        if (!favorite.has("placeId") || state.findPlace(favorite.get("placeId").getAsString()) == null) {
            return StubResponse.error(404, "placeNotFound", "There is no such place");
        }
        favorite.addProperty("id", UUID.randomUUID().toString());
        favorites.add(favorite);
        return StubResponse.created(favorite);
    }

    private StubResponse remove(StubRequest request, StubState state) {
        List<JsonObject> favorites = state.favoritePlaces(StubEndpoints.requireCustomer(request, state));
        String id = request.pathParam("favoriteId");
        return favorites.removeIf(f -> f.get("id").getAsString().equals(id)) ? StubResponse.noContent()
                : StubResponse.error(404, "favoriteNotFound", "There is no such favourite");
    }
}
