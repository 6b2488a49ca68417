/*
 * Receives ShowAlertDialogAdvancedEvent from the greenrobot EventBus and passes it to
 * EventPluginBase.handleEvent; createFragment builds the dialog fragment for an event through its
 * factory, and the constructor gives the base the fragment class it manages.
 */
package com.draledor.one.base.plugin.alertdialogs.advanced;

import com.draledor.one.base.plugin.view.EventPluginBase;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import kotlin.jvm.internal.Intrinsics;

public final class ShowAlertDialogAdvancedPlugin extends EventPluginBase<ShowAlertDialogAdvancedEvent, ShowAlertDialogAdvancedFragment> {

    @Override
    protected ShowAlertDialogAdvancedFragment createFragment(ShowAlertDialogAdvancedEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        return ShowAlertDialogAdvancedFragment.Factory.newInstance(event);
    }
    /**
     * MAIN_ORDERED queues delivery on the main thread, so the poster never blocks, even when it
     * posts from the main thread itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public final void onEvent(ShowAlertDialogAdvancedEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        super.handleEvent(event);

    }

    public ShowAlertDialogAdvancedPlugin() {
        super(ShowAlertDialogAdvancedFragment.class);
    }
}
