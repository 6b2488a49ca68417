/*
 * Turns each ShowCorporateDetailsEvent received from the EventBus into a corporate-details screen.
 * onEvent passes the event to the inherited showFragment, and createFragment builds the fragment
 * from the event's profile.
 */
package com.draledor.one.feature.mydriver.plugin.corporatedetails;

import com.draledor.one.base.plugin.view.EventPlugin;

import org.greenrobot.eventbus.Subscribe;

import unnamed.Intrinsics;

public final class CorporateDetailsPluginHandler extends EventPlugin<ShowCorporateDetailsEvent, CorporateDetailsFragment> {
    @Override
    protected CorporateDetailsFragment createFragment(ShowCorporateDetailsEvent event) {
        Intrinsics.b(event, "event");
        // Only the profile reaches the fragment; the event's source is not used here.
        return CorporateDetailsFragment.Companion.newInstance(event.getProfile());
    }

    @Subscribe
    public final void onEvent(ShowCorporateDetailsEvent event) {
        Intrinsics.b(event, "event");
        super.showFragment(event);
    }

    public CorporateDetailsPluginHandler() {
        super(com.draledor.one.feature.mydriver.plugin.corporatedetails.CorporateDetailsFragment.class);
    }

}
