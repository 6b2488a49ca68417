/*
 * Drives device location for the app over the event bus, where screens register interest by tag
 * and the controller runs continuous fused-location updates while at least one tag is held and the
 * activity is resumed. It also answers one-off requests with the last known location. Every fix,
 * or lack of one, goes through handleLocation, which posts a sticky LocationUpdatedEvent; a mock
 * location shows a toast and counts as no location. When GPS is off, a settings resolution dialog
 * is opened with request code 17, and its result returns as an ActivityOnResultEvent. On pause,
 * updates stop and the last sticky location is saved to UserSettings.
 */
package com.draledor.one.base.plugincontroller;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.IntentSender;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.draledor.common.eventbus.event.ActivityLifeCycleEvent;
import com.draledor.common.eventbus.plugincontroller.PluginController;
import com.draledor.one.base.event.ActivityOnResultEvent;
import com.draledor.one.base.persistence.UserSettings;
import com.draledor.one.base.plugin.feedbackmessage.FeedbackMessage;

import java.io.Serializable;
import java.util.HashSet;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;
import unnamed.StringResourceIds;

public final class LocationUpdatePluginController extends PluginController {
    private final Activity activity;
    private final LocationManager locationManager;
    private final FusedLocationProviderClient fusedLocationClient;
    /**
     * May be null, as the defaults constructor can pass null; it is checked before the pause
     * handler writes to it.
     */
    private final UserSettings persistence;
    private final LocationRequest locationRequest;
    /**
     * Tags of screens that currently want continuous updates; a HashSet, so repeated starts with
     * one tag count once and a single stop removes it.
     */
    private final HashSet<String> tags;
    /**
     * Non-null only while a location settings check is in flight, so at most one check and dialog
     * runs at a time.
     */
    private Task<LocationSettingsResponse> settingsTask;
    /**
     * Shared by start and stop, so removeLocationUpdates cancels exactly the request that
     * startLocationUpdates made.
     */
    private final LocationCallback locationCallback;

    private final LocationRequest createLocationRequest() {
        // High-accuracy updates about every 5000 ms, delivered only after the device moves at
        // least 5 metres.
        return (new LocationRequest()).setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY).setInterval(5000L).setSmallestDisplacement(5.0F);
    }

    private final boolean isGpsEnabled(boolean forceCheck) {
        // Returns the plain provider state unless forceCheck is set and GPS is off; in that case
        // it opens the settings dialog and returns false, and with forceCheck false an off GPS
        // just returns false.
        boolean isGpsEnabled = this.locationManager.isProviderEnabled("gps");
        if (forceCheck && !isGpsEnabled) {
            this.requestLocationSettings();
            return false;
        } else {
            return isGpsEnabled;
        }
    }

    /**
     * Opens a dialog offering to turn on GPS
     */
    private final void requestLocationSettings() {
        // A second call while a check is pending does nothing, so the dialog cannot be stacked.
        if (this.settingsTask == null) {
            LocationSettingsRequest locationSettingsRequest = (new LocationSettingsRequest.Builder()).addLocationRequest(this.locationRequest).setAlwaysShow(true).build();
            this.settingsTask = LocationServices
                .getSettingsClient(this.activity)
                .checkLocationSettings(locationSettingsRequest)
                .addOnCompleteListener(new OnCompleteListener<LocationSettingsResponse>() {
                    public final void onComplete(Task<LocationSettingsResponse> task) {
                        Intrinsics.b(task, "task");

                        try {
                            // getResult rethrows a failed check as ApiException; if it returns
                            // normally, the settings already satisfy the request and nothing more
                            // is needed.
                            task.getResult(ApiException.class);
                        } catch (ApiException exception) {
                            // Only status code 6 leads to a resolution attempt; every other
                            // failure is dropped quietly.
                            if (exception.getStatusCode() == 6) {
                                try {
                                    ResolvableApiException resolvableApiException = exception instanceof ResolvableApiException ? (ResolvableApiException)exception : null;
                                    if (resolvableApiException != null) {
                                        // Request code 17 is the one that the
                                        // ActivityOnResultEvent handler matches when the dialog
                                        // closes.
                                        resolvableApiException.startResolutionForResult(LocationUpdatePluginController.this.activity, 17);
                                        LocationUpdatePluginController.this.post(new EmptyPluginMarkerAlt());
                                    }
                                } catch (IntentSender.SendIntentException ignored) {
                                    ;
                                }
                            }
                        }

                        // Cleared after every completion, success or failure, so a later GPS check
                        // can start a new request.
                        LocationUpdatePluginController.this.settingsTask = null;
                    }
                });
        }

    }

    @SuppressLint({"MissingPermission"})
    private final void requestLastLocation() {
        Task<Location> lastLocationTask = this.fusedLocationClient.getLastLocation();
        // A successful task may still hand over a null location, which handleLocation turns into
        // an empty location event.
        if (lastLocationTask != null) {
            lastLocationTask.addOnSuccessListener(new OnSuccessListener<Location>() {
                public final void onSuccess(Location location) {
                    LocationUpdatePluginController.this.handleLocation(location);
                }
            });
        }

    }

    @SuppressLint({"MissingPermission"})
    private final void startLocationUpdates(boolean forcePermissionAndGps) {
        // The forced check may open the GPS dialog, but updates are requested whatever it returns.
        if (forcePermissionAndGps) {
            this.isGpsEnabled(true);
        }

        this.fusedLocationClient.flushLocations();
        // Callbacks run on the main looper, so handleLocation and the availability logic run on
        // the main thread.
        this.fusedLocationClient.requestLocationUpdates(this.locationRequest, this.locationCallback, Looper.getMainLooper());
    }

    private final void stopLocationUpdates() {
        this.fusedLocationClient.removeLocationUpdates(this.locationCallback);
    }

    /**
     * Request permissions for location if it's not already granted
     *
     */
    private final boolean requestLocationPermission(boolean forceRequest) {
        PermissionUtilsPluginController.Companion permissionUtils = PermissionUtilsPluginController.Companion;
        Activity activity = this.activity;
        String message = activity.getString(StringResourceIds.permission_location_message);
        Intrinsics.a(message, "activityContext.getStrin\u2026mission_location_message)");
        // The boolean result gates the caller, which starts or fetches location only on true; the
        // marker event passed in is what the handler below reacts to by starting updates with a
        // forced GPS check.
        return permissionUtils.checkAndRequestPermission(activity, message, forceRequest, new StartLocationUpdatesAfterPermissionGrantedEvent(), null);
    }

    @Subscribe
    public final void onEvent(LocationUpdatesDoStartEvent locationUpdatesDoStartEvent) {
        // Collect all tags added from all subscribed screens
        Intrinsics.b(locationUpdatesDoStartEvent, "event");
        // The tag is stored before the lifecycle check, so a tag added while the activity is not
        // resumed still takes effect later through the resume handler.
        this.tags.add(locationUpdatesDoStartEvent.getTag());
        // To request location permission we need to have an Activity context
        // Only request location when the top activity is resumed
        Activity currentActivity = this.activity;
        boolean isFragmentActivity = currentActivity instanceof FragmentActivity;
        Lifecycle.State currentState = null;
        // Only a FragmentActivity exposes a lifecycle here; for any other activity the state stays
        // null and updates do not start now.
        ComponentActivity componentActivity = (FragmentActivity)(!isFragmentActivity ? null : currentActivity);
        if (componentActivity != null) {
            Lifecycle lifecycle = componentActivity.getLifecycle();
            if (lifecycle != null) {
                currentState = lifecycle.getCurrentState();
            }
        }

        if (currentState == Lifecycle.State.RESUMED) {
            // Permission is checked without forcing a request, and updates start only if it
            // returns true.
            if (this.requestLocationPermission(false)) {
                this.startLocationUpdates(false);
            }
        }
    }

    @Subscribe
    public final void onEvent(LocationUpdatesDoStopEvent locationUpdatesDoStopEvent) {
        // Remove the tag from the set of currently subscribed tags
        // On empty tags set - stop location updates
        Intrinsics.b(locationUpdatesDoStopEvent, "event");
        this.tags.remove(locationUpdatesDoStopEvent.getTag());
        // Updates stop only when the last tag is gone; removing an unknown tag changes nothing,
        // but if the set is empty afterwards it still stops updates.
        if (this.tags.isEmpty()) {
            this.stopLocationUpdates();
        }

    }

    /**
     * Every outcome posts a sticky event, so later subscribers get the latest result: null yields
     * a null LatLng with accuracy 0, a mock location yields a toast plus that same empty event,
     * and a real one yields its coordinates and accuracy.
     */
    private final void handleLocation(Location location) {
        if (location == null) {
            this.postSticky(new LocationUpdatedEvent((LatLng)null, 0.0F));
        } else if (location.isFromMockProvider()) {
            String message = this.activity.getString(StringResourceIds.permission_fake_location);
            Intrinsics.a(message, "activityContext.getStrin\u2026permission_fake_location)");
            (new FeedbackMessage((String)null, (String)null, FeedbackMessage.Type.TOAST, (String)null, message, 0, FeedbackMessage.Duration.SHORT, 43, (unnamed.DefaultArgsMarker)null)).show();
            this.postSticky(new LocationUpdatedEvent((LatLng)null, 0.0F));
        } else {
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            LocationUpdatedEvent event = new LocationUpdatedEvent(new LatLng(latitude, longitude), location.getAccuracy());
            this.postSticky(event);
        }
    }

    @Subscribe(
        threadMode = ThreadMode.BACKGROUND
    )
    public final void onEvent(LocationDoUpdateEvent locationDoUpdateEvent) {
        // Only for a single request for location, that's why no tags on that action
        Intrinsics.b(locationDoUpdateEvent, "event");
        // Permission first, then GPS, both with the event's force flag; for example, with the flag
        // false and GPS off, no dialog opens and no location is posted.
        if (this.requestLocationPermission(locationDoUpdateEvent.getForcePermissionAndGps())) {
            if (this.isGpsEnabled(locationDoUpdateEvent.getForcePermissionAndGps())) {
                this.requestLastLocation();
            }
        }

    }

    @Subscribe
    public final void onEvent(StartLocationUpdatesAfterPermissionGrantedEvent startEvent) {
        Intrinsics.b(startEvent, "event");
        // Starts updates with a forced GPS check even if no tag is registered.
        this.startLocationUpdates(true);
    }

    @Subscribe
    public final void onEvent(ActivityOnResultEvent activityOnResultEvent) {
        Intrinsics.b(activityOnResultEvent, "event");
        if (activityOnResultEvent.getRequestCode() == 17) {
            // -1 is Activity.RESULT_OK, so updates restart only when the user accepted the GPS
            // dialog and some screen still holds a tag.
            if (activityOnResultEvent.getResultCode() == -1) {
                if (!this.tags.isEmpty()) {
                    this.startLocationUpdates(false);
                }
            }
        }

    }

    @Subscribe(
        threadMode = ThreadMode.BACKGROUND
    )
    public final void onEvent(ActivityLifeCycleEvent activityLifeCycleEvent) {
        Intrinsics.b(activityLifeCycleEvent, "event");
        if (activityLifeCycleEvent.isPaused()) {
            // Updates stop on every pause, whether or not tags remain; the tags are kept, so the
            // resume branch can restart them.
            this.stopLocationUpdates();
            LocationUpdatedEvent lastLocationEvent = (LocationUpdatedEvent)this.getStickyEvent(LocationUpdatedEvent.class);
            if (lastLocationEvent != null) {
                LatLng location = lastLocationEvent.getLocation();
                if (location != null) {
                    // The last location is saved only when a sticky event exists, has a non-null
                    // location, and persistence was supplied.
                    if (this.persistence != null) {
                        this.persistence.setLastKnownUserLocation(location);
                        return;
                    }
                }
            }
        } else if (activityLifeCycleEvent.isResumed() && !this.tags.isEmpty()) {
            this.startLocationUpdates(false);
        }

    }

    public LocationUpdatePluginController(Activity activityContext, LocationManager locationManager, FusedLocationProviderClient fusedLocationClient, UserSettings persistence) {
        super();
        Intrinsics.b(activityContext, "activityContext");
        Intrinsics.b(locationManager, "locationManager");
        Intrinsics.b(fusedLocationClient, "fusedLocationClient");
        this.activity = activityContext;
        this.locationManager = locationManager;
        this.fusedLocationClient = fusedLocationClient;
        // Persistence is not checked here, unlike the three parameters above, so it may be null.
        this.persistence = persistence;
        this.locationRequest = this.createLocationRequest();
        this.tags = new HashSet<>();
        this.locationCallback = (LocationCallback)(new LocationCallback() {
            // Starts true so that the first time location becomes available with GPS on, updates
            // restart once.
            private boolean waitingForAvailability = true;

            public void onLocationAvailability(LocationAvailability locationAvailability) {
                Intrinsics.b(locationAvailability, "locationAvailability");
                // When location is lost and GPS is off, an empty location is posted and the flag
                // is set to wait for recovery.
                if (!locationAvailability.isLocationAvailable() && !LocationUpdatePluginController.this.isGpsEnabled(false)) {
                    LocationUpdatePluginController.this.handleLocation((Location)null);
                    this.waitingForAvailability = true;
                } else if (this.waitingForAvailability && locationAvailability.isLocationAvailable() && LocationUpdatePluginController.this.isGpsEnabled(false) && !LocationUpdatePluginController.this.tags.isEmpty()) {
                    this.waitingForAvailability = false;
                    LocationUpdatePluginController.this.startLocationUpdates(false);
                }

            }

            public void onLocationResult(LocationResult result) {
                if (result != null) {
                    // Only the newest fix in a batch is passed on; a null result or null fix posts
                    // nothing.
                    Location lastLocation = result.getLastLocation();
                    if (lastLocation != null) {
                        LocationUpdatePluginController.this.handleLocation(lastLocation);
                    }
                }
            }
        });
    }

    public LocationUpdatePluginController(Activity activityContext, LocationManager locationManager, FusedLocationProviderClient fusedLocationClient, UserSettings persistence, int defaults, DefaultConstructorMarker marker) {
        // Bit 4 of defaults fetches a fused client from the activity and bit 8 forces persistence
        // to null; for example, defaults 12 does both, and defaults 0 uses the given values.
        this(activityContext, locationManager,
                (defaults & 4) != 0 ? LocationServices.getFusedLocationProviderClient(activityContext) : fusedLocationClient,
                (defaults & 8) != 0 ? null : persistence);
    }

    /**
     * Marker with no fields that is handed to the permission utility; the handler in this
     * controller starts updates with a forced GPS check when it arrives.
     */
    public final class StartLocationUpdatesAfterPermissionGrantedEvent implements Serializable {
    }
}
