/*
 * Presenter for the pickup group list; it reads the trip from the sticky TripUpdatedEvent. start
 * fills the view with the origin's group labels and only then registers on the event bus, and stop
 * unregisters. Choosing a group, by a tap or by a PickupGroupFocusedEvent, posts that group's
 * first pickup point, then the group label, then a request to show the points sheet. Back posts a
 * return to address selection and closes the view.
 */
package com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.pickuppoints;

import com.draledor.app.kit.mydriver.model.MdLocation;
import com.draledor.app.kit.mydriver.model.MdTrip;
import com.draledor.one.feature.mydriver.Drawable2;
import com.draledor.one.feature.mydriver.plugin.addressselection.ShowAddressSelectionEvent;
import com.draledor.one.feature.mydriver.plugincontroller.TripOriginLocationPickupGroupDoUpdateEvent;
import com.draledor.one.feature.mydriver.plugincontroller.TripOriginLocationPickupPointDoUpdateEvent;
import com.draledor.one.feature.mydriver.plugincontroller.TripUpdatedEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

import unnamed.BasePresenter;
import unnamed.FilterOption;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class PickupGroupsPresenter extends BasePresenter {

    private final PickupGroupsView view;

    public final void stop() {
        super.unregister();
    }

    public PickupGroupsPresenter(PickupGroupsView view) {
        this.view = view;
    }

    public final void start() {
        loadGroupLabels();
        // Labels are loaded before registration, so bus handlers run only after the list has been
        // filled.
        super.register();
    }

    /*
     Event bus
    */

    @Subscribe
    public final void onEvent(PickupGroupFocusedEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        selectGroup(event.getGroupLabel());
    }

    /*
     Public methods
    */

    public final boolean onBack() {
        // Posts a ShowAddressSelectionEvent with source PICKUP_GROUPS, then closes the view; it
        // returns true so the back press counts as handled.
        super.post(new ShowAddressSelectionEvent(Boolean.valueOf(true), null, ShowAddressSelectionEvent.AddressSource.PICKUP_GROUPS, 2, null));
        view.close();
        return true;
    }

    private void loadGroupLabels() {
        MdTrip trip = super.getStickyEvent(TripUpdatedEvent.class).getTrip();
        MdLocation originLocation = trip.getOriginLocation();
        // A trip without an origin location ends in a NullPointerException from
        // Intrinsics.throwNpe.
        if (originLocation == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // The set of labels depends on whether the trip is on demand.
        Iterable<String> groupLabels = originLocation.getGroupLabels(trip.isOnDemand());

        // The capacity is the label count when groupLabels is a collection, otherwise 10; three
        // labels give a capacity of 3.
        ArrayList<FilterOption> filterOptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groupLabels, 10));
        for (String groupLabel : groupLabels) {
            // Each option shows the label with the pin icon, starts unselected, and carries the
            // label itself as its value, which GroupSelectedCallback later receives.
            filterOptions.add(new FilterOption(groupLabel, null, Drawable2.ico_pins, false, groupLabel, 10, null));
        }

        view.setGroupLabels(filterOptions);
    }

    public final void selectGroup(String pickupGroupLabel) {
        Intrinsics.checkParameterIsNotNull(pickupGroupLabel, "pickupGroupLabel");
        MdTrip trip = super.getStickyEvent(TripUpdatedEvent.class).getTrip();
        MdLocation originLocation = trip.getOriginLocation();
        if (originLocation == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // first throws NoSuchElementException when the group has no points; otherwise the group's
        // first point is used as the pickup point.
        MdLocation.MdPickupPoint pickupPoint = CollectionsKt.first(originLocation.getPointsForGroup(pickupGroupLabel, trip.isOnDemand()));

        // Posted in this order: the point, then the group label, then the request to show the
        // points sheet.
        post(new TripOriginLocationPickupPointDoUpdateEvent(pickupPoint));
        post(new TripOriginLocationPickupGroupDoUpdateEvent(pickupGroupLabel));
        post(new ShowPickupPointsBottomSheetEvent());
    }
}
