// Offers on the screen: the offers sheet for the trip, prices that grow with the distance, an offer's details.
package com.draledor.one.feature.mydriver.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.draledor.app.kit.mydriver.model.MdLocation;
import com.draledor.app.kit.mydriver.model.MdTrip;
import com.draledor.one.feature.mydriver.MyDriverIds;
import com.draledor.one.feature.mydriver.account.AccountApp;
import com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.offers.BottomSheetOffersView;
import com.draledor.one.feature.mydriver.plugin.offerdetails.OfferDetailsFragment;
import com.draledor.one.feature.mydriver.plugin.termsondemand.TermsOnDemandFragment;
import com.draledor.one.feature.mydriver.plugincontroller.BookingCustomerUpdatedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.RideBookingFlowTripSelectedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.TripDestinationLocationDoUpdateEvent;
import com.draledor.one.feature.mydriver.plugincontroller.TripOriginLocationDoUpdateEvent;
import com.draledor.one.feature.mydriver.plugincontroller.TripTimeDoUpdateEvent;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.mydriver.stub.StubState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.threeten.bp.LocalDateTime;

import java.time.Duration;

import unnamed.EventBus2;

@RunWith(RobolectricTestRunner.class)
public final class OffersScreensTest {
    private final AccountApp app = new AccountApp();

    @Before
    public void startLoggedInWithACard() throws Exception {
        StubState.Customer demo = app.server.state().findCustomer("demo@mydriver.example");
        demo.profile(demo.activeProfileId).defaultPaymentMethodId = app.server.state().addPaymentMethod(demo, "visa", 1111, 12, 2030, "Max Mustermann").id;
        app.startLoggedIn();
        app.await(() -> EventBus2.getBus().getStickyEvent(BookingCustomerUpdatedEvent.class));
    }

    @After
    public void stop() {
        app.stop();
    }

    private void selectTripToTheStationTomorrowAt10() {
        EventBus2.post(new TripOriginLocationDoUpdateEvent(place("munich-marienplatz"), MdTrip.LocationSource.ADDRESS));
        EventBus2.post(new TripDestinationLocationDoUpdateEvent(place("munich-hbf"), MdTrip.LocationSource.ADDRESS));
        EventBus2.post(new TripTimeDoUpdateEvent(LocalDateTime.now().plusDays(1).withHour(10).withMinute(0).withSecond(0).withNano(0)));
        EventBus2.post(new RideBookingFlowTripSelectedEvent());
    }

    /** With a pickup and destination the offers sheet shows the offers; a farther destination costs more; a tapped offer (a partner's brand) opens its details, whose book button books the ride. */
    @Test
    public void offersSheetPricesGrowWithDistanceAndAnOffersDetailsOpen() throws Exception {
        selectTripToTheStationTomorrowAt10();
        double near = price(firstOffer());

        EventBus2.post(new TripDestinationLocationDoUpdateEvent(place("munich-airport"), MdTrip.LocationSource.ADDRESS));
        app.waitFor(() -> shownOffer() != null && price(shownOffer()) != near);
        assertTrue(price(firstOffer()) > near);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        if (details("Business Class") != null) {   // the new offers' re-selected first offer opened its details: back to the sheet
            app.activity.onBackPressed();
        }
        TabLayout tabs = find(find(app.activity.getWindow().getDecorView(), BottomSheetOffersView.class), TabLayout.class);   // the VAN page, a partner's brand
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if ("VAN".equals(String.valueOf(tabs.getTabAt(i).getText()))) {
                tabs.getTabAt(i).select();
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        View offer = app.await(() -> offer("Business Van"));
        String vehicle = ((TextView) offer.findViewById(MyDriverIds.viewOfferListItemVehicleClassTextView)).getText().toString();
        Fragment details = open(vehicle);
        String listPrice = ((TextView) offer.findViewById(MyDriverIds.viewOfferListItemPriceTextView)).getText().toString();
        assertTrue(((TextView) details.requireView().findViewById(MyDriverIds.fragmentOfferDetailsPriceTextView)).getText().toString()
                .contains(listPrice.substring(listPrice.lastIndexOf(' ') + 1)));

        assertTrue(((TextView) details.requireView().findViewById(MyDriverIds.fragmentOfferDetailsBookButton)).getText().toString().startsWith("Schedule ride"));
        details.requireView().findViewById(MyDriverIds.fragmentOfferDetailsBookButton).performClick();
        app.click(app.shown(TermsOnDemandFragment.class).requireView().findViewById(MyDriverIds.dialogOndemandTermsAcceptButton));   // the partner's terms
        app.waitFor(() -> !app.server.state().rides().of(app.server.state().findCustomer("demo@mydriver.example")).isEmpty());
    }

    /** The offers listed, a new destination that the server can't price leaves the sheet without offers: its button then books nothing. */
    @Test
    public void afterOffersFailToRefreshTheSheetsButtonBooksNothing() throws Exception {
        selectTripToTheStationTomorrowAt10();
        firstOffer();

        View button = find(app.activity.getWindow().getDecorView(), BottomSheetOffersView.class).findViewById(MyDriverIds.bottomSheetOffersContinueButton);
        EventBus2.post(new TripDestinationLocationDoUpdateEvent(place("atlantis"), MdTrip.LocationSource.ADDRESS));
        assertFalse(button.isEnabled());
        app.waitFor("the failed refresh", button::isEnabled);
        app.click(button);
        app.settle();
        assertNull(shownOffer());
        assertTrue(app.server.state().rides().of(app.server.state().findCustomer("demo@mydriver.example")).isEmpty());
    }

    /** Booked with a card that needs 3-D Secure, a refused challenge shows the 3DS error and books nothing; the answered one books the ride. */
    @Test
    public void aThreeDSCardsRideIsBookedOnceItsChallengeIsAnswered() throws Exception {
        StubState.Customer demo = app.server.state().findCustomer("demo@mydriver.example");
        app.server.state().paymentMethods(demo).get(0).threeDS = true;
        selectTripToTheStationTomorrowAt10();
        View book = open(null).requireView().findViewById(MyDriverIds.fragmentOfferDetailsBookButton);

        app.click(book);
        app.clickText(dialogShowing("Continue"), "Continue");   // the 3-D Secure hint, shown once
        app.clickText(dialogShowing("Verify"), "Cancel");
        dialogShowing("Payment not confirmed");
        assertTrue(app.server.state().rides().of(demo).isEmpty());

        app.click(book);
        app.clickText(dialogShowing("Verify"), "Verify");
        app.waitFor(() -> app.server.state().rides().of(demo).size() == 1);
    }

    private View dialogShowing(String text) throws InterruptedException {
        return app.await(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && AccountApp.texts(dialog.getWindow().getDecorView()).contains(text)
                    ? dialog.getWindow().getDecorView() : null;
        });
    }

    /** Opens the details of the vehicle class's offer (null: the first shown). */
    private Fragment open(String vehicle) throws InterruptedException {
        for (int tap = 0; tap < 2 && details(vehicle) == null; tap++) { // the first tap selects the offer, a tap on the selected one opens it
            (vehicle == null ? firstOffer() : app.await(() -> offer(vehicle))).findViewById(MyDriverIds.viewOfferListItemLayout).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        return app.await(() -> details(vehicle));
    }

    /** The shown details of the vehicle class's offer (null: of any). */
    private Fragment details(String vehicle) {
        return app.activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OfferDetailsFragment && f.getView() != null
                        && (vehicle == null || vehicle.equals(AccountApp.text(f.getView(), MyDriverIds.fragmentOfferDetailsVehicleTypeTextView)))).findFirst().orElse(null);
    }

    private View offer(String vehicle) {
        return offer(find(app.activity.getWindow().getDecorView(), BottomSheetOffersView.class), vehicle);
    }

    /** The list item showing the vehicle class, on its class's page. */
    private static View offer(View view, String vehicle) {
        if (view instanceof RecyclerView) {
            return AccountApp.child((RecyclerView) view, vehicle);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = offer(((ViewGroup) view).getChildAt(i), vehicle);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private View firstOffer() throws InterruptedException {
        return app.await(this::shownOffer);
    }

    private View shownOffer() {
        BottomSheetOffersView sheet = find(app.activity.getWindow().getDecorView(), BottomSheetOffersView.class);
        RecyclerView list = sheet == null ? null : find(sheet, RecyclerView.class);
        return list == null || list.getChildCount() == 0 || list.getChildAt(0).findViewById(MyDriverIds.viewOfferListItemPriceTextView) == null
                ? null : list.getChildAt(0);
    }

    private static double price(View offer) {
        String text = ((TextView) offer.findViewById(MyDriverIds.viewOfferListItemPriceTextView)).getText().toString();
        return Double.parseDouble(text.replaceAll("[^0-9,.]", "").replace(',', '.'));
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static MdLocation place(String placeId) {
        return new Gson().fromJson("{\"placeId\":\"" + placeId + "\",\"label\":\"" + placeId + "\",\"isAreaActive\":true}", MdLocation.class);
    }
}
