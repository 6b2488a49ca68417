/*
 * Fetches one static content page identified by a language and a URL path, and replaces the base
 * retry behaviour. When the API client runs the request, execute joins the two parts into a single
 * path for getMdStaticPage, and getRetryPolicy supplies a policy that retries any failure up to
 * RETRY_COUNT times.
 */
package com.draledor.app.kit.mydriver.manager.staticcontent;

import com.draledor.app.kit.mydriver.model.MdStaticPage;
import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.common.restservice.RetryPolicy;
import com.draledor.common.restservice.SxBaseRetrofitRequest;

import retrofit2.Call;

import unnamed.DefaultArgsMarker;
import unnamed.Intrinsics;

public final class MdStaticPageRequest extends SxBaseRetrofitRequest<SoApiEndpoint, MdStaticPage> {
    public static final Companion Companion = new Companion((DefaultArgsMarker) null);
    /**
     * Maximum number of retries the policy reports, so a page load can make up to four attempts if
     * each retry is an extra try.
     */
    private static final int RETRY_COUNT = 3;
    private final String language;
    private final String urlPath;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultArgsMarker defaultArgsMarker) {
            this();
        }
    }

    public MdStaticPageRequest(String language, String urlPath) {
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(urlPath, "urlPath");
        this.language = language;
        this.urlPath = urlPath;
    }

    @Override
    public RetryPolicy getRetryPolicy() {
        // Retries immediately, regardless of the error
        return new RetryPolicy() {
            @Override
            public long getDelayBeforeRetry(int attempt) {
                return 0L;
            }

            @Override
            public int getRetryCount() {
                return RETRY_COUNT;
            }

            @Override
            public boolean shouldRetry(Throwable th, int attempt) {
                return true;
            }
        };
    }

    @Override
    public Call<MdStaticPage> execute(SoApiEndpoint soApiEndpoint) {
        Intrinsics.checkNotNullParameter(soApiEndpoint, "endpoint");
        // Builds an absolute path with the language first. For example, language "en" and urlPath
        // "faq" give "/en/faq". urlPath is not trimmed, so a leading slash in it produces
        // "/en//faq".
        return soApiEndpoint.getMdStaticPage("/" + this.language + "/" + this.urlPath);
    }
}
