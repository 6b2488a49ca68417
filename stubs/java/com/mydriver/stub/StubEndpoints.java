// A group of the MyDriver API's endpoints: registers its routes; a new group of endpoints is one more implementation.
package com.mydriver.stub;

public interface StubEndpoints {

    void register(StubRouter router, StubState state);

    /** The customer of the request's X-Auth-Token; 401 "unauthorized" when there is none or it is unknown. */
    static StubState.Customer requireCustomer(StubRequest request, StubState state) {
        StubState.Customer customer = state.customerForToken(request.authToken());
        if (customer == null) {
            throw new StubResponse.Failure(StubResponse.error(401, "unauthorized", "A valid X-Auth-Token is required"));
        }
        return customer;
    }
}
