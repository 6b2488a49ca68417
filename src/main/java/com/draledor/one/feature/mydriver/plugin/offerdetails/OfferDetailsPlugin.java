/*
 * Turns ShowOfferDetailsEvent into an OfferDetailsFragment, built from the event's vehicle type
 * code and reservation requirements. The subscribed handler passes each event to the base class's
 * handleEvent. The layer position is the same for every event.
 */
package com.draledor.one.feature.mydriver.plugin.offerdetails;

import com.draledor.one.base.plugin.view.EventPlugin;
import com.draledor.one.base.plugin.view.LayerPosition;

import org.greenrobot.eventbus.Subscribe;

import unnamed.Intrinsics;

/**
 * [OfferDetailsPlugin] is [ShowOfferDetailsEvent]'s event plugin.
 */
public final class OfferDetailsPlugin extends EventPlugin<ShowOfferDetailsEvent, OfferDetailsFragment> {

    public OfferDetailsPlugin() {
        // The fragment class is handed to the EventPlugin base class.
        super(OfferDetailsFragment.class);
    }

    @Override
    protected OfferDetailsFragment createFragment(ShowOfferDetailsEvent event) {
        Intrinsics.b(event, "event");

        return OfferDetailsFragment.Companion.newInstance(event.getOfferVehicleTypeCode(), event.getReservationRequirements());
    }

    @Override
    protected LayerPosition getLayerPosition(ShowOfferDetailsEvent event) {
        Intrinsics.b(event, "event");

        // The event's content is not consulted; every offer details screen uses
        // VERTICAL_NEW_LAYER.
        return LayerPosition.VERTICAL_NEW_LAYER;
    }

    @Subscribe
    public void onCapturedEvent(ShowOfferDetailsEvent event) {
        Intrinsics.b(event, "event");

        super.handleEvent(event);
    }
}
