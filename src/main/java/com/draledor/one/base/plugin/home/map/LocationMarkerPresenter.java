/*
 * Draws the user's position on the map as a rotating marker with a shaded accuracy circle, driven
 * by LocationUpdatedEvent from the event bus. attach must run first, because it builds the marker
 * icon before handing the view to the base class. Each event with a location moves the existing
 * overlays or creates them, then hooks up the orientation source so heading changes rotate the
 * marker. An event without a location removes both overlays.
 */
package com.draledor.one.base.plugin.home.map;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.draledor.one.base.plugincontroller.LocationUpdatedEvent;
import com.draledor.one.base.utils.GraphicsExtensionsKt;
import com.draledor.one.base.utils.ValueChangeListener;
import com.draledor.one.base.utils.ValueSource;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BasePresenter2;
import unnamed.ColorIds;
import unnamed.IconRes;
import unnamed.Intrinsics;

public final class LocationMarkerPresenter extends BasePresenter2<MapView2> {
    private final Context context;
    /**
     * Both stay null until the first event with a location. removeOverlays resets them to null, so
     * the next event recreates them.
     */
    private Circle accuracyCircle;
    private Marker locationMarker;
    /**
     * Built once in attach and read by addLocationMarker, so it must be set before the first
     * marker is added.
     */
    private BitmapDescriptor locationIcon;
    private final ValueChangeListener rotationListener;
    private final ValueSource orientationProvider;

    public LocationMarkerPresenter(Context context, ValueSource orientationProvider) {
        super();
        Intrinsics.b(context, "context");
        Intrinsics.b(orientationProvider, "orientationProvider");
        this.context = context;
        this.orientationProvider = orientationProvider;
        // Only touches the marker while one exists, so orientation values that arrive after the
        // overlays are removed change nothing.
        rotationListener = new ValueChangeListener() {
            @Override
            public void onValueChanged(float value) {
                Marker marker = locationMarker;
                if (marker != null) {
                    marker.setRotation(value);
                }
            }
        };
    }

    private Marker addLocationMarker(LatLng location) {
        MarkerOptions options = new MarkerOptions();
        // Centres the icon on the position, so rotation turns it around the location point rather
        // than around a corner.
        options.anchor(0.5f, 0.5f);
        if (location != null) {
            options.position(location);
            options.icon(locationIcon);
            // The marker's z-index of 40 is above the circle's 5, so the accuracy fill never
            // covers the icon.
            options.zIndex(40);
            Marker marker = view.addMarker(options);
            Intrinsics.a((Object) marker, "marker");
            marker.setTag("myLocationMarker");
            return marker;
        }
        // A null location never produces a marker; onEvent calls this only after checking that the
        // location is non-null.
        Intrinsics.a();
        throw null;
    }

    private Circle addAccuracyCircle(LocationUpdatedEvent event) {
        CircleOptions options = new CircleOptions();
        options.center(event.getLocation());
        // The radius comes straight from the event's accuracy, in metres as the map Circle API
        // expects.
        options.radius(event.getAccuracy());
        options.strokeWidth(0.0f);
        options.zIndex(5);
        options.strokeColor(0);
        options.fillColor(context.getColor(ColorIds.BaseLayout_color_map_user_location_accuracy));

        return view.addCircle2(options);
    }

    private void removeOverlays() {
        Circle circle = accuracyCircle;
        if (circle != null) {
            circle.remove();
            accuracyCircle = null;
        }

        Marker marker = locationMarker;
        if (marker != null) {
            marker.remove();
            locationMarker = null;
        }
    }

    /**
     * As a sticky subscriber on the main thread, it also receives the latest location when
     * registered, so the overlay appears without waiting for a new fix.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onEvent(LocationUpdatedEvent event) {
        Intrinsics.b(event, "event");
        if (event.getLocation() == null) {
            removeOverlays();
            orientationProvider.refresh();
            return;
        }
        if (locationMarker != null) {
            Marker marker = locationMarker;
            if (marker == null) {
                Intrinsics.a();
                throw null;
            }
            marker.setPosition(event.getLocation());
        } else {
            locationMarker = addLocationMarker(event.getLocation());
        }
        
        if (accuracyCircle != null) 
        {
            Circle circle = accuracyCircle;
            if (circle != null) {
                circle.setCenter(event.getLocation());
                
                Circle circle2 = accuracyCircle;
                if (circle2 != null) {
                    circle2.setRadius(event.getAccuracy());
                } else {
                    Intrinsics.a();
                    throw null;
                }
            }
            
        } else {
            accuracyCircle = addAccuracyCircle(event);
        }
        // Registered after the marker exists, so the first heading value has something to rotate;
        // each later event registers the same listener again.
        orientationProvider.setValueListener(rotationListener);
    }

    @Override
    public void stop() {
        super.stop();
        orientationProvider.refresh();
    }

    @Override
    public void attach(MapView2 mapBottomSheetView) {
        Intrinsics.b(mapBottomSheetView, "mapBottomSheetView");
        Drawable drawable = context.getDrawable(IconRes.ic_user_location_with_orientation);
        if (drawable != null) {
            // The drawable becomes a bitmap descriptor once here, and super.attach follows so the
            // view is handed on only after the icon is ready.
            locationIcon = BitmapDescriptorFactory.fromBitmap(GraphicsExtensionsKt.toBitmap(drawable));
            super.attach(mapBottomSheetView);
        } else {
            Intrinsics.a();
            throw null;
        }
    }
}
