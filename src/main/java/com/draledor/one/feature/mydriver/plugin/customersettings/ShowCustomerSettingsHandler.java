/*
 * Opens the customer settings screen. Each ShowCustomerSettingsEvent from the bus is passed to
 * EventPlugin.handleEvent. The overrides supply a new CustomerSettingsFragment and the
 * VERTICAL_NEW_LAYER position.
 */
package com.draledor.one.feature.mydriver.plugin.customersettings;

import com.draledor.one.base.plugin.view.EventPlugin;
import com.draledor.one.base.plugin.view.LayerPosition;

import org.greenrobot.eventbus.Subscribe;

import unnamed.Intrinsics;

public final class ShowCustomerSettingsHandler extends EventPlugin<ShowCustomerSettingsEvent, CustomerSettingsFragment> {
    public ShowCustomerSettingsHandler() {
        super(CustomerSettingsFragment.class);
    }

    @Override // com.draledor.one.base.plugin.view.EventPlugin
    protected CustomerSettingsFragment createFragment(ShowCustomerSettingsEvent showCustomerSettingsEvent) {
        Intrinsics.checkNotNullParameter(showCustomerSettingsEvent, "event");
        return CustomerSettingsFragment.companion.newInstance();
    }

    @Override // com.draledor.one.base.plugin.view.EventPlugin
    protected LayerPosition getLayer(ShowCustomerSettingsEvent showCustomerSettingsEvent) {
        Intrinsics.checkNotNullParameter(showCustomerSettingsEvent, "event");
        return LayerPosition.VERTICAL_NEW_LAYER;
    }

    @Subscribe
    public final void onEvent(ShowCustomerSettingsEvent showCustomerSettingsEvent) {
        Intrinsics.checkNotNullParameter(showCustomerSettingsEvent, "event");
        handleEvent(showCustomerSettingsEvent);
    }
}
