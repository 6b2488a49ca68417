package com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.offers;

import java.io.Serializable;

/**
 * Event sent when adding a phone number is selected.
 */
public final class RideBookingPhoneNumberAddSelectedEvent implements Serializable {}
