package unnamed;

import io.fabric.sdk.android.Kit;
import io.fabric.sdk.android.services.network.HttpMethod;
import io.fabric.sdk.android.services.network.HttpRequestFactory;

/** A Fabric kit's call of its backend: the kit, the URL (its protocol and host replaced by baseUrl when given), the request factory and the method. */
public abstract class KitHttpRequest {
    protected final Kit kit;
    protected final String url;
    protected final HttpRequestFactory requestFactory;
    protected final HttpMethod method;

    protected KitHttpRequest(Kit kit, String baseUrl, String url, HttpRequestFactory requestFactory, HttpMethod method) {
        this.kit = kit;
        this.url = baseUrl == null || baseUrl.isEmpty() ? url : url.replaceFirst("^https?://[^/]+", baseUrl);
        this.requestFactory = requestFactory;
        this.method = method;
    }
}
