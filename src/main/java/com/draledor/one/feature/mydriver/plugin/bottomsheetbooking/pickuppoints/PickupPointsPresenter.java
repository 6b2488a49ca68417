/*
 * Presenter for the pickup point list of one group; it reads the trip from the sticky
 * TripUpdatedEvent. start chooses the group (the trip's label, else the origin's first) and the
 * point (the trip's point, else the group's first), holds both in fields, fills the view, and
 * shows the change-group button only for two or more groups. refreshView and selectPoint post a
 * PickupPointFocusedEvent for the current point. confirmSelection posts the point update and swaps
 * this sheet for the offers sheet. Back leads either to group selection or to address selection,
 * depending on the origin's area type.
 */
package com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.pickuppoints;

import com.draledor.app.kit.mydriver.model.MdLocation;
import com.draledor.app.kit.mydriver.model.MdTrip;
import com.draledor.one.feature.mydriver.plugin.addressselection.ShowAddressSelectionEvent;
import com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.offers.ShowOffersBottomSheetEvent;
import com.draledor.one.feature.mydriver.plugincontroller.TripOriginLocationPickupPointDoUpdateEvent;
import com.draledor.one.feature.mydriver.plugincontroller.TripUpdatedEvent;

import java.util.ArrayList;
import java.util.List;

import unnamed.BasePresenter;
import unnamed.FilterOption;
import unnamed.IconRes;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class PickupPointsPresenter extends BasePresenter {

    private final PickupPointsView view;

    /**
     * These three fields are null until start sets them; the reads that check them throw
     * UninitializedPropertyAccessException naming the field.
     */
    private String selectedGroupLabel;
    private MdLocation.MdPickupPoint selectedPickupPoint;
    private List<MdLocation.MdPickupPoint> availablePickupPoints;

    public PickupPointsPresenter(PickupPointsView view) {
        this.view = view;
    }

    public final void start() {
        MdTrip trip = super.getStickyEvent(TripUpdatedEvent.class).getTrip();
        MdLocation originLocation = trip.getOriginLocation();
        if (originLocation == null) {
            // A trip without an origin location ends in a NullPointerException from
            // Intrinsics.throwNpe.
            Intrinsics.throwNpe();
            throw null;
        }

        boolean onDemand = trip.isOnDemand();
        String tripGroupLabel = trip.getPickupGroupLabel();

        String predefinedGroupLabel;
        if (tripGroupLabel == null) {
            // With no label on the trip, the origin's first group is used, so labels [A, B] give
            // A; an empty label list makes first throw NoSuchElementException.
            predefinedGroupLabel = CollectionsKt.first(originLocation.getGroupLabels(onDemand));
        } else {
            predefinedGroupLabel = tripGroupLabel;
        }
        this.selectedGroupLabel = predefinedGroupLabel;

        String groupLabel = selectedGroupLabel;
        if (groupLabel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedGroupLabel");
            throw null;
        }
        // Points are fetched for the chosen group and the trip's on-demand flag.
        this.availablePickupPoints = originLocation.getPointsForGroup(groupLabel, onDemand);

        // A point already on the trip is kept as is; only when the trip has none is the group's
        // first point used, and first throws on an empty list.
        MdLocation.MdPickupPoint predefinedPoint = trip.getPickupPoint();
        if (predefinedPoint == null) {
            List<MdLocation.MdPickupPoint> pointsForGroup = this.availablePickupPoints;
            if (pointsForGroup == null) {
                Intrinsics.throwUninitializedPropertyAccessException("availablePickupPoints");
                throw null;
            }
            predefinedPoint = CollectionsKt.first(pointsForGroup);
        }
        this.selectedPickupPoint = predefinedPoint;

        // Runs after both fields are set, because refreshView reads them.
        refreshView();

        // Labels [A, B] show the change button; a single label [A] hides it.
        view.setGroupChangeVisible(originLocation.getGroupLabels(onDemand).size() > 1);
    }

    /*
     Private methods
    */

    private void refreshView() {
        // Rebuilds the title and every row from the current fields, then posts a
        // PickupPointFocusedEvent for the selected point.
        PickupPointsView pickupPointsView = view;
        String groupLabel = selectedGroupLabel;
        if (groupLabel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedGroupLabel");
            throw null;
        }
        pickupPointsView.setTitle(groupLabel);

        List<MdLocation.MdPickupPoint> pickupPoints = this.availablePickupPoints;
        if (pickupPoints == null) {
            Intrinsics.throwUninitializedPropertyAccessException("availablePickupPoints");
            throw null;
        }
        ArrayList<FilterOption> pointOptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pickupPoints, 10));
        // One option per point, in list order.
        for (MdLocation.MdPickupPoint pickupPoint : pickupPoints) {
            String label = pickupPoint.getLabel();
            String description = pickupPoint.getDescription();
            int iconRes = IconRes.ic_marker;
            String id = pickupPoint.getId();
            MdLocation.MdPickupPoint mdPickupPoint = selectedPickupPoint;
            if (mdPickupPoint == null) {
                Intrinsics.throwUninitializedPropertyAccessException("selectedPickupPoint");
                throw null;
            }
            // A row is marked selected when its id equals the selected point's id, and areEqual
            // treats two null ids as equal; the point itself becomes the row's value.
            pointOptions.add(new FilterOption(label, description, iconRes, Intrinsics.areEqual((Object) id, (Object) mdPickupPoint.getId()), pickupPoint));
        }
        pickupPointsView.setPointLabels(pointOptions);

        String id = selectedPickupPoint.getId();
        // Announces the selected point's id on the bus after the rows are set.
        post(new PickupPointFocusedEvent(id));
    }

    /*
     Public methods
    */

    public final void confirmSelection() {
        // Posts the chosen point, then hides this sheet and shows the offers sheet, in that order.
        post(new TripOriginLocationPickupPointDoUpdateEvent(selectedPickupPoint));

        post(new HidePickupPointsBottomSheetEvent());
        post(new ShowOffersBottomSheetEvent());
    }

    public final void changeGroup() {
        showGroupSelection();
    }

    /**
     * Only the field changes and the focus event is posted; the rows are not rebuilt, so their
     * selected flags stay as the last refreshView left them.
     */
    public final void selectPoint(MdLocation.MdPickupPoint pickupPoint) {
        Intrinsics.checkParameterIsNotNull(pickupPoint, "pickupPoint");
        selectedPickupPoint = pickupPoint;
        String id = selectedPickupPoint.getId();
        post(new PickupPointFocusedEvent(id));
    }

    public final boolean onBack() {
        // Unlike start, a missing event, trip or origin is tolerated here and leads to the address
        // selection path.
        TripUpdatedEvent tripUpdatedEvent = super.getStickyEvent(TripUpdatedEvent.class);
        MdTrip trip = tripUpdatedEvent != null ? tripUpdatedEvent.getTrip() : null;
        MdLocation.MdAreaType areaType;
        if (trip != null && trip.getOriginLocation() != null) {
            areaType = trip.getOriginLocation().getAreaType(trip.isOnDemand());
        } else {
            areaType = null;
        }

        // Only MANAGED_MULTIPLE_GROUPS goes back to group selection; any other area type, or none,
        // returns to address selection with source PICKUP_POINTS.
        if (areaType == MdLocation.MdAreaType.MANAGED_MULTIPLE_GROUPS) {
            showGroupSelection();
            return true;
        }

        post(new ShowAddressSelectionEvent(Boolean.valueOf(true), null, ShowAddressSelectionEvent.AddressSource.PICKUP_POINTS, 2, null));
        // Closing comes after the post, and true marks the back press as handled.
        view.close();
        return true;
    }

    /*
     Private methods
    */

    private void showGroupSelection() {
        // Requests the group sheet, then closes this one; both changeGroup and onBack use this
        // path.
        post(new ShowPickupGroupsBottomSheetEvent());
        view.close();
    }
}
