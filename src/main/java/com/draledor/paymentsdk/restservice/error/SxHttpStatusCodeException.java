/*
 * Exposes the HTTP status code carried by an SDK exception.
 */
package com.draledor.paymentsdk.restservice.error;

public interface SxHttpStatusCodeException {
    int getHttpStatusCode();
}
