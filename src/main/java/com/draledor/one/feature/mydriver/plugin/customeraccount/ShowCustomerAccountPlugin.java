/*
 * Listens for ShowCustomerAccountEvent and forwards it to EventPlugin.handleEvent, with
 * createFragment supplying a new CustomerAccountFragment from its factory.
 */
package com.draledor.one.feature.mydriver.plugin.customeraccount;

import com.draledor.one.base.plugin.view.EventPlugin;

import org.greenrobot.eventbus.Subscribe;

public final class ShowCustomerAccountPlugin extends EventPlugin<ShowCustomerAccountEvent, CustomerAccountFragment> {

    @Override
    protected CustomerAccountFragment createFragment(ShowCustomerAccountEvent e) {
        return CustomerAccountFragment.factory.newInstance();
    }

    @Subscribe
    public void onCapturedEvent(ShowCustomerAccountEvent e) {
        super.handleEvent(e);
    }

    public ShowCustomerAccountPlugin() {
        // Passes the fragment class to EventPlugin, matching the second type argument.
        super(CustomerAccountFragment.class);
    }
}
