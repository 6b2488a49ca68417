/*
 * Creates a KitHttpRequest fixed to the HTTP PUT method, passing the kit, URLs and request factory
 * straight through.
 */
package unnamed;

import io.fabric.sdk.android.Kit;
import io.fabric.sdk.android.services.network.HttpMethod;
import io.fabric.sdk.android.services.network.HttpRequestFactory;

public class HttpPutRequest extends KitHttpRequest {
    public HttpPutRequest(Kit kit, String baseUrl, String url, HttpRequestFactory requestFactory) {
        super(kit, baseUrl, url, requestFactory, HttpMethod.PUT);
    }
}
