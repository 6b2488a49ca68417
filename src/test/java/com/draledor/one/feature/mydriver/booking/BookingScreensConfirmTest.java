// Booking's last screens on the real controllers and the stand-in: a partner's terms, then the confirmation (B6); the bonus programme screen (B8); the voucher code screen (B9).
package com.draledor.one.feature.mydriver.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.draledor.app.kit.mydriver.model.MdLocation;
import com.draledor.app.kit.mydriver.model.MdOffer;
import com.draledor.app.kit.mydriver.model.MdReservation;
import com.draledor.app.kit.mydriver.model.MdTrip;
import com.draledor.one.app.MainActivity;
import com.draledor.one.base.plugin.view.searchablelist.SearchableListFragment;
import com.draledor.one.base.plugin.view.textinput.SoTextInputLayout;
import com.draledor.one.feature.mydriver.MyDriverIds;
import com.draledor.one.feature.mydriver.ShowRideDetailsEvent;
import com.draledor.one.feature.mydriver.event.ReservationDetailsUpdatedEvent;
import com.draledor.one.feature.mydriver.plugin.bonusprogram.BonusProgramFragment;
import com.draledor.one.feature.mydriver.plugin.bonusprogram.ShowBonusProgramEvent;
import com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.offers.event.RideReservationOfferSelectedEvent;
import com.draledor.one.feature.mydriver.plugin.reservationconfirmation.ReservationConfirmationDialog;
import com.draledor.one.feature.mydriver.plugin.termsondemand.TermsOnDemandFragment;
import com.draledor.one.feature.mydriver.plugin.vouchercode.ShowVoucherCodeEvent;
import com.draledor.one.feature.mydriver.plugin.vouchercode.VoucherCodeView;
import com.draledor.one.feature.mydriver.plugincontroller.BookingCustomerUpdatedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.ReservationDoValidateEvent;
import com.draledor.one.feature.mydriver.plugincontroller.ReservationDoValidateSuccessEvent;
import com.draledor.one.feature.mydriver.plugincontroller.ReservationSource;
import com.draledor.one.feature.mydriver.plugincontroller.RideBonusProgramsLoadedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.RideCheckTermsAndReservationDoCreateEvent;
import com.draledor.one.feature.mydriver.plugincontroller.RideOfferListDoUpdateEvent;
import com.draledor.one.feature.mydriver.plugincontroller.RideOfferListUpdatedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.TripDestinationLocationDoUpdateEvent;
import com.draledor.one.feature.mydriver.plugincontroller.TripOriginLocationDoUpdateEvent;
import com.draledor.one.feature.mydriver.plugincontroller.TripTimeDoUpdateEvent;
import com.draledor.one.feature.mydriver.plugincontroller.TripUpdatedEvent;
import com.google.gson.Gson;
import com.mydriver.stub.MyDriverStubServer;
import com.mydriver.stub.StubRides;
import com.mydriver.stub.StubState;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.threeten.bp.LocalDateTime;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import unnamed.AuthTokenStore;
import unnamed.EventBus2;

@RunWith(RobolectricTestRunner.class)
public final class BookingScreensConfirmTest {
    private final MyDriverStubServer server = new MyDriverStubServer(StubState.demo());
    private final List<Object> events = new ArrayList<>();
    private StubState.Customer demo;
    private MainActivity activity;

    @Before
    public void startLoggedInWithACard() throws Exception {
        demo = server.state().findCustomer("demo@mydriver.example");
        StubState.PaymentMethod card = server.state().addPaymentMethod(demo, "visa", 1111, 12, 2030, "Max Mustermann");
        demo.profile(demo.activeProfileId).defaultPaymentMethodId = card.id;
        new AuthTokenStore(RuntimeEnvironment.getApplication()).saveAuthToken(server.state().issueToken(demo));
        System.setProperty("mydriver.api.baseUrl", server.start());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        EventBus2.getBus().register(this);
        await(() -> EventBus2.getBus().getStickyEvent(BookingCustomerUpdatedEvent.class));
    }

    @After
    public void stop() {
        EventBus2.getBus().unregister(this);
        server.stop();
        System.clearProperty("mydriver.api.baseUrl");
    }

    @Subscribe
    public void onEvent(ReservationDoValidateSuccessEvent event) { events.add(event); }

    @Subscribe
    public void onEvent(ShowRideDetailsEvent event) { events.add(event); }

    /** B6: a partner's offer shows its terms first; accepting them books the ride, whose confirmation leads to the stored ride. */
    @Test
    public void acceptingThePartnersTermsBooksAndTheConfirmationShowsTheRide() throws Exception {
        trip("munich-airport");
        EventBus2.post(new RideOfferListDoUpdateEvent(EventBus2.getBus().getStickyEvent(TripUpdatedEvent.class).getTrip(),
                EventBus2.getBus().getStickyEvent(BookingCustomerUpdatedEvent.class).getCustomer(), null, RideOfferListDoUpdateEvent.Source.OFFERS_BOTTOM_SHEET));
        MdOffer partner = await(() -> EventBus2.getBus().getStickyEvent(RideOfferListUpdatedEvent.class)).getOfferList().stream()
                .filter(o -> o.getVehicleType().getBrandTermsAndConditions() != null).findFirst().get();
        EventBus2.post(new RideReservationOfferSelectedEvent(partner, null));
        EventBus2.post(new ReservationDoValidateEvent(null, ReservationSource.OFFERS));
        await(() -> last(ReservationDoValidateSuccessEvent.class));
        MdReservation reservation = EventBus2.getBus().getStickyEvent(ReservationDetailsUpdatedEvent.class).getReservation();
        EventBus2.post(new RideCheckTermsAndReservationDoCreateEvent(reservation, ReservationSource.OFFERS));

        View terms = await(() -> shown(TermsOnDemandFragment.class)).requireView();
        assertTrue(text(terms, MyDriverIds.dialogOndemandTermsTitleTextView).contains(partner.getVehicleType().getBrand()));
        terms.findViewById(MyDriverIds.dialogOndemandTermsAcceptButton).performClick();

        View confirmation = await(() -> shown(ReservationConfirmationDialog.class)).requireView();
        assertNull(shown(TermsOnDemandFragment.class));
        assertEquals("Price: " + partner.getFinalAmountGrossFormattedString(), text(confirmation, MyDriverIds.dialogReservationConfirmationPriceTextView));
        assertEquals("From Marienplatz", text(confirmation, MyDriverIds.dialogReservationConfirmationAddressTextView));
        confirmation.findViewById(MyDriverIds.dialogReservationConfirmationViewDetailsButton).performClick();
        StubRides.Ride ride = server.state().rides().find(await(() -> last(ShowRideDetailsEvent.class)).getReservation().getReservationId());
        assertEquals(demo.customerId, ride.customerId);
        assertEquals("munich-airport", ride.destination.placeId);
    }

    /** B8: the programme is picked from its list; a wrong membership number is refused (change it now), the right one is saved with the customer. */
    @Test
    public void aWrongMembershipNumberIsRefusedAndTheRightOneSaved() throws Exception {
        EventBus2.post(new ShowBonusProgramEvent());
        View screen = await(() -> shown(BonusProgramFragment.class)).requireView();
        await(() -> EventBus2.getBus().getStickyEvent(RideBonusProgramsLoadedEvent.class));
        screen.findViewById(MyDriverIds.mdBonusProgramEditText).performClick();
        RecyclerView programs = await(() -> {
            SearchableListFragment list = shown(SearchableListFragment.class);
            RecyclerView recycler = list == null ? null : find(list.requireView(), RecyclerView.class);
            return recycler != null && recycler.getAdapter() != null && recycler.getAdapter().getItemCount() > 0 ? recycler : null;
        });
        click(programs, "Miles & More");
        await(() -> "Miles & More".equals(text(screen, MyDriverIds.mdBonusProgramEditText)) ? true : null);

        ((TextView) screen.findViewById(MyDriverIds.mdBonusProgramMembershipNumberEditText)).setText("1234");
        screen.findViewById(MyDriverIds.fragmentBonusProgramSaveButton).performClick();
        AlertDialog refused = await(() -> (AlertDialog) ShadowDialog.getLatestDialog());
        assertEquals(activity.getString(unnamed.StringResourceIds.ride_error_invalid_bonus_program), ((TextView) refused.findViewById(android.R.id.message)).getText().toString());
        refused.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertNull(demo.milesprogramMemberId);

        ((TextView) screen.findViewById(MyDriverIds.mdBonusProgramMembershipNumberEditText)).setText("992001234567890");
        screen.findViewById(MyDriverIds.fragmentBonusProgramSaveButton).performClick();
        await(() -> demo.milesprogramMemberId);
        assertEquals("992001234567890", demo.milesprogramMemberId);
        assertEquals(Integer.valueOf(1), demo.milesprogramId);
    }

    /** B9: an unknown code is refused on the screen; a known one closes it and goes into the reservation. */
    @Test
    public void aVoucherCodeTheOffersAcceptGoesIntoTheReservation() throws Exception {
        trip("munich-hbf");
        EventBus2.post(new ShowVoucherCodeEvent(null));
        View screen = await(() -> shown(VoucherCodeView.class)).requireView();
        SoTextInputLayout code = screen.findViewById(MyDriverIds.fragmentVoucherCodeTextInputLayout);
        ((TextView) screen.findViewById(MyDriverIds.fragmentVoucherCodeEditText)).setText("NOPE");
        screen.findViewById(MyDriverIds.fragmentVoucherCodeApplyButton).performClick();
        assertEquals("This voucher code is not valid.", await(() -> code.getError()).toString());
        assertNull(EventBus2.getBus().getStickyEvent(ReservationDetailsUpdatedEvent.class).getReservation().getVoucherCode());

        ((TextView) screen.findViewById(MyDriverIds.fragmentVoucherCodeEditText)).setText("WELCOME10");
        screen.findViewById(MyDriverIds.fragmentVoucherCodeApplyButton).performClick();
        await(() -> shown(VoucherCodeView.class) == null ? true : null);
        assertEquals("WELCOME10", EventBus2.getBus().getStickyEvent(ReservationDetailsUpdatedEvent.class).getReservation().getVoucherCode());
    }

    private void trip(String destination) {
        EventBus2.post(new TripOriginLocationDoUpdateEvent(place("munich-marienplatz"), MdTrip.LocationSource.ADDRESS));
        EventBus2.post(new TripDestinationLocationDoUpdateEvent(place(destination), MdTrip.LocationSource.ADDRESS));
        EventBus2.post(new TripTimeDoUpdateEvent(LocalDateTime.now().plusDays(1).withHour(10).withMinute(0).withSecond(0).withNano(0)));
    }

    private static MdLocation place(String placeId) {
        return new Gson().fromJson("{\"placeId\":\"" + placeId + "\",\"label\":\"" + placeId + "\",\"name\":\"" + placeId + "\",\"isAreaActive\":true}", MdLocation.class);
    }

    private <T extends Fragment> T shown(Class<T> type) {
        return type.cast(activity.getSupportFragmentManager().findFragmentByTag(type.getName()));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static boolean has(View view, String title) {
        if (view instanceof TextView && title.contentEquals(((TextView) view).getText())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (has(((ViewGroup) view).getChildAt(i), title)) {
                return true;
            }
        }
        return false;
    }

    private static void click(RecyclerView list, String title) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle();
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            if (has(item, title)) {
                item.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no item " + title);
    }

    private <T> T last(Class<T> type) {
        for (int i = events.size() - 1; i >= 0; i--) {
            if (type.isInstance(events.get(i))) {
                return type.cast(events.get(i));
            }
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static <T> T await(Supplier<T> supplier) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            idle();
            T value = supplier.get();
            if (value != null) {
                return value;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("timed out");
    }
}
