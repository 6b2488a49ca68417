/*
 * Contract for checking a bonus card code with the server and reporting the outcome through the
 * callback.
 */
package com.draledor.app.kit.mydriver.manager.staticcontent;

import com.draledor.app.kit.mydriver.model.MdBonusProgramValidator;
import com.draledor.common.restservice.RequestCallback;

public interface BonusProgramValidator {
    void validateBonusProgram(String bonusCardCode, RequestCallback<MdBonusProgramValidator> requestCallback);
}
