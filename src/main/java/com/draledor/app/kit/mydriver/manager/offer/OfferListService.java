/*
 * Declares offer fetching for a trip, along with a way to cancel the offer request in progress.
 */
package com.draledor.app.kit.mydriver.manager.offer;

import com.draledor.app.kit.mydriver.model.MdBookingCustomer;
import com.draledor.app.kit.mydriver.model.MdOfferList;
import com.draledor.app.kit.mydriver.model.MdTrip;
import com.draledor.common.restservice.RequestCallback;

import org.threeten.bp.LocalDateTime;

public interface OfferListService {

    /**
     * Cancels the offer request started by requestOffers, if there is one.
     */
    void cancelOffers();

    /**
     * Fetches all available offers for a given trip.
     */
    void requestOffers(
            MdTrip trip,
            LocalDateTime dateTime,
            MdBookingCustomer customer,
            String voucherCode,
            RequestCallback<MdOfferList> listener
    );
}
