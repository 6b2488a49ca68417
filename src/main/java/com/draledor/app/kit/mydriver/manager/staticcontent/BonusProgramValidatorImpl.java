/*
 * Validates a bonus card code by building an MdBonusProgramValidateRequest and passing it, with
 * the callback, to the inherited API client.
 */
package com.draledor.app.kit.mydriver.manager.staticcontent;

import com.draledor.app.kit.mydriver.model.MdBonusProgramValidator;
import com.draledor.common.restservice.RequestCallback;

import unnamed.BaseApiService;
import unnamed.Intrinsics;
import unnamed.MyDriverApiService;

public final class BonusProgramValidatorImpl extends BaseApiService implements BonusProgramValidator {
    public BonusProgramValidatorImpl(MyDriverApiService myDriverApiService) {
        super(myDriverApiService);
        Intrinsics.checkNotNullParameter(myDriverApiService, "apiClient");
    }

    @Override
    public void validateBonusProgram(String bonusCardCode, RequestCallback<MdBonusProgramValidator> requestCallback) {
        Intrinsics.checkNotNullParameter(bonusCardCode, "bonusCardCode");
        Intrinsics.checkNotNullParameter(requestCallback, "listener");
        // The Call returned by executeRequest is dropped, so this validation cannot be cancelled
        // through this class; the result reaches the caller only through the callback.
        getApiClient().executeRequest(new MdBonusProgramValidateRequest(bonusCardCode), requestCallback);
    }
}
