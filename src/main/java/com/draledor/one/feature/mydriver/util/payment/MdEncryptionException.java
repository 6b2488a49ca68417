/*
 * Checked exception that takes its message and cause from its own fields instead of those kept by
 * Exception. Its equality, hash and text form are built from that pair, so two instances with
 * equal message and cause are equal.
 */
package com.draledor.one.feature.mydriver.util.payment;

import unnamed.Intrinsics;

public final class MdEncryptionException extends Exception {

    private String message;
    private Throwable cause;

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public Throwable getCause() {
        return cause;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MdEncryptionException)) {
            return false;
        }
        MdEncryptionException other = (MdEncryptionException) o;
        return Intrinsics.areEqual(getMessage(), other.getMessage())
                && Intrinsics.areEqual(getCause(), other.getCause());
    }

    @Override
    public int hashCode() {
        String message = getMessage();
        // Null parts count as 0; for example, a null message and a null cause hash to 0.
        int result = (message != null ? message.hashCode() : 0) * 31;
        Throwable cause = getCause();
        return result + (cause != null ? cause.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MdEncryptionException(message=" + getMessage() + ", cause=" + getCause() + ")";
    }

}
