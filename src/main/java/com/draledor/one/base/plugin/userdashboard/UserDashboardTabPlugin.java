// The account tab of the home screen while a customer is logged in: the MyDriver customer's settings, or the way in.
package com.draledor.one.base.plugin.userdashboard;

import com.draledor.common.eventbus.plugincontroller.PluginController;
import com.draledor.one.feature.mydriver.plugincontroller.ShowCustomerSettingsOrLoginEvent;

import org.greenrobot.eventbus.Subscribe;

import unnamed.Intrinsics;

public final class UserDashboardTabPlugin extends PluginController {

    @Subscribe
    public final void onEvent(ShowUserDashboardTabEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        post(new ShowCustomerSettingsOrLoginEvent());
    }
}
