/*
 * Listens on the event bus for ShowTimePickerEvent and passes each one to the inherited show;
 * createFragment turns an event into a TimePickerFragment seeded with the event's LocalDateTime.
 */
package com.draledor.one.feature.mydriver.plugin.timepicker;

import com.draledor.one.base.plugin.view.EventPluginBase;

import org.greenrobot.eventbus.Subscribe;

import unnamed.Intrinsics;

public final class ShowTimePickerPlugin extends EventPluginBase<ShowTimePickerEvent, TimePickerFragment> {
    public ShowTimePickerPlugin() {
        super(TimePickerFragment.class);
    }

    @Override
    protected TimePickerFragment createFragment(ShowTimePickerEvent event) {
        Intrinsics.b(event, "event");
        return TimePickerFragment.Companion.newInstance(event.getInitialTime());
    }

    @Subscribe
    public final void onEvent(ShowTimePickerEvent event) {
        Intrinsics.b(event, "event");
        super.show(event);
    }
}
