// One call to the stub server: method, path parameters, query parameters, headers and the JSON body.
package com.mydriver.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

public final class StubRequest {

    private final String method;
    private final String path;
    private final Map<String, String> pathParams;
    private final Map<String, String> query;
    private final Map<String, List<String>> headers;
    private final JsonElement body;

    StubRequest(String method, String path, Map<String, String> pathParams, Map<String, String> query,
                Map<String, List<String>> headers, JsonElement body) {
        this.method = method;
        this.path = path;
        this.pathParams = pathParams;
        this.query = query;
        this.headers = headers;
        this.body = body;
    }

    public String method() {
        return method;
    }

    public String path() {
        return path;
    }

    /** The value of a {name} segment of the route's path. */
    public String pathParam(String name) {
        return pathParams.get(name);
    }

    /** A query parameter, or null. */
    public String query(String name) {
        return query.get(name);
    }

    /** A header (case-insensitive name), or null; the last one when sent several times. */
    public String header(String name) {
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                return e.getValue().get(e.getValue().size() - 1);
            }
        }
        return null;
    }

    /** The token the app sends in X-Auth-Token, or null. */
    public String authToken() {
        return header("X-Auth-Token");
    }

    /** The body as a JSON object; an empty one when there is no body. */
    public JsonObject bodyObject() {
        if (body == null || body.isJsonNull()) {
            return new JsonObject();
        }
        if (!body.isJsonObject()) {
            throw new StubResponse.Failure(StubResponse.error(400, "invalidRequest", "A JSON object was expected"));
        }
        return body.getAsJsonObject();
    }

    /** The body as a JSON array (a JSON Patch); 400 when it is none. */
    public com.google.gson.JsonArray bodyArray() {
        if (body == null || !body.isJsonArray()) {
            throw new StubResponse.Failure(StubResponse.error(400, "invalidRequest", "A JSON array was expected"));
        }
        return body.getAsJsonArray();
    }

    /** A string member of the body object, or null when missing or null. */
    public String bodyString(String name) {
        JsonElement value = bodyObject().get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** A "lat,lng" query parameter as {lat, lng}, or null when missing; 400 when malformed. */
    public double[] latLng(String name) {
        String value = query(name);
        if (value == null || value.isEmpty()) {
            return null;
        }
        String[] parts = value.split(",");
        try {
            return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (RuntimeException e) {
            throw new StubResponse.Failure(StubResponse.error(400, "invalidRequest", name + " must be \"lat,lng\": " + value));
        }
    }

    /** A number query parameter, or the fallback when missing; 400 when malformed. */
    public double number(String name, double fallback) {
        String value = query(name);
        if (value == null || value.isEmpty()) {
            return fallback;
        }
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            throw new StubResponse.Failure(StubResponse.error(400, "invalidRequest", name + " must be a number: " + value));
        }
    }
}
