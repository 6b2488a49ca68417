/*
 * Request for the list of active bonus programs that takes no parameters: execute maps directly to
 * the endpoint's getMdActiveBonusPrograms call, and the class keeps no fields of its own.
 */
package com.draledor.app.kit.mydriver.manager.staticcontent;

import com.draledor.app.kit.mydriver.model.MdBonusProgram;
import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.common.restservice.SxBaseRetrofitRequest;

import java.util.List;

import retrofit2.Call;

import unnamed.Intrinsics;

public final class MdActiveBonusProgramsRequest extends SxBaseRetrofitRequest<SoApiEndpoint, List<MdBonusProgram>> {
    @Override
    public Call<List<MdBonusProgram>> execute(SoApiEndpoint soApiEndpoint) {
        Intrinsics.checkNotNullParameter(soApiEndpoint, "endpoint");
        return soApiEndpoint.getMdActiveBonusPrograms();
    }
}
