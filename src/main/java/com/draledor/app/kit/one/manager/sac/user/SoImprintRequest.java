/*
 * Package-private, parameterless request returning the endpoint's getImprint call, whose result is
 * a list of SoImprint entries rather than a single object.
 */
package com.draledor.app.kit.one.manager.sac.user;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;
import com.draledor.app.kit.one.manager.sac.model.SoImprint;

import java.util.List;

import retrofit2.Call;

class SoImprintRequest extends SoBaseRequest<SoApiEndpoint, List<SoImprint>> {
    @Override
    public Call<List<SoImprint>> execute(SoApiEndpoint endpoint) {
        return endpoint.getImprint();
    }

}
