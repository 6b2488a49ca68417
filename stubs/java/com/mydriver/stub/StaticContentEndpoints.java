// Static content: the rating reasons (GET rating-reasons) by stars, as stored.
package com.mydriver.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public final class StaticContentEndpoints implements StubEndpoints {

    @Override
    public void register(StubRouter router, StubState state) {
        router.get("rating-reasons", request -> ratingReasons(state));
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
