/*
 * Watches for sticky ride-reminder updates and, when the ride tab is selected and no rating event
 * is already held as sticky, posts an automatic request to rate the first completed ride if it
 * ended fewer than 61 minutes ago. A single boolean flag controls this. It starts true, is set
 * true again on each activity ON_START, and is set false after a request is posted, so at most one
 * automatic request goes out between two starts. The controller adds itself as a lifecycle
 * observer in onInitialize and removes itself in onCancelled, so start events reach it only after
 * onInitialize has run.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.draledor.app.kit.mydriver.model.MdRide;
import com.draledor.one.base.plugin.home.bottomnavigation.BottomNavigationItem;
import com.draledor.one.base.plugin.home.bottomnavigation.BottomNavigationSelectionUpdatedEvent;
import com.draledor.one.base.plugincontroller.CancellableCallController;
import com.draledor.one.feature.mydriver.plugin.ratearide.ShowRateARideEvent;
import com.draledor.one.feature.mydriver.plugin.ridenotifications.RideRemindersUpdatedEvent;

import java.util.Iterator;

import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;
import org.threeten.bp.Duration;
import org.threeten.bp.ZonedDateTime;

import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;
import unnamed.TimeUtils;

/**
 * Automatically displays the ride rating dialog for a ride that
 * was completed a short while ago, while the ride tab is selected.
 */
public final class RideRatingAutoShowPluginController extends CancellableCallController implements LifecycleObserver {

    private final androidx.appcompat.app.AppCompatActivity activityContext;

    /**
     * True at construction and after each ON_START. False once a request has been posted, after
     * which every reminders update returns at the first check.
     */
    private boolean autoShowEnabled;

    public RideRatingAutoShowPluginController(@NotNull final androidx.appcompat.app.AppCompatActivity activityContext) {
        super();
        Intrinsics.checkParameterIsNotNull(activityContext, "activityContext");
        this.activityContext = activityContext;
        autoShowEnabled = true; // Enable the auto-show at startup.
    }

    @Override protected void onInitialize() {
        super.onInitialize();
        // Observing the activity lifecycle is what delivers ON_START to onActivityStart. The
        // matching removal is in onCancelled.
        activityContext.getLifecycle().addObserver(this);
    }

    @Override public void onCancelled() {
        activityContext.getLifecycle().removeObserver(this);
    }

    /**
     * Resets the flag so that one more automatic request may go out after each activity start.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onActivityStart() {
        autoShowEnabled = true;
    }

    /**
     * Because the subscription is sticky, the most recent reminders event already on the bus is
     * delivered on registration as well as each new post.
     */
    @Subscribe(sticky = true)
    public final void onEvent(@NotNull final RideRemindersUpdatedEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        if (!autoShowEnabled) {
            return;
        }

        // If there is no navigation sticky event, the item is null, which never equals RIDE, so
        // nothing is shown.
        final BottomNavigationSelectionUpdatedEvent selectedEvent = getStickyEvent(BottomNavigationSelectionUpdatedEvent.class);
        final BottomNavigationItem selectedItem = selectedEvent != null ? selectedEvent.getItem() : null;
        final boolean bottomNavIsRideTab = selectedItem == BottomNavigationItem.RIDE;
        if (!bottomNavIsRideTab) {
            return;
        }

        // If a ShowRateARideEvent is still held as sticky, one was already posted and not removed,
        // so no second one is posted.
        final boolean alreadyShowingRating = getStickyEvent(ShowRateARideEvent.class) != null;
        if (alreadyShowingRating) {
            return;
        }

        // Pick the first completed ride.
        MdRide ride = null;
        // Only the first completed ride in list order is considered. If that ride is too old,
        // later completed rides are not checked and nothing is shown.
        final Iterator<MdRide> iterator = event.getRides().iterator();
        while (iterator.hasNext()) {
            final MdRide candidate = iterator.next();
            if (candidate.isCompleted()) {
                ride = candidate;
                break;
            }
        }

        if (ride != null) {
            showRateRideIfRecent(ride);
        }
    }

    private void showRateRideIfRecent(final MdRide ride) {
        // A completed ride with no end date makes this method throw a NullPointerException, so
        // completed rides must carry an end date.
        final ZonedDateTime endDate = ride.getRideEndDate();
        if (endDate == null) {
            throw null;
        }

        // Find out how many minutes ago the trip ended.
        final ZonedDateTime now = TimeUtils.INSTANCE.now(endDate.getZone());
        final Duration timeSinceCompletion = Duration.between(endDate, now);
        // toMinutes truncates toward zero. An end 60 minutes 59 seconds ago gives 60 and still
        // shows; 61 minutes gives 61 and is skipped. An end date in the future gives a negative
        // count and also shows.
        final long minutesAgo = timeSinceCompletion.toMinutes();

        // If the trip ended 61 minutes ago or earlier, then
        // we won't automatically display the rating dialog.
        if (minutesAgo >= 61) {
            return;
        }

        // Apparently, we're alright to display the rating dialog.
        postEvent(new ShowRateARideEvent(ride, 0, ShowRateARideEvent.Trigger.AUTO, 2, null));

        // Only auto-show the rating dialog once until the activity starts again.
        autoShowEnabled = false;
    }

    /**
     * Has no members besides its constructors. The static initializer builds one instance without
     * keeping a reference.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        new Companion((DefaultConstructorMarker)null);
    }
}
