/*
 * Drives the flight-connect screen from event bus traffic. initPage opens the private flight tab
 * when a private flight is already connected, then registers; stop hides the overlay and
 * unregisters. A new flight connection opens the offers sheet. An offer list update shows the
 * overlay, and finishing or failing that update, or opening a pickup sheet, hides the overlay and
 * closes the screen. A manual-entry request opens the date-time picker at a computed pickup time.
 */
package com.draledor.one.feature.mydriver.plugin.flighttracking;

import com.draledor.app.kit.mydriver.model.MdPrivateFlight;
import com.draledor.app.kit.mydriver.model.MdTrip;
import com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.offers.ShowOffersBottomSheetEvent;
import com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.pickuppoints.ShowPickupGroupsBottomSheetEvent;
import com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.pickuppoints.ShowPickupPointsBottomSheetEvent;
import com.draledor.one.feature.mydriver.plugin.datetimeselection.ShowDateTimePickerEvent;
import com.draledor.one.feature.mydriver.plugincontroller.RideOfferListDoUpdateEvent;
import com.draledor.one.feature.mydriver.plugincontroller.RideOfferListUpdateFailedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.RideOfferListUpdatedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.TripUpdatedEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.threeten.bp.LocalDateTime;

import unnamed.BasePresenter;
import unnamed.TimeHelper;

public final class FlightConnectFragmentPresenter extends BasePresenter {
    private final FlightConnectFragmentView view;

    public FlightConnectFragmentPresenter(final FlightConnectFragmentView view) {
        this.view = view;
    }

    public void initPage() {
        // Read before register, so a connection posted before this screen opened still selects the
        // tab.
        final FlightConnectedEvent flightConnectedEvent = getStickyEvent(FlightConnectedEvent.class);
        if (flightConnectedEvent != null) {
            if (flightConnectedEvent.getFlight() instanceof MdPrivateFlight) {
                view.showConnectPage();
            }
        }
        register();
    }

    public boolean handleBackPress() {
        view.detachFragment();
        return true;
    }

    @Subscribe
    public void onEvent(FlightConnectedEvent event) {
        post(new ShowOffersBottomSheetEvent());
    }

    public void stop() {
        view.hideProgressOverlay();
        unregister();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final RideOfferListDoUpdateEvent event) {
        view.showProgressOverlay();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final RideOfferListUpdatedEvent event) {
        view.hideProgressOverlay();
        view.detachFragment();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final RideOfferListUpdateFailedEvent event) {
        view.hideProgressOverlay();
        view.detachFragment();
    }

    @Subscribe
    public void onEvent(ShowPickupPointsBottomSheetEvent event) {
        view.hideProgressOverlay();
        view.detachFragment();
    }

    @Subscribe
    public void onEvent(ShowPickupGroupsBottomSheetEvent event) {
        view.hideProgressOverlay();
        view.detachFragment();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final RidePickupDateTimeManualEntrySelectedEvent event) {
        TripUpdatedEvent tripUpdatedEvent = getStickyEvent(TripUpdatedEvent.class);
        MdTrip trip = tripUpdatedEvent != null ? tripUpdatedEvent.getTrip() : null;
        TimeHelper timeHelper = new TimeHelper();
        // The earliest pickup is the trusted current time plus the trip's minimum prebooking
        // minutes, or plus 0 when there is no trip.
        LocalDateTime minimumDateTime = timeHelper
                .getTrustedZonedDateTime()
                .plusMinutes((trip != null) ? trip.getMinimumPrebookingTime() : 0L);
        // Uses the trip's own time when set, otherwise 15 minutes after the earliest pickup. For
        // example, a 60-minute minimum prebooking gives now plus 75 minutes, and no trip gives now
        // plus 15.
        LocalDateTime dateTime = trip != null ? trip.getDateTime() != null ? trip.getDateTime() :
                minimumDateTime.plusMinutes(15) :
                minimumDateTime.plusMinutes(15);
        // The source value tags the picker request as coming from the connect-flight screen.
        post(new ShowDateTimePickerEvent(dateTime, true, true, ShowDateTimePickerEvent.PickerSource.CONNECT_FLIGHT));
    }
}
