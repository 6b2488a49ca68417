/*
 * Bridges ShowTermsOnDemandWebViewEvent to the screen. The bus delivers the event to onEvent,
 * which passes it to the inherited show, and createFragment builds a TermsOnDemandWebViewFragment
 * from the event's title and URL.
 */
package com.draledor.one.feature.mydriver.plugin.termsondemand.termsondemandwebview;

import com.draledor.one.base.plugin.view.EventViewPlugin;

import org.greenrobot.eventbus.Subscribe;

import unnamed.Intrinsics;

public final class TermsOnDemandWebViewPlugin extends EventViewPlugin<ShowTermsOnDemandWebViewEvent, TermsOnDemandWebViewFragment> {
    public TermsOnDemandWebViewPlugin() {
        super(TermsOnDemandWebViewFragment.class);
    }

    @Override
    protected TermsOnDemandWebViewFragment createFragment(ShowTermsOnDemandWebViewEvent event) {
        Intrinsics.b(event, "event");
        return TermsOnDemandWebViewFragment.Companion.newInstance(event.getTitle(), event.getUrl());
    }

    @Subscribe
    public final void onEvent(ShowTermsOnDemandWebViewEvent event) {
        Intrinsics.b(event, "event");
        super.show(event);
    }
}
