/*
 * Shows the address selection screen as a new layer when a ShowAddressSelectionEvent arrives,
 * unless a sticky AppExpiredEvent is present, in which case it posts ShowAppExpiredEvent instead.
 * A boolean flag kept across events is passed to the fragment factory. The offers and
 * connect-flight events set it, a successful reservation creation clears it, and a non-null edit
 * mode on the show event overrides it.
 */
package com.draledor.one.feature.mydriver.plugin.addressselection;

import com.draledor.one.base.plugin.view.DisplayMode;
import com.draledor.one.base.plugin.view.EventViewPlugin;
import com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.offers.ShowOffersBottomSheetEvent;
import com.draledor.one.feature.mydriver.plugin.flighttracking.ShowConnectFlightEvent;
import com.draledor.one.feature.mydriver.plugincontroller.AppExpiredEvent;
import com.draledor.one.feature.mydriver.plugincontroller.RideReservationCreationSuccessEvent;

import org.greenrobot.eventbus.Subscribe;

import unnamed.EventBus2;
import unnamed.Intrinsics;
import unnamed.ShowAppExpiredEvent;

public final class AddressSelectionPlugin extends EventViewPlugin<ShowAddressSelectionEvent, AddressSelectionFragment> {

    /**
     * Set true by ShowOffersBottomSheetEvent or ShowConnectFlightEvent and false by
     * RideReservationCreationSuccessEvent; it is read only when the fragment is created.
     */
    private boolean reservationActive;

    public AddressSelectionPlugin() {
        super(AddressSelectionFragment.class);
    }

    @Override
    protected DisplayMode getDisplayMode(ShowAddressSelectionEvent event) {
        Intrinsics.b(event, "event");
        return DisplayMode.NEW_LAYER;
    }

    @Subscribe
    public final void onEvent(RideReservationCreationSuccessEvent event) {
        Intrinsics.b(event, "event");
        reservationActive = false;
    }

    @Override
    protected AddressSelectionFragment createFragment(ShowAddressSelectionEvent event) {
        Intrinsics.b(event, "event");
        // The source goes through String.valueOf, so a null source reaches the fragment as the
        // text "null".
        return AddressSelectionFragment.FACTORY.newInstance(reservationActive, String.valueOf(event.getSource()), event.getFieldToFocus());
    }

    @Subscribe
    public final void onEvent(ShowOffersBottomSheetEvent event) {
        Intrinsics.b(event, "event");
        reservationActive = true;
    }

    @Subscribe
    public final void onEvent(ShowConnectFlightEvent event) {
        Intrinsics.b(event, "event");
        reservationActive = true;
    }

    @Subscribe
    public void onCapturedEvent(ShowAddressSelectionEvent event) {
        Intrinsics.b(event, "event");

        if (EventBus2.getStickyEvent(AppExpiredEvent.class) != null) {
            postEvent(new ShowAppExpiredEvent());
        } else {
            Boolean editMode = event.getEditMode();
            // A null edit mode keeps the value left by earlier events, and the update happens
            // before handleEvent is called.
            reservationActive = editMode != null ? editMode.booleanValue() : reservationActive;
            super.handleEvent(event);
        }
    }
}
