/*
 * Immutable event reporting why an offer list update failed, whether a retry is allowed and which
 * source requested it. Its main logic, getErrorConstant, reads a textual error code from the
 * wrapped Throwable. It then maps that code to an MdErrorConstant by searching for known fragments
 * in a fixed order.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.app.kit.mydriver.model.error.MdErrorConstant;
import com.draledor.app.kit.one.manager.sac.model.error.SoBackendError;

import com.draledor.one.feature.mydriver.kit.model.error.MdServerErrorImplementation;

import unnamed.Intrinsics;
import unnamed.NumberParser;

/**
 * Contains information about the offer list update error.
 *
 * @param error     The error.
 * @param retryable A flag to indicate whether the update can be retried.
 * @param source    A source of the offer list update.
 */
public final class RideOfferListUpdateFailedEvent {

    private final Throwable error;
    private final boolean retryable;
    /**
     * The source is typed as Object and is only null-checked, so any value passes and consumers
     * must know what was stored.
     */
    private final Object source;

    public RideOfferListUpdateFailedEvent(Throwable error, boolean retryable, Object source) {
        Intrinsics.checkParameterIsNotNull(error, "error");
        Intrinsics.checkParameterIsNotNull(source, "source");
        this.error = error;
        this.retryable = retryable;
        this.source = source;
    }

    public Throwable getError() {
        return error;
    }

    /**
     * Maps the backend error code to an error constant; the more specific voucher codes are checked before the generic one.
     */
    public final MdErrorConstant getErrorConstant() {
        String errorCode;
        Throwable error = this.error;
        // The cast happens only when the type matches, so soBackendError stays null for any other
        // error type.
        SoBackendError soBackendError = (SoBackendError) (!(error instanceof SoBackendError) ? null : error);
        // A SoBackendError whose code is null takes the same fallback path as a non-backend error.
        if (soBackendError == null || (errorCode = soBackendError.getErrorCode()) == null) {
            // For an MdServerErrorImplementation, the constant of its server error is turned into
            // text with String.valueOf. Any other error type gets the fallback literal.
            errorCode = error instanceof MdServerErrorImplementation ? String.valueOf(((MdServerErrorImplementation) error).getServerError().getErrorConstant()) : "";
        }
        // The first matching fragment wins and the rest are skipped. For example, a code matching
        // voucherCampaignAlreadyUsed maps to VOUCHER_CAMPAIGN_ALREADY_USED, and a code matching
        // none of the nine fragments maps to UNDEFINED.
        return NumberParser.contains((CharSequence) errorCode, (CharSequence) "voucherNonExisting", false, 2, (Object) null) ? MdErrorConstant.VOUCHER_NON_EXISTING : NumberParser.contains((CharSequence) errorCode, (CharSequence) "voucherCampaignAlreadyUsed", false, 2, (Object) null) ? MdErrorConstant.VOUCHER_CAMPAIGN_ALREADY_USED : NumberParser.contains((CharSequence) errorCode, (CharSequence) "voucherPromoGuestError", false, 2, (Object) null) ? MdErrorConstant.VOUCHER_PROMO_GUEST_ERROR : NumberParser.contains((CharSequence) errorCode, (CharSequence) "voucher", false, 2, (Object) null) ? MdErrorConstant.VOUCHER_GENERIC_ERROR : NumberParser.contains((CharSequence) errorCode, (CharSequence) "tooEarlyBookingTime", false, 2, (Object) null) ? MdErrorConstant.TOO_EARLY_BOOKING_TIME : NumberParser.contains((CharSequence) errorCode, (CharSequence) "routeHasZeroResults", false, 2, (Object) null) ? MdErrorConstant.ROUTE_HAS_ZERO_RESULTS : NumberParser.contains((CharSequence) errorCode, (CharSequence) "areaNotServed", false, 2, (Object) null) ? MdErrorConstant.AREA_NOT_SERVED : NumberParser.contains((CharSequence) errorCode, (CharSequence) "offerCalculationFailed", false, 2, (Object) null) ? MdErrorConstant.OFFER_CALCULATION_FAILED : NumberParser.contains((CharSequence) errorCode, (CharSequence) "routeNotFound", false, 2, (Object) null) ? MdErrorConstant.ROUTE_NOT_FOUND : MdErrorConstant.UNDEFINED;
    }

    public Object getSource() {
        return source;
    }

    /**
     * The retry flag is stored as given; this class does not derive it from the error.
     */
    public boolean isRetryable() {
        return retryable;
    }
}
