/*
 * Listens on the event bus for ShowTermsOnDemandEvent and hands each one to the base plugin's
 * showFragment; createFragment builds the TermsOnDemandFragment from the event's partner name and
 * terms URL.
 */
package com.draledor.one.feature.mydriver.plugin.termsondemand;

import com.draledor.one.base.plugin.view.EventViewPlugin;

import org.greenrobot.eventbus.Subscribe;

import unnamed.Intrinsics;

public final class TermsOnDemandPlugin extends EventViewPlugin<ShowTermsOnDemandEvent, TermsOnDemandFragment> {

    public TermsOnDemandPlugin() {
        super(TermsOnDemandFragment.class);
    }

    @Override // com.draledor.one.base.plugin.view.EventViewPlugin
    protected TermsOnDemandFragment createFragment(ShowTermsOnDemandEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        TermsOnDemandFragment.TermsOnDemandFragmentFactory factory = TermsOnDemandFragment.FACTORY;
        return factory.newInstance(event.getPartnerCompany(), event.getTermsUrl());
    }

    @Subscribe
    public final void onEvent(ShowTermsOnDemandEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        showFragment(event);
    }
}
