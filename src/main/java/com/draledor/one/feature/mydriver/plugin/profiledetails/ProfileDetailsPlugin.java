/*
 * Opens a ProfileDetailsFragment for each ShowProfileDetailsEvent, built from the event's profile,
 * customer and use case. The use case also chooses the layer position. The subscribed handler
 * passes events to the base class's handleEvent.
 */
package com.draledor.one.feature.mydriver.plugin.profiledetails;

import com.draledor.one.base.plugin.view.EventPlugin;
import com.draledor.one.base.plugin.view.LayerPosition;

import org.greenrobot.eventbus.Subscribe;

import unnamed.Intrinsics;

public final class ProfileDetailsPlugin extends EventPlugin<ShowProfileDetailsEvent, ProfileDetailsFragment> {
    @Override
    protected ProfileDetailsFragment createFragment(ShowProfileDetailsEvent event) {
        Intrinsics.b(event, "event");
        return ProfileDetailsFragment.Factory.newInstance(event.getProfile(), event.getCustomer(), event.getUseCase());
    }

    @Override
    protected LayerPosition getLayerPosition(ShowProfileDetailsEvent event) {
        Intrinsics.b(event, "event");
        // BOOKING opens a new vertical layer. SETTINGS, the only other ProfileUseCase value, stays
        // in the same layer and moves horizontally.
        LayerPosition position = event.getUseCase() == ProfileUseCase.BOOKING ? LayerPosition.VERTICAL_NEW_LAYER : LayerPosition.HORIZONTAL_SAME_LAYER;
        return position;
    }

    @Subscribe
    public final void onEvent(ShowProfileDetailsEvent event) {
        Intrinsics.b(event, "event");
        super.handleEvent(event);
    }

    public ProfileDetailsPlugin() {
        super(ProfileDetailsFragment.class);
    }
}
