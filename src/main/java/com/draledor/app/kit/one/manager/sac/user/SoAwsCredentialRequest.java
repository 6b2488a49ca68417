/*
 * Parameterless request whose execute just returns the endpoint's getAWSCredential call, typed to
 * yield an SoAwsCredential; every instance behaves the same.
 */
package com.draledor.app.kit.one.manager.sac.user;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;
import com.draledor.app.kit.one.manager.sac.SoAwsCredential;

import retrofit2.Call;

public final class SoAwsCredentialRequest extends SoBaseRequest<SoApiEndpoint, SoAwsCredential> {
    @Override
    public Call<SoAwsCredential> execute(SoApiEndpoint endpoint) {
        return endpoint.getAWSCredential();
    }
}
