/*
 * Click callback that captures an offer URL. When invoked, it posts a ShowWebViewEvent for that
 * URL through EventBusUtils and returns Unit.
 */
package com.draledor.one.feature.mydriver.plugin.view;

import com.draledor.one.base.plugin.webview.ShowWebViewEvent;

import kotlin.Unit;

import unnamed.EventBusUtils;
import unnamed.Function0;
import unnamed.Lambda;

final class OfferWebPageAction extends Lambda implements Function0 {
    final String url;

    @Override
    public Object invoke() {
        openWebPage();
        return Unit.INSTANCE;
    }

    public final void openWebPage() {
        // The url is passed on unchecked; every other argument is null except the number 30.
        EventBusUtils.post(new ShowWebViewEvent(url, null, null, null, null, 30, null));
    }

    OfferWebPageAction(String url) {
        super(0);
        this.url = url;
    }
}
