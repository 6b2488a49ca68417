/*
 * Opens the add-card screen whenever a ShowCreditCardAddEvent is posted on the event bus. The
 * subscriber passes each event to the base EventPlugin. The overrides build the fragment for the
 * event's profile id and choose its layer from the event's use case.
 */
package com.draledor.one.feature.mydriver.plugin.creditcard;

import com.draledor.one.base.plugin.view.EventPlugin;
import com.draledor.one.base.plugin.view.LayerPosition;
import com.draledor.one.feature.mydriver.plugin.profiledetails.ProfileUseCase;

import org.greenrobot.eventbus.Subscribe;

import unnamed.Intrinsics;

public final class CreditCardAddPlugin extends EventPlugin<ShowCreditCardAddEvent, AddCreditCardFragment> {
    @Subscribe
    public final void onEvent(ShowCreditCardAddEvent showCreditCardAddEvent) {
        Intrinsics.checkParameterIsNotNull(showCreditCardAddEvent, "event");
        super.handleEvent(showCreditCardAddEvent);
    }

    public CreditCardAddPlugin() {
        super(AddCreditCardFragment.class);
    }

    @Override
    protected LayerPosition getPresentationMode(ShowCreditCardAddEvent showCreditCardAddEvent) {
        Intrinsics.checkParameterIsNotNull(showCreditCardAddEvent, "event");
        // BOOKING opens the form on a new vertical layer; any other use case gets the horizontal
        // same-layer position.
        if (showCreditCardAddEvent.getUseCase() == ProfileUseCase.BOOKING) {
            return LayerPosition.VERTICAL_NEW_LAYER;
        }
        return LayerPosition.HORIZONTAL_SAME_LAYER;
    }

    @Override
    protected AddCreditCardFragment createFragment(ShowCreditCardAddEvent showCreditCardAddEvent) {
        Intrinsics.checkParameterIsNotNull(showCreditCardAddEvent, "event");
        // Only the profile id reaches the fragment; the use case is used for the layer choice
        // alone.
        return AddCreditCardFragment.FACTORY.newInstance(showCreditCardAddEvent.getProfileId());
    }
}
