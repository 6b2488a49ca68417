/*
 * Reacts to processed push notifications whose domain is "ride" and routes them by push type.
 * Completed, cancelled, driver-changed and upcoming-ride pushes load the ride and show its
 * details. Driver pushes refresh reminders, then show the ride according to its state. A timeout
 * shows the driver-not-found screen, and a voucher push shows a confirmation. Each ride load is
 * covered by a progress overlay keyed "ride_push". The overlay is hidden after a delay on success,
 * at once on error, and when the controller is cancelled.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import android.content.Context;
import android.os.Bundle;

import com.draledor.app.kit.mydriver.manager.reservation.RideService;
import com.draledor.app.kit.mydriver.model.MdRide;
import com.draledor.one.base.event.PushNotificationDoProcessEvent;
import com.draledor.one.base.model.PushNotificationModel;
import com.draledor.one.base.model.PushNotificationModel.Companion.RidePushType;
import com.draledor.one.base.plugin.progressoverlay.HideProgressOverlayEvent;
import com.draledor.one.base.plugin.progressoverlay.ShowProgressOverlayEvent;
import com.draledor.one.base.plugincontroller.CancellableCallController;
import com.draledor.one.base.utils.ApiErrorHandler;
import com.draledor.one.feature.mydriver.ShowRideDetailsEvent;
import com.draledor.one.feature.mydriver.plugin.bottomsheetpostbooking.bottomsheetcoordinator.ShowBottomSheetOngoingRideEvent;
import com.draledor.one.feature.mydriver.plugin.drivernotfound.ShowDriverNotFoundEvent;
import com.draledor.one.feature.mydriver.plugin.ratearide.ShowRateARideEvent;
import com.draledor.one.feature.mydriver.plugin.ridenotifications.RideRemindersDoUpdateEvent;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.DefaultArgsMarker;
import unnamed.Function0;
import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Logger;
import unnamed.NumberParser;

public final class RidePushNotificationController extends CancellableCallController {

    /**
     * Show and hide events share this key so they address the same overlay.
     */
    private static final String KEY_LOADING_OVERLAY = "ride_push";

    private final Context context;
    private final RideService reservationManager;

    static {
        new Companion(null);
    }

    public RidePushNotificationController(Context context, RideService reservationManager) {
        super();
        this.context = context;
        this.reservationManager = reservationManager;
    }

    @Override
    public void onCancelled() {
        // Hiding here keeps a load that is cut short from leaving the overlay on screen.
        onEvent(new HideProgressOverlayEvent(KEY_LOADING_OVERLAY));
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public final void onEvent(PushNotificationDoProcessEvent event) {
        // Pushes from any other domain, or with no domain, are ignored.
        if (!Intrinsics.areEqual(event.getData().get("domain"), "ride")) {
            return;
        }

        Bundle data = event.getData();
        String pushType = data.getString("pushType");
        if (pushType == null) {
            pushType = "";
        }
        PushNotificationModel.Companion.RidePushType pushTypeEnum = null;
        for (PushNotificationModel.Companion.RidePushType type : RidePushType.values()) {
            // The first enum whose name matches wins. A missing or unmatched type leaves the enum
            // null, and the push is ignored.
            if (NumberParser.equals(type.name(), pushType, true)) {
                pushTypeEnum = type;
                break;
            }
        }
        if (pushTypeEnum != null) {
            switch (pushTypeEnum) {
                // Only a completed ride also asks for a rating.
                case RIDE_COMPLETED:
                    handleRideUpdate(data, true);
                    break;
                case RIDE_CANCELED_TIMEOUT:
                    showDriverNotFound();
                    break;
                case RIDE_CANCELED:
                case DRIVER_CHANGED:
                case UPCOMING_RIDE:
                    handleRideUpdate(data, false);
                    break;
                case DRIVER_ARRIVED:
                case ONDEMAND_RIDE_ACCEPTED:
                    handleDriverPush(data);
                    break;
                case VOUCHER_CODE:
                    handleVoucherCode(data);
                    break;
                default:
                    break;
            }
        }
    }

    private void handleVoucherCode(Bundle data) {
        String code = data.getString("code");
        if (code != null) {
            onEvent(new ShowRideVoucherConfirmationEvent(code));
        }
    }

    private void handleDriverPush(Bundle data) {
        // Reminders are refreshed first, even when the reservation id is missing or malformed.
        onEvent(new RideRemindersDoUpdateEvent(false, 1, null));
        String reservationId = data.getString("reservationId");
        if (reservationId != null) {
            try {
                // A non-numeric id throws NumberFormatException before loadRide runs, so the error
                // is only logged and no overlay is shown.
                loadRide(Long.parseLong(reservationId), ride -> {
                    // Completed rides show details and, if unrated, the rating screen. Cancelled
                    // rides show details only. Any other state opens the ongoing-ride bottom
                    // sheet.
                    if (ride.isCompleted()) {
                        onEvent(new ShowRideDetailsEvent(ride, null, null, 6, null));
                        // show rate a ride if not rated
                        if (ride.getRating() == null) {
                            onEvent(new ShowRateARideEvent(ride, 0, RidePushNotificationController.class.getName()));
                        }
                    } else if (ride.isCanceled()) {
                        onEvent(new ShowRideDetailsEvent(ride, null, null, 6, null));
                    } else {
                        onEvent(new ShowBottomSheetOngoingRideEvent(ride, ShowBottomSheetOngoingRideEvent.RideBottomSheetSource.PUSH_NOTIFICATION));
                    }
                    return Unit.INSTANCE;
                }, null);
            } catch (NumberFormatException exception) {
                Logger.wtf("PUSH_NOTIFICATION_ERROR", "Push notification has wrong format - " + exception);
            }
        }
    }

    /**
     * rateRide is true only for completed-ride pushes.
     */
    private void handleRideUpdate(Bundle bundle, final boolean rateRide) {
        String reservationId = bundle.getString("reservationId");
        if (reservationId != null) {
            try {
                // A non-numeric id is caught and logged below; no load starts.
                loadRide(Long.parseLong(reservationId), ride -> {
                    onEvent(new ShowRideDetailsEvent(ride, null, null, 6, null));
                    // ride completed
                    if (rateRide && ride.getRating() == null) {
                        onEvent(new ShowRateARideEvent(ride, 0, RidePushNotificationController.class.getName()));
                    }
                    return Unit.INSTANCE;
                }, null);
            } catch (NumberFormatException exception) {
                Logger.wtf("PUSH_NOTIFICATION_ERROR", "Push notification has wrong format - " + exception);
            }
        }
    }

    /**
     * onFailure may be null. Both callers pass null, so on error only the base handling runs and
     * the overlay is hidden.
     */
    private void loadRide(long rideId, final Function1<? super MdRide, Unit> onLoaded, final Function0<Unit> onFailure) {
        // The overlay is shown before the request starts, and every outcome path hides it again.
        onEvent(new ShowProgressOverlayEvent(KEY_LOADING_OVERLAY, null, 2, null));
        RideService.DefaultImpls.getReservation(reservationManager, rideId, new ApiErrorHandler<MdRide>(context) {
            @Override
            public void onSuccess(MdRide result) {
                // Hiding is delayed by 1000 through onEventDelayed, while onLoaded runs straight
                // away and can request the next screen.
                RidePushNotificationController.this.onEventDelayed(new HideProgressOverlayEvent(KEY_LOADING_OVERLAY), 1000L);
                onLoaded.invoke(result);
            }

            @Override
            public void handleError(Throwable error) {
                super.handleError(error);
                // On error the overlay is hidden without delay.
                RidePushNotificationController.this.onEvent(new HideProgressOverlayEvent(KEY_LOADING_OVERLAY));
                if (onFailure != null) {
                    onFailure.invoke();
                }
            }
        }, false, 4, null);
    }

    private void showDriverNotFound() {
        onEvent(new ShowDriverNotFoundEvent());
        // Reminders are refreshed after the driver-not-found screen is requested.
        onEvent(new RideRemindersDoUpdateEvent(false, 1, null));
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultArgsMarker marker) {
            this();
        }
    }
}
