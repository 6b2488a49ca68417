/*
 * Drives the ongoing-ride bottom sheet from live ride tracking. start registers the presenter,
 * picks a sheet from the current status and requests tracking for the reservation; stop ends
 * tracking and unregisters, so the two must be paired. Each RideTrackUpdateEvent replaces the
 * stored snapshot and re-runs the status mapping, which posts a sticky show-event that this
 * presenter's own handlers receive. Those handlers use state to render each sheet once and clear
 * the other sheet's sticky event. Completion and cancellation close the view and hand off to the
 * rating or driver-not-found screens.
 */
package com.draledor.one.feature.mydriver.plugin.bottomsheetpostbooking.bottomsheetcoordinator;

import com.draledor.app.kit.mydriver.model.MdOngoingRideUpdate;
import com.draledor.app.kit.mydriver.model.MdRide;
import com.draledor.app.kit.mydriver.model.MdRoamingType;
import com.draledor.app.kit.mydriver.model.MdVehicle;
import com.draledor.app.kit.mydriver.model.MdVehicleType;
import com.draledor.one.feature.mydriver.RideCancelFailureEvent;
import com.draledor.one.feature.mydriver.RideCancelSuccessEvent;
import com.draledor.one.feature.mydriver.RideDoCancelEvent;
import com.draledor.one.feature.mydriver.plugin.drivernotfound.ShowDriverNotFoundEvent;
import com.draledor.one.feature.mydriver.plugin.ratearide.ShowRateARideEvent;
import com.draledor.one.feature.mydriver.plugin.ridenotifications.RideRemindersDoUpdateEvent;
import com.draledor.one.feature.mydriver.plugin.ridenotifications.RideRemindersUpdatedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.RideTrackDoStartEvent;
import com.draledor.one.feature.mydriver.plugincontroller.RideTrackDoStopEvent;
import com.draledor.one.feature.mydriver.plugincontroller.RideTrackUpdateEvent;
import com.draledor.one.feature.mydriver.plugincontroller.eventlogging.AnalyticsOnDemandCollapsedEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BasePresenter;
import unnamed.CollectionUtils;
import unnamed.EventBus2;
import unnamed.Intrinsics;
import unnamed.TutorialPreferences;

public final class RideBottomSheetPresenter extends BasePresenter {
    private final RideBottomSheetView view;
    /**
     * Replaced only when RideRemindersUpdatedEvent carries a ride with the same reservation id.
     */
    private MdRide ride;
    private TutorialPreferences tutorialPreferences;
    /**
     * Latest tracking snapshot; until the first track update it is built from the ride's own
     * fields, so status mapping works right after start.
     */
    private MdOngoingRideUpdate ongoingRideUpdate;
    /**
     * Sticky show-events that dismissSheetsExcept may remove. It holds only the driver-search
     * event, so switching to the accepted sheet removes the sticky driver-search event, and
     * switching to driver search removes nothing.
     */
    private final List<Class<?>> pendingEventClasses;
    /**
     * Sheet currently shown; the show handlers compare against it to skip re-rendering the same
     * sheet.
     */
    private RideBottomSheetState state;
    /**
     * Status from the previous update, used to post a reminder refresh only when the status
     * actually changes.
     */
    private MdRide.Status lastStatus;

    public RideBottomSheetPresenter(RideBottomSheetView view, MdRide ride, TutorialPreferences tutorialPreferences) {
        super();
        Intrinsics.b(view, "view");
        Intrinsics.b(ride, "ride");
        Intrinsics.b(tutorialPreferences, "tutorialPreferences");
        RideBottomSheetView rideBottomSheetView = view;
        this.view = rideBottomSheetView;
        this.ride = ride;
        this.tutorialPreferences = tutorialPreferences;
        this.ongoingRideUpdate = new MdOngoingRideUpdate(this.ride.getReservationId(), this.ride.isOnDemand(), this.ride.getStatus(), this.ride.getDriver(), this.ride.getVehicle(), this.ride.getLocation(), 0, 64, null);
        this.pendingEventClasses = CollectionUtils.listOf(ShowDriverSearchBottomSheetEvent.class);
        this.state = RideBottomSheetState.UNDEFINED;
        this.lastStatus = this.ride.getStatus();
    }

    // Removes the sticky events of all other sheets; nothing is removed when klass is null.
    private final void dismissSheetsExcept(Class<?> klass) {
        List<Class<?>> otherSheets = new ArrayList<>();
        for (Class<?> pendingEventClass : this.pendingEventClasses) {
            if (klass != null && !Intrinsics.areEqual(pendingEventClass, klass)) {
                otherSheets.add(pendingEventClass);
            }
        }
        for (Class<?> sheetEventClass : otherSheets) {
            EventBus2.removeStickyEvent(sheetEventClass);
        }
    }

    /**
     * Maps the snapshot status to an action; a status matching none of these branches leaves the
     * sheet as it is. Accepted, arrived and started all lead to the same accepted sheet, so once
     * it is shown, moving from accepted to arrived to started triggers no new showRideAccepted
     * call.
     */
    private final void updateSheetForRideStatus() {
        if (this.ongoingRideUpdate.isRequested() | this.ongoingRideUpdate.isPending()) {
            postSticky(new ShowDriverSearchBottomSheetEvent());
        } else if (this.ongoingRideUpdate.isAccepted() | this.ongoingRideUpdate.isArrived()) {
            postSticky(new ShowRideAcceptedBottomSheetEvent());
        } else if (this.ongoingRideUpdate.isStarted()) {
            postSticky(new ShowRideAcceptedBottomSheetEvent());
        } else if (this.ongoingRideUpdate.isCompleted()) {
            // Completion closes the sheet before the rating screen is requested.
            this.view.hideProgress();
            this.view.close();
            post(new ShowRateARideEvent(this.ride, 0, RideBottomSheetView.class.getName(), 2, null));
        } else if (this.ongoingRideUpdate.isCanceled()) {
            // Cancellation re-posts the driver-search sheet as sticky, then requests the
            // driver-not-found screen and closes this sheet.
            postSticky(new ShowDriverSearchBottomSheetEvent());
            post(new ShowDriverNotFoundEvent());
            this.view.hideProgress();
            this.view.close();
        }
    }

    /**
     * Reports whether a driver was assigned, judged by a non-null driver in the snapshot, then
     * resets and closes the sheet. It always returns true.
     */
    public final boolean onSheetCollapsed() {
        post(new AnalyticsOnDemandCollapsedEvent(this.ongoingRideUpdate.getDriver() != null));
        this.view.resetSheet();
        this.view.close();
        return true;
    }

    public final void checkTaxiRoaming() {
        // The tutorial shows only for a TAXI roaming type and only until the preference is set. A
        // null vehicle or vehicle type counts as non-taxi.
        if (!this.tutorialPreferences.isTaxiTutorialShown()) {
            MdVehicle vehicle = this.ride.getVehicle();
            MdVehicleType vehicleType;
            MdRoamingType roamingType;
            if (vehicle != null && (vehicleType = vehicle.getVehicleType()) != null) {
                roamingType = vehicleType.getRoamingType();
            } else {
                roamingType = null;
            }
            if (roamingType == MdRoamingType.TAXI) {
                this.view.showTaxiTutorial();
            }
        }
    }

    /**
     * Hides the tutorial without setting the preference, so checkTaxiRoaming can show it again
     * later.
     */
    public final void refreshView() {
        this.view.hideTaxiTutorial();
    }

    public final void dismissTutorialAndRefresh() {
        // Persisting the flag first stops checkTaxiRoaming from showing the tutorial again.
        this.tutorialPreferences.setTaxiTutorialShown(true);
        this.view.hideTaxiTutorial();
    }

    public final void start() {
        // Registering before the sheet events are posted lets this presenter's own handlers
        // receive them.
        register();
        updateSheetForRideStatus();
        post(new RideTrackDoStartEvent(this.ride.getReservationId()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(RideTrackUpdateEvent event) {
        Intrinsics.b(event, "event");
        this.ongoingRideUpdate = event.getRideUpdate();
        // For example, ACCEPTED followed by ACCEPTED posts no reminder refresh, while ACCEPTED
        // followed by STARTED posts one and records STARTED.
        if (this.lastStatus != event.getRideUpdate().getStatus()) {
            this.lastStatus = event.getRideUpdate().getStatus();
            post(new RideRemindersDoUpdateEvent(false, 1, null));
        }
        // Runs on every update, even without a status change; the state guards in the show
        // handlers prevent redundant re-rendering.
        updateSheetForRideStatus();
    }

    public final void stop() {
        post(new RideTrackDoStopEvent(this.ride.getReservationId()));
        unregister();
    }

    @Subscribe
    public final void onEvent(RideRemindersUpdatedEvent event) {
        Intrinsics.b(event, "event");
        // Linear search for the first ride whose reservation id matches the current one. If none
        // matches, the current ride is kept.
        Iterator<MdRide> it = event.getRides().iterator();
        Object obj;
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((MdRide) obj).getReservationId() == this.ride.getReservationId()) {
                break;
            }
        }
        MdRide updatedRide = (MdRide) obj;
        if (updatedRide != null) {
            this.ride = updatedRide;
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onEvent(ShowDriverSearchBottomSheetEvent event) {
        Intrinsics.b(event, "event");
        // The guard turns repeated or sticky re-deliveries into no-ops once this sheet is showing.
        if (this.state != RideBottomSheetState.SEARCHING_FOR_DRIVER) {
            this.state = RideBottomSheetState.SEARCHING_FOR_DRIVER;
            // Posted before the view changes, so listeners see the new state even if they react
            // before the sheet is redrawn.
            postSticky(new RideStateUpdatedEvent(this.state, this.ongoingRideUpdate.getStatus()));
            dismissSheetsExcept(event.getClass());
            this.view.showDriverSearch(this.ride);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onEvent(ShowRideAcceptedBottomSheetEvent event) {
        Intrinsics.b(event, "event");
        // Same guard as the driver-search handler, keyed on ACCEPTED_OR_STARTED.
        if (this.state != RideBottomSheetState.ACCEPTED_OR_STARTED) {
            this.state = RideBottomSheetState.ACCEPTED_OR_STARTED;
            postSticky(new RideStateUpdatedEvent(this.state, this.ongoingRideUpdate.getStatus()));
            // Removes the sticky driver-search event so it no longer stands as the current sheet.
            dismissSheetsExcept(event.getClass());
            this.view.showRideAccepted(this.ride, this.ongoingRideUpdate);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(RideDoCancelEvent event) {
        Intrinsics.b(event, "event");
        // Progress stays visible until a cancel success or failure event arrives.
        this.view.showProgress();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(RideCancelSuccessEvent event) {
        Intrinsics.b(event, "event");
        // Success hides the progress and closes the sheet.
        this.view.hideProgress();
        this.view.close();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(RideCancelFailureEvent event) {
        Intrinsics.b(event, "event");
        // Failure only hides the progress, so the sheet stays open and the user can retry.
        this.view.hideProgress();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(OngoingRideBottomSheetDoCollapseEvent event) {
        Intrinsics.b(event, "event");
        this.view.collapse();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(OngoingRideBottomSheetDoExpandEvent event) {
        Intrinsics.b(event, "event");
        this.view.expand();
    }
}
