// The account tab of the home screen while no customer is logged in: the way in, on to the customer settings once logged in.
package com.draledor.one.base.plugin.profileentry;

import com.draledor.common.eventbus.plugincontroller.PluginController;
import com.draledor.one.feature.mydriver.plugin.createaccount.ShowCreateAccountEvent;
import com.draledor.one.feature.mydriver.plugin.login.LoginRedirect;

import org.greenrobot.eventbus.Subscribe;

import unnamed.Intrinsics;

public final class ProfileEntryTabPlugin extends PluginController {

    @Subscribe
    public final void onEvent(ShowProfileEntryTabEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        post(new ShowCreateAccountEvent(new LoginRedirect.CustomerSettings(), null));
    }
}
