/*
 * Client-side exception subclass that adds no state of its own; the parent builds the message and
 * stores the MdError.
 */
package com.draledor.one.feature.mydriver.kit.model.error;

import com.draledor.app.kit.mydriver.model.MdError;

import unnamed.Intrinsics;

public final class MdUnauthorizedException extends MdClientSideException {

    public MdUnauthorizedException(String detailMessage, MdError serverError, int statusCode) {
        super(checkedDetailMessage(detailMessage, serverError), serverError, statusCode);
    }

    /**
     * Runs both parameter checks before the parent constructor and returns detailMessage
     * unchanged, so the parent still appends the error constant and message.
     */
    private static String checkedDetailMessage(String detailMessage, MdError serverError) {
        Intrinsics.checkParameterIsNotNull(detailMessage, "detailMessage");
        Intrinsics.checkParameterIsNotNull(serverError, "serverError");
        return detailMessage;
    }
}
