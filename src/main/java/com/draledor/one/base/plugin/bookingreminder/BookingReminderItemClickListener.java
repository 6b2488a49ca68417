/*
 * Click handler attached to each pager page. On click it posts, through EventBus2, a
 * BookingReminderViewPagerItemSelectedEvent carrying its item; BookingReminderPresenter receives
 * that on the main thread and passes the item to onItemSelected.
 */
package com.draledor.one.base.plugin.bookingreminder;

import android.view.View;

import unnamed.EventBus2;

final class BookingReminderItemClickListener implements View.OnClickListener {
    final BookingReminderItem item;

    public final void onClick(View v) {
        EventBus2.post((new BookingReminderViewPagerItemSelectedEvent(this.item)));
    }

    BookingReminderItemClickListener(BookingReminderItem item) {
        this.item = item;
    }
}
