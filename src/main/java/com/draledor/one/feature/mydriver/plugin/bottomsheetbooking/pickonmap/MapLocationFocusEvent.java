/*
 * Map child presenter that, when a map view attaches, animates the camera to the location fixed at
 * construction. It does nothing if either the location or the view is null. The pick-on-map sheet
 * registers one with its initial location when it attaches and unregisters it by class when it
 * detaches.
 */
package com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.pickonmap;

import com.google.android.gms.maps.model.LatLng;
import com.draledor.one.base.plugin.home.map.BaseMapPresenter;
import com.draledor.one.base.plugin.home.map.MapView2;

import org.greenrobot.eventbus.NoSubscriberEvent;
import org.greenrobot.eventbus.Subscribe;

import unnamed.Intrinsics;

/**
 * Directs map according to {@code location}.
 */
public final class MapLocationFocusEvent extends BaseMapPresenter {
    private final LatLng location;

    public MapLocationFocusEvent(LatLng location) {
        this.location = location;
    }

    @Override
    public void onMapViewAttached(MapView2 mapView) {
        super.onMapViewAttached(mapView);

        LatLng location = this.location;
        if (location != null && mapView != null) {
            // Only the view and target are given; the null, zero and mask 4 let the helper's
            // default fill the third argument.
            MapView2.MapViewDefaults.animateToLocation(mapView, location, null, 0, 4, null);
        }
    }

    // Empty subscriber so that this class can be registered on the EventBus
    @Subscribe
    public final void onEvent(NoSubscriberEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
    }
}
