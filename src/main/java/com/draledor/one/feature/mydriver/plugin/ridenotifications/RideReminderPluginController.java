/*
 * Keeps a list of ride reminders up to date while polling is on. Each load first requests the
 * customer's rides and keeps the non-expired ones, sorted by start date. It then requests past
 * rides, adds those without a rating, and publishes the combined list as a sticky
 * RideRemindersUpdatedEvent. A tracked call marks a load in progress; once the call is cleared,
 * triggerRefresh posts the next RideRemindersDoUpdateEvent after pollIntervalMs, and that event's
 * handler starts the next load. The chain pauses while the activity is not resumed and restarts on
 * ON_RESUME if the polling flag is still set. Bus events start and stop polling and prune the list
 * after a cancellation or a rating.
 */
package com.draledor.one.feature.mydriver.plugin.ridenotifications;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.draledor.app.kit.mydriver.manager.reservation.RideService;
import com.draledor.app.kit.mydriver.model.MdMyRides;
import com.draledor.app.kit.mydriver.model.MdRide;
import com.draledor.common.restservice.RequestCallback;
import com.draledor.one.base.plugincontroller.CancellableCallController;
import com.draledor.one.feature.mydriver.RideCancelSuccessEvent;
import com.draledor.one.feature.mydriver.event.CustomerDoLogoutEvent;
import com.draledor.one.feature.mydriver.plugincontroller.BookingCustomerUpdatedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.RatingSubmitSuccessEvent;
import com.draledor.one.feature.mydriver.plugincontroller.RideReservationCreationSuccessEvent;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;

import unnamed.CollectionUtils;
import unnamed.Function0;
import unnamed.Lambda;
import unnamed.TimeUtils;

/**
 * Polls the customer's rides while the activity is resumed and publishes the upcoming rides
 * together with the past rides that still have no rating.
 */
public final class RideReminderPluginController extends CancellableCallController implements LifecycleObserver {

    /**
     * Delay between the end of one load and the start of the next: 30000 ms, which is 30 seconds.
     */
    private final long pollIntervalMs = 30000L;
    /**
     * Set by startPolling and cleared by stopPolling and onCancelled. triggerRefresh and the
     * resume handler read it to decide whether the chain continues.
     */
    private boolean polling;
    private final AppCompatActivity activityContext;
    private final RideService reservationManager;

    public RideReminderPluginController(AppCompatActivity activityContext, RideService reservationManager) {
        super();
        this.activityContext = activityContext;
        this.reservationManager = reservationManager;
    }

    public static final void triggerRefresh(RideReminderPluginController controller) {
        controller.triggerRefresh();
    }

    public static final RideService getReservationManager(RideReminderPluginController controller) {
        return controller.reservationManager;
    }

    public static final void postStickyEvent(RideReminderPluginController controller, Object event) {
        controller.postStickyEvent(event);
    }

    public static final void trackCall(RideReminderPluginController controller, Call call) {
        controller.setCall(call);
    }

    @Override
    public void register() {
        super.register();
        // Observing the lifecycle lets onActivityResume restart the load chain when the activity
        // returns to the resumed state.
        activityContext.getLifecycle().addObserver(this);
    }

    @Override
    public void onCancelled() {
        // Undoes register and removes the published reminders, so no stale list stays sticky after
        // cancellation.
        activityContext.getLifecycle().removeObserver(this);
        removeStickyEvent(RideRemindersUpdatedEvent.class);
        this.polling = false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private final void onActivityResume() {
        // triggerRefresh schedules nothing while the activity is not resumed, so without this
        // restart polling would stay idle after resume even though the flag is set.
        if (this.polling) {
            startPolling();
        }
    }

    private final void triggerRefresh() {
        if (!this.polling) {
            return;
        }
        Lifecycle lifecycle = activityContext.getLifecycle();
        if (lifecycle.getCurrentState() != Lifecycle.State.RESUMED) {
            return;
        }
        // A tracked call means a load is still running, and its callback calls triggerRefresh
        // again once it clears the call.
        if (getCall() != null) {
            return;
        }
        postDelayed(new RideRemindersDoUpdateEvent(), this.pollIntervalMs);
    }

    @Subscribe
    public final void onEvent(RideRemindersDoUpdateEvent event) {
        BookingCustomerUpdatedEvent customerEvent = getStickyEvent(BookingCustomerUpdatedEvent.class);
        // A load needs a customer from the sticky customer event; without one the request is
        // dropped and the chain stops.
        if (customerEvent == null || customerEvent.getCustomer() == null) {
            return;
        }
        this.loadRides(event.getCacheOnly());
    }

    @Subscribe
    public final void onEvent(CustomerDoLogoutEvent event) {
        // Publishing an empty list at once clears any reminders kept for the customer who logged
        // out.
        postEvent(new RideRemindersPollingDoStopEvent());
        postStickyEvent(new RideRemindersUpdatedEvent(CollectionUtils.emptyList()));
    }

    @Subscribe
    public final void onEvent(RideRemindersPollingDoStartEvent event) {
        startPolling();
    }

    @Subscribe
    public final void onEvent(RideRemindersPollingDoStopEvent event) {
        stopPolling();
    }

    @Subscribe
    public final void onEvent(RideCancelSuccessEvent event) {
        // Drops the cancelled ride from the published list by reservation id, so it disappears
        // before the reload posted below returns.
        RideRemindersUpdatedEvent oldEvent = getStickyEvent(RideRemindersUpdatedEvent.class);
        if (oldEvent != null) {
            List<MdRide> rides = oldEvent.getRides();
            if (rides != null) {
                List<MdRide> remaining = new ArrayList<>();
                for (MdRide ride : rides) {
                    if (ride.getReservationId() != event.getReservation().getReservationId()) {
                        remaining.add(ride);
                    }
                }
                postStickyEvent(new RideRemindersUpdatedEvent(remaining));
            }
        }
        postEvent(new RideRemindersDoUpdateEvent());
    }

    @Subscribe
    public final void onEvent(RatingSubmitSuccessEvent event) {
        // Prunes the just-rated ride in the same way as a cancelled one, then requests a full
        // reload.
        RideRemindersUpdatedEvent oldEvent = getStickyEvent(RideRemindersUpdatedEvent.class);
        if (oldEvent != null) {
            List<MdRide> rides = oldEvent.getRides();
            if (rides != null) {
                List<MdRide> remaining = new ArrayList<>();
                for (MdRide ride : rides) {
                    if (ride.getReservationId() != event.getRide().getReservationId()) {
                        remaining.add(ride);
                    }
                }
                postStickyEvent(new RideRemindersUpdatedEvent(remaining));
            }
        }
        postEvent(new RideRemindersDoUpdateEvent());
    }

    @Subscribe
    public final void onEvent(RideReservationCreationSuccessEvent event) {
        postEvent(new RideRemindersDoUpdateEvent());
    }

    @Subscribe(sticky = true)
    public final void onEvent(BookingCustomerUpdatedEvent event) {
        // As a sticky subscription, this also receives a customer update already on the bus at
        // registration, so a null customer stops polling.
        if (event.getCustomer() == null) {
            this.stopPolling();
        }
    }

    /**
     * Any running call is cancelled first. A new list is created for each load and shared by
     * MyRidesLoader (first stage) and PastRidesLoader (second stage).
     */
    private final void loadRides(final boolean cacheOnly) {
        final List pastRides = new ArrayList<>();

        Call call = this.getCall();
        if (call != null) {
            call.cancel();
        }

        final PastRidesLoader pastRidesLoader = new PastRidesLoader(this, cacheOnly, pastRides);

        // Loads the customer's rides first, then hands over to the past rides loader
        final class MyRidesLoader extends Lambda implements Function0 {
            MyRidesLoader() {
                super(0);
            }

            @Override
            public Object invoke() {
                fetchRides();
                return Unit.INSTANCE;
            }

            public final void fetchRides() {
                RideReminderPluginController controller = RideReminderPluginController.this;
                RideReminderPluginController.trackCall(controller,
                        RideReminderPluginController.getReservationManager(controller).getMyRides(cacheOnly, new RequestCallback<MdMyRides>() {
                    @Override
                    public void onSuccess(MdMyRides result) {
                        // Rides are sorted by selected start date and then filtered against the
                        // current time; for example, rides at 10:00 and 08:00 plus an expired one
                        // yield [08:00, 10:00].
                        for (MdRide ride : CollectionUtils.sortedWith(result.getReservations(), new StartDateComparator<MdRide>())) {
                            if (!ride.isExpired(TimeUtils.INSTANCE.now())) {
                                pastRides.add(ride);
                            }
                        }
                        pastRidesLoader.fetchPastRides();
                    }

                    @Override
                    public void onCanceled(Throwable cause) {
                        // A cancelled request goes to the default handler and does not start the
                        // second stage.
                        RequestCallback.RequestCallbackDefaults.handleFailure(this, cause);
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        // A failed first stage still runs the second stage, so unrated past rides
                        // are published even without the current rides.
                        pastRidesLoader.fetchPastRides();
                    }
                }));
            }
        }
        new MyRidesLoader().fetchRides();
    }

    private final void startPolling() {
        // An immediate load is posted only when none is running and a customer is known. The flag
        // is set in every case, so resume and triggerRefresh can continue the chain later.
        if (this.getCall() == null) {
            BookingCustomerUpdatedEvent customerEvent = this.getStickyEvent(BookingCustomerUpdatedEvent.class);
            Object customer = customerEvent != null ? customerEvent.getCustomer() : null;
            if (customer != null) {
                postEvent(new RideRemindersDoUpdateEvent());
            }
        }
        this.polling = true;
    }

    private final void stopPolling() {
        // Cancelling the running call and clearing the flag stop triggerRefresh from scheduling
        // further loads.
        Call call = getCall();
        if (call != null) {
            call.cancel();
        }
        this.polling = false;
    }
}
