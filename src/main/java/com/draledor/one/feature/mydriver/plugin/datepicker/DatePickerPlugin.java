/*
 * Receives each ShowDatePickerEvent from the EventBus and passes it to the base plugin's
 * showFragment. createFragment builds a DatePickerFragment seeded with the event's initial
 * date-time.
 */
package com.draledor.one.feature.mydriver.plugin.datepicker;

import com.draledor.one.base.plugin.view.EventPlugin;

import org.greenrobot.eventbus.Subscribe;

import unnamed.Intrinsics;

public final class DatePickerPlugin extends EventPlugin<ShowDatePickerEvent, DatePickerFragment> {
    public DatePickerPlugin() {
        super(DatePickerFragment.class);
    }

    @Override
    protected DatePickerFragment createFragment(ShowDatePickerEvent event) {
        // The event supplies the only input, the initial date-time that
        // DatePickerFragment.newInstance receives.
        Intrinsics.checkParameterIsNotNull(event, "event");
        return DatePickerFragment.Companion.newInstance(event.getInitialDateTime());
    }

    @Subscribe
    public final void onEvent(ShowDatePickerEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        super.showFragment(event);
    }
}
