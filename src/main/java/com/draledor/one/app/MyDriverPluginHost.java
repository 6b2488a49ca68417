package com.draledor.one.app;

import com.draledor.app.kit.mydriver.manager.flighttracking.FlightSearchImpl;
import com.draledor.app.kit.mydriver.manager.loactionsearch.LocationSearchClient;
import com.draledor.app.kit.mydriver.persistence.database.MdAppDatabase;
import com.draledor.one.feature.mydriver.plugin.flighttracking.FlightNumberValidationHandler;
import com.draledor.one.feature.mydriver.plugin.datepicker.DatePickerPlugin;
import com.draledor.one.feature.mydriver.plugin.termsondemand.termsondemandwebview.TermsOnDemandWebViewPlugin;
import com.draledor.one.feature.mydriver.plugincontroller.RideReservationPluginController;
import com.draledor.app.kit.mydriver.manager.offer.OfferListClient;
import com.draledor.one.feature.mydriver.plugincontroller.OfferListPluginController;
import com.draledor.one.feature.mydriver.plugincontroller.ReservationDetailsController;
import com.draledor.one.feature.mydriver.plugincontroller.FraudDataCollectorController;
import com.draledor.one.feature.mydriver.plugincontroller.RideBonusProgramsPluginController;
import com.draledor.one.feature.mydriver.plugincontroller.ReservationPrerequisitesController;
import com.draledor.one.feature.mydriver.plugincontroller.BookingCustomerPluginController;
import com.draledor.one.feature.mydriver.plugincontroller.BonusProgramValidationController;
import com.draledor.one.feature.mydriver.plugincontroller.RideVoucherConfirmationHandler;
import com.draledor.app.kit.mydriver.manager.staticcontent.BonusProgramValidatorImpl;
import com.draledor.one.feature.mydriver.plugincontroller.LocationSearchController;
import com.draledor.one.feature.mydriver.plugincontroller.RecentSearchesPluginController;
import com.draledor.one.feature.mydriver.plugincontroller.TripOriginPluginController;
import com.draledor.one.feature.mydriver.plugincontroller.TripStatePluginController;
import unnamed.RecentSearchStore;
import unnamed.TimeHelper;

import android.content.Context;
import android.location.LocationManager;

import com.draledor.app.kit.mydriver.manager.authentication.MdAuthTokenManager;
import com.draledor.app.kit.mydriver.manager.customer.CustomerManagerImpl;
import com.draledor.app.kit.mydriver.manager.reservation.MdReservationServiceImpl;
import com.draledor.app.kit.mydriver.manager.staticcontent.StaticContentManagerImpl;
import com.draledor.app.kit.mydriver.model.MdServiceConfig;
import com.draledor.one.base.persistence.UserSettings;
import com.draledor.one.base.plugin.alertdialogs.advanced.ShowAlertDialogAdvancedPlugin;
import com.draledor.one.base.plugin.alertdialogs.notification.ShowAlertDialogNotificationHandler;
import com.draledor.one.base.plugin.alertdialogs.simple.ShowAlertDialogSimpleHandler;
import com.draledor.one.base.plugin.feedbackmessage.FeedbackMessagePluginController;
import com.draledor.one.base.plugin.home.HomePlugin;
import com.draledor.one.base.plugin.profileentry.ProfileEntryTabPlugin;
import com.draledor.one.base.plugin.userdashboard.UserDashboardTabPlugin;
import com.draledor.one.base.plugin.progressoverlay.ShowProgressOverlayPluginController;
import com.draledor.one.base.plugincontroller.CrashReportingController;
import com.draledor.one.base.plugin.webview.WebViewPlugin;
import com.draledor.one.base.plugincontroller.InternetConnectivityPluginController;
import com.draledor.one.base.plugincontroller.LocationUpdatePluginController;
import com.draledor.one.base.plugincontroller.NetworkActivityController;
import com.draledor.one.base.plugincontroller.PermissionUtilsPluginController;
import com.draledor.one.feature.mydriver.plugin.createaccount.CreateAccountPlugin;
import com.draledor.one.feature.mydriver.plugin.customeraccount.ShowCustomerAccountPlugin;
import com.draledor.one.feature.mydriver.plugin.registration.RegistrationPlugin;
import com.draledor.one.feature.mydriver.plugin.resetpassword.ResetPasswordController;
import com.draledor.one.feature.mydriver.plugin.resetpassword.ResetPasswordPlugin;
import com.draledor.one.feature.mydriver.plugincontroller.AccountVerificationController;
import com.draledor.one.feature.mydriver.plugincontroller.CustomerPluginController;
import com.draledor.one.feature.mydriver.plugincontroller.CustomerRegistrationPluginController;
import com.draledor.one.feature.mydriver.plugincontroller.ProfileEmployeeIdController;
import com.draledor.one.feature.mydriver.plugin.customersettings.ShowCustomerSettingsHandler;
import com.draledor.one.feature.mydriver.plugin.login.LoginPlugin;
import com.draledor.one.debugviews.plugin.debug.bluetoothdebug.ShowBluetoothDebugHandler;
import com.draledor.one.debugviews.plugin.debug.bluetoothdebug.ShowBluetoothInfoHandler;
import com.draledor.one.debugviews.plugin.debug.deviceinfo.ShowDeviceInfoHandler;
import com.draledor.one.debugviews.plugin.debug.eventbusdebug.ShowDebugEventBusHandler;
import com.draledor.one.debugviews.plugin.debug.locationinfo.ShowLocationSettingsHandler;
import com.draledor.one.base.plugin.view.searchablelist.SearchableListPlugin;
import com.draledor.one.debugviews.plugin.debug.logcatdebug.ShowLogcatHandler;
import com.draledor.one.debugviews.plugincontroller.DebugEventBusMonitoringController;
import com.draledor.one.debugviews.plugincontroller.ShakeDebugController;
import com.draledor.one.feature.mydriver.plugin.myrides.MyRidesLoader;
import com.draledor.one.feature.mydriver.plugin.ratearide.RatingReasonsController;
import com.draledor.one.feature.mydriver.plugincontroller.AppEnvironmentPluginController;
import com.draledor.one.feature.mydriver.plugincontroller.CustomerDataPluginController;
import com.draledor.one.feature.mydriver.plugincontroller.CustomerPluginController2;
import com.draledor.one.feature.mydriver.plugincontroller.CustomerSettingsPluginController;
import com.draledor.one.feature.mydriver.plugincontroller.RatingPluginController;
import com.draledor.one.feature.mydriver.plugincontroller.RideCancelPluginController;
import com.draledor.one.feature.mydriver.plugincontroller.RideEditPluginController;
import com.draledor.one.feature.mydriver.plugincontroller.ServiceConfigPluginController;
import com.draledor.one.feature.mydriver.plugins.home.RideHomeBottomSheetPlugin;

import com.draledor.one.base.plugin.alertdialogs.custom.ShowAlertDialogCustomPlugin;
import com.draledor.one.base.plugincontroller.ThreeDSPaymentController;
import com.draledor.one.feature.mydriver.plugin.countrycode.CountrySelectFragmentHandler;
import com.draledor.one.feature.mydriver.plugin.creditcard.CreditCardAddPlugin;
import com.draledor.one.feature.mydriver.plugincontroller.BillingAddressController;
import com.draledor.one.feature.mydriver.plugincontroller.CountryCodePluginController;
import com.draledor.one.feature.mydriver.plugincontroller.PaymentMethodsPluginController;

import com.draledor.one.base.plugincontroller.PhoneDialerController;
import com.draledor.one.feature.mydriver.plugin.hotlines.HotlinesController;
import com.draledor.one.feature.mydriver.plugin.hotlines.ShowRideHotlinesPlugin;
import com.draledor.app.kit.mydriver.manager.device.DeviceManagerImpl;
import com.draledor.one.feature.mydriver.plugin.about.ShowAboutEventHandler;
import com.draledor.one.feature.mydriver.plugin.environmentswitch.EnvironmentSwitchController;
import com.draledor.one.feature.mydriver.plugin.whatsnew.ShowWhatsNewPlugin;
import com.draledor.one.feature.mydriver.plugin.whatsnew.WhatsNewStartupController;
import unnamed.WhatsNewPreferences;
import com.draledor.one.feature.mydriver.plugin.staticpages.ShowRideStaticPagePlugin;
import com.draledor.one.feature.mydriver.plugincontroller.AppUpdateDialogsPluginController;
import com.draledor.one.feature.mydriver.plugincontroller.DevicePluginController;
import com.draledor.one.feature.mydriver.plugincontroller.RemoteConfigPluginController;
import com.draledor.one.feature.mydriver.plugincontroller.RidePushNotificationController;
import com.draledor.one.feature.mydriver.plugincontroller.StaticContentPluginController;
import unnamed.RideFaqController;

import java.util.Arrays;

import unnamed.AuthTokenStore;
import unnamed.EventPluginView;
import unnamed.AppConfig;
import unnamed.DebugViewPresenter;
import unnamed.MyDriverApiService;

/** The MyDriver app's plugin host: creates every plugin controller and plugin that the app's events need. */
public final class MyDriverPluginHost extends AppPluginController {
    private final BaseActivity activity;

    public MyDriverPluginHost(BaseActivity activity) {
        super(activity.getApplicationContext());
        this.activity = activity;
    }

    @Override
    public void configure() {
        // the MyDriver API: the managers get a new service whenever the environment or the session changes
        MdServiceConfig serviceConfig = ServiceConfigPluginController.factory.createServiceConfig(getContext());
        MyDriverApiService apiService = new MyDriverApiService(serviceConfig);
        StaticContentManagerImpl staticContentManager = new StaticContentManagerImpl(apiService);
        MdAuthTokenManager authTokenManager = new MdAuthTokenManager(apiService);
        CustomerManagerImpl customerManager = new CustomerManagerImpl(apiService);
        LocationSearchClient locationSearchClient = new LocationSearchClient(apiService);
        FlightSearchImpl flightSearch = new FlightSearchImpl(apiService);
        MdReservationServiceImpl rideService = new MdReservationServiceImpl(apiService);
        OfferListClient offerListClient = new OfferListClient(apiService);
        BonusProgramValidatorImpl bonusProgramValidator = new BonusProgramValidatorImpl(apiService);
        com.draledor.app.kit.mydriver.manager.roaming.NearbyDriversManagerImpl nearbyDriversManager =
                new com.draledor.app.kit.mydriver.manager.roaming.NearbyDriversManagerImpl(apiService);
        DeviceManagerImpl deviceManager = new DeviceManagerImpl(apiService);
        add(new ServiceConfigPluginController(serviceConfig, Arrays.asList(staticContentManager, authTokenManager, customerManager,
                locationSearchClient, flightSearch, rideService, nearbyDriversManager, offerListClient, bonusProgramValidator, deviceManager)));

        add(new AppEnvironmentPluginController(getContext()));
        add(new RatingReasonsController(staticContentManager));
        // common dialogs, overlays, messages, permissions, connectivity
        add(new ShowAlertDialogSimpleHandler());
        add(new ShowAlertDialogAdvancedPlugin());
        add(new ShowAlertDialogNotificationHandler());
        add(new ShowProgressOverlayPluginController(activity));
        add(new FeedbackMessagePluginController(activity));
        add(new PermissionUtilsPluginController(activity));
        add(new InternetConnectivityPluginController(activity));
        add(new NetworkActivityController(activity));
        // crash reporting (Crashlytics stand-in, stubs/android)
        add(new CrashReportingController(activity));
        // home: the map and location updates, the ride bottom sheet below the map
        add(new HomePlugin());
        add(new RideHomeBottomSheetPlugin());
        add(new LocationUpdatePluginController(activity, (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE),
                null, new UserSettings(activity), 4, null));
        // web pages (the offers' legal links)
        add(new WebViewPlugin());

        // account: the session (stored token), log in and the customer, the home's account tab
        add(new CustomerDataPluginController(activity, new AuthTokenStore(activity)));
        add(new CustomerPluginController2(activity, authTokenManager, customerManager));
        add(new CustomerSettingsPluginController());
        add(new LoginPlugin());
        add(new ShowCustomerSettingsHandler());
        // account: create and verify it, reset the password, personal data and e-mail, employee id
        add(new CreateAccountPlugin());
        add(new RegistrationPlugin());
        add(new CustomerRegistrationPluginController(customerManager, activity));
        add(new AccountVerificationController(activity, customerManager));
        add(new ResetPasswordPlugin());
        add(new ResetPasswordController(customerManager, activity));
        add(new ShowCustomerAccountPlugin());
        add(new CustomerPluginController(customerManager, activity));
        add(new EventPluginView());
        add(new ProfileEmployeeIdController(activity, customerManager));
        add(new ProfileEntryTabPlugin());
        add(new UserDashboardTabPlugin());

        // payment: cards and payment methods, billing addresses with the country list, 3-D Secure (Adyen stand-ins, stubs/android)
        add(new PaymentMethodsPluginController(activity, customerManager));
        add(new BillingAddressController(activity, customerManager));
        add(new CountryCodePluginController(activity));
        add(new CountrySelectFragmentHandler());
        add(new CreditCardAddPlugin());
        add(new ShowAlertDialogCustomPlugin());
        add(new ThreeDSPaymentController(activity));

        // booking, where and when: address search with recent searches (Room database), flight number validation
        add(new LocationSearchController(activity, locationSearchClient));
        add(new RecentSearchesPluginController(locationSearchClient,
                new RecentSearchStore(MdAppDatabase.Companion.getDatabase(activity).getRecentSearchDao())));
        add(new FlightNumberValidationHandler(flightSearch, new TimeHelper()));
        // the trip being booked (Trip*DoUpdateEvent -> sticky TripUpdatedEvent) and its pickup's groups and points
        add(new TripStatePluginController());
        add(new TripOriginPluginController());
        // pick on map, an airport's pickup groups (terminals) and points (branch mappick)
        add(new com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.pickonmap.PickOnMapBottomSheetController());
        add(new com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.pickuppoints.PickupGroupsBottomSheetController());
        add(new com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.pickuppoints.PickupPointsBottomSheetController());
        // the pickup date (the time picker's date)
        add(new DatePickerPlugin());
        // where and when screens (branch where): date and time, flight
        add(new com.draledor.one.feature.mydriver.plugin.datetimeselection.DateTimePickerPlugin());
        add(new com.draledor.one.feature.mydriver.plugin.timepicker.ShowTimePickerPlugin());
        add(new com.draledor.one.feature.mydriver.plugin.flighttracking.FlightDisconnectPlugin());
        add(new com.draledor.one.feature.mydriver.plugin.flighttracking.FlightConnectPlugin());
        // favourite places (branch where): the customer's list, applied to the trip, removed
        add(new com.draledor.one.feature.mydriver.plugincontroller.FavoritesPluginController(activity, customerManager, new AuthTokenStore(activity)));
        add(new com.draledor.one.feature.mydriver.plugin.favorites.FavoritesController(locationSearchClient));
        add(new com.draledor.one.feature.mydriver.plugin.favorites.ShowFavoritesPlugin());
        // offers screens (branch offers): the offers sheet, an offer's details, its vehicle's benefits
        add(new com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.offers.OffersBottomSheetPlugin());
        add(new com.draledor.one.feature.mydriver.plugin.offerdetails.OfferDetailsPlugin());
        add(new com.draledor.one.feature.mydriver.plugin.vehiclebenefitdetails.VehicleBenefitDetailsPlugin());

        // address search screen from the home sheet, favourite places added through the location search (branch search)
        add(new com.draledor.one.feature.mydriver.plugin.addressselection.AddressSelectionPlugin());
        add(new unnamed.FavoriteLocationSearchPlugin());

        // rides after booking: my rides by state, cancel, edit, rate (then the app), add to the calendar
        add(new MyRidesLoader(activity, rideService));
        add(new RideCancelPluginController(activity, rideService));
        add(new RideEditPluginController(activity, rideService));
        add(new RatingPluginController(rideService, activity));
        add(new com.draledor.one.feature.mydriver.plugin.myrides.MyRidesPlugin());
        add(new com.draledor.one.feature.mydriver.plugin.ratearide.RateARidePlugin());
        add(new com.draledor.one.feature.mydriver.plugincontroller.RideRatingAutoShowPluginController(activity));
        add(new com.draledor.one.feature.mydriver.plugincontroller.AppRatingController(new unnamed.AppRatingPreferences(activity)));
        add(new com.draledor.one.feature.mydriver.plugincontroller.AppRatingDialogPlugin(activity));
        add(new com.draledor.one.feature.mydriver.plugincontroller.PlayStorePluginController(activity));
        add(new com.draledor.one.feature.mydriver.plugin.addtocalendar.RideAddToCalendarHandler(
                new com.draledor.one.feature.mydriver.plugin.addtocalendar.CalendarIntentLauncher(activity)));
        // the ongoing ride's updates (driver not found), nearby drivers on the home map
        add(new com.draledor.one.feature.mydriver.plugincontroller.RideTrackingPluginController(rideService));
        add(new com.draledor.one.feature.mydriver.plugin.drivernotfound.DriverNotFoundPlugin());
        add(new com.draledor.one.feature.mydriver.plugincontroller.NearbyDriversController(nearbyDriversManager, null, 2, null));
        // ride reminders (rides2)
        add(new com.draledor.one.feature.mydriver.plugin.ridenotifications.RideReminderPluginController(activity, rideService));
        // the hourly ride's duration and the flight's buffer time pickers (branch pickers)
        add(new com.draledor.one.feature.mydriver.plugin.durationpicker.DurationPickerPlugin());
        add(new com.draledor.one.feature.mydriver.plugin.buffertime.BufferTimePickerEventHandler());
        // the ongoing ride (branch tracking): the route to the driver's next stop (Google directions), its sheet and map
        add(new com.draledor.one.feature.mydriver.plugincontroller.RouteUpdatePluginController(new unnamed.RouteManager(activity)));
        add(new com.draledor.one.feature.mydriver.plugin.bottomsheetpostbooking.bottomsheetcoordinator.OngoingRideBottomSheetPlugin());

        // ride details (route, rebook, return trip) and the ride edit screen (details)
        add(new com.draledor.one.feature.mydriver.plugin.ridedetails.RideDetailsPlugin());
        add(new com.draledor.one.feature.mydriver.plugin.ridedetails.RideDetailsRouteLoader(new unnamed.RouteManager(activity)));
        add(new com.draledor.one.feature.mydriver.plugincontroller.TripBuildPluginController(activity, locationSearchClient, new TimeHelper()));
        add(new com.draledor.one.feature.mydriver.plugin.rideedit.RideEditPlugin());

        // debug views, where the build's AppConfig allows debugging: shake to open the debug menu, its screens
        if (AppConfig.INSTANCE.isDebuggable()) {
            add(new DebugEventBusMonitoringController());
            add(new ShakeDebugController(activity));
            add(new DebugViewPresenter());
            add(new ShowDeviceInfoHandler());
            add(new ShowLogcatHandler());
            add(new ShowBluetoothDebugHandler());
            add(new ShowBluetoothInfoHandler());
            add(new ShowDebugEventBusHandler());
            add(new ShowLocationSettingsHandler());
            // the menu's MQTT debug, user info and products overview items
            add(new com.draledor.one.debugviews.plugin.debug.mqttdebug.ShowMqttDebugHandler());
            add(new com.draledor.one.debugviews.plugin.debug.userinfo.ShowDebugUserInfoHandler());
            add(new com.draledor.one.base.plugin.useronboarding.productsoverview.ShowProductOverViewHandler());
        }

        // the searchable list (the country picker)
        add(new SearchableListPlugin());

        // booking a ride: the reservation (partner terms first), its confirmation
        add(new RideReservationPluginController(activity, rideService));
        add(new TermsOnDemandWebViewPlugin());
        // booking: offers, the reservation's details (fraud session id), bonus programmes
        add(new OfferListPluginController(offerListClient, activity));
        add(new ReservationDetailsController());
        add(new FraudDataCollectorController(activity));
        add(new RideBonusProgramsPluginController(activity, staticContentManager));
        add(new ReservationPrerequisitesController(activity, customerManager));
        add(new BookingCustomerPluginController());
        add(new BonusProgramValidationController(activity, bonusProgramValidator));
        add(new RideVoucherConfirmationHandler(activity));

        // booking prerequisites: corporate details with trip description and cost centres, additional info, phone prefix
        add(new com.draledor.one.feature.mydriver.plugin.corporatedetails.CorporateDetailsPluginHandler());
        add(new com.draledor.one.feature.mydriver.plugin.tripdescription.TripDescriptionPlugin());
        add(new com.draledor.one.feature.mydriver.plugin.costcenter.DistributionFragmentHandler());
        add(new com.draledor.one.feature.mydriver.plugin.additionalinfo.ShowAdditionalInfoPlugin());
        add(new com.draledor.one.feature.mydriver.plugin.countrycode.PhonePrefixSelectFragmentHandler());

        // booking's screens (branch confirm): partner terms, the confirmation, the bonus programme, the voucher code
        add(new com.draledor.one.feature.mydriver.plugin.termsondemand.TermsOnDemandPlugin());
        add(new com.draledor.one.feature.mydriver.plugin.reservationconfirmation.ReservationConfirmationPlugin());
        add(new com.draledor.one.feature.mydriver.plugin.bonusprogram.BonusProgramPlugin());
        add(new com.draledor.one.feature.mydriver.plugin.vouchercode.VoucherCodePlugin());

        // app services: the hotlines a country (dialled through the phone app)
        add(new HotlinesController(staticContentManager, activity));
        add(new ShowRideHotlinesPlugin());
        add(new PhoneDialerController(activity));
        // app services: FAQ and static pages, About, push (the ride it names) and this device's push registration,
        // remote config (Firebase stand-in, stubs/android) with its update dialogs
        add(new StaticContentPluginController(staticContentManager));
        add(new RideFaqController());
        add(new ShowRideStaticPagePlugin());
        add(new ShowAboutEventHandler());
        add(new unnamed.ResultCapturePlugin());
        add(new EnvironmentSwitchController(getContext()));
        add(new ShowWhatsNewPlugin());
        add(new WhatsNewStartupController(new WhatsNewPreferences(activity)));
        add(new RidePushNotificationController(activity, rideService));
        add(new DevicePluginController(deviceManager, activity));
        add(new RemoteConfigPluginController(activity));
        add(new AppUpdateDialogsPluginController(activity));
        // app services: the migration screen (home's migration message, remote config's migration_enabled)
        add(new unnamed.ShowMigrationInfoPlugin());

        // account and payment screens: profile details, profile selection, billing address form; deep links
        add(new com.draledor.one.feature.mydriver.plugin.profiledetails.ProfileDetailsPlugin());
        add(new com.draledor.one.feature.mydriver.plugin.billingaddress.BillingAddressFormPlugin());
        add(new com.draledor.one.feature.mydriver.plugin.profileselection.ProfileSelectionPlugin());
        add(new unnamed.DeepLinkController(activity, new AuthTokenStore(activity)));

        // app services: notification settings, analytics (Adjust; its app token is a placeholder, so the SDK stays off)
        add(new com.draledor.one.base.plugincontroller.NotificationSettingsChangedPluginController(activity, new UserSettings(activity)));
        com.draledor.one.feature.mydriver.plugincontroller.eventlogging.AnalyticsPreferences analyticsPreferences =
                new com.draledor.one.feature.mydriver.plugincontroller.eventlogging.AnalyticsPreferences(activity);
        add(new com.draledor.one.feature.mydriver.plugincontroller.AdjustPluginController(activity, analyticsPreferences));
        add(new com.draledor.one.feature.mydriver.plugincontroller.eventlogging.EventLoggingController(Arrays.asList(new unnamed.AdjustAnalyticsTracker(),
                new unnamed.FirebaseAnalyticsTracker(activity, com.google.firebase.analytics.FirebaseAnalytics.getInstance(activity), analyticsPreferences))));

        // loose ends: the shake detector (About's flashing logo), the screen after a password reset from the settings
        add(new com.draledor.one.feature.mydriver.plugincontroller.ShakePluginController(activity));
        add(new unnamed.CapturedEventHandler());

        // start-up, last: it posts the first screens' events once every plugin is on the bus
        add(new MdApplicationStartupPluginController(activity));
    }
}
