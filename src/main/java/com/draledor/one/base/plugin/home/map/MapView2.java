/*
 * Declares what presenters need from the map screen: adding markers, circles and polylines,
 * clearing the map, managing map buttons and moving the camera. The camera moves either to bounds
 * or to a point with a zoom. The nested helper classes fill in default arguments from a bitmask
 * before calling the two updateMapCamera methods.
 */
package com.draledor.one.base.plugin.home.map;

import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

public interface MapView2 {
    // Default-argument helpers; a set bit in the mask selects the default value of that parameter.
    public static final class MapViewDefaults {
        public static void updateMapCamera$default(MapView2 mapView2, LatLngBounds latLngBounds, boolean z, long j, int i, Object obj) {
            // Any non-null trailing argument is rejected before defaults are applied.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateMapCamera");
            }
            // Bit 4 makes the move immediate; for example, MapPresenter.attach passes 4 to get a
            // delay of 0.
            if ((i & 4) != 0) {
                j = 0;
            }
            mapView2.updateMapCamera(latLngBounds, z, j);
        }

        public static void updateMapCamera$default(MapView2 mapView2, LatLng latLng, Float f, int i, int i2, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateMapCamera");
            }
            // Bit 4 sets a 500 ms duration, the same default that MapCameraDoCenterLocationEvent
            // applies.
            if ((i2 & 4) != 0) {
                i = 500;
            }
            mapView2.updateMapCamera(latLng, f, i);
        }

        public static void attachMapButton$default(MapView2 mapView2, MapButton mapButton, boolean z, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: attachMapButton");
            }
            // Bit 2 sets the flag to false.
            if ((i & 2) != 0) {
                z = false;
            }
            mapView2.attachMapButton(mapButton, z);
        }

        public static void animateToLocation(MapView2 mapView2, LatLng latLng, Float f, int i, int i2, Object obj) {
            // Uses the same defaults as updateMapCamera$default, so mask 4 animates over 500 ms.
            updateMapCamera$default(mapView2, latLng, f, i, i2, obj);
        }
    }

    /** The camera moves (no animation by default) under the names the booking map handlers call. */
    final class DefaultImpls {
        public static void moveCameraToLocation$default(MapView2 mapView2, LatLng latLng, Float zoom, int duration, int mask, Object obj) {
            // Unlike in MapViewDefaults, bit 4 here yields 0 rather than 500, and the trailing
            // Object is never checked.
            mapView2.updateMapCamera(latLng, zoom, (mask & 4) != 0 ? 0 : duration);
        }

        public static void moveCameraToBounds$default(MapView2 mapView2, LatLngBounds bounds, boolean animate, long delay, int mask, Object obj) {
            // Bit 4 yields a delay of 0; the trailing Object is ignored.
            mapView2.updateMapCamera(bounds, animate, (mask & 4) != 0 ? 0 : delay);
        }
    }

    void attachMapButton(MapButton mapButton, boolean z);

    void updateMapCamera(LatLngBounds latLngBounds, boolean z, long j);

    void updateMapCamera(LatLng latLng, Float f, int i);

    /**
     * Buttons are selected by class, such as MapButton.OwnLocationButton.
     */
    void removeMapButtons(Class<? extends MapButton> cls);

    void clear();
    Marker addMarker(MarkerOptions markerOptions);
    Circle addCircle2(CircleOptions circleOptions);
    Polyline addPolyline2(PolylineOptions polylineOptions);
}
