/*
 * Drives the map camera and relays camera state over the event bus. On attach it frames the view
 * on the best known area. After that, camera command events are forwarded to the view, and
 * onCameraUpdated republishes each camera change as a sticky event tagged with the current
 * movementStartReason. The own-location button centres on a known fix; without one, it clears
 * movementStartReason and asks for a location update. The null reason marks that pending request,
 * so the next LocationUpdatedEvent re-runs the button handler and centres the camera.
 */
package com.draledor.one.base.plugin.home.map;

import android.content.Context;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.draledor.app.kit.one.manager.common.SoGeoBoundsKt;
import com.draledor.app.kit.one.manager.model.SoLatLng;
import com.draledor.one.base.model.MapMovementStartReason;
import com.draledor.one.base.persistence.UserSettings;
import com.draledor.one.base.plugincontroller.LocationDoUpdateEvent;
import com.draledor.one.base.plugincontroller.LocationUpdatedEvent;
import com.draledor.one.base.utils.CountryLocaleHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BasePresenter2;
import unnamed.CenterBoundsFactory;
import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;

public final class MapPresenter extends BasePresenter2<MapView2> {
    private final Context context;

    /**
     * Null only while an own-location centring is waiting for a fix; setMovementStartReason
     * cancels that wait by storing a non-null reason.
     */
    private MapMovementStartReason movementStartReason;

    private final UserSettings userSettingsRepository;

    public MapPresenter(Context context2, UserSettings userSettingsRepository2) {
        Intrinsics.b(context2, "context");
        Intrinsics.b(userSettingsRepository2, "userSettingsRepository");
        this.context = context2;
        this.userSettingsRepository = userSettingsRepository2;
        this.movementStartReason = MapMovementStartReason.REASON_API_ANIMATION;
    }

    // Default-argument constructor: bit 2 creates the user settings from the context.
    public MapPresenter(Context context2, UserSettings userSettingsRepository2, int mask, DefaultConstructorMarker marker) {
        this(context2, (mask & 2) != 0 ? new UserSettings(context2) : userSettingsRepository2);
    }

    public final void setMovementStartReason(MapMovementStartReason reason) {
        Intrinsics.b(reason, "reason");
        this.movementStartReason = reason;
        post(new MapCameraMoveStarted(reason));
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN_ORDERED)
    public final void onEvent(LocationUpdatedEvent event) {
        Intrinsics.b(event, "event");
        // Acts only while a centring request is pending and the event carries a location; the
        // button handler is called directly rather than posted.
        if (event.getLocation() != null && this.movementStartReason == null) {
            onEvent(new OwnLocationButtonClickedEvent());
        }
    }

    public final void onCameraUpdated(CameraPosition cameraPosition, LatLngBounds visibleRegion) {
        Intrinsics.b(cameraPosition, "cameraPosition");
        Intrinsics.b(visibleRegion, "visibleRegion");
        // Falls back to REASON_API_ANIMATION while the reason is null, so the published event
        // always carries a reason.
        MapCameraUpdatedEvent mapCameraUpdatedEvent = new MapCameraUpdatedEvent(cameraPosition, visibleRegion, this.movementStartReason != null ? this.movementStartReason : MapMovementStartReason.REASON_API_ANIMATION);
        // Sticky, so late subscribers can still read the last camera position.
        postSticky(mapCameraUpdatedEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public final void onEvent(MapCameraDoUpdateEvent event) {
        Intrinsics.b(event, "event");
        // Ignored when no view is attached.
        if (this.view != null) {
            MapView2 mapView2 = (MapView2) this.view;
            if (mapView2 != null) {
                mapView2.updateMapCamera(event.getBounds(), event.getAnimate(), event.getDelay());
            } else {
                Intrinsics.a();
                throw null;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public final void onEvent(MapCameraDoCenterLocationEvent event) {
        Intrinsics.b(event, "event");
        MapView2 mapView2 = (MapView2) this.view;
        if (mapView2 != null) {
            mapView2.updateMapCamera(event.getLocation(), event.getZoomLevel(), event.getAnimateCameraDuration());
        } else {
            Intrinsics.a();
            throw null;
        }
    }

    /**
     * Prefers the freshest data with the tightest area. A live fix gives bounds of 2000 around it,
     * and the stored last location gives 15000. Next come the bounds of the device's country, then
     * fixed bounds from SoGeoBoundsKt when the country has none.
     */
    private final LatLngBounds resolveInitialBounds() {
        CountryLocaleHelper countryLocaleHelper;
        LocationUpdatedEvent locationUpdatedEvent = (LocationUpdatedEvent) getStickyEvent(LocationUpdatedEvent.class);
        if (locationUpdatedEvent != null) {
            LatLng latLng = locationUpdatedEvent.getLocation();
            if (latLng != null) {
                return CenterBoundsFactory.boundsAround(latLng, 2000.0d);
            }
        }
        if (this.userSettingsRepository.getLastKnownUserLocation() != null) {
            SoLatLng lastKnownUserLocation = this.userSettingsRepository.getLastKnownUserLocation();
            if (lastKnownUserLocation != null) {
                return CenterBoundsFactory.boundsAround(lastKnownUserLocation.getAsGoogleLatLng(), 15000.0d);
            }
            Intrinsics.a();
            throw null;
        }
        countryLocaleHelper = CountryLocaleHelper.INSTANCE;
        Context context2 = this.context;
        LatLngBounds countryBoundsByCountryCode = countryLocaleHelper.getCountryBounds(context2, countryLocaleHelper.getDeviceCountryCode(context2));
        if (countryBoundsByCountryCode == null) {
            countryBoundsByCountryCode = SoGeoBoundsKt.getBOUNDS_MUNICH();
        }
        return countryBoundsByCountryCode;
    }

    @Override
    public void attach(MapView2 mapBottomSheetView) {
        Intrinsics.b(mapBottomSheetView, "mapBottomSheetView");
        // Moves without animation (mask bit 4 gives a delay of 0) before super.attach, so the map
        // opens already framed.
        MapView2.MapViewDefaults.updateMapCamera$default(mapBottomSheetView, resolveInitialBounds(), false, 0, 4, (Object) null);
        super.attach(mapBottomSheetView);
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public final void onEvent(OwnLocationButtonClickedEvent event) {
        Intrinsics.b(event, "event");
        // Reads the sticky location rather than the event, since the button event carries no data.
        LocationUpdatedEvent locationUpdatedEvent = (LocationUpdatedEvent) getStickyEvent(LocationUpdatedEvent.class);
        if (locationUpdatedEvent != null) {
            LatLng latLng = locationUpdatedEvent.getLocation();
            if (latLng != null) {
                // Mask bit 4 replaces the passed 0 with a 500 ms animation, while the zoom of 14.5
                // is kept because bit 2 is clear.
                post(new MapCameraDoCenterLocationEvent(latLng, Float.valueOf(14.5f), 0, 4, null));
                return;
            }
        }
        // Clearing the reason arms onEvent(LocationUpdatedEvent) to centre the camera once the
        // requested update delivers a location.
        this.movementStartReason = null;
        post(new LocationDoUpdateEvent(true));
    }
}
