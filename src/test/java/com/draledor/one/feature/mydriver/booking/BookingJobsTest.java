// Booking part two: offers priced by the stand-in from the trip, a ride booked through the app's reservation controller, and the rules the code and the server check.
package com.draledor.one.feature.mydriver.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.draledor.app.kit.mydriver.model.MdCustomer;
import com.draledor.app.kit.mydriver.model.MdPaymentMethod;
import com.draledor.app.kit.mydriver.model.MdPaymentMethodList;
import com.draledor.app.kit.mydriver.model.MdReservation;
import com.draledor.app.kit.mydriver.model.MdRide;
import com.draledor.one.feature.mydriver.event.CustomerUpdatedEvent;
import com.draledor.one.app.MainActivity;
import com.draledor.one.feature.mydriver.plugin.reservationconfirmation.ShowReservationConfirmationEvent;
import com.draledor.one.feature.mydriver.plugin.termsondemand.PartnerTermsAcceptedEvent;
import com.draledor.one.feature.mydriver.plugin.termsondemand.ShowTermsOnDemandEvent;
import com.draledor.one.feature.mydriver.plugincontroller.MyDriverBookingCustomer;
import com.draledor.one.feature.mydriver.plugincontroller.ReservationSource;
import com.draledor.one.feature.mydriver.plugincontroller.RideCheckTermsAndReservationDoCreateEvent;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mydriver.stub.BookingEndpoints;
import com.mydriver.stub.MyDriverStubServer;
import com.mydriver.stub.StubState;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.List;
import java.util.Scanner;

import unnamed.EventBus2;

@RunWith(RobolectricTestRunner.class)
public final class BookingJobsTest {
    private final MyDriverStubServer server = new MyDriverStubServer(StubState.demo());
    private final List<Object> seen = new ArrayList<>();
    private String baseUrl;

    @Before
    public void start() throws Exception {
        baseUrl = server.start();
        System.setProperty("mydriver.api.baseUrl", baseUrl);
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("mydriver.api.baseUrl");
    }

    @Subscribe
    public void onEvent(ShowTermsOnDemandEvent event) {
        seen.add(event);
    }

    @Subscribe
    public void onEvent(ShowReservationConfirmationEvent event) {
        seen.add(event);
    }

    @Test
    public void offersGrowWithDistanceAndTheRideIsBookedOnceThePartnersTermsAreAccepted() throws Exception {
        JsonArray near = offers(48.137, 11.575, 48.150, 11.580, null);
        JsonArray far = offers(48.137, 11.575, 48.353, 11.786, null);
        long nearPrice = near.get(0).getAsJsonObject().get("finalAmountGross").getAsLong();
        assertTrue(far.get(0).getAsJsonObject().get("finalAmountGross").getAsLong() > nearPrice);
        assertEquals(nearPrice - 1000, offers(48.137, 11.575, 48.150, 11.580, "WELCOME10").get(0).getAsJsonObject().get("finalAmountGross").getAsLong());

        String token = server.state().issueToken(server.state().findCustomer("demo@mydriver.example"));
        new unnamed.AuthTokenStore(org.robolectric.RuntimeEnvironment.getApplication()).saveAuthToken(token);
        Robolectric.buildActivity(MainActivity.class).setup();
        for (int i = 0; i < 100 && EventBus2.getBus().getStickyEvent(CustomerUpdatedEvent.class) == null; i++) {
            settle();
        }
        EventBus2.getBus().register(this);
        JsonObject partnerOffer = far.get(2).getAsJsonObject();   // the van of a partner with its own terms
        MdReservation reservation = new Gson().fromJson("{\"offer\":" + partnerOffer + ",\"type\":\"DISTANCE\",\"invoiceReference\":\"\",\"contactPhoneNumber\":\"+49891234\",\"fraudId\":\"f-1\"}", MdReservation.class);
        reservation.setBookingCustomer(bookingCustomer(token));
        EventBus2.post(new RideCheckTermsAndReservationDoCreateEvent(reservation, ReservationSource.OFFERS));
        settle();
        assertTrue(seen.get(0) instanceof ShowTermsOnDemandEvent);           // terms not accepted: nothing booked yet
        assertEquals(0, BookingEndpoints.book(server.state()).reservations().size());

        EventBus2.post(new PartnerTermsAcceptedEvent(((ShowTermsOnDemandEvent) seen.get(0)).getTermsUrl()));
        for (int i = 0; i < 100 && seen.size() < 2; i++) {
            settle();
        }
        MdRide ride = ((ShowReservationConfirmationEvent) seen.get(1)).getReservation();
        JsonObject stored = BookingEndpoints.book(server.state()).reservations().get(0);
        assertEquals(stored.get("reservationId").getAsLong(), ride.getReservationId());
        assertEquals(partnerOffer.get("finalAmountGross").getAsLong(), ride.getOffer().getFinalAmountGross());
    }

    @Test
    public void theServerRefusesAnUnknownVoucherAWrongBonusNumberAndAMissingPhone() throws Exception {
        assertEquals("voucherCodeInvalid", error(post("offers", trip(48.1, 11.5, 48.2, 11.6, "NOPE"))));
        assertEquals(false, new JsonParser().parse(get("bonus-programs/validation?bonusCardCode=1234")).getAsJsonObject().get("isValid").getAsBoolean());
        String offerId = offers(48.1, 11.5, 48.2, 11.6, null).get(0).getAsJsonObject().get("offerIdentifier").getAsString();
        String token = server.state().issueToken(server.state().findCustomer("demo@mydriver.example"));
        String wrongBonus = "{\"offerIdentifier\":\"" + offerId + "\",\"contactPhoneNumber\":\"+49891234\","
                + "\"membershipPrograms\":[{\"membershipProgram\":1,\"membershipCode\":\"12\"}]}";
        assertEquals("invalidMembershipCode", error(postAs(token, "reservations", wrongBonus)));
        assertEquals("invalidPhoneNumber", error(postAs(token, "reservations", "{\"offerIdentifier\":\"" + offerId + "\",\"contactPhoneNumber\":\"\"}")));
        assertEquals(0, BookingEndpoints.book(server.state()).reservations().size());
    }

    /** The demo customer as the booking sheet holds it: with a card as the default payment of the active profile. */
    private MyDriverBookingCustomer bookingCustomer(String token) throws Exception {
        StubState.Customer demo = server.state().findCustomer("demo@mydriver.example");
        StubState.PaymentMethod card = server.state().addPaymentMethod(demo, "visa", 1111, 12, 2030, "Max Mustermann");
        demo.profile(demo.activeProfileId).defaultPaymentMethodId = card.id;
        MdCustomer customer = new Gson().fromJson(get(token, "customers/me"), MdCustomer.class);
        MdPaymentMethod method = new Gson().fromJson("{\"id\":" + card.id + "}", MdPaymentMethod.class);
        Map<Integer, MdPaymentMethodList> methods = new HashMap<>();
        methods.put(demo.activeProfileId, new MdPaymentMethodList(Collections.singletonList(method)));
        return new MyDriverBookingCustomer(customer, methods, null);
    }

    private void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    private JsonArray offers(double lat1, double lng1, double lat2, double lng2, String voucher) throws Exception {
        return new JsonParser().parse(post("offers", trip(lat1, lng1, lat2, lng2, voucher))).getAsJsonArray();
    }

    private static String trip(double lat1, double lng1, double lat2, double lng2, String voucher) {
        return "{\"type\":\"DISTANCE\",\"originLocation\":{\"latitude\":" + lat1 + ",\"longitude\":" + lng1 + "},"
                + "\"destinationLocation\":{\"latitude\":" + lat2 + ",\"longitude\":" + lng2 + "}"
                + (voucher == null ? "" : ",\"voucherCode\":\"" + voucher + "\"") + "}";
    }

    private static String error(String body) {
        JsonElement json = new JsonParser().parse(body);
        return json.getAsJsonObject().get("errorConstant").getAsString();
    }

    private String get(String path) throws Exception {
        return call("GET", null, path, null);
    }

    private String get(String token, String path) throws Exception {
        return call("GET", token, path, null);
    }

    private String post(String path, String body) throws Exception {
        return call("POST", null, path, body);
    }

    private String postAs(String token, String path, String body) throws Exception {
        return call("POST", token, path, body);
    }

    private String call(String method, String token, String path, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            connection.setRequestProperty("X-Auth-Token", token);
        }
        if (body != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
        try (Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return scanner.hasNext() ? scanner.next() : "";
        }
    }
}
