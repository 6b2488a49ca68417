/*
 * Links ShowDurationPickerEvent to DurationPickerFragment. The subscribed onEvent hands each event
 * to the base dispatchEvent, and createFragment builds a fragment seeded with the event's initial
 * hour.
 */
package com.draledor.one.feature.mydriver.plugin.durationpicker;

import com.draledor.one.base.plugin.view.EventPluginBase;

import org.greenrobot.eventbus.Subscribe;

public final class DurationPickerPlugin extends EventPluginBase<ShowDurationPickerEvent, DurationPickerFragment> {
    public DurationPickerPlugin() {
        super(DurationPickerFragment.class);
    }

    @Override
    protected DurationPickerFragment createFragment(ShowDurationPickerEvent event) {
        return DurationPickerFragment.Companion.newInstance(event.getInitialTime());
    }

    @Subscribe
    public final void onEvent(ShowDurationPickerEvent event) {
        super.dispatchEvent(event);
    }
}
