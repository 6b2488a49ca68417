/*
 * Tracks whether a customer is logged in from load and logout events, and routes a settings
 * request to either the customer settings screen or the create-account screen.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.common.eventbus.plugincontroller.PluginController;
import com.draledor.one.feature.mydriver.event.CustomerDoLogoutEvent;
import com.draledor.one.feature.mydriver.event.CustomerLoadFailureEvent;
import com.draledor.one.feature.mydriver.event.CustomerLoadSuccessEvent;
import com.draledor.one.feature.mydriver.plugin.createaccount.ShowCreateAccountEvent;
import com.draledor.one.feature.mydriver.plugin.customersettings.ShowCustomerSettingsEvent;

import org.greenrobot.eventbus.Subscribe;

import unnamed.Intrinsics;

public final class CustomerSettingsPluginController extends PluginController {
    /**
     * False until the first CustomerLoadSuccessEvent; a load failure or logout sets it back to
     * false, and the latest of these events decides.
     */
    private boolean loggedIn;

    @Subscribe
    public final void onEvent(CustomerLoadSuccessEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        this.loggedIn = true;
    }

    @Subscribe
    public final void onEvent(CustomerLoadFailureEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        this.loggedIn = false;
    }

    @Subscribe
    public final void onEvent(ShowCustomerSettingsOrLoginEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        if (this.loggedIn) {
            this.postEvent(new ShowCustomerSettingsEvent(null, 1, null));
        } else {
            // A request made while logged out opens create-account instead, carrying the request's
            // payload along.
            this.postEvent(new ShowCreateAccountEvent(null, event.getPayload(), 1, null));
        }

    }

    @Subscribe
    public final void onEvent(CustomerDoLogoutEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        this.loggedIn = false;
    }
}
