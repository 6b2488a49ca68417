/*
 * Deregisters a device token for a user: execute calls deRegisterForPushNotification with userId
 * and token as separate arguments and expects only a raw ResponseBody.
 */
package com.draledor.app.kit.one.manager.sac.user;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;

import okhttp3.ResponseBody;

import retrofit2.Call;

public final class SoPushNotificationDeRegistrationRequest extends SoBaseRequest<SoApiEndpoint, ResponseBody> {

    private final String token;

    private final String userId;

    /**
     * userId comes first and token second; both are strings, so a swapped call compiles but sends
     * each value in the other's place.
     */
    public SoPushNotificationDeRegistrationRequest(String userId, String token) {
        this.userId = userId;
        this.token = token;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getUserId() {
        return this.userId;
    }

    @Override
    public Call<ResponseBody> execute(SoApiEndpoint endpoint) {
        return endpoint.deRegisterForPushNotification(this.userId, this.token);
    }

}
