package com.ralrarex.attestationlibrary;

/** A string returned by the native library together with the status it wrote into its out-parameter. */
final class NativeResult {
    final String value;
    final int status;

    NativeResult(String value, int status) {
        this.value = value;
        this.status = status;
    }
}
