/*
 * Shows the pickup points of one group of the trip's origin and keeps the selected point in step
 * between the map and PickupPointFocusedEvent. The group comes from the trip's pickup group label,
 * or from the origin's first group label when the trip has none. showPointMarkers builds the
 * markers and marks as selected the one whose id matches the trip's current pickup point. A marker
 * click posts PickupPointFocusedEvent and highlights that point here, while the event from
 * elsewhere only highlights. Highlighting moves the camera to the point at the map's current zoom.
 */
package com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.map.maphandler;

import android.content.Context;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.draledor.app.kit.mydriver.model.MdLocation;
import com.draledor.app.kit.mydriver.model.MdTrip;
import com.draledor.one.base.plugin.home.map.BaseMapPresenter;
import com.draledor.one.base.plugin.home.map.MapCameraUpdatedEvent;
import com.draledor.one.base.plugin.home.map.MapMarkerClickedEvent;
import com.draledor.one.base.plugin.home.map.MapView2;
import com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.pickuppoints.PickupPointFocusedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.TripUpdatedEvent;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.CollectionUtils;
import unnamed.Intrinsics;
import unnamed.MapMarkerWrapper;
import unnamed.MarkerTag;

/**
 * Map handler displaying the pickup points for a previously selected group.
 */
public final class PickupPointMapHandler extends BaseMapPresenter {

    private final Context context;

    /**
     * The list is final, so it is filled and emptied in place. The markers in it are the ones
     * highlightPickupPoint and fitCameraToMarkers work on.
     */
    private final List<MapMarkerWrapper> pointMarkers;


    public PickupPointMapHandler(Context context) {
        this.context = context;
        this.pointMarkers = new ArrayList<>();
    }

    private void showPointMarkers(List<Pair<MarkerTag, LatLng>> pointMarkerLocations) {
        clearMarkers();

        MdLocation.MdPickupPoint selectedPoint = this.getStickyEvent(TripUpdatedEvent.class).getTrip().getPickupPoint();
        // selectedId is null when the trip has no pickup point yet.
        String selectedId = (selectedPoint != null) ? selectedPoint.getId() : null;

        for (Pair<MarkerTag, LatLng> pointMarker : pointMarkerLocations) {
            Marker marker = this.mapView.addMarker(new MarkerOptions().visible(false)
                    .position(pointMarker.getSecond())
                    .anchor(0.5f, 1f));
            MapMarkerWrapper markerWrapper = new MapMarkerWrapper(this.context, marker, pointMarker.getFirst());
            markerWrapper.setSelected(Intrinsics.areEqual(pointMarker.getFirst().getId(), selectedId));
            markerWrapper.getMarker().setVisible(true);
            this.pointMarkers.add(markerWrapper);
        }
    }

    /**
     * Looks at every marker: the one whose tag matches gets the camera and is selected, and every
     * other marker is deselected. An unknown id leaves the camera where it is and deselects all
     * markers.
     */
    private void highlightPickupPoint(String pointId) {
        for (MapMarkerWrapper markerWrapper : this.pointMarkers) {
            if (Intrinsics.areEqual(markerWrapper.getTagString(), pointId)) {
                fitCameraToPoints(CollectionUtils.listOf(markerWrapper.getPosition()));
            }
            markerWrapper.setSelected(Intrinsics.areEqual(markerWrapper.getTagString(), pointId));
        }
    }

    private void fitCameraToMarkers() {
        List<LatLng> positions = new ArrayList<>();
        for (MapMarkerWrapper mapMarkerWrapper : this.pointMarkers) {
            positions.add(mapMarkerWrapper.getPosition());
        }
        fitCameraToPoints(positions);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(PickupPointFocusedEvent event) {
        // This handler only highlights here and posts nothing. Posting happens in the click
        // handler.
        this.highlightPickupPoint(event.getId());
    }

    @Override
    public void stop() {
        clearMarkers();
        super.stop();
    }

    @Override
    public void onViewAttached(MapView2 view) {
        // The base attach runs before the trip is read, the reverse of the order in the group
        // handler.
        super.onViewAttached(view);

        MdTrip trip = this.getStickyEvent(TripUpdatedEvent.class).getTrip();

        String groupLabel = trip.getPickupGroupLabel();
        if (groupLabel == null) {
            // The fallback takes the origin's first group label.
            groupLabel = CollectionUtils.first(trip.getOriginLocation().getGroupLabels(trip.isOnDemand()));
        }
        List<MdLocation.MdPickupPoint> pickupPoints = trip.getOriginLocation().getPointsForGroup(groupLabel, trip.isOnDemand());

        List<Pair<MarkerTag, LatLng>> pointMarkerLocations = new ArrayList<>();
        for (MdLocation.MdPickupPoint pickupPoint : pickupPoints) {
            // The tag id is the pickup point id. Both highlightPickupPoint and the click handler
            // compare against this id.
            pointMarkerLocations.add(new Pair<>(new MarkerTag(pickupPoint.getId(), MarkerTag.Type.POINT), pickupPoint.getPoint()));
        }
        showPointMarkers(pointMarkerLocations);
        fitCameraToMarkers();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(MapMarkerClickedEvent event) {
        Object markerTag = event.getMarker().getTag();
        MarkerTag tag = (markerTag instanceof MarkerTag) ? (MarkerTag) markerTag : null;
        if (tag != null) {
            // Posts the focus first so others learn of it, then highlights locally.
            postEvent(new PickupPointFocusedEvent(tag.getId()));
            highlightPickupPoint(tag.getId());
        }
    }

    private void clearMarkers() {
        for (MapMarkerWrapper markerWrapper : this.pointMarkers) {
            markerWrapper.getMarker().remove();
        }
        // Cleared in place because the field is final.
        this.pointMarkers.clear();
    }

    /**
     * For a single point it keeps the zoom from the sticky MapCameraUpdatedEvent. It falls back to
     * 16 when that event or its camera position is missing; for example, a map at zoom 14 stays at
     * 14 while it recentres. For two or more points it moves to bounds that include all of them.
     */
    private void fitCameraToPoints(List<LatLng> locations) {
        if (locations.isEmpty()) {
            return;
        } else if (locations.size() == 1) {
            float zoomLevel = 16f;
            MapCameraUpdatedEvent cameraUpdatedEvent = getStickyEvent(MapCameraUpdatedEvent.class);
            if (cameraUpdatedEvent != null) {
                CameraPosition position = cameraUpdatedEvent.getCameraPosition();
                if (position != null) {
                    zoomLevel = position.zoom;
                }
            }
            MapView2.DefaultImpls.moveCameraToLocation$default(this.mapView, CollectionUtils.first(locations),
                    Float.valueOf(zoomLevel), 0, 4, null);
        } else {
            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
            for (LatLng location : locations) {
                boundsBuilder.include(location);
            }
            MapView2.DefaultImpls.moveCameraToBounds$default(this.mapView, boundsBuilder.build(), true, 0L, 4, null);
        }
    }

}
