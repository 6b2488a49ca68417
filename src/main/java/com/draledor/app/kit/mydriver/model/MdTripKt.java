/*
 * Holds one constant, a default minimum pre-booking time of zero minutes.
 */
package com.draledor.app.kit.mydriver.model;

public final class MdTripKt {

    public static final long DEFAULT_MINIMUM_PRE_BOOKING_TIME_IN_MINUTES = 0L;
}
