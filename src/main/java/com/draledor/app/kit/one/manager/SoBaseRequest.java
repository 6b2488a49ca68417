// The base of the Sixt One API requests (So*Request): a retrofit request on the SoApiClient's endpoint.
package com.draledor.app.kit.one.manager;

import com.draledor.common.restservice.SxBaseRetrofitRequest;

/**
 * @param <Endpoint> the Retrofit interface the request calls ({@link SoApiEndpoint}).
 * @param <Result>   the body of a successful answer.
 */
public abstract class SoBaseRequest<Endpoint, Result> extends SxBaseRetrofitRequest<Endpoint, Result> {
}
