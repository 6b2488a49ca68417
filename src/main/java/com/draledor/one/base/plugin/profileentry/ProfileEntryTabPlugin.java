// The account tab of the home screen while no Sixt user is logged in: the MyDriver account, its settings or the way in.
package com.draledor.one.base.plugin.profileentry;

import com.draledor.common.eventbus.plugincontroller.PluginController;
import com.draledor.one.feature.mydriver.plugincontroller.ShowCustomerSettingsOrLoginEvent;

import org.greenrobot.eventbus.Subscribe;

import unnamed.Intrinsics;

public final class ProfileEntryTabPlugin extends PluginController {

    @Subscribe
    public final void onEvent(ShowProfileEntryTabEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        post(new ShowCustomerSettingsOrLoginEvent());
    }
}
