/*
 * Shows nearby drivers as map markers and serves as the bitmap cache for their icon loaders. Each
 * driver list reconciles the markers: markers of missing drivers are removed, known ones are
 * moved, and new ones are added. Source bitmaps and icon descriptors are keyed by image URL, so
 * drivers sharing an image share one descriptor. When the zoom shifts by more than 0.5, the
 * descriptors are dropped so every icon is rebuilt at the new size, while the bitmaps are kept.
 * Driver updates are started on attach and activity start, and stopped on activity stop and on
 * plugin stop.
 */
package com.draledor.one.feature.mydriver.plugins.home;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.draledor.common.eventbus.event.ActivityLifeCycleEvent;
import com.draledor.one.base.plugin.home.map.BaseMapPresenter;
import com.draledor.one.base.plugin.home.map.MapCameraUpdatedEvent;
import com.draledor.one.base.plugin.home.map.MapView2;
import com.draledor.one.feature.mydriver.plugincontroller.DriverNearby;
import com.draledor.one.feature.mydriver.plugincontroller.DriversNearbyLoadedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.DriversNearbyStartUpdates;
import com.draledor.one.feature.mydriver.plugincontroller.DriversNearbyStopUpdates;
import com.draledor.one.base.utils.DensityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.Intrinsics;

public final class NearbyDriversPlugin extends BaseMapPresenter implements BitmapCache {

    /**
     * Zoom at which the current descriptors were built; seeded in attach from the sticky camera
     * event, or 0.
     */
    private float lastZoom;
    private final Context context;
    /**
     * Driver id mapped to the loader that owns that driver's marker.
     */
    private final HashMap<String, MarkerIconLoader> markers;
    private final HashMap<String, Bitmap> bitmaps;
    private final HashMap<String, BitmapDescriptor> descriptors;

    /**
     * Being sticky, this also fires at registration with the latest camera state. With no markers
     * it returns early and leaves lastZoom unchanged.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onEvent(MapCameraUpdatedEvent event) {
        Intrinsics.b(event, "event");
        if (markers.isEmpty()) {
            return;
        }
        // icons are only rescaled when the zoom changed noticeably
        if (Math.abs(event.getCameraPosition().zoom - lastZoom) > 0.5d) {
            // Example: built at zoom 12, a move to 12.4 changes nothing, while 12.6 clears the
            // descriptors. The first loader for each URL then rebuilds its descriptor, and the
            // rest reuse it.
            descriptors.clear();
            lastZoom = event.getCameraPosition().zoom;
            for (Map.Entry<String, MarkerIconLoader> en : markers.entrySet()) {
                en.getValue().loadIcon(event.getCameraPosition().zoom);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(DriversNearbyLoadedEvent event) {
        Intrinsics.b(event, "event");
        // Stale markers are removed before the loop, so the loop only moves or adds markers for
        // drivers in this list.
        removeStaleMarkers(event.getDrivers());
        for (DriverNearby driver : event.getDrivers()) {
            MarkerIconLoader iconLoader = markers.get(driver.getId());
            if (iconLoader != null) {
                refreshMarker(iconLoader, driver);
            } else {
                addMarker(driver);
            }
        }
    }

    private final void refreshMarker(MarkerIconLoader iconLoader, DriverNearby driver) {
        iconLoader.updatePosition(driver.getLatLng());
        // Reloads each time; with a cached descriptor this only reapplies the icon and visibility.
        iconLoader.loadIcon(currentZoom());
    }

    /**
     * Prefers the live sticky camera zoom and falls back to lastZoom when there is no camera
     * position.
     */
    private float currentZoom() {
        MapCameraUpdatedEvent cameraEvent = getStickyEvent(MapCameraUpdatedEvent.class);
        if (cameraEvent != null && cameraEvent.getCameraPosition() != null) {
            return cameraEvent.getCameraPosition().zoom;
        }
        return lastZoom;
    }

    @Subscribe
    public final void onEvent(ActivityLifeCycleEvent event) {
        Intrinsics.b(event, "event");
        if (event.isStopped()) {
            post(new DriversNearbyStopUpdates());
        }
        if (event.isStarted()) {
            post(new DriversNearbyStartUpdates());
        }
    }

    @Override
    public void stop() {
        // Updates are stopped, then every marker is removed and its pending load cancelled. Both
        // caches are kept.
        post(new DriversNearbyStopUpdates());
        clearMarkers();
        super.stop();
    }

    @Override
    public void attach(MapView2 view) {
        MapCameraUpdatedEvent mapCameraUpdatedEvent = getStickyEvent(MapCameraUpdatedEvent.class);
        float f = 0.0f;
        if (mapCameraUpdatedEvent != null) {
            CameraPosition cameraPosition = mapCameraUpdatedEvent.getCameraPosition();
            if (cameraPosition != null) {
                f = cameraPosition.zoom;
            }
        }
        // lastZoom is set before the base attach and before updates start, so the first markers
        // are sized from it.
        lastZoom = f;
        super.attach(view);
        post(new DriversNearbyStartUpdates());
    }

    /**
     * Removes the markers of drivers that are not in the given list anymore
     */
    private final void removeStaleMarkers(List<DriverNearby> drivers) {
        // Ids are gathered first and removed afterwards, because removing from the map while
        // iterating its entry set would throw ConcurrentModificationException.
        ArrayList<String> markers2remove = new ArrayList<>();
        for (Map.Entry<String, MarkerIconLoader> en : markers.entrySet()) {
            String driverId = en.getKey();
            DriverNearby found = null;
            Iterator<DriverNearby> iterator = drivers.iterator();
            while (iterator.hasNext()) {
                DriverNearby driver = iterator.next();
                if (Intrinsics.a((Object) driver.getId(), (Object) driverId)) {
                    found = driver;
                    break;
                }
            }
            if (found == null) {
                markers2remove.add(driverId);
            }
        }
        for (String driverId : markers2remove) {
            MarkerIconLoader iconLoader = markers.get(driverId);
            if (iconLoader != null) {
                iconLoader.removeMarker();
            }
            markers.remove(driverId);
        }
    }

    private final void clearMarkers() {
        for (Map.Entry<String, MarkerIconLoader> en : markers.entrySet()) {
            en.getValue().removeMarker();
        }
        markers.clear();
    }

    private final void addMarker(DriverNearby driver) {
        // Picks the image for the screen density; this URL is also the cache key. If it is null,
        // loadIcon does nothing and the marker stays hidden.
        String imageUrl = driver.getImageSet().getForMetric(DensityUtils.getImageMetric(this.context));
        Context context = this.context;
        // Rotated by bearing plus 90 degrees and anchored at its center, the marker starts hidden
        // until an icon is applied, which then sets visibility from the zoom.
        Marker marker = view.addMarker(new MarkerOptions().position(driver.getLatLng()).rotation(driver.getBearing() + 90.0f).anchor(0.5f, 0.5f).visible(false));
        Intrinsics.a((Object) marker, "view.addMarker(\n        \u2026         .visible(false))");
        MarkerIconLoader iconLoader = new MarkerIconLoader(context, marker, imageUrl, this);
        markers.put(driver.getId(), iconLoader);
        iconLoader.loadIcon(currentZoom());
    }

    @Override
    public Bitmap getBitmap(String key) {
        Intrinsics.b(key, "key");
        return bitmaps.get(key);
    }

    @Override
    public void putBitmap(String key, Bitmap bitmap) {
        Intrinsics.b(key, "key");
        Intrinsics.b(bitmap, "bitmap");
        bitmaps.put(key, bitmap);
    }

    @Override
    public BitmapDescriptor getDescriptor(String key) {
        Intrinsics.b(key, "key");
        return (BitmapDescriptor) descriptors.get(key);
    }

    @Override
    public void putDescriptor(String key, BitmapDescriptor bitmapDescriptor) {
        Intrinsics.b(key, "key");
        Intrinsics.b(bitmapDescriptor, "bitmapDescriptor");
        descriptors.put(key, bitmapDescriptor);
    }

    public NearbyDriversPlugin(Context context) {
        super();
        Intrinsics.b(context, "context");
        this.context = context;
        markers = new HashMap<>();
        bitmaps = new HashMap<>();
        descriptors = new HashMap<>();
    }
}
