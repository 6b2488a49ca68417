// B7 through its screens: a corporate booking's trip description and cost centre, a booking's additional info (phone with prefix, comment).
package com.draledor.one.feature.mydriver.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.draledor.app.kit.mydriver.model.MdReservation;
import com.draledor.one.app.MainActivity;
import com.draledor.one.feature.mydriver.MyDriverIds;
import com.draledor.one.feature.mydriver.event.CustomerUpdatedEvent;
import com.draledor.one.feature.mydriver.event.ReservationDetailsUpdatedEvent;
import com.draledor.one.feature.mydriver.plugin.additionalinfo.AdditionalInfoFragment;
import com.draledor.one.feature.mydriver.plugin.corporatedetails.CorporateDetailsFragment;
import com.draledor.one.feature.mydriver.plugin.countrycode.PhonePrefixSelectFragment;
import com.draledor.one.feature.mydriver.plugin.tripdescription.TripDescriptionFragment;
import com.draledor.one.feature.mydriver.plugincontroller.BookingFlowShowCorporateDetailsEvent;
import com.draledor.one.feature.mydriver.plugincontroller.BookingFlowShowEnterPhoneNumberEvent;
import com.draledor.one.feature.mydriver.plugincontroller.ReservationDoValidateEvent;
import com.draledor.one.feature.mydriver.plugincontroller.ReservationDoValidateFailureEvent;
import com.draledor.one.feature.mydriver.plugincontroller.ReservationPrerequisite;
import com.draledor.one.feature.mydriver.plugincontroller.ReservationRequirementsUpdatedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.ReservationSource;
import com.draledor.app.kit.mydriver.model.MdLocation;
import com.draledor.app.kit.mydriver.model.MdTrip;
import com.draledor.one.feature.mydriver.plugincontroller.TripOriginLocationDoUpdateEvent;
import com.google.gson.Gson;
import com.mydriver.stub.MyDriverStubServer;
import com.mydriver.stub.StubState;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.AuthTokenStore;
import unnamed.EventBus2;

@RunWith(RobolectricTestRunner.class)
public final class BookingPrerequisitesTest {
    private final MyDriverStubServer server = new MyDriverStubServer(StubState.demo());
    private final List<Object> failures = new ArrayList<>();
    private MainActivity activity;

    @Before
    public void startLoggedInWithTheCorporateProfile() throws Exception {
        StubState.Customer demo = server.state().findCustomer("demo@mydriver.example");
        StubState.Profile corporate = server.state().addCorporateProfile(demo, "Acme GmbH", 77L);
        demo.activeProfileId = corporate.profileId;
        corporate.defaultPaymentMethodId = server.state().addPaymentMethod(demo, "visa", 1111, 12, 2030, "Max Mustermann").id;
        new AuthTokenStore(RuntimeEnvironment.getApplication()).saveAuthToken(server.state().issueToken(demo));
        System.setProperty("mydriver.api.baseUrl", server.start());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        EventBus2.getBus().register(this);
        waitFor("the customer", () -> EventBus2.getBus().getStickyEvent(CustomerUpdatedEvent.class) != null);
    }

    @After
    public void stop() {
        EventBus2.getBus().unregister(this);
        server.stop();
        System.clearProperty("mydriver.api.baseUrl");
    }

    @Subscribe
    public void onEvent(ReservationDoValidateFailureEvent event) { failures.add(event); }

    /** The corporate details screen asks for the trip description (a list) and a cost centre; saved, both are in the reservation. */
    @Test
    public void tripDescriptionAndCostCentreGoIntoTheReservation() throws Exception {
        EventBus2.post(new BookingFlowShowCorporateDetailsEvent());
        CorporateDetailsFragment details = shown(CorporateDetailsFragment.class);
        waitFor("the cost centre input", () -> details.requireView().findViewById(MyDriverIds.fragmentCorporateDetailsCostCenterView).getVisibility() == View.VISIBLE);
        click(details.requireView().findViewById(MyDriverIds.fragmentCorporateDetailsTripDescriptionEditText));
        TripDescriptionFragment options = shown(TripDescriptionFragment.class);
        waitFor("the options", () -> BookingScreensTest.texts(options.requireView()).contains("Customer meeting"));
        clickText(options.requireView(), "Customer meeting");
        waitFor("the picked description", () -> "Customer meeting".equals(text(details, MyDriverIds.fragmentCorporateDetailsTripDescriptionEditText)));
        click(details.requireView().findViewById(MyDriverIds.viewCostCenterAddButton));
        ((EditText) details.requireView().findViewById(MyDriverIds.viewCostCenterLayoutEditText)).setText("CC-4711");
        click(details.requireView().findViewById(MyDriverIds.fragmentCorporateDetailsSaveButton));

        MdReservation reservation = EventBus2.getBus().getStickyEvent(ReservationDetailsUpdatedEvent.class).getReservation();
        assertEquals("MEETING", reservation.getTripDescription().getKey());
        assertEquals("CC-4711", reservation.getCostCenterReferences().get(0).getCode());
        assertEquals(100, reservation.getCostCenterReferences().get(0).getValue());
    }

    /** Rule: the corporate profile's trip description is mandatory: saving without it is refused, and so is the booking. */
    @Test
    public void aMissingTripDescriptionIsRefused() throws Exception {
        EventBus2.post(new TripOriginLocationDoUpdateEvent(new Gson().fromJson("{\"placeId\":\"munich-marienplatz\",\"label\":\"Marienplatz\",\"isAreaActive\":true}", MdLocation.class), MdTrip.LocationSource.ADDRESS));
        EventBus2.post(new BookingFlowShowCorporateDetailsEvent());
        waitFor("the reservation with the profile's card", () -> {
            ReservationDetailsUpdatedEvent details = EventBus2.getBus().getStickyEvent(ReservationDetailsUpdatedEvent.class);
            return details != null && details.getReservation().getBookingCustomer() != null
                    && details.getReservation().getBookingCustomer().getSelectedProfile().getSelectedPaymentMethod() != null;
        });
        CorporateDetailsFragment details = shown(CorporateDetailsFragment.class);
        waitFor("the requirements", () -> EventBus2.getBus().getStickyEvent(ReservationRequirementsUpdatedEvent.class) != null);
        click(details.requireView().findViewById(MyDriverIds.fragmentCorporateDetailsSaveButton));
        assertNotNull(((com.google.android.material.textfield.TextInputLayout) details.requireView()
                .findViewById(MyDriverIds.fragmentCorporateDetailsTripDescriptionTextInputLayout)).getError());
        assertNull(EventBus2.getBus().getStickyEvent(ReservationDetailsUpdatedEvent.class).getReservation().getTripDescription());

        EventBus2.post(new ReservationDoValidateEvent(EventBus2.getBus().getStickyEvent(ReservationRequirementsUpdatedEvent.class).getRequirements(), ReservationSource.OFFERS));
        waitFor("the refusal", () -> !failures.isEmpty());
        assertEquals(ReservationPrerequisite.NO_CORPORATE_INFO, ((ReservationDoValidateFailureEvent) failures.get(0)).getError());
    }

    /** Additional info: the phone prefix is picked from the country list, number and comment typed; saved, they are the reservation's. */
    @Test
    public void phoneWithPrefixAndCommentGoIntoTheReservation() throws Exception {
        EventBus2.post(new BookingFlowShowEnterPhoneNumberEvent());
        AdditionalInfoFragment info = shown(AdditionalInfoFragment.class);
        waitFor("the customer's phone", () -> "+49".equals(text(info, MyDriverIds.viewPhoneNumberPhonePrefixEditText)));
        click(info.requireView().findViewById(MyDriverIds.viewPhoneNumberPhonePrefixEditText));
        PhonePrefixSelectFragment prefixes = shown(PhonePrefixSelectFragment.class);
        waitFor("the countries", () -> BookingScreensTest.texts(prefixes.requireView()).contains("Italy (+39)"));
        clickText(prefixes.requireView(), "Italy (+39)");
        waitFor("the picked prefix", () -> "+39".equals(text(info, MyDriverIds.viewPhoneNumberPhonePrefixEditText)));
        ((EditText) info.requireView().findViewById(MyDriverIds.viewPhoneNumberPhoneNumberEditText)).setText("066412345");
        ((EditText) info.requireView().findViewById(MyDriverIds.fragmentAdditionalInfoCommentEditText)).setText("Two suitcases");
        click(info.requireView().findViewById(MyDriverIds.fragmentAdditionalInfoSaveButton));

        waitFor("the screen to close", () -> activity.getSupportFragmentManager().findFragmentByTag(AdditionalInfoFragment.class.getName()) == null);
        MdReservation reservation = EventBus2.getBus().getStickyEvent(ReservationDetailsUpdatedEvent.class).getReservation();
        assertEquals("+39066412345", reservation.getContactPhoneNumber());
        assertEquals("Two suitcases", reservation.getComment());
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
    }

    private <F extends Fragment> F shown(Class<F> type) throws InterruptedException {
        waitFor(type.getSimpleName(), () -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag(type.getName());
            return f != null && f.isAdded() && f.getView() != null;
        });
        return type.cast(activity.getSupportFragmentManager().findFragmentByTag(type.getName()));
    }

    private void click(View view) throws InterruptedException {
        view.performClick();
        waitFor("the click", () -> true);
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Clicks the view showing the text, or its nearest clickable parent. */
    private void clickText(View root, String text) throws InterruptedException {
        java.util.ArrayDeque<View> queue = new java.util.ArrayDeque<>(java.util.Collections.singleton(root));
        View view = null;
        while (!queue.isEmpty() && view == null) {
            View next = queue.poll();
            if (next instanceof TextView && text.equals(((TextView) next).getText().toString())) {
                view = next;
            } else if (next instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) next).getChildCount(); i++) {
                    queue.add(((android.view.ViewGroup) next).getChildAt(i));
                }
            }
        }
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        assertNotNull(text, view);
        click(view);
    }

    private void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("timed out waiting for " + what + "; fragments " + activity.getSupportFragmentManager().getFragments());
    }
}
