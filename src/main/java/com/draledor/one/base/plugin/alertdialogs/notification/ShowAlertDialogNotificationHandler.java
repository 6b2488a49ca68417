/*
 * Event-bus subscriber for ShowAlertDialogNotificationEvent. onEvent forwards each event to the
 * inherited handleEvent, and createFragment builds a CustomNotificationDialogFragment from the
 * event through the fragment's factory. The constructor gives the superclass that fragment class.
 */
package com.draledor.one.base.plugin.alertdialogs.notification;

import com.draledor.one.base.plugin.view.EventPluginBase;

import org.greenrobot.eventbus.Subscribe;

import unnamed.Intrinsics;

public final class ShowAlertDialogNotificationHandler extends EventPluginBase<ShowAlertDialogNotificationEvent, CustomNotificationDialogFragment> {

    @Override
    protected CustomNotificationDialogFragment createFragment(ShowAlertDialogNotificationEvent event) {
        Intrinsics.b(event, "event");
        return CustomNotificationDialogFragment.Factory.newInstance(event);
    }

    /**
     * No threadMode is set, so EventBus uses its default POSTING mode and delivers on the posting
     * thread. The simple-dialog handler uses MAIN_ORDERED instead.
     */
    @Subscribe
    public final void onEvent(ShowAlertDialogNotificationEvent event) {
        Intrinsics.b(event, "event");
        super.handleEvent(event);
    }

    public ShowAlertDialogNotificationHandler() {
        super(CustomNotificationDialogFragment.class);
    }
}
