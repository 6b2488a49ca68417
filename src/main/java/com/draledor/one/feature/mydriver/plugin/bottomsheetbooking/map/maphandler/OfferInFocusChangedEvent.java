/*
 * Immutable event carrying the focused offer; BookingRouteMapHandler stores it to compute label
 * times. checkParameterIsNotNull rejects a null offer.
 */
package com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.map.maphandler;

import com.draledor.app.kit.mydriver.model.MdOffer;

import unnamed.Intrinsics;

/**
 * The offer in focus has changed.
 */
public final class OfferInFocusChangedEvent {

    private final MdOffer offer;

    public OfferInFocusChangedEvent(MdOffer offer) {
        Intrinsics.checkParameterIsNotNull(offer, "offer");
        this.offer = offer;
    }

    public final MdOffer getOffer() {
        return offer;
    }

}
