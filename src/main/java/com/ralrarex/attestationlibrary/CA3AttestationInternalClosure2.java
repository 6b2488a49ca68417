/*
 * Callable used by the blocking fetch path: it runs one TokenFetchTask through
 * CA3AttestationInternal and returns an ApproovResults.
 */
package com.ralrarex.attestationlibrary;

import java.util.concurrent.Callable;

/**
 * Class provides the Callable implementation for handling calls to fetchAndWait()
 */
final class CA3AttestationInternalClosure2 implements
        Callable {

    private TokenFetchTask task;
    private CA3AttestationInternal internal;

    CA3AttestationInternalClosure2(CA3AttestationInternal internal, TokenFetchTask task) {
        this.internal = internal;
        this.task = task;
    }

    @Override
    public final Object call() throws Exception {
        TokenInterface.ApproovResults result = CA3AttestationInternal.access$7200(internal, task);

        // A null outcome is replaced by failureResult(), so the caller never gets null.
        if (null == result) {
            result = CA3AttestationInternal.failureResult();
        }

        return result;
    }
}
