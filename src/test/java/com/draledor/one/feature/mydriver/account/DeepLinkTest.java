// Deep links: the app started by a link (a VIEW intent to MainActivity) through DeepLinkController to the link's job.
package com.draledor.one.feature.mydriver.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.draledor.app.kit.mydriver.model.MdDistanceTrip;
import com.draledor.app.kit.mydriver.model.MdTrip;
import com.draledor.one.feature.mydriver.MyDriverIds;
import com.draledor.one.feature.mydriver.ShowRideDetailsEvent;
import com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.offers.BottomSheetOffersView;
import com.draledor.one.feature.mydriver.plugin.datetimeselection.DateTimeSelectionDialog;
import com.draledor.one.feature.mydriver.plugincontroller.TripUpdatedEvent;
import com.mydriver.stub.StubRides;
import com.mydriver.stub.StubState;

import java.util.concurrent.atomic.AtomicReference;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.EventBus2;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {
    private final AccountApp app = new AccountApp();

    @After
    public void stop() {
        app.stop();
    }

    private static Intent link(String uri) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
    }

    /** The verification mail's link opens the app and verifies the account. */
    @Test
    public void confirmationLinkVerifiesTheAccount() throws Exception {
        StubState.Customer customer = app.server.state().addCustomer("lina@example.com", "secret1", "f", "Lina", "Link", "+49893333");
        Intent intent = link(app.server.state().sendVerificationMail(customer).link);
        assertEquals(com.draledor.one.app.MainActivity.class.getName(), org.robolectric.RuntimeEnvironment.getApplication()
                .getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        app.start(intent);
        app.waitFor("the verified customer", () -> AccountApp.customer() != null);
        assertTrue(customer.verified);
    }

    /** A route link (the app's scheme) sets the trip's pickup and destination from the places named and goes on as after
     *  choosing both addresses: the pickup time, then the offers for the trip. */
    @Test
    public void routeLinkFillsTheTripAndShowsItsOffers() throws Exception {
        app.start(link("mydriver://route?pickup=munich-marienplatz&destination=munich-airport"));
        app.waitFor("the route", () -> trip() instanceof MdDistanceTrip && ((MdDistanceTrip) trip()).getDestinationLocation() != null);
        assertEquals("Marienplatz", trip().getOriginLocation().getLabel());
        assertEquals("Munich Airport (MUC)", ((MdDistanceTrip) trip()).getDestinationLocation().getLabel());

        DateTimeSelectionDialog picker = app.added(DateTimeSelectionDialog.class);
        app.click(picker.getDialog().findViewById(MyDriverIds.fragmentDateTimeSelectionSaveButton));
        app.waitFor("the offers", () -> {
            BottomSheetOffersView offers = AccountApp.find(app.activity.getWindow().getDecorView(), BottomSheetOffersView.class);
            return offers != null && offers.findViewById(MyDriverIds.viewOfferListItemPriceTextView) != null;
        });
    }

    /** A ride's link, logged in, loads that ride and shows its details. */
    @Test
    public void rideLinkShowsTheRide() throws Exception {
        app.startLoggedIn();
        StubState state = app.server.state();
        StubRides.Ride ride = state.rides().book(state.findCustomer("demo@mydriver.example"),
                state.findPlace("munich-marienplatz"), state.findPlace("munich-airport"), System.currentTimeMillis() + 86_400_000L, 0);
        Recorder recorder = new Recorder();
        EventBus2.getBus().register(recorder);
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(app.activity, "onNewIntent", org.robolectric.util.ReflectionHelpers.ClassParameter
                .from(Intent.class, link("https://www.mydriver.com/rides/" + ride.reservationId)));
        app.waitFor("the ride's details", () -> recorder.shown.get() != null);
        assertEquals(ride.reservationId, recorder.shown.get().getReservation().getReservationId());
    }

    /** A link of another host and scheme is not the app's: the trip stays empty. */
    @Test
    public void foreignLinkIsIgnored() throws Exception {
        app.start(link("https://example.org/route?pickup=munich-marienplatz&destination=munich-airport"));
        app.settle();
        assertNull(trip() == null ? null : trip().getOriginLocation());
    }

    public static final class Recorder {
        final AtomicReference<ShowRideDetailsEvent> shown = new AtomicReference<>();

        @Subscribe
        public void onEvent(ShowRideDetailsEvent event) {
            shown.set(event);
        }
    }

    private static MdTrip trip() {
        TripUpdatedEvent event = EventBus2.getBus().getStickyEvent(TripUpdatedEvent.class);
        return event == null ? null : event.getTrip();
    }
}
