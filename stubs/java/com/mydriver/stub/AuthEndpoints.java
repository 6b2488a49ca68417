// Log in (POST auth/tokens) and token refresh (PUT auth/tokens/{token}): tokens issued against the stored customers.
package com.mydriver.stub;

import com.google.gson.JsonObject;

public final class AuthEndpoints implements StubEndpoints {

    @Override
    public void register(StubRouter router, StubState state) {
        router.post("auth/tokens", request -> logIn(request, state));
        router.put("auth/tokens/{token}", request -> refresh(request, state));
    }

    /** The credentials {username, password} of a stored, verified customer give a new token; wrong ones 401, an account not verified yet 403. */
    private StubResponse logIn(StubRequest request, StubState state) {
        String username = request.bodyString("username");
        String password = request.bodyString("password");
        if (username == null || username.isEmpty() || password == null || password.isEmpty()) {
            return StubResponse.error(400, "invalidRequest", "username and password are required");
        }
        StubState.Customer customer = state.findCustomer(username);
        if (customer == null || !customer.checkPassword(password)) {
            return StubResponse.error(401, "invalidCredentials", "The email or the password is wrong");
        }
        if (!customer.verified) {
            return StubResponse.error(403, "customerNotVerified", "Please confirm your email address first: follow the link of the mail we sent you");
        }
        return StubResponse.ok(token(state.issueToken(customer)));
    }

    /** A token still valid is exchanged for a new one (the old one stops working). */
    private StubResponse refresh(StubRequest request, StubState state) {
        String old = request.pathParam("token");
        StubState.Customer customer = state.customerForToken(old);
        if (customer == null) {
            return StubResponse.error(401, "invalidToken", "The token is unknown or expired");
        }
        state.revokeToken(old);
        return StubResponse.ok(token(state.issueToken(customer)));
    }

    /** The body of MdAuthenticationToken. */
    static JsonObject token(String hash) {
        JsonObject json = new JsonObject();
        json.addProperty("hash", hash);
        return json;
    }
}
