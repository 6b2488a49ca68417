/*
 * Shows one marker for each pickup group of the trip's origin and then frames the camera around
 * those markers. When the view attaches, it reads the trip from the sticky TripUpdatedEvent and
 * pairs each group label with the position of that group's first pickup point. showGroupMarkers
 * swaps those pairs in as the wrappers in groupMarkers, and fitCameraToMarkers reads the positions
 * back from that list. A click on a marker that carries a MarkerTag posts PickupGroupFocusedEvent
 * with the tag's id, and stop removes the markers before the base stop runs.
 */
package com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.map.maphandler;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.draledor.app.kit.mydriver.model.MdLocation;
import com.draledor.app.kit.mydriver.model.MdTrip;
import com.draledor.one.base.plugin.home.map.BaseMapPresenter;
import com.draledor.one.base.plugin.home.map.MapMarkerClickedEvent;
import com.draledor.one.base.plugin.home.map.MapView2;
import com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.pickuppoints.PickupGroupFocusedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.TripUpdatedEvent;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.CollectionUtils;
import unnamed.GroupMarkerWrapper;
import unnamed.MarkerTag;

/**
 * Map handler displaying a group of pickup points.
 */
public final class GroupPickupMapHandler extends BaseMapPresenter {

    private final Context context;
    /**
     * Holds the wrappers currently on the map. The list is replaced as a whole, never changed in
     * place, and is an empty list both at start and after clearMarkers.
     */
    private List<GroupMarkerWrapper> groupMarkers;


    public GroupPickupMapHandler(Context context) {
        this.context = context;
        this.groupMarkers = CollectionUtils.emptyList();
    }

    private void showGroupMarkers(List<Pair<MarkerTag, LatLng>> groupMarkerLocations) {
        // Removes the markers from any earlier call first, so that attaching again does not stack
        // a second set on the map.
        clearMarkers();

        List<GroupMarkerWrapper> markerWrappers = new ArrayList<>();

        for (Pair<MarkerTag, LatLng> groupMarker : groupMarkerLocations) {
            // The anchor of 0.5, 0.5 centres the icon on the group position. The marker is shown
            // only after its wrapper has been built around it.
            Marker marker = this.mapView.addMarker(new MarkerOptions().visible(false)
                    .position(groupMarker.getSecond())
                    .anchor(0.5f, 0.5f));

            GroupMarkerWrapper markerWrapper = new GroupMarkerWrapper(this.context, marker, groupMarker.getFirst());
            markerWrapper.getMarker().setVisible(true);
            markerWrappers.add(markerWrapper);
        }
        // The field is assigned only after the loop, so it holds the new list once every marker
        // has been added.
        this.groupMarkers = markerWrappers;
    }

    private void clearMarkers() {
        for (GroupMarkerWrapper markerWrapper : this.groupMarkers) {
            markerWrapper.getMarker().remove();
        }
        this.groupMarkers = CollectionUtils.emptyList();
    }

    private void fitCameraToMarkers() {
        List<LatLng> positions = new ArrayList<>();
        for (GroupMarkerWrapper groupMarkerWrapper : this.groupMarkers) {
            positions.add(groupMarkerWrapper.getPosition());
        }
        fitCameraToPoints(positions);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(MapMarkerClickedEvent event) {
        Object markerTag = event.getMarker().getTag();
        // A tag that is null or of any other type is ignored, so a click on such a marker posts
        // nothing.
        MarkerTag tag = (markerTag instanceof MarkerTag) ? (MarkerTag) markerTag : null;
        if (tag != null) {
            // The id is the group label, because onViewAttached built each tag from groupLabel.
            postEvent(new PickupGroupFocusedEvent(tag.getId()));
        }
    }

    @Override
    public void stop() {
        clearMarkers();
        super.stop();
    }

    @Override
    public void onViewAttached(MapView2 view) {
        // The sticky trip must be present. A null origin throws before super.onViewAttached, so
        // the base attach never runs in that case.
        MdTrip trip = getStickyEvent(TripUpdatedEvent.class).getTrip();
        MdLocation origin = trip.getOriginLocation();
        if (origin == null) {
            throw new NullPointerException();
        }

        super.onViewAttached(view);

        List<String> deservedGroupLabels = origin.getGroupLabels(trip.isOnDemand());
        List<Pair<MarkerTag, LatLng>> groupMarkerLocations = new ArrayList<>();
        for (String groupLabel : deservedGroupLabels) {
            List<MdLocation.MdPickupPoint> pickupPoints = origin.getPointsForGroup(groupLabel, trip.isOnDemand());
            // A group is drawn at the position of its first pickup point, not at any average of
            // its points.
            LatLng dummyLocation = CollectionUtils.first(pickupPoints).getPoint();
            groupMarkerLocations.add(new Pair<>(new MarkerTag(groupLabel, MarkerTag.Type.GROUP), dummyLocation));
        }
        showGroupMarkers(groupMarkerLocations);
        fitCameraToMarkers();
    }

    /**
     * For no points it does nothing. For one point it centres on it at a fixed zoom of 16. For two
     * or more it moves to bounds that include every point; for example, two points move the camera
     * to the box spanning both.
     */
    private void fitCameraToPoints(List<LatLng> locations) {
        if (locations.isEmpty()) {
            return;
        } else if (locations.size() == 1) {
            MapView2.DefaultImpls.moveCameraToLocation$default(this.mapView, CollectionUtils.first(locations),
                    Float.valueOf(16f), 0, 4, null);
        } else {
            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
            for (LatLng location : locations) {
                boundsBuilder.include(location);
            }
            MapView2.DefaultImpls.moveCameraToBounds$default(this.mapView, boundsBuilder.build(), true, 0L, 4, null);
        }
    }

}
