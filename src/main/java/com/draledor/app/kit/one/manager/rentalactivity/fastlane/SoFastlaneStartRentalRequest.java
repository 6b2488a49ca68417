/*
 * Starts a fastlane rental. The request holds a security token, reservation id, PIN, wallet id and
 * 3-D Secure payment data. When executed, it sends the token as its own endpoint argument and the
 * other four values bundled into one SoFastlaneStartRentalMessage. A second constructor accepts a
 * bit mask that can force the 3-D Secure data to null.
 */
package com.draledor.app.kit.one.manager.rentalactivity.fastlane;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.payment.model.SoPaymentThreeDSRequest;
import com.draledor.app.kit.one.manager.rentalactivity.model.SoFastlaneStartRentalMessage;
import com.draledor.common.restservice.SxBaseRetrofitRequest;

import okhttp3.ResponseBody;

import retrofit2.Call;

import unnamed.DefaultConstructorMarker;

public final class SoFastlaneStartRentalRequest extends SxBaseRetrofitRequest<SoApiEndpoint, ResponseBody> {

    private final String securityToken;
    private final String reservationId;
    private final String pin;
    private final String walletId;
    private final SoPaymentThreeDSRequest threeDSRequest;

    @Override
    public Call<ResponseBody> execute(SoApiEndpoint endpoint) {
        // A new message object is built on every execute call from the stored final fields, so
        // repeated calls send identical values.
        return endpoint.startFastlaneRental(this.securityToken, new SoFastlaneStartRentalMessage(this.reservationId, this.pin, this.walletId, this.threeDSRequest));
    }

    public SoFastlaneStartRentalRequest(String securityToken, String reservationId, String pin, String walletId, SoPaymentThreeDSRequest threeDSRequest) {
        this.securityToken = securityToken;
        this.reservationId = reservationId;
        this.pin = pin;
        this.walletId = walletId;
        this.threeDSRequest = threeDSRequest;
    }

    // Default-arguments constructor: bit 0x10 of the mask leaves threeDSRequest unset (null)
    public SoFastlaneStartRentalRequest(String securityToken, String reservationId, String pin, String walletId, SoPaymentThreeDSRequest threeDSRequest, int mask, DefaultConstructorMarker marker) {
        // Example: with mask 16 the stored value is null whatever was passed, while mask 0 or 8
        // keeps the caller's value. Only that single bit is tested.
        this(securityToken, reservationId, pin, walletId, (mask & 16) != 0 ? null : threeDSRequest);
    }
}
