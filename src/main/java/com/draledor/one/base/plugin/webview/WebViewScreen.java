/*
 * The screen operations the presenter calls: installing or clearing the two WebView clients,
 * toggling the loading state, and showing load progress.
 */
package com.draledor.one.base.plugin.webview;

import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

public interface WebViewScreen {

    void setWebChromeClient2(WebChromeClient client);

    void setLoading(boolean loading);

    void setProgress(int progress);

    void setWebViewClient2(WebViewClient client);
}
