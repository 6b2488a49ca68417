/*
 * The four WebView page events that a WebViewClientDelegate forwards. URL loading decisions arrive
 * as a plain string, whichever WebViewClient overload fired.
 */
package com.draledor.one.base.plugin.webview;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public interface WebViewCallbacks {

    void onPageStarted(WebView view, String url, Bitmap favicon);

    void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error);

    boolean shouldOverrideUrlLoading(WebView view, String url);

    void onPageFinished(WebView view, String url);
}
