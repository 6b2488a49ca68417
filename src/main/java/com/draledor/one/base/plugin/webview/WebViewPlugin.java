/*
 * Turns each ShowWebViewEvent posted on the EventBus into a WebViewFragment. onEvent passes the
 * event to the inherited handleEvent. The overrides here supply a fragment built from the event's
 * url, title, cookie and body, and the layer position VERTICAL_SAME_LAYER for every event.
 */
package com.draledor.one.base.plugin.webview;

import com.draledor.one.base.plugin.view.EventPlugin;
import com.draledor.one.base.plugin.view.LayerPosition;

import org.greenrobot.eventbus.Subscribe;

import unnamed.Intrinsics;

public final class WebViewPlugin extends EventPlugin<ShowWebViewEvent, WebViewFragment> {

    @Subscribe
    public final void onEvent(ShowWebViewEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        super.handleEvent(event);
    }

    @Override
    protected WebViewFragment createFragment(ShowWebViewEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        return WebViewFragment.Companion.newInstance(event.getUrl(), event.getTitle(), event.getCookie(), event.getBody());
    }

    @Override
    protected LayerPosition getLayerPosition(ShowWebViewEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        return LayerPosition.VERTICAL_SAME_LAYER;
    }

    public WebViewPlugin() {
        super(WebViewFragment.class);
    }
}
