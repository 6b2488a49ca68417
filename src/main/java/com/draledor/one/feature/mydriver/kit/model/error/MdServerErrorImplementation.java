package com.draledor.one.feature.mydriver.kit.model.error;

import com.draledor.app.kit.mydriver.model.MdError;

/**
 * Lets callers read the MdError from any exception that implements it, whether client-side or
 * server-side.
 */
public interface MdServerErrorImplementation {

    MdError getServerError();
}
