/*
 * Requests offers for a trip through the shared API client and keeps the most recent Retrofit call
 * so it can be cancelled. Each new request cancels the previous call before issuing its own, so
 * this client leaves at most one offer request running. cancelOffers cancels the stored call
 * without starting another.
 */
package com.draledor.app.kit.mydriver.manager.offer;

import com.draledor.app.kit.mydriver.model.MdBookingCustomer;
import com.draledor.app.kit.mydriver.model.MdOfferList;
import com.draledor.app.kit.mydriver.model.MdTrip;
import com.draledor.common.restservice.RequestCallback;

import org.threeten.bp.LocalDateTime;

import retrofit2.Call;

import unnamed.BaseApiService;
import unnamed.MyDriverApiService;

public final class OfferListClient extends BaseApiService implements OfferListService {

    /**
     * Last call returned by executeRequest; null until the first requestOffers.
     */
    private Call<Object> pendingCall;

    public OfferListClient(MyDriverApiService apiClient) {
        super(apiClient);
    }

    public void setPendingCall(Call<Object> pendingCall) {
        this.pendingCall = pendingCall;
    }

    public Call<Object> getPendingCall() {
        return pendingCall;
    }

    @Override
    public void requestOffers(
            MdTrip trip,
            LocalDateTime dateTime,
            MdBookingCustomer customer,
            String voucherCode,
            RequestCallback<MdOfferList> listener
    ) {
        Call<Object> call = getPendingCall();
        if (call != null) {
            call.cancel();
        }
        MdOfferListRequest request = new MdOfferListRequest(trip, dateTime, customer, voucherCode);
        setPendingCall(getApiClient().executeRequest(request, listener));
    }

    @Override
    public void cancelOffers() {
        Call<Object> call = getPendingCall();
        if (call != null) {
            call.cancel();
        }
    }
}
