/*
 * Plugin bound to the AboutFragment class that receives ShowAboutEvent from the bus and hands it
 * to the inherited handleEvent. Its createFragment supplies the fragment for that event.
 */
package com.draledor.one.feature.mydriver.plugin.about;

import com.draledor.one.base.plugin.view.EventPlugin;

import org.greenrobot.eventbus.Subscribe;

import unnamed.Intrinsics;

/**
 * Handles the {@link ShowAboutEvent} by providing a {@link AboutFragment}.
 */
public final class ShowAboutEventHandler
        extends EventPlugin<ShowAboutEvent, AboutFragment> {

    public ShowAboutEventHandler() {
        super(AboutFragment.class);
    }

    @Override
    protected AboutFragment createFragment(ShowAboutEvent event) {
        // The event's payload is not used; every event yields a new fragment from the companion.
        Intrinsics.checkParameterIsNotNull(event, "event");
        return AboutFragment.Companion.newInstance();
    }

    @Subscribe
    public void onCapturedEvent(ShowAboutEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        super.handleEvent(event);
    }
}
