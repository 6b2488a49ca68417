/*
 * Request for the FAQ in one language: the language string given at construction is passed
 * unchanged to getMdFaq when execute runs.
 */
package com.draledor.app.kit.mydriver.manager.staticcontent;

import com.draledor.app.kit.mydriver.model.MdFaq;
import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.common.restservice.SxBaseRetrofitRequest;

import retrofit2.Call;

import unnamed.Intrinsics;

public final class MdFaqRequest extends SxBaseRetrofitRequest<SoApiEndpoint, MdFaq> {
    /**
     * Stored and sent exactly as given; no casing or format is enforced on it here.
     */
    private final String language;

    public MdFaqRequest(String language) {
        Intrinsics.checkNotNullParameter(language, "language");
        this.language = language;
    }

    @Override
    public Call<MdFaq> execute(SoApiEndpoint soApiEndpoint) {
        Intrinsics.checkNotNullParameter(soApiEndpoint, "endpoint");
        return soApiEndpoint.getMdFaq(this.language);
    }
}
