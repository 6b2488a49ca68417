/*
 * Defines a final options type built from a single boolean argument.
 */
package com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.offers;

public final class OffersLaunchOptions {
    public OffersLaunchOptions(boolean requestPaymentAfterBooking) {
        super();
    }
}
