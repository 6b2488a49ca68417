/*
 * Shows the create-account screen whenever a ShowCreateAccountEvent arrives on the event bus. The
 * subscriber passes each event to the base EventPlugin. The two overrides supply a fragment built
 * from the event's login redirect and put it on a vertical new layer for every event.
 */
package com.draledor.one.feature.mydriver.plugin.createaccount;

import com.draledor.one.base.plugin.view.EventPlugin;
import com.draledor.one.base.plugin.view.LayerPosition;

import org.greenrobot.eventbus.Subscribe;

import unnamed.Intrinsics;

public final class CreateAccountPlugin extends EventPlugin<ShowCreateAccountEvent, CreateAccountFragment> {

    public CreateAccountPlugin() {
        super(CreateAccountFragment.class);
    }

    @Override
    protected CreateAccountFragment createFragment(ShowCreateAccountEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        return CreateAccountFragment.Companion.newInstance(event.getRedirect());
    }

    @Override
    protected LayerPosition getPresentationMode(ShowCreateAccountEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        return LayerPosition.VERTICAL_NEW_LAYER;
    }

    /**
     * Null events are rejected here, before the base plugin sees them.
     */
    @Subscribe
    public void onCapturedEvent(ShowCreateAccountEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        super.handleEvent(event);
    }
}
