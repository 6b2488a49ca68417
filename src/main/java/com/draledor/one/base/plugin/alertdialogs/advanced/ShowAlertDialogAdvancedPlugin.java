package com.draledor.one.base.plugin.alertdialogs.advanced;

import com.draledor.one.base.plugin.view.EventPluginBase;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.d40;

public final class ShowAlertDialogAdvancedPlugin extends EventPluginBase<ShowAlertDialogAdvancedEvent, ShowAlertDialogAdvancedFragment> {

    @Override
    protected ShowAlertDialogAdvancedFragment createFragment(ShowAlertDialogAdvancedEvent event) {
        d40.b(event, "event");
        return ShowAlertDialogAdvancedFragment.Factory.newInstance(event);
    }
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public final void onEvent(ShowAlertDialogAdvancedEvent event) {
        d40.b(event, "event");
        super.handleEvent(event);

    }

    public ShowAlertDialogAdvancedPlugin() {
        super(ShowAlertDialogAdvancedFragment.class);
    }
}
