/*
 * Lets the presenter drive the picker screen: show the ride type, the option visibility config and
 * the selected date-time; show or hide the prebooking warning; and clear the time selection.
 */
package com.draledor.one.feature.mydriver.plugin.datetimeselection;

import com.draledor.one.feature.mydriver.plugin.datetimeselection.TimePickerConfig.RideType;

import org.threeten.bp.LocalDateTime;

public interface DateTimeSelectionView {
  void showRideType(RideType rideType);

  void showTimePickerConfig(TimePickerConfig config);

  void showPrebookingWarning(long miniumPrebookingTime);

  void showSelectedDateTime(LocalDateTime dateTime);

  void hideTimeWarning();

  void clearTimeSelection();
}
