/*
 * Contract the presenter uses to push the current list of reminders to whatever displays them.
 */
package com.draledor.one.base.plugin.bookingreminder;

import java.util.List;

public interface BookingReminderView {
    void showReminders(List<BookingReminderItem> bookingReminders);
}
