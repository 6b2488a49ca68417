/*
 * Joins a date pick and a later time pick into one LocalDateTime posted as DateTimeSelectedEvent.
 * The date must arrive first, and the component only receives either event while registered on the
 * bus.
 */
package com.draledor.one.feature.mydriver.plugin.flighttracking;

import com.draledor.one.feature.mydriver.EventBusComponent;
import com.draledor.one.feature.mydriver.plugin.datepicker.DateSelectedEvent;
import com.draledor.one.feature.mydriver.plugin.datepicker.ShowDatePickerEvent;
import com.draledor.one.feature.mydriver.plugin.timepicker.TimeSelectedEvent;

import org.greenrobot.eventbus.Subscribe;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

public final class DateTimePickerPlugin extends EventBusComponent {

    /**
     * The last date picked. It is never cleared, so later time picks reuse it.
     */
    private LocalDate selectedDate;

    public final void showDatePicker(LocalDateTime dateTime) {
        post(new ShowDatePickerEvent(dateTime));
    }

    public final void hideDatePicker() {
        register();
    }

    public final void cancelTimePicker() {
        unregister();
    }

    @Subscribe
    public final void onEvent(DateSelectedEvent event) {
        selectedDate = event.getDate();
    }

    @Subscribe
    public final void onEvent(TimeSelectedEvent event) {
        LocalDate date = selectedDate;
        // A time picked before any date is dropped and no event is posted.
        if (date != null) {
            LocalDateTime dateTime = LocalDateTime.of(date, event.getTime());
            post(new DateTimeSelectedEvent(dateTime));
        }
    }
}
