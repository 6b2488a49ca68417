/*
 * Exposes the voucher and promotion endpoints as one call each. Every public method builds one
 * request object from its arguments and passes it, with the caller's callback, to the API client
 * inherited from SoManager. The manager keeps no state of its own. Results reach the caller only
 * through the callback, and the returned retrofit Call lets the caller cancel the request.
 * Deleting and updating a journey's reserved voucher report through a RawBodyCallback, while the
 * other calls use a typed RequestCallback.
 */
package com.draledor.app.kit.one.manager.vouchers;

import com.draledor.app.kit.one.manager.SoApiClient;
import com.draledor.app.kit.one.manager.SoManager;
import com.draledor.app.kit.one.manager.vouchers.model.SoPromotions;
import com.draledor.app.kit.one.manager.vouchers.model.SoReferAFriendPromotionDetail;
import com.draledor.app.kit.one.manager.vouchers.model.SoVoucherResponse;
import com.draledor.app.kit.one.manager.vouchers.model.SoVoucherStatus;
import com.draledor.app.kit.one.manager.vouchers.model.SoVouchersListResponse;
import com.draledor.app.kit.one.manager.vouchers.requests.SoPromotionsGetListRequest;
import com.draledor.app.kit.one.manager.vouchers.requests.SoReferAFriendGetPromotionDetailRequest;
import com.draledor.app.kit.one.manager.vouchers.requests.SoVouchersAddRequest;
import com.draledor.app.kit.one.manager.vouchers.requests.SoVouchersDeleteReservedRequest;
import com.draledor.app.kit.one.manager.vouchers.requests.SoVouchersGetListRequest;
import com.draledor.app.kit.one.manager.vouchers.requests.SoVouchersGetReservedRequest;
import com.draledor.app.kit.one.manager.vouchers.requests.SoVouchersUpdateReservedRequest;
import com.draledor.common.restservice.RawBodyCallback;
import com.draledor.common.restservice.RequestCallback;

import retrofit2.Call;

import unnamed.Intrinsics;

public final class SoVouchersManager extends SoManager {

    public SoVouchersManager(SoApiClient apiClient) {
        super(apiClient);
        // Java requires the super call first, so SoManager receives apiClient before this check
        // runs.
        Intrinsics.checkParameterIsNotNull(apiClient, "apiClient");
    }

    /**
     * The code goes into an SoVouchersAddRequest, and listener receives the result as an
     * SoVoucherResponse, the same model that getJourneyVoucher returns.
     */
    public final Call<?> addVoucher(String voucherCode, RequestCallback<SoVoucherResponse> listener) {
        Intrinsics.checkParameterIsNotNull(voucherCode, "voucherCode");
        SoVouchersAddRequest request = new SoVouchersAddRequest(voucherCode);
        Call<?> call = getApiClient().executeRequest(request, listener);
        Intrinsics.checkExpressionValueIsNotNull(call, "apiClient.executeRequest(request, listener)");
        return call;
    }

    /**
     * Uses a RawBodyCallback instead of a typed listener, so no voucher model is parsed for the
     * caller.
     */
    public final Call<?> deleteJourneyVoucher(String journeyId, RawBodyCallback callback) {
        Intrinsics.checkParameterIsNotNull(journeyId, "journeyId");
        SoVouchersDeleteReservedRequest request = new SoVouchersDeleteReservedRequest(journeyId);
        Call<?> call = getApiClient().executeRequest(request, callback);
        Intrinsics.checkExpressionValueIsNotNull(call, "apiClient.executeRequest(request, listener)");
        return call;
    }

    /**
     * Reads the voucher reserved for journeyId. journeyId is the same key that
     * deleteJourneyVoucher and updateJourneyVoucher take.
     */
    public final Call<?> getJourneyVoucher(String journeyId, RequestCallback<SoVoucherResponse> listener) {
        Intrinsics.checkParameterIsNotNull(journeyId, "journeyId");
        SoVouchersGetReservedRequest request = new SoVouchersGetReservedRequest(journeyId);
        Call<?> call = getApiClient().executeRequest(request, listener);
        Intrinsics.checkExpressionValueIsNotNull(call, "apiClient.executeRequest(request, listener)");
        return call;
    }

    /**
     * countryCode is handed unchanged to SoPromotionsGetListRequest; the manager does no
     * validation beyond the parameter check.
     */
    public final Call<?> getPromotionsList(String countryCode, RequestCallback<SoPromotions> listener) {
        Intrinsics.checkParameterIsNotNull(countryCode, "countryCode");
        SoPromotionsGetListRequest request = new SoPromotionsGetListRequest(countryCode);
        Call<?> call = getApiClient().executeRequest(request, listener);
        Intrinsics.checkExpressionValueIsNotNull(call, "apiClient.executeRequest(request, listener)");
        return call;
    }

    /**
     * Takes the same country code input as getPromotionsList, but listener receives a single
     * refer-a-friend detail instead of a promotion list.
     */
    public final Call<?> getReferAFriendPromotiomnDetail(String countryCode, RequestCallback<SoReferAFriendPromotionDetail> listener) {
        Intrinsics.checkParameterIsNotNull(countryCode, "countryCode");
        SoReferAFriendGetPromotionDetailRequest request = new SoReferAFriendGetPromotionDetailRequest(countryCode);
        Call<?> call = getApiClient().executeRequest(request, listener);
        Intrinsics.checkExpressionValueIsNotNull(call, "apiClient.executeRequest(request, listener)");
        return call;
    }

    /**
     * The status value is passed into the list request; the callback's response type is the same
     * for every status.
     */
    public final Call<?> getVouchersList(SoVoucherStatus status, RequestCallback<SoVouchersListResponse> listener) {
        Intrinsics.checkParameterIsNotNull(status, "status");
        SoVouchersGetListRequest request = new SoVouchersGetListRequest(status);
        Call<?> call = getApiClient().executeRequest(request, listener);
        Intrinsics.checkExpressionValueIsNotNull(call, "apiClient.executeRequest(request, listener)");
        return call;
    }

    /**
     * Both journeyId and voucherCode are checked before the request is built, and, as with
     * deleteJourneyVoucher, the result comes back as a raw body.
     */
    public final Call<?> updateJourneyVoucher(String journeyId, String voucherCode, RawBodyCallback callback) {
        Intrinsics.checkParameterIsNotNull(journeyId, "journeyId");
        Intrinsics.checkParameterIsNotNull(voucherCode, "voucherCode");
        SoVouchersUpdateReservedRequest request = new SoVouchersUpdateReservedRequest(journeyId, voucherCode);
        Call<?> call = getApiClient().executeRequest(request, callback);
        Intrinsics.checkExpressionValueIsNotNull(call, "apiClient.executeRequest(request, listener)");
        return call;
    }
}
