/*
 * Shows a TripDescriptionFragment when a TripDescriptionEvent arrives on the bus. onCapturedEvent
 * hands the event to the inherited show, createFragment passes the event's description on as the
 * fragment's preselected key, and getLayerPosition picks the layer.
 */
package com.draledor.one.feature.mydriver.plugin.tripdescription;

import com.draledor.one.base.plugin.view.EventPlugin;
import com.draledor.one.base.plugin.view.LayerPosition;

import org.greenrobot.eventbus.Subscribe;

import unnamed.Intrinsics;

public final class TripDescriptionPlugin extends EventPlugin<TripDescriptionEvent, TripDescriptionFragment> {
    public TripDescriptionPlugin() {
        super(TripDescriptionFragment.class);
    }

    @Override
    protected TripDescriptionFragment createFragment(TripDescriptionEvent event) {
        Intrinsics.b(event, "event");
        return TripDescriptionFragment.Companion.newInstance(event.getDescription());
    }

    @Override
    protected LayerPosition getLayerPosition(TripDescriptionEvent event) {
        Intrinsics.b(event, "event");
        // Every event gets a new vertical layer; the event's content does not affect placement.
        return LayerPosition.VERTICAL_NEW_LAYER;
    }

    @Subscribe
    public void onCapturedEvent(TripDescriptionEvent event) {
        Intrinsics.b(event, "event");
        super.show(event);
    }
}
