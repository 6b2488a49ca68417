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
    protected SimpleAlertDialogFragment mapEvent(ShowAlertDialogSimpleEvent event) {
        Intrinsics.b(event, "event");
        return SimpleAlertDialogFragment.FACTORY.create(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public final void onEvent(ShowAlertDialogSimpleEvent event) {
        Intrinsics.b(event, "event");
        super.showFragment(event);
    }
}
