/*
 * Turns each BufferTime event into a buffer time picker fragment and lets the base plugin show it.
 * The event's minutes become the picker's preselected value.
 */
package com.draledor.one.feature.mydriver.plugin.buffertime;

import com.draledor.one.base.plugin.view.EventPluginBase;

import org.greenrobot.eventbus.Subscribe;

import unnamed.Intrinsics;

public final class BufferTimePickerEventHandler extends EventPluginBase<BufferTime, BufferTimePickerFragment> {
    public BufferTimePickerEventHandler() {
        super(BufferTimePickerFragment.class);
    }

    @Subscribe
    public void onCapturedEvent(BufferTime event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        super.handleEvent(event);
    }

    @Override
    protected BufferTimePickerFragment createFragment(BufferTime event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        // The value travels through the fragment's arguments, so it is present when setupView
        // preselects it.
        BufferTimePickerFragment fragment = BufferTimePickerFragment.Companion.newInstance(event.getBufferTime());
        return fragment;
    }
}
