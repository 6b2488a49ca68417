/*
 * Drives a WebViewScreen from WebView events. It installs itself as the receiver of page
 * callbacks, shows a loading state from page start to finish, relays load progress, and shows an
 * error message when the main page fails. attachClients must run before content loads for any of
 * this to happen, and stop removes both clients so no further events arrive. Inside the callbacks
 * the WebView parameter shadows the field, so the screen is reached as this.view.
 */
package com.draledor.one.base.plugin.webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.draledor.common.eventbus.event.DetachFragmentEvent;
import com.draledor.one.base.plugin.feedbackmessage.FeedbackMessage;

import unnamed.BasePresenter;
import unnamed.Intrinsics;
import unnamed.StringResourceIds;

public final class WebViewPresenter extends BasePresenter implements WebViewCallbacks {

    /**
     * A page finish on this URL is treated as a failed load.
     */
    private final String blankPageUrl;
    private final WebViewScreen view;

    public final WebViewScreen getView() {
        return view;
    }

    public final void attachClients() {
        view.setWebViewClient2((WebViewClient)(new WebViewClientDelegate((WebViewCallbacks)this)));
        // This chrome client reaches the screen through WebViewPresenter.this.getView() because
        // its own parameter is also called view.
        view.setWebChromeClient2((WebChromeClient)(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                WebViewPresenter.this.getView().setProgress(newProgress);
            }
        }));
    }

    public final void stop() {
        view.setWebViewClient2((WebViewClient)null);
        view.setWebChromeClient2((WebChromeClient)null);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(url, "url");
        this.view.setLoading(true);
    }

    /**
     * Builds a feedback message from the general error title and the load-failed text, paired with
     * a DetachFragmentEvent that names WebViewFragment.
     */
    private final void showLoadError(Context context) {
        String title = context.getString(StringResourceIds.common_error_general_title);
        String message = context.getString(StringResourceIds.common_error_webview_load_failed);
        Intrinsics.checkExpressionValueIsNotNull(message, "context.getString(R.stri…rror_webview_load_failed)");
        DetachFragmentEvent event = new DetachFragmentEvent(WebViewFragment.class, null, 0, 6, null);
        (new FeedbackMessage(null, event, null, title, message, 0, null, 101, null)).show();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(url, "url");
        this.view.setLoading(false);
        // A finish on about:blank counts as a failure, so the error message is shown once loading
        // has stopped.
        if(Intrinsics.areEqual(blankPageUrl, url)) {
            Context context = view.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "view.context");
            this.showLoadError(context);
        }

    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(request, "request");
        Intrinsics.checkParameterIsNotNull(error, "error");
        // Failures of subresources, such as an image or script, are ignored. Only a failing main
        // document ends loading and shows the error.
        if(!request.isForMainFrame()) {
            return;
        }
        this.view.setLoading(false);
        Context context = view.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "view.context");
        this.showLoadError(context);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(url, "request");
        // Always false, so the WebView loads every URL itself instead of handing it elsewhere.
        return false;
    }

    public WebViewPresenter(WebViewScreen view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.view = view;
        this.blankPageUrl = "about:blank";
    }
}
