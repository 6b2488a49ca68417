/*
 * Drives the bottom-sheet card for a ride once booking is accepted. It caches driver and vehicle
 * text from the first ride update and fills the view in bind(), then reacts to bus events on the
 * main thread. Each RideTrackUpdateEvent may refresh driver info, log a status change, switch
 * between pickup and in-progress layouts, show the arrival dialog, and recompute progress and
 * drop-off time. A RouteUpdatedEvent supplies the route calculator used for the drop-off estimate
 * before pickup. bind() builds the progress calculator and registers, so it has to run before
 * updates are expected, and stop() undoes the registration.
 */
package com.draledor.one.feature.mydriver.plugin.bottomsheetpostbooking.rideaccepted;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.draledor.app.kit.mydriver.model.MdDriver;
import com.draledor.app.kit.mydriver.model.MdOngoingRideUpdate;
import com.draledor.app.kit.mydriver.model.MdRide;
import com.draledor.app.kit.mydriver.model.MdRideLocation;
import com.draledor.one.base.plugin.alertdialogs.advanced.ShowAlertDialogAdvancedEvent;
import com.draledor.one.base.plugin.alertdialogs.custom.ShowAlertDialogCustomEvent;
import com.draledor.one.base.plugincontroller.OpenPhoneAppEvent;
import com.draledor.one.feature.mydriver.Drawable2;
import com.draledor.one.feature.mydriver.RideDoCancelEvent;
import com.draledor.one.feature.mydriver.ShowRideFAQEvent;
import com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.offers.RideBookingPaymentMethodSelectDefaultSelectedEvent;
import com.draledor.one.feature.mydriver.plugin.bottomsheetpostbooking.bottomsheetcoordinator.RideBottomSheetView;
import com.draledor.one.feature.mydriver.plugincontroller.RideTrackUpdateEvent;
import com.draledor.one.feature.mydriver.plugincontroller.RouteUpdatedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.eventlogging.AnalyticsCallDriverClickedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.eventlogging.AnalyticsOngoingRide;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.threeten.bp.LocalDateTime;

import unnamed.BasePresenter;
import unnamed.FeatureAvailability;
import unnamed.Intrinsics;
import unnamed.RideProgressCalculator;
import unnamed.RouteDurationCalculator;
import unnamed.ShowFeatureUnavailableEvent;
import unnamed.StringExtensions;
import unnamed.StringResourceIds;
import unnamed.TimeHelper;

public final class RideAcceptedPresenter extends BasePresenter {

    private final Context context;
    private final RideAcceptedView view;
    private final MdRide ride;

    /**
     * Origin and destination labels, fixed at construction; a missing name becomes an empty
     * string, otherwise the text is cut at the comma with substringBefore.
     */
    private final String customerName;
    private final String destinationName;

    /**
     * Driver and vehicle display values, refreshed together in onEvent whenever the driver name or
     * status changes; name and vehicle fall back to empty strings, image and rating to null.
     */
    private String driverImage;
    private Float driverRating;
    private String driverName;
    private String vehicleInfo;

    /**
     * Latest track update; its status gates the progress bar, and its driver, reservation id and
     * status feed the call, FAQ and cancel actions.
     */
    private MdOngoingRideUpdate latestUpdate;
    /**
     * Status the card currently reflects; it starts from the constructor's update and changes only
     * in onEvent when a different status arrives.
     */
    private MdRide.Status status;
    private LatLng location;

    /**
     * Both calculators stay null until bind() (progress, and only when the ride has a destination)
     * or a RouteUpdatedEvent with a route (duration); while the needed one is null, the matching
     * estimate is hidden.
     */
    private RouteDurationCalculator routeCalculator;
    private RideProgressCalculator progressCalculator;
    private final TimeHelper timeProvider;

    /**
     * Status last reported to analytics; it starts null, so the first track update is always
     * logged, even if it matches the initial status.
     */
    private MdRide.Status lastStatus;

    public RideAcceptedPresenter(Context context, RideAcceptedView view, MdRide initialRide,
                          MdOngoingRideUpdate rideUpdate, TimeHelper timeHelper) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(initialRide, "initialRide");
        Intrinsics.checkParameterIsNotNull(rideUpdate, "rideUpdate");
        Intrinsics.checkParameterIsNotNull(timeHelper, "timeHelper");

        this.context = context;
        this.view = view;
        this.ride = initialRide;
        this.latestUpdate = rideUpdate;
        this.timeProvider = timeHelper;

        initialRide.getReservationId();

        this.driverName = rideUpdate.getDriver() != null && rideUpdate.getDriver().getFormattedName() != null
                ? rideUpdate.getDriver().getFormattedName() : "";
        this.driverImage = rideUpdate.getDriver() != null
                ? rideUpdate.getDriver().getImage() : null;
        this.driverRating = rideUpdate.getDriver() != null
                ? rideUpdate.getDriver().getScore() : null;
        this.vehicleInfo = rideUpdate.getVehicle() != null && rideUpdate.getVehicle().getFormattedInfo() != null
                ? rideUpdate.getVehicle().getFormattedInfo() : "";

        String localCustomerName = initialRide.getOrigin().getNameCustomer();
        this.customerName = localCustomerName != null ? StringExtensions.substringBefore(localCustomerName, ",", null, 2, null) : "";

        MdRideLocation destination = initialRide.getDestination();
        String localDestinationName = destination != null ? destination.getNameCustomer() : null;
        this.destinationName = localDestinationName != null ? StringExtensions.substringBefore(localDestinationName, ",", null, 2, null) : "";

        status = rideUpdate.getStatus();
    }

    /**
     * Rewrites the driver card from the cached fields; the status line shows the arriving text
     * only for ARRIVED and is blanked for every other status.
     */
    private void renderRideStatus(MdRide.Status rideStatus) {
        view.clearDriverInfo();

        view.setDriverImage(driverImage);
        view.setDriverRating(driverRating);

        view.setPrimaryInfo(driverName);
        view.setSecondaryInfo(vehicleInfo);
        view.setStatus(rideStatus == MdRide.Status.ARRIVED ? context.getString(StringResourceIds.ride_reservation_tracking_driver_arriving) : "");
    }

    /**
     * Shows the progress bar only for STARTED rides that have both a progress calculator and a
     * known location; every other case hides it.
     */
    private void updateProgress() {
        if (latestUpdate.getStatus() != MdRide.Status.STARTED) {
            view.hideProgress();
            return;
        }

        RideProgressCalculator calculator = progressCalculator;
        if (calculator != null) {
            LatLng location = this.location;

            if (location != null) {
                int calculatedProgress = calculator.getProgressPercent(location);
                // progress never moves backwards
                int progress = Math.max(view.getProgress(), calculatedProgress);

                // The max keeps the bar monotonic: if it shows 40 and the new location yields 35,
                // 40 is set again.
                view.setProgress(progress);
                view.showProgress();
                return;
            }
        }

        view.hideProgress();
    }

    private void updateRideStateView() {
        if (status == MdRide.Status.STARTED) {
            view.showInProgressState();
        } else {
            view.showPickupState();
        }
    }

    /**
     * Estimates drop-off as a clock time. ACCEPTED needs the route calculator and the ride
     * duration; STARTED needs a location, the progress calculator and the duration. ARRIVED leaves
     * the current display untouched, and every other case, including missing inputs, hides the
     * estimate.
     */
    private void updateDropoffTime() {
        int driveTime = 0;

        if (status == MdRide.Status.ACCEPTED) {
            RouteDurationCalculator calculator = this.routeCalculator;
            if (calculator != null) {
                driveTime = calculator.getDriveMinutes(location);
                Number duration = ride.getDuration();

                if (duration != null) {
                    int durationValue = duration.intValue();
                    // Drive time to pickup plus the ride duration: with 7 drive minutes and a
                    // 30-minute ride the estimate is now plus 37 minutes.
                    LocalDateTime dropOffTime = timeProvider.now().plusMinutes(driveTime).plusMinutes(durationValue);
                    Intrinsics.checkExpressionValueIsNotNull(dropOffTime, "dropOffTime");

                    view.clearDropoffTimeDetails();
                    view.setDropoffTimeDetails(dropOffTime);
                    return;
                }
            }
        }

        if (status == MdRide.Status.ARRIVED) {
            return;
        }

        if (status == MdRide.Status.STARTED && location != null) {
            RideProgressCalculator calculator = this.progressCalculator;
            int progress = 0;
            if (calculator != null) {
                progress = calculator.getProgressPercent(location);
                Number duration = ride.getDuration();

                if (duration != null) {
                    int durationValue = duration.intValue();
                    // remaining share of the ride duration, based on the progress percentage
                    float percentage = progress / 100f;
                    // With a 30-minute duration at 40 percent progress, 30 * 0.4 = 12, so 18
                    // minutes remain and drop-off is now plus 18; the int cast drops fractional
                    // minutes.
                    int minutesLeft = durationValue - (int) (durationValue * percentage);
                    LocalDateTime dropOffTime = timeProvider.now().plusMinutes(minutesLeft);

                    Intrinsics.checkExpressionValueIsNotNull(dropOffTime, "dropOfTime");

                    view.clearDropoffTimeDetails();
                    view.setDropoffTimeDetails(dropOffTime);
                    return;
                }
            }
        }

        view.hideDropoffTimeDetails();
    }

    /**
     * On-demand rides get the arriving title and message, other rides the arrived ones; the dialog
     * has a single OK button, takes a payment-method default-selection event as its completion,
     * and posts itself.
     */
    private void showArrivalDialog() {
        int titleId = latestUpdate.isOnDemand()
                ? StringResourceIds.ride_reservation_tracking_driver_arriving
                : StringResourceIds.ride_reservation_tracking_driver_arrived;
        int messageId = latestUpdate.isOnDemand()
                ? StringResourceIds.ride_reservation_tracking_driver_arriving_message
                : StringResourceIds.ride_reservation_tracking_driver_arrived_message;

        String title = context.getString(titleId),
                message = context.getString(messageId),
                okButton = context.getString(StringResourceIds.common_ok);

        RideBookingPaymentMethodSelectDefaultSelectedEvent completion = new RideBookingPaymentMethodSelectDefaultSelectedEvent();

        new ShowAlertDialogCustomEvent(null, title, message, Drawable2.ic_alert_driver,
                null, null, null, null, null, okButton, completion,
                null, null, true, false, null, 55793, null).post();
    }

    /**
     * Posts the FAQ request with the latest known status, or a feature-unavailable event when
     * FeatureAvailability reports the feature as off.
     */
    public final void showFaq(String languageCode) {
        Intrinsics.checkParameterIsNotNull(languageCode, "languageCode");
        if (!FeatureAvailability.instance.isAvailable()) {
            post(new ShowFeatureUnavailableEvent(null, null, 3, null));
        } else {
            post(new ShowRideFAQEvent(languageCode, latestUpdate.getStatus()));
        }
    }

    /**
     * The analytics click is posted first and unconditionally; the phone app is opened only when
     * the latest update has a driver with a mobile number.
     */
    public final void callDriver() {
        post(new AnalyticsCallDriverClickedEvent(AnalyticsCallDriverClickedEvent.CallDriverSource.ONGOING_RIDE));

        MdDriver driver = latestUpdate.getDriver();
        if (driver != null) {
            String phone = driver.getMobile();
            if (phone != null) {
                post(new OpenPhoneAppEvent(phone, null, null, 6, null));
            }
        }
    }

    /**
     * Call before updates are expected: fills the static names, builds the progress calculator
     * from the origin and destination coordinates, renders the card and layout for the initial
     * status, then registers for bus events.
     */
    public final void bind() {
        view.setCustomerNames(customerName, destinationName);

        MdRideLocation destination = ride.getDestination();
        if (destination != null) {
            progressCalculator = new RideProgressCalculator(new LatLng(
                    ride.getOrigin().getLatitude(),
                    ride.getOrigin().getLongitude()),
                    new LatLng(destination.getLatitude(),
                            destination.getLongitude())
            );
        }

        renderRideStatus(status);
        updateRideStateView();

        // Registering after the initial render means the view is already populated when the first
        // handled event arrives.
        register();

        // Checks the ride passed in at construction, so a ride that is already ARRIVED shows the
        // dialog at once; later arrivals are caught in onEvent.
        if (ride.getStatus() == MdRide.Status.ARRIVED) {
            showArrivalDialog();
        }
    }

    /**
     * Delivered on the main thread, which is where every view call below runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(RideTrackUpdateEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");

        MdOngoingRideUpdate rideUpdate = event.getRideUpdate();

        String newDriverName = rideUpdate.getDriver() != null
                ? rideUpdate.getDriver().getFormattedName()
                : null;

        // Compared with the cached name; a change of either name or status refreshes all cached
        // driver and vehicle fields and re-renders the card with the new status.
        boolean similarDriverName = StringExtensions.stringsEqual(newDriverName, driverName, false, 2, null);

        boolean similarRideStatus = rideUpdate.getStatus() == status;

        if (!similarDriverName || !similarRideStatus) {
            driverName = rideUpdate.getDriver() != null && rideUpdate.getDriver().getFormattedName() != null
                    ? rideUpdate.getDriver().getFormattedName()
                    : "";
            driverImage = rideUpdate.getDriver() != null
                    ? rideUpdate.getDriver().getImage() : null;
            driverRating = rideUpdate.getDriver() != null
                    ? rideUpdate.getDriver().getScore() : null;
            vehicleInfo = rideUpdate.getVehicle() != null && rideUpdate.getVehicle().getFormattedInfo() != null
                    ? rideUpdate.getVehicle().getFormattedInfo() : "";

            renderRideStatus(rideUpdate.getStatus());
        }

        // Logs each status change once; repeated updates with the same status post nothing.
        if (lastStatus == null || lastStatus != rideUpdate.getStatus()) {
            lastStatus = rideUpdate.getStatus();
            post(new AnalyticsOngoingRide(rideUpdate.getStatus()));
        }

        // Compared with status rather than lastStatus, so layout switches follow what the card
        // shows; ARRIVED shows the dialog only on the transition into it.
        if (rideUpdate.getStatus() != status) {
            status = rideUpdate.getStatus();
            updateRideStateView();

            if (status == MdRide.Status.ARRIVED) {
                showArrivalDialog();
            }
        }

        // Stored before the recalculations below, which read latestUpdate and location from the
        // fields.
        latestUpdate = rideUpdate;
        location = rideUpdate.getLocation();

        updateProgress();
        updateDropoffTime();
    }

    /**
     * Undoes the registration made in bind(), so track and route events stop reaching this
     * presenter.
     */
    public final void stop() {
        unregister();
    }

    /**
     * Builds a confirmation dialog. Its yes action is a RideDoCancelEvent made from the latest
     * update's reservation id and status plus the bottom sheet view's class name.
     */
    public final void showCancelDialog() {
        String title = context.getString(StringResourceIds.ride_cancel_ride_confirmation);
        String message = context.getString(StringResourceIds.ride_cancel_ride_agreement_terms);
        String positiveButton = context.getString(StringResourceIds.ride_text_yes);
        long reservationId = latestUpdate.getReservationId();
        MdRide.Status status = latestUpdate.getStatus();
        String clazzName = RideBottomSheetView.class.getName();
        Intrinsics.checkExpressionValueIsNotNull(clazzName, "BottomSheetCoordinatorOn\u2026RideView::class.java.name");
        RideDoCancelEvent onYes = new RideDoCancelEvent(reservationId, true, status, clazzName);
        String negativeButton = context.getString(StringResourceIds.ride_text_no);

        post(new ShowAlertDialogAdvancedEvent(null, title, message, onYes, null,
                null, positiveButton, negativeButton, null, true, false, 1329, null));
    }

    /**
     * A null route is ignored and any previous calculator is kept; otherwise the drop-off estimate
     * is recomputed at once with the new route.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(RouteUpdatedEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");

        if (event.getRoute() != null) {
            routeCalculator = new RouteDurationCalculator(event.getRoute());
            updateDropoffTime();
        }
    }
}
