/*
 * Opens the hotlines screen when a ShowRideHotlinesEvent arrives. It passes the event to the
 * EventPlugin base, and its overrides supply the layer position and a new fragment.
 */
package com.draledor.one.feature.mydriver.plugin.hotlines;

import com.draledor.one.base.plugin.view.EventPlugin;
import com.draledor.one.base.plugin.view.LayerPosition;

import org.greenrobot.eventbus.Subscribe;

import unnamed.Checks;

public final class ShowRideHotlinesPlugin extends EventPlugin<ShowRideHotlinesEvent, HotlinesFragment> {
    @Subscribe
    public final void onEvent(ShowRideHotlinesEvent event) {
        Checks.checkNotNullParameter(event, "event");
        this.handleEvent(event);
    }

    @Override
    protected LayerPosition getLayerPosition(ShowRideHotlinesEvent event) {
        Checks.checkNotNullParameter(event, "event");
        // Every request gets its own new vertical layer.
        return LayerPosition.VERTICAL_NEW_LAYER;
    }

    @Override
    protected HotlinesFragment createFragment(ShowRideHotlinesEvent event) {
        Checks.checkNotNullParameter(event, "event");
        // A fresh fragment per event, built by HotlinesFragment's factory.
        return HotlinesFragment.factory.create();
    }

    public ShowRideHotlinesPlugin() {
        // Passes the fragment class to the base.
        super(HotlinesFragment.class);
    }
}
