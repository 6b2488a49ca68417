/*
 * Fetches the upcoming, completed and canceled ride lists, and single ride details, through
 * RideService and turns each reply into an event. Lists are sorted with their comparators and
 * posted as loaded events. Errors first go through ApiErrorHandler and then become failure events.
 * Every onEvent handler runs on an EventBus background thread. Each list keeps its latest Call, so
 * a new request of the same kind cancels the one still outstanding; detail requests are not
 * tracked.
 */
package com.draledor.one.feature.mydriver.plugin.myrides;

import android.content.Context;

import com.draledor.app.kit.mydriver.manager.reservation.RideService;
import com.draledor.app.kit.mydriver.model.MdMyRides;
import com.draledor.app.kit.mydriver.model.MdRide;
import com.draledor.common.eventbus.plugincontroller.PluginController;
import com.draledor.one.base.utils.ApiErrorHandler;
import com.draledor.one.feature.mydriver.plugin.ridenotifications.RideRemindersDoUpdateEvent;

import java.util.Comparator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

import unnamed.CollectionUtils;
import unnamed.NullChecks;

public final class MyRidesLoader extends PluginController {
    /**
     * Passed to every ApiErrorHandler the requests create.
     */
    private final Context context;
    private final RideService reservationManager;
    /**
     * Latest request for this list, or null before the first one; it is replaced on each load, so
     * only the newest request can be cancelled.
     */
    private Call<?> upcomingCall;
    private Call<?> completedCall;
    private Call<?> canceledCall;

    /**
     * Cancelling the earlier upcoming call before issuing a new one leaves only one upcoming
     * request tracked at a time.
     */
    @Subscribe(
        threadMode = ThreadMode.BACKGROUND
    )
    public final void onEvent(MyUpcomingRidesDoLoadEvent event) {
        NullChecks.checkParameterNotNull(event, "event");
        Call<?> call = this.upcomingCall;
        if (call != null) {
            call.cancel();
        }

        // The reply is sorted soonest start first with UpcomingRidesComparator before posting; the
        // presenter only checks whether the list is empty.
        this.upcomingCall = this.reservationManager.getMyRides(false, new ApiErrorHandler<MdMyRides>(this.context) {
            @Override
            public void onSuccess(MdMyRides result) {
                NullChecks.checkParameterNotNull(result, "result");
                MyRidesLoader.postEvent(MyRidesLoader.this, new MyUpcomingRidesLoadedEvent(CollectionUtils.sortedWith((Iterable)result.getReservations(), (Comparator)(new UpcomingRidesComparator()))));
            }

            @Override
            public void handleError(Throwable error) {
                NullChecks.checkParameterNotNull(error, "error");
                super.handleError(error);
                // Base error handling runs first, then the failure event lets the presenter stop
                // waiting on this list.
                MyRidesLoader.postEvent(MyRidesLoader.this, new MyUpcomingRidesLoadFailureEvent(error, null, 2, null));
            }
        });
    }

    @Subscribe(
        threadMode = ThreadMode.BACKGROUND
    )
    public final void onEvent(MyCompletedRidesDoLoadEvent event) {
        NullChecks.checkParameterNotNull(event, "event");
        Call<?> call = this.completedCall;
        if (call != null) {
            call.cancel();
        }

        // The reply is sorted latest start first with CompletedRidesComparator; a failure is
        // handled the same way as for upcoming rides.
        this.completedCall = this.reservationManager.getCompletedRides(new ApiErrorHandler<MdMyRides>(this.context) {
            @Override
            public void onSuccess(MdMyRides result) {
                NullChecks.checkParameterNotNull(result, "result");
                MyRidesLoader.postEvent(MyRidesLoader.this, new MyCompletedRidesLoadedEvent(CollectionUtils.sortedWith((Iterable)result.getReservations(), (Comparator)(new CompletedRidesComparator()))));
            }

            @Override
            public void handleError(Throwable error) {
                NullChecks.checkParameterNotNull(error, "error");
                super.handleError(error);
                MyRidesLoader.postEvent(MyRidesLoader.this, new MyCompletedRidesLoadFailureEvent(error, null, 2, null));
            }
        });
    }

    @Subscribe(
        threadMode = ThreadMode.BACKGROUND
    )
    public final void onEvent(MyCanceledRidesDoLoadEvent event) {
        NullChecks.checkParameterNotNull(event, "event");
        Call<?> call = this.canceledCall;
        if (call != null) {
            call.cancel();
        }

        // The reply is sorted latest start first with CanceledRidesComparator; a failure is
        // handled the same way as for upcoming rides.
        this.canceledCall = this.reservationManager.getCanceledRides(new ApiErrorHandler<MdMyRides>(this.context) {
            @Override
            public void onSuccess(MdMyRides result) {
                NullChecks.checkParameterNotNull(result, "result");
                MyRidesLoader.postEvent(MyRidesLoader.this, new MyCanceledRidesLoadedEvent(CollectionUtils.sortedWith((Iterable)result.getReservations(), (Comparator)(new CanceledRidesComparator()))));
            }

            @Override
            public void handleError(Throwable error) {
                NullChecks.checkParameterNotNull(error, "error");
                super.handleError(error);
                MyRidesLoader.postEvent(MyRidesLoader.this, new MyCanceledRidesLoadFailureEvent(error, null, 2, null));
            }
        });
    }

    /**
     * The call is not stored, so repeated detail loads are never cancelled here.
     */
    @Subscribe(
        threadMode = ThreadMode.BACKGROUND
    )
    public final void onEvent(RideDetailsDoLoadEvent event) {
        NullChecks.checkParameterNotNull(event, "event");
        RideService.DefaultImpls.getRide(this.reservationManager, event.getRideId(), new ApiErrorHandler<MdRide>(this.context) {
            @Override
            public void onSuccess(MdRide result) {
                NullChecks.checkParameterNotNull(result, "result");
                MyRidesLoader.postEvent(MyRidesLoader.this, new RideDetailsLoadedEvent(result));
                // Posted after the details event, asking for ride reminders to be updated.
                MyRidesLoader.postEvent(MyRidesLoader.this, new RideRemindersDoUpdateEvent(false, 1, null));
            }

            @Override
            public void handleError(Throwable error) {
                NullChecks.checkParameterNotNull(error, "error");
                super.handleError(error);
                // Carries a new Throwable, not the received error, which only reaches
                // super.handleError.
                MyRidesLoader.postEvent(MyRidesLoader.this, new RideDetailsLoadFailureEvent(new Throwable()));
            }
        }, false, 4, null);
    }

    /**
     * Both arguments are null-checked before being stored.
     */
    public MyRidesLoader(Context context, RideService reservationManager) {
        super();
        NullChecks.checkParameterNotNull(context, "context");
        NullChecks.checkParameterNotNull(reservationManager, "reservationManager");
        this.context = context;
        this.reservationManager = reservationManager;
    }

    // Lets the anonymous callbacks post events through the controller.
    public static final void postEvent(MyRidesLoader loader, Object event) {
        loader.postEvent(event);
    }
}
