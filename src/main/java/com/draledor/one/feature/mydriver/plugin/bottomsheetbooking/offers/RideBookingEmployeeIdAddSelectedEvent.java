package com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.offers;

import java.io.Serializable;

/**
 * Event sent when adding an employee id is selected.
 */
public final class RideBookingEmployeeIdAddSelectedEvent implements Serializable {}
