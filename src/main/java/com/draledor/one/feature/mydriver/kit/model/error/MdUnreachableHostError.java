/*
 * IOException wrapping a given cause; through the Throwable constructor of IOException, its
 * message becomes cause.toString().
 */
package com.draledor.one.feature.mydriver.kit.model.error;

import java.io.IOException;

import unnamed.Intrinsics;

public final class MdUnreachableHostError extends IOException {

    public MdUnreachableHostError(Throwable cause) {
        super(checkedCause(cause));
    }

    private static Throwable checkedCause(Throwable cause) {
        Intrinsics.checkParameterIsNotNull(cause, "cause");
        return cause;
    }
}
