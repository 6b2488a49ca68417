/*
 * A WebViewClient that runs each event's default handling and then forwards the event to a
 * WebViewCallbacks receiver, so page logic can live outside the client class. Both
 * shouldOverrideUrlLoading overloads reduce to one string-based callback. The receiver's answer,
 * not the default one, decides whether the WebView loads the URL.
 */
package com.draledor.one.base.plugin.webview;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import unnamed.Intrinsics;

public final class WebViewClientDelegate extends WebViewClient {

    /**
     * Receives every forwarded event, and is required non-null at construction.
     */
    private final WebViewCallbacks callbacks;

    public WebViewClientDelegate(WebViewCallbacks callbacks) {
        Intrinsics.checkParameterIsNotNull(callbacks, "view");
        this.callbacks = callbacks;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(url, "url");
        super.onPageFinished(view, url);
        callbacks.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(url, "url");
        super.onPageStarted(view, url, favicon);
        callbacks.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(request, "request");
        Intrinsics.checkParameterIsNotNull(error, "error");
        super.onReceivedError(view, request, error);
        callbacks.onReceivedError(view, request, error);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(request, "request");
        // The default result is discarded and only the callback's return counts. The request's Uri
        // is turned into a string so both overloads share one callback.
        super.shouldOverrideUrlLoading(view, request);
        return callbacks.shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    /**
     * The string-only overload, which WebView calls on platforms that lack the request-based one.
     * It forwards the URL unchanged.
     */
    @Override
    @SuppressLint("Deprecated")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(url, "url");
        super.shouldOverrideUrlLoading(view, url);
        return callbacks.shouldOverrideUrlLoading(view, url);
    }
}
