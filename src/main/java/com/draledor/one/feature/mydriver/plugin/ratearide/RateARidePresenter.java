/*
 * Drives the rate-a-ride screen. start registers on the event bus, fills the view with ride
 * details, pricing and the initial rating, and may request rating reasons and live ride tracking.
 * Star taps go through rate, which redraws the rating and asks for reasons; the answering
 * RatingReasonsLoadedEvent fills the reason list. submitRating turns the view's rating, comment
 * and selected reason codes into an MdRating and posts it, and a success closes the view and shows
 * a thank-you notice. When tracking reports the ride COMPLETED, the ride is reloaded and pricing
 * redrawn, and stop unregisters and stops tracking.
 */
package com.draledor.one.feature.mydriver.plugin.ratearide;

import android.content.Context;

import com.draledor.app.kit.mydriver.model.MdDriver;
import com.draledor.app.kit.mydriver.model.MdRating;
import com.draledor.app.kit.mydriver.model.MdRatingReason;
import com.draledor.app.kit.mydriver.model.MdRide;
import com.draledor.app.kit.mydriver.model.MdRideLocation;
import com.draledor.app.kit.mydriver.model.MdRoamingType;
import com.draledor.app.kit.mydriver.model.MdVehicle;
import com.draledor.app.kit.mydriver.model.MdVehicleType;
import com.draledor.one.base.plugin.alertdialogs.notification.ShowAlertDialogNotificationEvent;
import com.draledor.one.feature.mydriver.plugin.myrides.RideDetailsDoLoadEvent;
import com.draledor.one.feature.mydriver.plugin.myrides.RideDetailsLoadFailureEvent;
import com.draledor.one.feature.mydriver.plugin.myrides.RideDetailsLoadedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.RatingDoSubmitEvent;
import com.draledor.one.feature.mydriver.plugincontroller.RatingSubmitFailureEvent;
import com.draledor.one.feature.mydriver.plugincontroller.RatingSubmitSuccessEvent;
import com.draledor.one.feature.mydriver.plugincontroller.RideTrackDoStartEvent;
import com.draledor.one.feature.mydriver.plugincontroller.RideTrackDoStopEvent;
import com.draledor.one.feature.mydriver.plugincontroller.RideTrackUpdateEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BasePresenter;
import unnamed.CollectionUtils;
import unnamed.IconRes;
import unnamed.StringResourceIds;

public final class RateARidePresenter extends BasePresenter {
    private final Context context;
    private final RateARideView view;
    private final int initialRating;
    private final RatingMessagesProvider messagesFactory;

    /**
     * Holds whether the last rating drawn was above zero, so updateRatingState can tell a first
     * rating from a change.
     */
    private boolean ratedOnce;
    /**
     * Set once a non-empty reason list has arrived and never cleared afterwards.
     */
    private boolean reasonsShown;
    /**
     * Limits reloads after a RideDetailsLoadFailureEvent to one retry for each COMPLETED update.
     */
    private boolean rideDetailsRetried;

    /**
     * Not final, because the RideDetailsLoadedEvent handler replaces it with the reloaded ride.
     */
    private MdRide ride;

    public RateARidePresenter(final Context context,
                              final RateARideView view,
                              final MdRide ride,
                              final int initialRating,
                              final RatingMessagesProvider messagesFactory) {

        this.context = context;
        this.view = view;
        this.ride = ride;
        this.initialRating = initialRating;
        this.messagesFactory = messagesFactory;
    }

    /**
     * Prefers the destination. Without one it falls back to the duration divided by 60 and
     * truncated, so 150 gives 2, and a null duration counts as 0.
     */
    private String getRideLocationText() {
        final MdRideLocation destination = ride.getDestination();

        if (destination != null)
            return messagesFactory.formatDestination(destination);

        final Integer d = ride.getDuration();
        final int rideDurationMinutes = (d != null ? d : 0) / 60;

        return messagesFactory.formatDuration(rideDurationMinutes);
    }

    /**
     * True only for a variable-price offer on a ride that is not yet COMPLETED, so a ride reloaded
     * as COMPLETED turns this off.
     */
    private boolean isPriceAdjustable() {
        return ride.getOffer().isPriceVariable() && ride.getStatus() != MdRide.Status.COMPLETED;
    }

    /**
     * Each missing link along vehicle, vehicle type and roaming type gives null instead of
     * throwing. The result is true when the roaming type is in the RIDE_HAILING/TAXI list.
     */
    private boolean isRideHailingVehicle() {
        @SuppressWarnings("unchecked")
        final List<MdRoamingType> rideHailingTypes =
                CollectionUtils.listOf(new MdRoamingType[]{
                        MdRoamingType.RIDE_HAILING,
                        MdRoamingType.TAXI});

        final MdVehicle v = ride.getVehicle();
        final MdVehicleType vType = v != null ? v.getVehicleType() : null;
        final MdRoamingType vRType = vType != null ? vType.getRoamingType() : null;

        return CollectionUtils.contains(rideHailingTypes, vRType);
    }

    /**
     * The three booleans follow the two checks. An adjustable price on a non-hailing vehicle gives
     * true, true, false with the variable-price title. An adjustable price on a hailing vehicle
     * gives false, false, true. A fixed or completed price gives false, true, false.
     */
    private void showPricing() {
        final boolean hailing = isPriceAdjustable() && isRideHailingVehicle();

        view.showPriceDetails(new PresentablePriceDetails(
            isPriceAdjustable() && !isRideHailingVehicle() ?
                messagesFactory.getVariablePriceTitle() :
                messagesFactory.getPriceTitle(),
            ride.getOffer().getFormattedCurrency(),
            ride.getOffer().getFloatingPointFinalAmountGross(),
            isPriceAdjustable() && !isRideHailingVehicle(),
            !hailing,
            hailing));
    }

    /**
     * Exactly one of the two image flags is true. A missing driver or image sets the first flag
     * and passes an empty string instead of null.
     */
    private void showRideDetails() {
        final MdDriver driver = ride.getDriver();
        final String image = driver != null ? driver.getImage() : null;

        view.showRideDetails(new PresentableRideDetails(
            messagesFactory.formatDriver(ride.getDriver()),
            getRideLocationText(),
            messagesFactory.formatStartDate(ride.getSelectedStartDate()),
            image == null,
            image != null,
            image != null ? image : ""));
    }

    /**
     * A zero rating counts as no rating, so it shows an error and posts nothing. Otherwise loading
     * is shown, and it stays shown until the success or failure handler hides it.
     */
    public void submitRating() {
        if (view.getRating() == 0) {
            view.showRatingError();

        } else {
            view.showLoading();

            final List<RatingReasonViewItem> selectedReasons = view.getSelectedReasons();
            // Keeps only each selected reason's code, in the order the view returns them.
            final List<String> reasonCodes =
                    new ArrayList<>(CollectionUtils.collectionSizeOrDefault(selectedReasons, 10));
            for (final RatingReasonViewItem reason : selectedReasons) {
                reasonCodes.add(reason.getCode());
            }

            final MdRating rating = new MdRating(
                    view.getRating(),
                    view.getComment(),
                    reasonCodes);

            // Submitted under the ride's reservation id, and answered through the two submit
            // handlers below.
            post(new RatingDoSubmitEvent(ride.getReservationId(), rating));
        }
    }

    /**
     * Rebuilds the reason list with every item unselected, so earlier selections are dropped, then
     * redraws the rating with reasonRequest set to true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(final RatingReasonsLoadedEvent e) {
        final List<RatingReasonViewItem> items =
                new ArrayList<>(CollectionUtils.collectionSizeOrDefault(e.getReasons(), 10));
        for (final MdRatingReason r : e.getReasons()) {
            items.add(new RatingReasonViewItem(r.getCode(), r.getText(), false));
        }
        view.showRatingReasons(items);

        updateRatingState(e.getRating(), e.getReasons(), true);

        // updateRatingState reads reasonsShown before this assignment, so the first non-empty list
        // still sets the last flag once; after that the field stays true.
        if (!reasonsShown)
            reasonsShown = !e.getReasons().isEmpty();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(final RatingSubmitSuccessEvent e) {
        view.hideLoading();
        view.close();

        post(new ShowAlertDialogNotificationEvent(
                IconRes.ico_checkmark_big,
                context.getString(StringResourceIds.ride_text_thank_you),
                context.getString(StringResourceIds.ride_rate_ride_confirmation),
                ShowAlertDialogNotificationEvent.Duration.LONG));
    }

    /**
     * A failed submit only hides loading, and nothing closes the view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(final RatingSubmitFailureEvent e) {
        view.hideLoading();
    }

    /**
     * Has no thread mode, so it runs on the posting thread. Updates for other reservations are
     * ignored. On COMPLETED, tracking stops and the retry flag resets before the reload request,
     * so a failed reload gets one retry.
     */
    @Subscribe
    public final void onEvent(final RideTrackUpdateEvent e) {
        if (e.getRideUpdate().getReservationId() == ride.getReservationId()) {
            if (e.getRideUpdate().getStatus() == MdRide.Status.COMPLETED) {
                post(new RideTrackDoStopEvent(ride.getReservationId()));
                rideDetailsRetried = false;
                post(new RideDetailsDoLoadEvent(ride.getReservationId()));
            }
        }
    }

    /**
     * Swaps in the reloaded ride but redraws only pricing; ride details and the rating stay as
     * drawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(final RideDetailsLoadedEvent e) {
        ride = e.getRide();
        showPricing();
    }

    /**
     * The first failure sets the flag and asks again. A second failure does nothing until a new
     * COMPLETED update resets the flag.
     */
    @Subscribe
    public final void onEvent(final RideDetailsLoadFailureEvent e) {
        if (!rideDetailsRetried) {
            rideDetailsRetried = true;
            post(new RideDetailsDoLoadEvent(ride.getReservationId()));
        }
    }

    /**
     * A rating of 5 gets the perfect message, other positive values the normal message, and 0 or
     * less an empty string. The second-to-last flag is true only for a positive rating when the
     * previous one was not: 0 then 3 sets it, but 3 then 4 does not. ratedOnce is written after
     * the object is built, so the flag always compares against the previous call.
     */
    private void updateRatingState(final int rating, final List<MdRatingReason> reasons, final boolean reasonRequest) {
        view.showRating(new PresentableRating(
            rating,
            rating == 5 ? messagesFactory.getPerfectRatingMessage() : rating > 0 ? messagesFactory.getRatingMessage() : "",
            reasons.size() > 0,
            !reasons.isEmpty(),
            reasonRequest,
            rating > 0 && !ratedOnce,
            !reasonsShown && !reasons.isEmpty()));

        ratedOnce = rating > 0;
    }

    /**
     * Clamps to at least 1, so 0 or a negative value becomes 1, but there is no upper clamp. The
     * list stays empty until the reasons event redraws it.
     */
    public final void rate(final int rating) {
        updateRatingState(Math.max(1, rating), CollectionUtils.emptyList(), false);
        post(new RatingReasonsDoLoadEvent(Math.max(1, rating)));
    }

    /**
     * Registers first, so events answered during start reach this presenter's handlers.
     */
    public void start() {
        register();

        showRideDetails();
        showPricing();
        updateRatingState(initialRating, CollectionUtils.emptyList(), false);

        // Reasons are requested only for a positive initial rating.
        if (initialRating > 0) {
            post(new RatingReasonsDoLoadEvent(initialRating));
        }

        // Tracking starts only for a variable, not yet completed price on a ride-hailing or taxi
        // vehicle.
        if (isPriceAdjustable() && isRideHailingVehicle())
            post(new RideTrackDoStartEvent(ride.getReservationId()));
    }

    public void stop() {
        unregister();
        // Posted whether or not tracking was started.
        post(new RideTrackDoStopEvent(ride.getReservationId()));
    }
}
