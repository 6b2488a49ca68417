/*
 * Runs the app's first-screen sequence. On initialize it selects the ride tab, asks for the ride
 * home sheet, shows a startup overlay, schedules the home screen, and observes the activity's
 * lifecycle. When an AppInitializedEvent arrives it posts the startup work (location updates,
 * rating reasons, recent pickup searches), dismisses the overlay and unregisters itself. The
 * overlay field is shared between showOverlay and dismissOverlay, and the controller holds the
 * activity for view lookup and lifecycle registration. onDeinitialize removes the lifecycle
 * observer again.
 */
package com.draledor.one.app;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleObserver;

import com.mydriver.customer.R;
import com.draledor.common.eventbus.plugincontroller.PluginController;
import com.draledor.one.base.plugin.home.ShowHomeEvent;
import com.draledor.one.base.plugin.home.bottomnavigation.BottomNavigationItem;
import com.draledor.one.base.plugin.home.bottomnavigation.BottomNavigationSelectionUpdatedEvent;
import com.draledor.one.base.plugincontroller.AppInitializedEvent;
import com.draledor.one.base.plugincontroller.LocationDoUpdateEvent;
import com.draledor.one.base.plugincontroller.LocationUpdatesDoStartEvent;
import com.draledor.one.feature.mydriver.plugin.addressselection.RideRecentSearchesDoLoadEvent;
import com.draledor.one.feature.mydriver.plugin.ratearide.RatingReasonsDoUpdateEvent;
import com.draledor.one.feature.mydriver.plugincontroller.LocationType;
import com.draledor.one.feature.mydriver.plugins.home.ShowRideHomeBottomSheetEvent;

import org.greenrobot.eventbus.Subscribe;

import unnamed.Intrinsics;
import unnamed.StartupOverlayView;

public final class MdApplicationStartupPluginController extends PluginController implements LifecycleObserver {
    private final AppCompatActivity activity;
    private StartupOverlayView overlayView;

    public MdApplicationStartupPluginController(AppCompatActivity activityContext) {
        Intrinsics.checkParameterIsNotNull(activityContext, "activityContext");
        this.activity = activityContext;
    }

    /**
     * Sent only once the app reports it is initialized, so location, rating and recent-search
     * loading don't run while the overlay is still up.
     */
    private final void dispatchStartupEvents() {
        this.post(new LocationDoUpdateEvent(false, 1, null));
        this.post(new LocationUpdatesDoStartEvent("ApplicationStartupPluginController"));
        this.post(new RatingReasonsDoUpdateEvent());
        this.post(new RideRecentSearchesDoLoadEvent(null, null, LocationType.PICKUP, 3, null));
    }

    private final void showOverlay() {
        // Attaching goes through group.post, so addView runs on a later pass of the UI thread's
        // message queue and not inside onInitialize.
        this.overlayView = new StartupOverlayView(this.activity, null, 0, 6, null);
        ViewGroup group = (ViewGroup)this.activity.findViewById(R.id.activityMainRootContentContainer);
        StartupOverlayView overlay = this.overlayView;
        if (overlay != null) {
            group.post(new OverlayAttacher(overlay, group));
        }

    }

    private final void dismissOverlay() {
        // The null check covers a dismiss that arrives before showOverlay has created the overlay.
        StartupOverlayView overlay = this.overlayView;
        if (overlay != null) {
            overlay.dismiss();
        }

    }

    @Override
    protected void onInitialize() {
        this.postSticky(new BottomNavigationSelectionUpdatedEvent(BottomNavigationItem.RIDE));
        this.post(new ShowRideHomeBottomSheetEvent());
        this.showOverlay();
        this.postDelayed(new ShowHomeEvent(), 100L);
        this.activity.getLifecycle().addObserver(this);
    }

    @Override
    protected void onDeinitialize() {
        super.onDeinitialize();
        // Undoes the addObserver from onInitialize, so the activity's lifecycle no longer holds
        // this controller.
        this.activity.getLifecycle().removeObserver(this);
    }

    @Subscribe
    public final void onEvent(AppInitializedEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        this.dispatchStartupEvents();
        this.dismissOverlay();
        this.unregister();
    }
}
