/*
 * Callback pair through which the API client delivers either a parsed body or an error.
 */
package com.draledor.paymentsdk.restservice;

public interface ResponseReceivedListener<T> {

    void onSuccess(T response);

    void onFailure(Throwable error);
}
