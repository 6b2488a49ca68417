// Static content: the rating reasons (GET rating-reasons) by stars, the hotlines a country (GET hotlines), as stored;
// the static pages (GET static-pages/{language}/{page}) from static-pages.json beside it; the served areas (GET available-areas).
package com.mydriver.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public final class StaticContentEndpoints implements StubEndpoints {

    @Override
    public void register(StubRouter router, StubState state) {
        router.get("rating-reasons", request -> ratingReasons(state));
        router.get("hotlines", request -> hotlines(state));
        router.get("static-pages/{language}/{page}", request -> staticPage(request));
        router.get("available-areas", request -> StubResponse.ok(AVAILABLE_AREAS));
    }

    /** The pages of static-pages.json: page path -> language -> {title, body}. */
    private static final JsonObject STATIC_PAGES = FlightEndpoints.readData("static-pages.json");

    /** The body of RideAvailableAreas: country -> region -> its cities. */
    private static final JsonObject AVAILABLE_AREAS = new com.google.gson.Gson().fromJson("{\"data\":{\"Germany\":{\"groups\":{\"Bavaria\":"
            + "[{\"linkTitle\":\"Munich\"}],\"Hamburg\":[{\"linkTitle\":\"Hamburg\"}],\"Berlin\":[{\"linkTitle\":\"Berlin\"}]}}}}", JsonObject.class);

    /** The body of List<MdHotline>: the stored hotline of each country. */
    private StubResponse hotlines(StubState state) {
        JsonArray body = new JsonArray();
        for (java.util.Map.Entry<String, String> hotline : state.hotlines().entrySet()) {
            JsonObject json = new JsonObject();
            json.addProperty("countryCode", hotline.getKey());
            json.addProperty("phoneNumber", hotline.getValue());
            body.add(json);
        }
        return StubResponse.ok(body);
    }

    /** The body of MdStaticPage: data.{language}.content {id, title, body} for each language the page is written in;
     *  404 for an unknown page or one not written in the language asked for. */
    private StubResponse staticPage(StubRequest request) {
        String page = request.pathParam("page");
        String language = request.pathParam("language");
        JsonObject translations = STATIC_PAGES.has(page) ? STATIC_PAGES.getAsJsonObject(page) : null;
        if (translations == null || !translations.has(language)) {
            return StubResponse.error(404, "staticPageNotFound", "No page " + page + " in " + language);
        }
        JsonObject data = new JsonObject();
        int id = 1;
        for (String lang : translations.keySet()) {
            JsonObject text = translations.getAsJsonObject(lang);
            JsonObject content = new JsonObject();
            content.addProperty("id", id++);
            content.addProperty("title", text.get("title").getAsString());
            content.addProperty("body", text.get("body").getAsString());
            JsonObject translation = new JsonObject();
            translation.add("content", content);
            data.add(lang, translation);
        }
        JsonObject body = new JsonObject();
        body.add("data", data);
        return StubResponse.ok(body);
    }

    /** The body of MdRatingReasons: "1" to "5", each the reasons stored for those stars. */
    private StubResponse ratingReasons(StubState state) {
        JsonObject body = new JsonObject();
        for (int stars = 1; stars <= 5; stars++) {
            JsonArray reasons = new JsonArray();
            for (StubState.RatingReason reason : state.ratingReasons(stars)) {
                JsonObject json = new JsonObject();
                json.addProperty("code", reason.code);
                json.addProperty("text", reason.text);
                reasons.add(json);
            }
            body.add(String.valueOf(stars), reasons);
        }
        return StubResponse.ok(body);
    }
}
