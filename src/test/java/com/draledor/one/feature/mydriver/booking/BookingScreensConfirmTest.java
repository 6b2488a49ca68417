// Booking's last screens on the real controllers and the stand-in: a partner's terms, then the confirmation; the bonus programme screen; the voucher code screen.
package com.draledor.one.feature.mydriver.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.draledor.app.kit.mydriver.model.MdLocation;
import com.draledor.app.kit.mydriver.model.MdOffer;
import com.draledor.app.kit.mydriver.model.MdReservation;
import com.draledor.app.kit.mydriver.model.MdTrip;
import com.draledor.one.base.plugin.view.searchablelist.SearchableListFragment;
import com.draledor.one.base.plugin.view.textinput.SoTextInputLayout;
import com.draledor.one.feature.mydriver.MyDriverIds;
import com.draledor.one.feature.mydriver.ShowRideDetailsEvent;
import com.draledor.one.feature.mydriver.account.AccountApp;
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
import com.mydriver.stub.StubRides;
import com.mydriver.stub.StubState;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.threeten.bp.LocalDateTime;

import unnamed.EventBus2;

@RunWith(RobolectricTestRunner.class)
public final class BookingScreensConfirmTest {
    private final AccountApp app = new AccountApp();
    private final StubState.Customer demo = app.server.state().findCustomer("demo@mydriver.example");

    @Before
    public void startLoggedInWithACard() throws Exception {
        StubState.PaymentMethod card = app.server.state().addPaymentMethod(demo, "visa", 1111, 12, 2030, "Max Mustermann");
        demo.profile(demo.activeProfileId).defaultPaymentMethodId = card.id;
        app.startLoggedIn();
        EventBus2.getBus().register(this);
        app.await(() -> EventBus2.getBus().getStickyEvent(BookingCustomerUpdatedEvent.class));
    }

    @After
    public void stop() {
        EventBus2.getBus().unregister(this);
        app.stop();
    }

    @Subscribe
    public void onEvent(ReservationDoValidateSuccessEvent event) { app.events.add(event); }

    @Subscribe
    public void onEvent(ShowRideDetailsEvent event) { app.events.add(event); }

    /** A partner's offer shows its terms first; accepting them books the ride, whose confirmation leads to the stored ride. */
    @Test
    public void acceptingThePartnersTermsBooksAndTheConfirmationShowsTheRide() throws Exception {
        trip("munich-airport");
        EventBus2.post(new RideOfferListDoUpdateEvent(EventBus2.getBus().getStickyEvent(TripUpdatedEvent.class).getTrip(),
                EventBus2.getBus().getStickyEvent(BookingCustomerUpdatedEvent.class).getCustomer(), null, RideOfferListDoUpdateEvent.Source.OFFERS_BOTTOM_SHEET));
        MdOffer partner = app.await(() -> EventBus2.getBus().getStickyEvent(RideOfferListUpdatedEvent.class)).getOfferList().stream()
                .filter(o -> o.getVehicleType().getBrandTermsAndConditions() != null).findFirst().get();
        EventBus2.post(new RideReservationOfferSelectedEvent(partner, null));
        EventBus2.post(new ReservationDoValidateEvent(null, ReservationSource.OFFERS));
        app.await(() -> app.last(ReservationDoValidateSuccessEvent.class));
        MdReservation reservation = EventBus2.getBus().getStickyEvent(ReservationDetailsUpdatedEvent.class).getReservation();
        EventBus2.post(new RideCheckTermsAndReservationDoCreateEvent(reservation, ReservationSource.OFFERS));

        View terms = app.await(() -> app.fragment(TermsOnDemandFragment.class)).requireView();
        assertTrue(AccountApp.text(terms, MyDriverIds.dialogOndemandTermsTitleTextView).contains(partner.getVehicleType().getBrand()));
        terms.findViewById(MyDriverIds.dialogOndemandTermsAcceptButton).performClick();

        View confirmation = app.await(() -> app.fragment(ReservationConfirmationDialog.class)).requireView();
        assertNull(app.fragment(TermsOnDemandFragment.class));
        assertEquals("Price: " + partner.getFinalAmountGrossFormattedString(), AccountApp.text(confirmation, MyDriverIds.dialogReservationConfirmationPriceTextView));
        assertEquals("From Marienplatz", AccountApp.text(confirmation, MyDriverIds.dialogReservationConfirmationAddressTextView));
        confirmation.findViewById(MyDriverIds.dialogReservationConfirmationViewDetailsButton).performClick();
        StubRides.Ride ride = app.server.state().rides().find(app.await(() -> app.last(ShowRideDetailsEvent.class)).getReservation().getReservationId());
        assertEquals(demo.customerId, ride.customerId);
        assertEquals("munich-airport", ride.destination.placeId);
    }

    /** The programme is picked from its list; a wrong membership number is refused (change it now), the right one is saved with the customer. */
    @Test
    public void aWrongMembershipNumberIsRefusedAndTheRightOneSaved() throws Exception {
        EventBus2.post(new ShowBonusProgramEvent());
        View screen = app.await(() -> app.fragment(BonusProgramFragment.class)).requireView();
        app.await(() -> EventBus2.getBus().getStickyEvent(RideBonusProgramsLoadedEvent.class));
        screen.findViewById(MyDriverIds.mdBonusProgramEditText).performClick();
        RecyclerView programs = app.await(() -> {
            SearchableListFragment list = app.fragment(SearchableListFragment.class);
            RecyclerView recycler = list == null ? null : AccountApp.find(list.requireView(), RecyclerView.class);
            return recycler != null && recycler.getAdapter() != null && recycler.getAdapter().getItemCount() > 0 ? recycler : null;
        });
        click(programs, "Miles & More");
        app.waitFor(() -> "Miles & More".equals(AccountApp.text(screen, MyDriverIds.mdBonusProgramEditText)));

        ((TextView) screen.findViewById(MyDriverIds.mdBonusProgramMembershipNumberEditText)).setText("1234");
        screen.findViewById(MyDriverIds.fragmentBonusProgramSaveButton).performClick();
        AlertDialog refused = app.await(() -> (AlertDialog) ShadowDialog.getLatestDialog());
        assertEquals(app.activity.getString(unnamed.StringResourceIds.ride_error_invalid_bonus_program), ((TextView) refused.findViewById(android.R.id.message)).getText().toString());
        refused.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AccountApp.idle();
        assertNull(demo.milesprogramMemberId);

        ((TextView) screen.findViewById(MyDriverIds.mdBonusProgramMembershipNumberEditText)).setText("992001234567890");
        screen.findViewById(MyDriverIds.fragmentBonusProgramSaveButton).performClick();
        app.await(() -> demo.milesprogramMemberId);
        assertEquals("992001234567890", demo.milesprogramMemberId);
        assertEquals(Integer.valueOf(1), demo.milesprogramId);
    }

    /** An unknown code is refused on the screen; a known one closes it and goes into the reservation. */
    @Test
    public void aVoucherCodeTheOffersAcceptGoesIntoTheReservation() throws Exception {
        trip("munich-hbf");
        EventBus2.post(new ShowVoucherCodeEvent(null));
        View screen = app.await(() -> app.fragment(VoucherCodeView.class)).requireView();
        SoTextInputLayout code = screen.findViewById(MyDriverIds.fragmentVoucherCodeTextInputLayout);
        ((TextView) screen.findViewById(MyDriverIds.fragmentVoucherCodeEditText)).setText("NOPE");
        screen.findViewById(MyDriverIds.fragmentVoucherCodeApplyButton).performClick();
        assertEquals("This voucher code is not valid.", app.await(() -> code.getError()).toString());
        app.settle();
        assertNull(ShadowDialog.getLatestDialog());   // the offers' error is shown once, on the screen
        assertNull(EventBus2.getBus().getStickyEvent(ReservationDetailsUpdatedEvent.class).getReservation().getVoucherCode());

        ((TextView) screen.findViewById(MyDriverIds.fragmentVoucherCodeEditText)).setText("WELCOME10");
        screen.findViewById(MyDriverIds.fragmentVoucherCodeApplyButton).performClick();
        app.waitFor(() -> app.fragment(VoucherCodeView.class) == null);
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

    private static void click(RecyclerView list, String title) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AccountApp.idle();
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            if (AccountApp.texts(item).contains(title)) {
                item.performClick();
                AccountApp.idle();
                return;
            }
        }
        throw new AssertionError("no item " + title);
    }
}
