package com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.offers;

import java.io.Serializable;

/**
 * Event sent when selecting the default payment method is selected.
 */
public final class RideBookingPaymentMethodSelectDefaultSelectedEvent implements Serializable {}
