// Registration (POST customers) and the logged-in customer (GET customers/me) from the stored customers.
package com.mydriver.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

public final class CustomerEndpoints implements StubEndpoints {

    @Override
    public void register(StubRouter router, StubState state) {
        router.post("customers", request -> registerCustomer(request, state));
        router.get("customers/me", request -> StubResponse.ok(customer(StubEndpoints.requireCustomer(request, state))));
    }

    /** Stores a new customer from the registration form and logs it in; 409 when the email is taken. */
    private StubResponse registerCustomer(StubRequest request, StubState state) {
        String email = request.bodyString("email");
        String password = request.bodyString("password");
        if (email == null || !email.contains("@") || password == null || password.isEmpty()) {
            return StubResponse.error(400, "invalidRequest", "A valid email and a password are required");
        }
        StubState.Customer customer = state.addCustomer(email, password, request.bodyString("salutation"),
                request.bodyString("firstName"), request.bodyString("lastName"), request.bodyString("phone"));
        if (customer == null) {
            return StubResponse.error(409, "emailAlreadyRegistered", "An account with this email exists");
        }
        return StubResponse.created(AuthEndpoints.token(state.issueToken(customer)));
    }

    /** The body of MdCustomer (without the password). */
    static JsonObject customer(StubState.Customer customer) {
        JsonObject json = new JsonObject();
        json.addProperty("customerId", customer.customerId);
        json.addProperty("salutation", customer.salutation);
        json.addProperty("firstName", customer.firstName);
        json.addProperty("lastName", customer.lastName);
        json.addProperty("email", customer.email);
        json.addProperty("phone", customer.phone);
        json.add("billingAddress", JsonNull.INSTANCE);
        JsonArray profiles = new JsonArray();
        for (StubState.Profile profile : customer.profiles) {
            JsonObject p = new JsonObject();
            p.addProperty("profileId", profile.profileId);
            p.addProperty("name", profile.name);
            p.addProperty("customerId", customer.customerId);
            p.addProperty("employeeId", profile.employeeId);
            profiles.add(p);
        }
        json.add("profiles", profiles);
        json.addProperty("activeProfileId", customer.activeProfileId);
        json.add("company", JsonNull.INSTANCE);
        return json;
    }
}
