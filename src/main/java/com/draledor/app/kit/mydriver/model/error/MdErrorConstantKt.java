/*
 * Classifies an error string as a ride-offer error when any one of six fixed markers, such as
 * voucher or areaNotServed, matches it.
 */
package com.draledor.app.kit.mydriver.model.error;

import unnamed.NullChecks;
import unnamed.NumberParser;

public final class MdErrorConstantKt {
    public static final boolean isRideOfferError(String $this$isRideOfferError) {
        NullChecks.checkParameterNotNull($this$isRideOfferError, "$this$isRideOfferError");

        // Each NumberParser.contains call tests one marker, and the calls are joined with ||, so
        // evaluation stops at the first match; a string holding tooEarlyBookingTime returns true
        // at the second test and the rest are skipped.
        return NumberParser.contains((CharSequence) $this$isRideOfferError, (CharSequence) "voucher", false, 2, (Object) null) || NumberParser.contains((CharSequence) $this$isRideOfferError, (CharSequence) "tooEarlyBookingTime", false, 2, (Object) null) || NumberParser.contains((CharSequence) $this$isRideOfferError, (CharSequence) "routeHasZeroResults", false, 2, (Object) null) || NumberParser.contains((CharSequence) $this$isRideOfferError, (CharSequence) "areaNotServed", false, 2, (Object) null) || NumberParser.contains((CharSequence) $this$isRideOfferError, (CharSequence) "offerCalculationFailed", false, 2, (Object) null) || NumberParser.contains((CharSequence) $this$isRideOfferError, (CharSequence) "routeNotFound", false, 2, (Object) null);
    }
}
