package com.draledor.one.base.plugin.alertdialogs.notification;

import com.draledor.one.base.plugin.view.EventPluginBase;

import org.greenrobot.eventbus.Subscribe;

import unnamed.Intrinsics;

public final class ShowAlertDialogNotificationHandler extends EventPluginBase<ShowAlertDialogNotificationEvent, CustomNotificationDialogFragment> {

    @Override
    protected CustomNotificationDialogFragment mapEvent(ShowAlertDialogNotificationEvent event) {
        Intrinsics.b(event, "event");
        return CustomNotificationDialogFragment.Companion.showDialog(event);
    }

    @Subscribe
    public final void onEvent(ShowAlertDialogNotificationEvent event) {
        Intrinsics.b(event, "event");
        super.showFragment(event);
    }

    public ShowAlertDialogNotificationHandler() {
        super(CustomNotificationDialogFragment.class);
    }
}
