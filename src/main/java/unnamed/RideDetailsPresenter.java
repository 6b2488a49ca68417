/*
 * Drives the action buttons of a ride details screen and the event bus traffic behind them.
 * updateView tests the ride for started, upcoming, completed and canceled, in that order, and
 * shows or hides each action to match. Click handlers show loading and post request events. Result
 * handlers hide loading, update the ride in the view or navigate. Subscriptions run from refresh
 * to stop. A rebooking passes through TripDoBuildEvent, then TripDoBuildSuccessEvent, then
 * TripDoUpdateEvent, then TripUpdatedEvent, and then navigation.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.draledor.app.kit.mydriver.model.MdDriver;
import com.draledor.app.kit.mydriver.model.MdFavoritePlace;
import com.draledor.app.kit.mydriver.model.MdFavoriteRoute;
import com.draledor.app.kit.mydriver.model.MdRide;
import com.draledor.app.kit.mydriver.model.MdRideLocation;
import com.draledor.app.kit.mydriver.model.MdTrip;
import com.draledor.common.eventbus.event.ClearBackStackFragmentsEvent;
import com.draledor.one.base.plugin.feedbackmessage.FeedbackMessage;
import com.draledor.one.base.plugin.home.bottomnavigation.BottomNavigationItem;
import com.draledor.one.base.plugin.home.bottomnavigation.BottomNavigationSelectionUpdatedEvent;
import com.draledor.one.base.plugincontroller.OpenPhoneAppEvent;
import com.draledor.one.feature.mydriver.RideCancelFailureEvent;
import com.draledor.one.feature.mydriver.RideCancelSuccessEvent;
import com.draledor.one.feature.mydriver.RideDoCancelEvent;
import com.draledor.one.feature.mydriver.RideEditSuccessEvent;
import com.draledor.one.feature.mydriver.ShowRideFAQEvent;
import com.draledor.one.feature.mydriver.plugin.addressselection.ShowAddressSelectionEvent;
import com.draledor.one.feature.mydriver.plugin.addtocalendar.RideAddToCalendarEvent;
import com.draledor.one.feature.mydriver.plugin.myrides.RideDetailsDoLoadEvent;
import com.draledor.one.feature.mydriver.plugin.myrides.RideDetailsLoadFailureEvent;
import com.draledor.one.feature.mydriver.plugin.myrides.RideDetailsLoadedEvent;
import com.draledor.one.feature.mydriver.plugin.myrides.RideStartTime;
import com.draledor.one.feature.mydriver.plugin.ridedetails.BaseRideDetailsPresenter;
import com.draledor.one.feature.mydriver.plugin.ridedetails.RideDetailsParser;
import com.draledor.one.feature.mydriver.plugin.rideedit.ShowRideEditEvent;
import com.draledor.one.feature.mydriver.plugincontroller.AppExpiredEvent;
import com.draledor.one.feature.mydriver.plugincontroller.BookTripFailureEvent;
import com.draledor.one.feature.mydriver.plugincontroller.BookTripSuccessEvent;
import com.draledor.one.feature.mydriver.plugincontroller.FavoriteRouteAddFailedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.FavoriteRouteAddedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.FavoriteRouteDoAddEvent;
import com.draledor.one.feature.mydriver.plugincontroller.TripDoBuildEvent;
import com.draledor.one.feature.mydriver.plugincontroller.TripDoBuildFailureEvent;
import com.draledor.one.feature.mydriver.plugincontroller.TripDoBuildSuccessEvent;
import com.draledor.one.feature.mydriver.plugincontroller.TripDoUpdateEvent;
import com.draledor.one.feature.mydriver.plugincontroller.TripUpdatedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.eventlogging.AnalyticsAddToFavoriteClicked;
import com.draledor.one.feature.mydriver.plugincontroller.eventlogging.AnalyticsBookReturnTrip;
import com.draledor.one.feature.mydriver.plugincontroller.eventlogging.AnalyticsBookTripAgain;
import com.draledor.one.feature.mydriver.plugincontroller.eventlogging.AnalyticsCallDriverClickedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.eventlogging.AnalyticsCallSupportClickedEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.threeten.bp.temporal.ChronoUnit;

public final class RideDetailsPresenter extends BaseRideDetailsPresenter {

    private final Context context;
    private final RideDetailsActionView view;
    private final TimeHelper timeHelper;
    /**
     * When true, every refresh reloads the ride from the server by reservation id.
     */
    private final boolean reloadOnResume;

    private final boolean hasAppExpired() {
        // The app counts as expired while a sticky AppExpiredEvent is on the bus. That hides the
        // book again and book return actions.
        return getStickyEvent(AppExpiredEvent.class) != null;
    }

    @Override
    public void updateView() {
        // Add to favorites needs a destination and the standalone app; it is set before the status
        // branches and so applies to every state.
        view.setAddToFavoritesVisible(getRide().getDestination() != null && AppConfig.current.isStandaloneApp());
        // The first matching status wins. A ride that matches none keeps its earlier action
        // visibility, apart from add to favorites.
        if (getRide().isStarted()) {
            applyStartedState();
            return;
        }
        if (getRide().isUpcoming()) {
            applyUpcomingState();
            return;
        }
        if (getRide().isCompleted()) {
            applyCompletedState();
            return;
        }
        if (getRide().isCanceled()) {
            applyCanceledState();
        }
    }

    @Override
    public void refresh() {
        // Registration comes before loadRideDetails posts its request, so the
        // RideDetailsLoadedEvent or failure reply can reach this presenter. stop undoes it.
        registerEvents();
        super.refresh();
        if (this.reloadOnResume) {
            loadRideDetails();
        }
    }

    @Override
    public boolean isReady() {
        return true;
    }

    public final void onAddToCalendarClicked() {
        // The view class name goes with the ride, as the source tag that several posted events
        // here carry.
        post(new RideAddToCalendarEvent(getRide(), RideDetailsActionView.class.getName()));
    }

    // The DefaultImpls calls pass mask 1, so the action is shown with its default value instead of false.
    private final void applyCanceledState() {
        // A canceled ride offers only contact support, plus book again while the app has not
        // expired.
        this.view.setBookAgainVisible(!hasAppExpired());
        RideDetailsActionView.DefaultImpls.showContactSupport(this.view, false, 1, null);
        this.view.setBookReturnVisible(false);
        this.view.setCallDriverVisible(false);
        this.view.setEditVisible(false);
        this.view.setCancelVisible(false);
        this.view.setAddToCalendarVisible(false);
    }

    private final void applyCompletedState() {
        // The ride counts as old when its start lies more than an hour before now. Example: start
        // 14:00, now 15:30 gives a cutoff of 14:30, which is after 14:00, so contact support is
        // shown. At 14:45 the cutoff is 13:45, so call driver is shown.
        if (new RideStartTime(getRide().getSelectedStartDate()).isBefore(this.timeHelper.now().minusHours(1))) {
            RideDetailsActionView.DefaultImpls.showContactSupport(this.view, false, 1, null);
            this.view.setCallDriverVisible(false);
        } else {
            RideDetailsActionView.DefaultImpls.showCallDriver(this.view, false, 1, null);
            this.view.setContactSupportVisible(false);
        }
        this.view.setEditVisible(false);
        this.view.setCancelVisible(false);
        // Book again depends only on expiry; bookReturn and addToCalendar are not touched in this
        // state.
        RideDetailsActionView view = this.view;
        view.setBookAgainVisible(!hasAppExpired());
    }

    private final void applyStartedState() {
        // Returning needs a destination to start from, the standalone app and an app that has not
        // expired.
        this.view.setBookReturnVisible(getRide().getDestination() != null && AppConfig.current.isStandaloneApp() && !hasAppExpired());
        this.view.setContactSupportVisible(false);
        this.view.setCallDriverVisible(false);
        this.view.setEditVisible(false);
        this.view.setAddToCalendarVisible(false);
        this.view.setCancelVisible(false);
        RideDetailsActionView view = this.view;
        view.setBookAgainVisible(false);
    }

    private final void applyUpcomingState() {
        RideDetailsActionView.DefaultImpls.showCancel(this.view, false, 1, null);
        this.view.setBookReturnVisible(getRide().getDestination() != null && AppConfig.current.isStandaloneApp() && !hasAppExpired());
        RideDetailsActionView.DefaultImpls.showEdit(this.view, false, 1, null);
        this.view.setBookAgainVisible(false);
        // ChronoUnit.MINUTES.between truncates, and it is negative once the start time has passed,
        // so those rides also count as under 60. Example: now 10:00 and start 10:45 give 45, so
        // call driver if a driver is assigned. A start at 11:30 gives 90, so contact support.
        // Without a driver, contact support is shown at any time.
        if (ChronoUnit.MINUTES.between(this.timeHelper.getCurrentZonedDateTime(), getRide().getSelectedStartDate()) < 60 && getRide().getDriver() != null) {
            this.view.setContactSupportVisible(false);
            RideDetailsActionView.DefaultImpls.showCallDriver(this.view, false, 1, null);
        } else {
            RideDetailsActionView.DefaultImpls.showContactSupport(this.view, false, 1, null);
            this.view.setCallDriverVisible(false);
        }
        RideDetailsActionView.DefaultImpls.showAddToCalendar(this.view, false, 1, null);
    }

    public final void onAddFavoritePlaceClicked() {
        // The dialog opens only when the origin name, the destination and its name are all
        // present. Otherwise nothing happens and no analytics event is posted.
        MdRideLocation origin = getRide().getOrigin();
        String originName = origin.getNameCustomer();
        if (originName != null) {
            MdRideLocation mdRideLocation = getRide().getDestination();
            if (mdRideLocation != null) {
                String nameCustomer = mdRideLocation.getNameCustomer();
                if (nameCustomer != null) {
                    String name = RideDetailsActionView.class.getName();
                    post(new AnalyticsAddToFavoriteClicked(name));
                    // The dialog gets both names after parseFirstField, the same step
                    // addFavoriteRoute applies when it builds the places.
                    this.view.showAddFavoriteRouteDialog(RideDetailsParser.factory.parseFirstField(originName), RideDetailsParser.factory.parseFirstField(nameCustomer));
                }
            }
        }
    }

    public final void onBookAgainClicked() {
        RideDetailsActionView view2 = this.view;
        view2.showLoading();
        post(new AnalyticsBookTripAgain());
        // A duration ride is rebuilt from its origin and its duration; intValue truncates a
        // fractional duration, e.g. 2.5 gives 2. The original selected start date is reused.
        if (getRide().getType() == MdTrip.Type.DURATION) {
            Number duration2 = getRide().getDuration();
            if (duration2 != null) {
                int intValue = duration2.intValue();
                post(new TripDoBuildEvent(getRide().getOrigin().getPlaceId(), intValue, getRide().getSelectedStartDate()));
                return;
            }
        }
        MdRideLocation mdRideLocation = null;
        // A distance ride needs a destination. Any other case, including a duration ride with a
        // null duration, hides the loading at once, so no spinner is left waiting for a reply.
        if (getRide().getType() == MdTrip.Type.DISTANCE && (mdRideLocation = getRide().getDestination()) != null) {
            post(new TripDoBuildEvent(getRide().getOrigin().getPlaceId(), mdRideLocation.getPlaceId(), getRide().getSelectedStartDate()));
        } else {
            RideDetailsActionView view = this.view;
            view.hideLoading();
        }
    }

    public final void onBookReturnClicked() {
        this.view.showLoading();
        MdRideLocation destination = getRide().getDestination();
        if (destination != null) {
            String name = RideDetailsActionView.class.getName();
            post(new AnalyticsBookReturnTrip(name));
            // Origin and destination swap places for the return trip, which keeps the original
            // start date.
            post(new TripDoBuildEvent(destination.getPlaceId(), getRide().getOrigin().getPlaceId(), getRide().getSelectedStartDate()));
            return;
        }
        // Without a destination no analytics or build event is posted, and loading is hidden
        // again.
        RideDetailsActionView view = this.view;
        view.hideLoading();
    }

    public final void onCallDriverClicked() {
        // Silently does nothing when the ride has no driver or the driver has no mobile number.
        MdDriver driver = getRide().getDriver();
        if (driver != null) {
            String mobile = driver.getMobile();
            if (mobile != null) {
                post(new AnalyticsCallDriverClickedEvent(AnalyticsCallDriverClickedEvent.CallDriverSource.RIDE_DETAILS));
                post(new OpenPhoneAppEvent(mobile, null, null, 6, null));
            }
        }
    }

    public final void onHelpClicked(String language) {
        // Analytics are posted before either branch. The standalone app opens the FAQ for the ride
        // status, and otherwise the general contact support event is posted.
        post(new AnalyticsCallSupportClickedEvent());
        if (AppConfig.current.isStandaloneApp()) {
            post(new ShowRideFAQEvent(language, getRide().getStatus()));
        } else {
            post(new ContactSupportEvent(null, null, 3, null));
        }
    }

    /**
     * Precondition: both ends need a customer name, or NullPointerException is thrown after
     * loading is shown. onAddFavoritePlaceClicked opens the dialog that supplies the title only
     * when both names are present. Without a destination nothing is posted.
     */
    public final void addFavoriteRoute(String title) {
        RideDetailsActionView view2 = this.view;
        view2.showLoading();
        MdRideLocation origin = getRide().getOrigin();
        MdRideLocation mdRideLocation = getRide().getDestination();
        if (mdRideLocation != null) {
            String originPlaceId = origin.getPlaceId();
            String originName = origin.getNameCustomer();
            if (originName == null) {
                throw new NullPointerException();
            }
            // Both places carry a null id and share the route title; coordinates come from the
            // ride locations.
            MdFavoritePlace mdFavoritePlace = new MdFavoritePlace(null, originPlaceId, title, RideDetailsParser.factory.parseFirstField(originName), new LatLng(origin.getLatitude(), origin.getLongitude()));
            MdRideLocation mdRideLocation2 = mdRideLocation;
            String destinationPlaceId = mdRideLocation2.getPlaceId();
            String destinationName = mdRideLocation2.getNameCustomer();
            if (destinationName == null) {
                throw new NullPointerException();
            }
            MdFavoritePlace mdFavoritePlace2 = new MdFavoritePlace(null, destinationPlaceId, title, RideDetailsParser.factory.parseFirstField(destinationName), new LatLng(mdRideLocation2.getLatitude(), mdRideLocation2.getLongitude()));
            // The reply, FavoriteRouteAddedEvent or FavoriteRouteAddFailedEvent, hides the
            // loading.
            post(new FavoriteRouteDoAddEvent(new MdFavoriteRoute(null, title, mdFavoritePlace, mdFavoritePlace2)));
        }
    }

    public final void onCancelClicked() {
        RideDetailsActionView view2 = this.view;
        view2.showLoading();
        long reservationId = getRide().getReservationId();
        boolean isOnDemand = getRide().isOnDemand();
        MdRide.Status status = getRide().getStatus();
        String name = RideDetailsActionView.class.getName();
        // The cancel request carries the reservation id, on-demand flag and status. Exactly one of
        // the success or failure handlers below ends the loading.
        post(new RideDoCancelEvent(reservationId, isOnDemand, status, name));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(RideCancelSuccessEvent rideCancelSuccessEvent) {
        RideDetailsActionView view2 = this.view;
        view2.hideLoading();
        // The view shows the reservation returned by the cancel call in place of the current ride.
        this.view.updateRide(rideCancelSuccessEvent.getReservation());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(RideCancelFailureEvent rideCancelFailureEvent) {
        RideDetailsActionView view2 = this.view;
        view2.hideLoading();
    }

    public final void onEditClicked() {
        post(new ShowRideEditEvent(getRide()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(RideEditSuccessEvent rideEditSuccessEvent) {
        this.view.updateRide(rideEditSuccessEvent.getRide());
    }

    /**
     * Without a threadMode, greenrobot EventBus uses POSTING, so this and the other handlers
     * without one run on the thread that posted the event.
     */
    @Subscribe
    public final void onEvent(FavoriteRouteAddFailedEvent favoriteRouteAddFailedEvent) {
        RideDetailsActionView view2 = this.view;
        view2.hideLoading();
    }

    @Subscribe
    public final void onEvent(FavoriteRouteAddedEvent favoriteRouteAddedEvent) {
        RideDetailsActionView view2 = this.view;
        view2.hideLoading();
        FeedbackMessage.Type type = FeedbackMessage.Type.TOAST;
        String string = this.context.getString(BaseStrings.ride_favorites_add_success);
        // Shows a toast with the localized success text.
        new FeedbackMessage(null, null, type, null, string, 0, null, 107, null).show();
    }

    public final void loadRideDetails() {
        RideDetailsActionView view2 = this.view;
        view2.showLoading();
        // The reply is RideDetailsLoadedEvent or RideDetailsLoadFailureEvent, and both hide the
        // loading.
        post(new RideDetailsDoLoadEvent(getRide().getReservationId()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(RideDetailsLoadedEvent rideDetailsLoadedEvent) {
        // The new ride reaches the view before loading is hidden.
        this.view.updateRide(rideDetailsLoadedEvent.getRide());
        RideDetailsActionView view2 = this.view;
        view2.hideLoading();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(RideDetailsLoadFailureEvent rideDetailsLoadFailureEvent) {
        RideDetailsActionView view2 = this.view;
        view2.hideLoading();
    }

    @Subscribe
    public final void onEvent(BookTripSuccessEvent bookTripSuccessEvent) {
        RideDetailsActionView view2 = this.view;
        view2.hideLoading();
        // A successful booking clears the fragment back stack.
        post(new ClearBackStackFragmentsEvent());
    }

    @Subscribe
    public final void onEvent(BookTripFailureEvent bookTripFailureEvent) {
        RideDetailsActionView view2 = this.view;
        view2.hideLoading();
    }

    @Subscribe
    public final void onEvent(TripDoBuildSuccessEvent tripDoBuildSuccessEvent) {
        // A built trip is not booked here. It is forwarded as an update request, and loading stays
        // until TripUpdatedEvent or a build failure arrives.
        post(new TripDoUpdateEvent(tripDoBuildSuccessEvent.getTrip()));
    }

    @Subscribe
    public final void onEvent(TripUpdatedEvent tripUpdatedEvent) {
        RideDetailsActionView view2 = this.view;
        view2.hideLoading();
        post(new ClearBackStackFragmentsEvent());
        // The standalone app opens address selection directly.
        if (AppConfig.current.isStandaloneApp()) {
            post(new ShowAddressSelectionEvent(Boolean.valueOf(true), null, null, 6, null));
            return;
        }
        BottomNavigationSelectionUpdatedEvent selectionEvent = getStickyEvent(BottomNavigationSelectionUpdatedEvent.class);
        BottomNavigationItem item = selectionEvent != null ? selectionEvent.getItem() : null;
        // Otherwise, if the bottom navigation is not on RIDE, or no sticky selection exists, the
        // sticky event switches it to RIDE and address selection is not opened. Only when RIDE is
        // already selected is address selection opened.
        if (item != BottomNavigationItem.RIDE) {
            postSticky(new BottomNavigationSelectionUpdatedEvent(BottomNavigationItem.RIDE));
        } else {
            post(new ShowAddressSelectionEvent(Boolean.valueOf(true), null, null, 6, null));
        }
    }

    @Subscribe
    public final void onEvent(TripDoBuildFailureEvent tripDoBuildFailureEvent) {
        RideDetailsActionView view2 = this.view;
        view2.hideLoading();
    }

    @Override
    public void stop() {
        // Unregistering mirrors the registration in refresh, so no handler here runs after stop.
        unregisterEvents();
        super.stop();
    }

    public RideDetailsPresenter(Context context, RideDetailsActionView view, MdRide ride, TimeHelper timeHelper, boolean reloadOnResume) {
        // The ride goes to the base presenter, and this class reads it through getRide().
        super(ride);
        this.context = context;
        this.view = view;
        this.timeHelper = timeHelper;
        this.reloadOnResume = reloadOnResume;
    }
}
