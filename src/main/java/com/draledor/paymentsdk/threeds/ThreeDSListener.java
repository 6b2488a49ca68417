/*
 * Callbacks for 3DS outcomes: identification or challenge success carries a ThreeDSResult, while
 * failure carries no data.
 */
package com.draledor.paymentsdk.threeds;

import com.draledor.paymentsdk.threeds.model.ThreeDSResult;

import java.io.Serializable;

public interface ThreeDSListener extends Serializable {
    void onIdentifySuccess(ThreeDSResult threeDSIdentify);
    void onChallengeSuccess(ThreeDSResult threeDSIdentify);
    void onFailed();
}
