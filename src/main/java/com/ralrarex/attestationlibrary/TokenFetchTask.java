/*
 * Holds the inputs for one token fetch: its reason, name, payload, two byte arrays and a
 * completion callback attached after construction.
 */
package com.ralrarex.attestationlibrary;

final class TokenFetchTask {
    private final CA3AttestationInternal.FetchReason kind;
    private final String name;
    private String payload;
    private byte[] data;
    private byte[] extra;
    private FetchCallback callback;

    TokenFetchTask(CA3AttestationInternal.FetchReason fetchingKind, String fetchName, String fetchPayload, byte[] fetchData, byte[] fetchExtra) {
        kind = fetchingKind;
        name = fetchName;
        payload = fetchPayload;
        // data is cloned so later changes by the caller do not reach the task, while extra keeps
        // the caller's array.
        data = fetchData != null ? fetchData.clone() : null;
        extra = fetchExtra;

    }

    final CA3AttestationInternal.FetchReason getKind() {
        return kind;
    }

    final void setCallback(FetchCallback callback) {
        this.callback = callback;
    }

    final String getName() {
        return name;
    }

    final String getPayload() {
        return payload;
    }

    final byte[] getData() {
        return data;
    }

    /**
     * Null until setCallback has been called.
     */
    final FetchCallback getCallback() {
        return this.callback;
    }

    final byte[] getExtra() {
        return extra;
    }
}
