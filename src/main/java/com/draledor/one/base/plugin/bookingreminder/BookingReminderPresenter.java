/*
 * Abstract presenter linking the booking reminder view to the event bus. Subclasses supply
 * onItemSelected, which runs when a page click posts BookingReminderViewPagerItemSelectedEvent.
 * attach and stop call register and unregister. BookingReminderViewPager calls them from its
 * window attach and detach.
 */
package com.draledor.one.base.plugin.bookingreminder;

import android.content.Context;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BasePresenter;
import unnamed.Intrinsics;

public abstract class BookingReminderPresenter extends BasePresenter {

    /**
     * setView must have run before this is called. When view is unset, the method throws instead
     * of returning null.
     */
    public final BookingReminderView getView() {
        BookingReminderView view = this.view;
        if (view != null) {
            return view;
        } else {
            Intrinsics.d("view");
            throw null;
        }
    }

    public final void setView(BookingReminderView view) {
        Intrinsics.b(view, (String)"<set-?>");
        this.view = view;
    }

    /**
     * MAIN delivers the click event on the main thread, so onItemSelected runs there.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(BookingReminderViewPagerItemSelectedEvent event) {
        Intrinsics.b(event, "event");
        this.onItemSelected(event.getItem());
    }

    public abstract void onItemSelected(BookingReminderItem item);

    public final Context getContext() {
        return this.context;
    }

    public void attach() {
        register();
    }

    public void stop() {
        unregister();
    }

    public BookingReminderPresenter(Context context) {
        super();
        Intrinsics.b(context, "context");
        this.context = context;
    }

    public BookingReminderView view;
    private final Context context;
}
