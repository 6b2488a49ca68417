// Registration (POST customers), verification by the mail's token, password reset mails, the logged-in customer (GET/PATCH customers/me), its active profile and employee ids, from the stored customers.
package com.mydriver.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

public final class CustomerEndpoints implements StubEndpoints {

    @Override
    public void register(StubRouter router, StubState state) {
        router.post("customers", request -> registerCustomer(request, state));
        router.get("customers/me", request -> StubResponse.ok(customer(StubEndpoints.requireCustomer(request, state))));
        router.post("customers/verifications/{token}", request -> verify(request, state));
        router.post("customers/password-resets", request -> requestPasswordReset(request, state));
        router.put("customers/password-resets/{token}", request -> resetPassword(request, state));
        router.patch("customers/me", request -> updatePersonalData(request, state));
        router.put("customers/me/active-profile", request -> updateActiveProfile(request, state));
        router.put("customers/me/profiles/{profileId}", request -> updateProfile(request, state));
    }

    /** The token of a verification mail verifies its customer and logs it in; 404 unknown, 410 expired. */
    private StubResponse verify(StubRequest request, StubState state) {
        StubState.Customer[] customer = new StubState.Customer[1];
        switch (state.verify(request.pathParam("token"), customer)) {
            case OK:
                return StubResponse.ok(AuthEndpoints.token(state.issueToken(customer[0])));
            case EXPIRED:
                return StubResponse.error(410, "verificationTokenExpired", "The confirmation link has expired");
            default:
                return StubResponse.error(404, "verificationTokenInvalid", "The confirmation link is not valid");
        }
    }

    /** Mails a reset link to a registered email; 404 for an unknown one. */
    private StubResponse requestPasswordReset(StubRequest request, StubState state) {
        String email = request.bodyString("email");
        if (email == null || email.trim().isEmpty()) {
            return StubResponse.error(400, "invalidRequest", "An email is required");
        }
        StubState.Customer customer = state.findCustomer(email);
        if (customer == null) {
            return StubResponse.error(404, "customerNotFound", "There is no account with this email");
        }
        state.sendPasswordResetMail(customer);
        return StubResponse.ok(new JsonObject());
    }

    /** The page of the reset mail's link: {password} becomes the new password. */
    private StubResponse resetPassword(StubRequest request, StubState state) {
        String password = request.bodyString("password");
        if (password == null || password.length() < 6) {
            return StubResponse.error(400, "invalidRequest", "A password of at least 6 characters is required");
        }
        switch (state.resetPassword(request.pathParam("token"), password)) {
            case OK:
                return StubResponse.noContent();
            case EXPIRED:
                return StubResponse.error(410, "resetTokenExpired", "The reset link has expired");
            default:
                return StubResponse.error(404, "resetTokenInvalid", "The reset link is not valid");
        }
    }

    /**
     * A JSON Patch [{op, path, value}] of the personal data. A new /email needs the current /password beside it;
     * names can't be emptied.
     */
    private StubResponse updatePersonalData(StubRequest request, StubState state) {
        StubState.Customer customer = StubEndpoints.requireCustomer(request, state);
        JsonArray patches = request.bodyArray();
        String email = null;
        String password = null;
        for (JsonElement element : patches) {
            JsonObject patch = element.getAsJsonObject();
            String path = patch.has("path") ? patch.get("path").getAsString() : "";
            JsonElement value = patch.get("value");
            String text = value == null || value.isJsonNull() ? null : value.getAsString();
            if ((path.equals("/firstName") || path.equals("/lastName") || path.equals("/email"))
                    && (text == null || text.trim().isEmpty())) {
                return StubResponse.error(400, "invalidRequest", path.substring(1) + " must not be empty");
            }
            if (path.equals("/email")) {
                email = text;
            } else if (path.equals("/password")) {
                password = text;
            }
        }
        if (email != null && !email.equalsIgnoreCase(customer.email)) {
            if (!customer.checkPassword(password)) {
                return StubResponse.error(401, "invalidCredentials", "The password is wrong");
            }
            if (!email.contains("@") || !state.changeEmail(customer, email)) {
                return StubResponse.error(409, "emailAlreadyRegistered", "An account with this email exists");
            }
        }
        for (JsonElement element : patches) {
            JsonObject patch = element.getAsJsonObject();
            String path = patch.get("path").getAsString();
            JsonElement value = patch.get("value");
            String text = value == null || value.isJsonNull() ? null : value.getAsString();
            switch (path) {
                case "/salutation": customer.salutation = text; break;
                case "/firstName": customer.firstName = text.trim(); break;
                case "/lastName": customer.lastName = text.trim(); break;
                case "/phone": customer.phone = text; break;
                case "/milesprogram/id": customer.milesprogramId = text == null ? null : value.getAsInt(); break;
                case "/milesprogramMemberId": customer.milesprogramMemberId = text; break;
                default: break;
            }
        }
        return StubResponse.ok(customer(customer));
    }

    /** {activeProfileId}: one of the customer's profiles becomes the active one. */
    private StubResponse updateActiveProfile(StubRequest request, StubState state) {
        StubState.Customer customer = StubEndpoints.requireCustomer(request, state);
        JsonElement id = request.bodyObject().get("activeProfileId");
        if (id == null || id.isJsonNull() || customer.profile(id.getAsInt()) == null) {
            return StubResponse.error(400, "invalidRequest", "activeProfileId is not a profile of the customer");
        }
        customer.activeProfileId = id.getAsInt();
        return StubResponse.ok(customer(customer));
    }

    /** {employeeId} of one of the customer's profiles. */
    private StubResponse updateProfile(StubRequest request, StubState state) {
        StubState.Customer customer = StubEndpoints.requireCustomer(request, state);
        StubState.Profile profile;
        try {
            profile = customer.profile(Integer.parseInt(request.pathParam("profileId")));
        } catch (NumberFormatException e) {
            profile = null;
        }
        if (profile == null) {
            return StubResponse.error(404, "profileNotFound", "The customer has no such profile");
        }
        profile.employeeId = request.bodyString("employeeId");
        return StubResponse.ok(profile(customer, profile));
    }

    /** Stores a new customer from the registration form, mails it a verification link and logs it in; 409 when the email is taken. */
    private StubResponse registerCustomer(StubRequest request, StubState state) {
        String email = request.bodyString("email");
        String password = request.bodyString("password");
        if (email == null || !email.contains("@") || password == null || password.isEmpty()) {
            return StubResponse.error(400, "invalidRequest", "A valid email and a password are required");
        }
        for (String field : new String[]{"firstName", "lastName"}) {
            String value = request.bodyString(field);
            if (value == null || value.trim().isEmpty()) {
                return StubResponse.error(400, "invalidRequest", field + " is required");
            }
        }
        StubState.Customer customer = state.addCustomer(email, password, request.bodyString("salutation"),
                request.bodyString("firstName"), request.bodyString("lastName"), request.bodyString("phone"));
        if (customer == null) {
            return StubResponse.error(409, "emailAlreadyRegistered", "An account with this email exists");
        }
        state.sendVerificationMail(customer);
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
            profiles.add(profile(customer, profile));
        }
        json.add("profiles", profiles);
        json.addProperty("activeProfileId", customer.activeProfileId);
        json.add("company", JsonNull.INSTANCE);
        for (StubState.Profile profile : customer.profiles) {
            if (profile.companyId != null && !json.get("company").isJsonObject()) {
                JsonObject company = new JsonObject(), options = new JsonObject();
                company.addProperty("customerCompanyId", profile.companyId);
                options.addProperty("employeeIdStatus", customer.employeeIdStatus);
                company.add("companyOptions", options);
                json.add("company", company);
            }
        }
        if (customer.milesprogramId != null) {
            JsonObject milesprogram = new JsonObject();
            milesprogram.addProperty("id", customer.milesprogramId);
            JsonObject program = BookingEndpoints.program(customer.milesprogramId);   // id and name, as bonus-programs lists it
            if (program != null) {
                milesprogram.add("name", program.get("name"));
            }
            json.add("milesprogram", milesprogram);
        }
        json.addProperty("milesprogramMemberId", customer.milesprogramMemberId);
        return json;
    }

    /** The body of MdProfile. */
    static JsonObject profile(StubState.Customer customer, StubState.Profile profile) {
        JsonObject p = new JsonObject();
        p.addProperty("profileId", profile.profileId);
        p.addProperty("name", profile.name);
        p.addProperty("customerId", customer.customerId);
        p.addProperty("companyId", profile.companyId);
        p.addProperty("employeeId", profile.employeeId);
        p.addProperty("defaultPaymentMethodId", profile.defaultPaymentMethodId);
        p.addProperty("defaultInvoiceAddressId", profile.defaultInvoiceAddressId);
        return p;
    }
}
