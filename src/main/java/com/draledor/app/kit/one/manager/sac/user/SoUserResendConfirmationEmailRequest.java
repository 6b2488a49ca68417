/*
 * Request with no fields that maps to the endpoint's resend confirmation email call, built by
 * SoUserManager.resendEmailConfirmationLinkEvent for each call.
 */
package com.draledor.app.kit.one.manager.sac.user;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;

import okhttp3.ResponseBody;

import retrofit2.Call;

/** Request for resending a confirmation email address.*/
public class SoUserResendConfirmationEmailRequest extends SoBaseRequest<SoApiEndpoint, ResponseBody> {
    @Override
    public Call<ResponseBody> execute(SoApiEndpoint endpoint) {
        return endpoint.resendConfirmationEmail();
    }
}
