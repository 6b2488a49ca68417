// App services: the FAQ by language (GET faq?language=, from faq.json beside it) and the push device of each customer
// (PUT customers/me/device: its token, language, time zone, app version and whether pushes are on).
package com.mydriver.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class AppServicesEndpoints implements StubEndpoints {
    private static final Map<StubState, Services> SERVICES = new WeakHashMap<>();

    /** The FAQ and the registered devices of a state. */
    public static final class Services {
        private final JsonObject faq = FlightEndpoints.readData("faq.json");
        private final Map<String, JsonObject> devices = new HashMap<>();

        /** Takes the FAQ of a language off the server (the app then gets an empty FAQ). */
        public synchronized void removeFaq(String language) {
            faq.remove(language);
        }

        /** The device registered last by the customer with this e-mail, or null. */
        public synchronized JsonObject device(String email) {
            return devices.get(email);
        }
    }

    public static synchronized Services of(StubState state) {
        return SERVICES.computeIfAbsent(state, s -> new Services());
    }

    @Override
    public void register(StubRouter router, StubState state) {
        Services services = of(state);
        router.get("faq", request -> faq(services, request.query("language")));
        router.put("customers/me/device", request -> {
            StubState.Customer customer = StubEndpoints.requireCustomer(request, state);
            JsonObject device = request.bodyObject();
            if (!device.has("token") || device.get("token").getAsString().isEmpty()) {
                return StubResponse.error(400, "deviceTokenMissing", "A push token is required");
            }
            synchronized (services) {
                services.devices.put(customer.email, device);
            }
            return StubResponse.ok(new JsonObject());
        });
    }

    /** The body of MdFaq: data.{language} the categories with their questions; empty data for a language without FAQ. */
    private StubResponse faq(Services services, String language) {
        JsonObject data = new JsonObject();
        synchronized (services) {
            if (language != null && services.faq.has(language)) {
                data.add(language, services.faq.getAsJsonArray(language).deepCopy());
            }
        }
        JsonObject body = new JsonObject();
        body.add("data", data);
        return StubResponse.ok(body);
    }
}
