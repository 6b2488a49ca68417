/*
 * Request that carries one bonus card code and, when executed against the endpoint, sends that
 * code unchanged to validateMdBonusProgram to get the validation result.
 */
package com.draledor.app.kit.mydriver.manager.staticcontent;

import com.draledor.app.kit.mydriver.model.MdBonusProgramValidator;
import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.common.restservice.SxBaseRetrofitRequest;

import retrofit2.Call;

import unnamed.Intrinsics;

public final class MdBonusProgramValidateRequest extends SxBaseRetrofitRequest<SoApiEndpoint, MdBonusProgramValidator> {
    /**
     * Fixed at construction, so each instance validates exactly one code, and a different code
     * needs a new instance.
     */
    private final String bonusCardCode;

    public MdBonusProgramValidateRequest(String bonusCardCode) {
        Intrinsics.checkNotNullParameter(bonusCardCode, "bonusCardCode");
        this.bonusCardCode = bonusCardCode;
    }

    @Override
    public Call<MdBonusProgramValidator> execute(SoApiEndpoint soApiEndpoint) {
        Intrinsics.checkNotNullParameter(soApiEndpoint, "endpoint");
        return soApiEndpoint.validateMdBonusProgram(this.bonusCardCode);
    }
}
