package com.draledor.one.base.plugin.alertdialogs.custom;

import com.draledor.one.base.plugin.view.EventPluginBase;

import org.greenrobot.eventbus.Subscribe;

import unnamed.d40;

public final class ShowAlertDialogCustomPlugin extends EventPluginBase<ShowAlertDialogCustomEvent, ShowAlertDialogCustomFragment> {

    @Override
    protected ShowAlertDialogCustomFragment createFragment(ShowAlertDialogCustomEvent event) {
        d40.b(event, "event");
        return ShowAlertDialogCustomFragment.Factory.newInstance(event);
    }

    @Subscribe
    public final void onEvent(ShowAlertDialogCustomEvent event) {
        d40.b(event, "event");
        super.handleEvent(event);
    }

    public ShowAlertDialogCustomPlugin() {
        super(ShowAlertDialogCustomFragment.class);
    }
}
