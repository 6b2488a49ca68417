/*
 * Turns each ShowRideStaticPageEvent received on the event bus into a call to the base plugin's
 * showFragment, and supplies the base plugin with the layer position and a StaticPageFragment
 * built from the event's page type.
 */
package com.draledor.one.feature.mydriver.plugin.staticpages;

import com.draledor.one.base.plugin.view.EventPlugin;
import com.draledor.one.base.plugin.view.LayerPosition;

import org.greenrobot.eventbus.Subscribe;

import unnamed.Intrinsics;

public final class ShowRideStaticPagePlugin extends EventPlugin<ShowRideStaticPageEvent, StaticPageFragment> {

    public ShowRideStaticPagePlugin() {
        super(StaticPageFragment.class);
    }

    @Override
    protected LayerPosition getLayerPosition(ShowRideStaticPageEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        // Every static page opens on a new vertical layer, whatever the event holds.
        return LayerPosition.VERTICAL_NEW_LAYER;
    }

    @Subscribe
    public void onCapturedEvent(ShowRideStaticPageEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        showFragment(event);
    }

    @Override
    protected StaticPageFragment createFragment(ShowRideStaticPageEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        // Only the page type goes into the fragment here; the event's language is not passed.
        StaticPageFragment.Factory factory = StaticPageFragment.FACTORY;
        return factory.newInstance(event.getType());
    }
}
