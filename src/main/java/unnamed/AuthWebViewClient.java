/*
 * WebView client that reports page loads and main-frame errors to a callback, answers HTTP auth
 * challenges with optional credentials and lets an optional interceptor decide which URLs the
 * WebView must not load itself. The hasError flag is cleared at each page start and set by a
 * main-frame error, so onPageFinished reports a load only for a page that did not fail.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.HttpAuthHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.draledor.app.kit.mydriver.model.MdAPICredentials;

public final class AuthWebViewClient extends WebViewClient {

    public interface PageCallback {

        void onPageLoaded();

        void onError();
    }

    public interface UrlInterceptor {

        boolean shouldIntercept(Uri url);
    }

    private final PageCallback callback;
    private final MdAPICredentials credentials;
    private final UrlInterceptor interceptor;

    /**
     * Set by a main-frame error and cleared in onPageStarted; while set, onPageFinished skips the
     * onPageLoaded callback.
     */
    private boolean hasError;

    public AuthWebViewClient(PageCallback callback, MdAPICredentials credentials, UrlInterceptor interceptor) {
        Intrinsics.b(callback, "callback");
        this.callback = callback;
        this.credentials = credentials;
        this.interceptor = interceptor;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (!hasError) {
            super.onPageFinished(view, url);
            callback.onPageLoaded();
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        hasError = false;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Errors from frames or sub-resources are ignored, so only a failed main page counts as an
        // error.
        if (!request.isForMainFrame()) {
            return;
        }
        hasError = true;
        callback.onError();
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        Intrinsics.b(view, "view");
        Intrinsics.b(handler, "handler");
        // Without credentials the challenge is left to the default handling in super.
        if (credentials != null) {
            handler.proceed(credentials.getUsername(), credentials.getPassword());
        }
        super.onReceivedHttpAuthRequest(view, handler, host, realm);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Intrinsics.b(view, "view");
        Intrinsics.b(request, "request");
        boolean result = false;
        // With no interceptor the result stays false and the WebView loads every URL itself;
        // otherwise true from the interceptor stops the WebView from loading that URL.
        if (interceptor != null) {
            Uri url = request.getUrl();
            Intrinsics.a(url, "request.url");
            result = interceptor.shouldIntercept(url);
        }
        return result;
    }
}
