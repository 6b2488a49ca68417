/*
 * An immutable value that records which picker options are visible, along with the minimum
 * prebooking time. The presenter builds it and hands it to the view, and it also defines the ride
 * types. Equality and hashing use all seven fields, so two configs built from the same inputs
 * compare equal and hash alike.
 */
package com.draledor.one.feature.mydriver.plugin.datetimeselection;

import java.io.Serializable;

public final class TimePickerConfig implements Serializable {
  private final boolean rideNowVisible;
  private final boolean scheduleVisible;
  private final boolean connectFlightVisible;
  private final boolean dateTimeVisible;
  private final boolean scheduleLabelVisible;
  private final boolean noOnDemandInfoVisible;
  /**
   * Copied from the trip's minimum prebooking time, which the presenter treats as minutes.
   */
  private final long minPreBookingTime;

  public TimePickerConfig(
      boolean rideNowVisible,
      boolean scheduleVisible,
      boolean connectFlightVisible,
      boolean dateTimeVisible,
      boolean scheduleLabelVisible,
      boolean noOnDemandInfoVisible,
      long minPreBookingTime) {
    this.rideNowVisible = rideNowVisible;
    this.scheduleVisible = scheduleVisible;
    this.connectFlightVisible = connectFlightVisible;
    this.dateTimeVisible = dateTimeVisible;
    this.scheduleLabelVisible = scheduleLabelVisible;
    this.noOnDemandInfoVisible = noOnDemandInfoVisible;
    this.minPreBookingTime = minPreBookingTime;
  }

  public final boolean isScheduleLabelVisible() {
    return this.scheduleLabelVisible;
  }

  public final boolean isNoOnDemandInfoVisible() {
    return this.noOnDemandInfoVisible;
  }

  public final boolean isRideNowVisible() {
    return this.rideNowVisible;
  }

  public final boolean isScheduleVisible() {
    return this.scheduleVisible;
  }

  public final boolean isConnectFlightVisible() {
    return this.connectFlightVisible;
  }

  public final boolean isDateTimeVisible() {
    return this.dateTimeVisible;
  }

  public final long getMinPreBookingTime() {
    return this.minPreBookingTime;
  }

  /**
   * The same reference is equal at once. Otherwise only another TimePickerConfig with all seven
   * fields equal matches, and null or any other type gives false.
   */
  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof TimePickerConfig) {
        TimePickerConfig other = (TimePickerConfig)o;
        if (this.rideNowVisible == other.rideNowVisible &&
            this.scheduleVisible == other.scheduleVisible &&
            this.connectFlightVisible == other.connectFlightVisible &&
            this.dateTimeVisible == other.dateTimeVisible &&
            this.scheduleLabelVisible == other.scheduleLabelVisible &&
            this.noOnDemandInfoVisible == other.noOnDemandInfoVisible &&
            this.minPreBookingTime == other.minPreBookingTime) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // Each boolean counts as 1 or 0, and the running result is multiplied by 31 before the next
    // field is added, so field order affects the hash. For example, with only rideNowVisible true
    // and a zero time, the result is 1 multiplied by 31 six times.
    int result = this.rideNowVisible ? 1 : 0;
    result = result * 31 + (this.scheduleVisible ? 1 : 0);
    result = result * 31 + (this.connectFlightVisible ? 1 : 0);
    result = result * 31 + (this.dateTimeVisible ? 1 : 0);
    result = result * 31 + (this.scheduleLabelVisible ? 1 : 0);
    result = result * 31 + (this.noOnDemandInfoVisible ? 1 : 0);
    // Folds the long's high 32 bits into its low 32 bits before the cast; a value of 30 adds
    // exactly 30, since its high half is zero.
    result = result * 31 + (int)(this.minPreBookingTime ^ this.minPreBookingTime >>> 32);
    return result;
  }

  @Override
  public String toString() {
    return "TimePickerConfig(rideNowVisible=" + this.rideNowVisible + ", scheduleVisible=" + this.scheduleVisible + ", connectFlightVisible=" + this.connectFlightVisible + ", dateTimeVisible=" + this.dateTimeVisible + ", scheduleLabelVisible=" + this.scheduleLabelVisible + ", noOnDemandInfoVisible=" + this.noOnDemandInfoVisible + ", minPreBookingTime=" + this.minPreBookingTime + ")";
  }

  /**
   * The ride type the presenter resolves and the picker shows; it decides which time, if any, a
   * confirm publishes.
   */
  public enum RideType {
    ON_DEMAND,
    SCHEDULED,
    CONNECTED_FLIGHT,

  }
}
