// Thrown for a cache-only request that the HTTP cache cannot answer.
package com.draledor.app.kit.one.caching;

import java.io.IOException;

public final class NoCacheHitException extends IOException {

    private final String cacheKey;

    public NoCacheHitException(String cacheKey) {
        super("No cache entry for " + cacheKey);
        this.cacheKey = cacheKey;
    }

    /** The URL of the request that found nothing in the cache. */
    public String getCacheKey() {
        return cacheKey;
    }
}
