/*
 * Opens the date-and-time selection dialog when a ShowDateTimePickerEvent arrives on the event
 * bus. The base class's handleEvent does the work, and createDialog builds the dialog from the
 * event's selected date-time, manual-entry flag and airport-pickup flag.
 */
package com.draledor.one.feature.mydriver.plugin.datetimeselection;

import com.draledor.one.base.plugin.view.EventPluginBase;

import org.greenrobot.eventbus.Subscribe;

public final class DateTimePickerPlugin extends EventPluginBase<ShowDateTimePickerEvent, DateTimeSelectionDialog> {

  @Override
  protected DateTimeSelectionDialog createDialog(ShowDateTimePickerEvent event) {
    return DateTimeSelectionDialog.factory.newInstance(event.getSelectedDateTime(), event.getManualEntry(),
        event.getShouldIgnoreAirportPickup());
  }

  @Subscribe
  public final void onEvent(ShowDateTimePickerEvent event) {
    super.handleEvent(event);
  }

  public DateTimePickerPlugin() {
    super(DateTimeSelectionDialog.class);
  }
}
