/*
 * Declares only three private constants: a retry delay of 3000, a retry count of 10 and an error
 * code string.
 */
package com.draledor.app.kit.one.manager.sac.user;

public final class SoGetUserWithAddedPaymentInstrumentRequestKt {
    private static final long USER_UPDATE_DELAY_BEFORE_RETRY = 3000;
    private static final int USER_UPDATE_RETRY_COUNT = 10;
    private static final String ACCOUNT_FINALIZE_PAYMENT_ERROR_CODE = "account_finalize_payment_not_added";
}
