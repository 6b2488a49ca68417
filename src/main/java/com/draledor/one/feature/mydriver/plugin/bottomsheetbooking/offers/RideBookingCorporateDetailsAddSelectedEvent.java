package com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.offers;

import java.io.Serializable;

/**
 * Event sent when adding corporate details is selected.
 */
public final class RideBookingCorporateDetailsAddSelectedEvent implements Serializable {}
