package com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.offers;

import java.io.Serializable;

/**
 * Event sent when adding a payment method is selected.
 */
public final class RideBookingPaymentMethodAddSelectedEvent implements Serializable {}
