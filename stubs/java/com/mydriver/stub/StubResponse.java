// An answer of the stub server: a status and a JSON body (an MdError object for errors, as the app reads them).
package com.mydriver.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class StubResponse {

    private final int status;
    private final JsonElement body;

    private StubResponse(int status, JsonElement body) {
        this.status = status;
        this.body = body;
    }

    public static StubResponse ok(JsonElement body) {
        return new StubResponse(200, body);
    }

    public static StubResponse created(JsonElement body) {
        return new StubResponse(201, body);
    }

    public static StubResponse noContent() {
        return new StubResponse(204, null);
    }

    /** An error with the body the app parses as MdError: errorConstant and errorMessage. */
    public static StubResponse error(int status, String errorConstant, String errorMessage) {
        JsonObject error = new JsonObject();
        error.addProperty("errorConstant", errorConstant);
        error.addProperty("errorMessage", errorMessage);
        return new StubResponse(status, error);
    }

    public int status() {
        return status;
    }

    public JsonElement body() {
        return body;
    }

    /** Thrown by a handler (or a helper it calls) to answer with an error at once. */
    public static final class Failure extends RuntimeException {
        private final StubResponse response;

        public Failure(StubResponse response) {
            super("HTTP " + response.status);
            this.response = response;
        }

        public StubResponse response() {
            return response;
        }
    }
}
