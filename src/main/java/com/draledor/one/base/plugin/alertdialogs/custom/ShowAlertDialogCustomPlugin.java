/*
 * Receives ShowAlertDialogCustomEvent from the greenrobot EventBus and passes it to
 * EventPluginBase.handleEvent; createFragment turns an event into its dialog fragment through the
 * fragment factory, and the constructor gives the base the fragment class.
 */
package com.draledor.one.base.plugin.alertdialogs.custom;

import com.draledor.one.base.plugin.view.EventPluginBase;

import org.greenrobot.eventbus.Subscribe;

import kotlin.jvm.internal.Intrinsics;

public final class ShowAlertDialogCustomPlugin extends EventPluginBase<ShowAlertDialogCustomEvent, ShowAlertDialogCustomFragment> {

    @Override
    protected ShowAlertDialogCustomFragment createFragment(ShowAlertDialogCustomEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        return ShowAlertDialogCustomFragment.Factory.newInstance(event);
    }

    /**
     * The default POSTING mode delivers on the poster's own thread, unlike the MAIN_ORDERED mode
     * used for the advanced dialog.
     */
    @Subscribe
    public final void onEvent(ShowAlertDialogCustomEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        super.handleEvent(event);
    }

    public ShowAlertDialogCustomPlugin() {
        super(ShowAlertDialogCustomFragment.class);
    }
}
