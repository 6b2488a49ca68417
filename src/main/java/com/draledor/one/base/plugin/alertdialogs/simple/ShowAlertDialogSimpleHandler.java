/*
 * Event-bus subscriber that hands each ShowAlertDialogSimpleEvent to the inherited handleEvent.
 * createFragment builds a SimpleAlertDialogFragment from the event through the fragment's factory.
 * The constructor gives the superclass that fragment class.
 */
package com.draledor.one.base.plugin.alertdialogs.simple;

import com.draledor.one.base.plugin.view.EventPluginBase;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.Intrinsics;

public final class ShowAlertDialogSimpleHandler extends EventPluginBase<ShowAlertDialogSimpleEvent, SimpleAlertDialogFragment> {

    public ShowAlertDialogSimpleHandler() {
        super(SimpleAlertDialogFragment.class);
    }

    @Override
    protected SimpleAlertDialogFragment createFragment(ShowAlertDialogSimpleEvent event) {
        Intrinsics.b(event, "event");
        return SimpleAlertDialogFragment.Factory.newInstance(event);
    }

    /**
     * MAIN_ORDERED queues delivery on the main thread even when the event is posted from it. The
     * dialog is therefore created after the poster's call returns, not inside it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public final void onEvent(ShowAlertDialogSimpleEvent event) {
        Intrinsics.b(event, "event");
        super.handleEvent(event);
    }
}
