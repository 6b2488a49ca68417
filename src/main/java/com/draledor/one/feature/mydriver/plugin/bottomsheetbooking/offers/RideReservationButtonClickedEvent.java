package com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.offers;

import com.draledor.app.kit.mydriver.model.MdOffer;
import com.draledor.app.kit.mydriver.model.MdReservation;

import java.io.Serializable;

/**
 * Event to indicate that the reservation button was clicked.
 */
public final class RideReservationButtonClickedEvent implements Serializable {
    public RideReservationButtonClickedEvent(MdReservation reservation, MdOffer offer) {
    }
}
