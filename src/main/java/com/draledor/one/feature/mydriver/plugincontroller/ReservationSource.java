package com.draledor.one.feature.mydriver.plugincontroller;

/** Where a reservation was started: the offers' sheet or an offer's details. */
public enum ReservationSource {
    OFFERS,
    OFFER_DETAILS
}
