/*
 * Event carrying the BookingReminderItem whose page was clicked. BookingReminderItemClickListener
 * posts it, and BookingReminderPresenter.onEvent consumes it.
 */
package com.draledor.one.base.plugin.bookingreminder;

import unnamed.Intrinsics;

public final class BookingReminderViewPagerItemSelectedEvent {

    public final BookingReminderItem getItem() {
        return this.item;
    }

    public BookingReminderViewPagerItemSelectedEvent(BookingReminderItem item) {
        super();
        Intrinsics.b(item, (String)"item");
        this.item = item;
    }

    private final BookingReminderItem item;
}
