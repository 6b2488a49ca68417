// So* requests of the Sixt One kit through SoApiClient (SoApiEndpoint, SoErrorHandler) to the Sixt One API stand-in and back.
package com.draledor.app.kit.one.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.draledor.app.kit.one.manager.common.search.SoSearchLocationsRequest;
import com.draledor.app.kit.one.manager.config.SoCountryHotlineListRequest;
import com.draledor.app.kit.one.manager.model.SoPlace;
import com.draledor.app.kit.one.manager.model.SoRentalActivity;
import com.draledor.app.kit.one.manager.rac.model.SoRentalOffer;
import com.draledor.app.kit.one.manager.rac.model.SoRentalOfferConfiguration;
import com.draledor.app.kit.one.manager.rac.model.SoRentalOfferList;
import com.draledor.app.kit.one.manager.rac.model.SoStation;
import com.draledor.app.kit.one.manager.rac.model.extensions.SoUserExtensionsKt;
import com.draledor.app.kit.one.manager.rac.offer.SoRentalOfferConfigurationCreateRequest;
import com.draledor.app.kit.one.manager.rac.offer.SoRentalOfferListRequest;
import com.draledor.app.kit.one.manager.rac.offer.SoRentalReservationCreateRequest;
import com.draledor.app.kit.one.manager.rac.station.SoStationDetailsRequest;
import com.draledor.app.kit.one.manager.rac.station.SoStationsNearbyRequest;
import com.draledor.app.kit.one.manager.rentalactivity.SoGetRentalActivitiesRequest;
import com.draledor.app.kit.one.manager.rentalactivity.SoRentalCancelRequest;
import com.draledor.app.kit.one.manager.rentalactivity.SoRentalDetailsRequest;
import com.draledor.app.kit.one.manager.rentalactivity.fastlane.SoFastlaneEndRentalRequest;
import com.draledor.app.kit.one.manager.rentalactivity.fastlane.SoFastlaneGetEndRentalStatusRequest;
import com.draledor.app.kit.one.manager.rentalactivity.fastlane.SoFastlaneGetUnlockStatusRequest;
import com.draledor.app.kit.one.manager.rentalactivity.fastlane.SoFastlaneStartRentalRequest;
import com.draledor.app.kit.one.manager.rentalactivity.fastlane.SoFastlaneVehicleReserveRequest;
import com.draledor.app.kit.one.manager.rentalactivity.fastlane.SoFastlaneVehicleUnlockRequest;
import com.draledor.app.kit.one.manager.rentalactivity.model.SoFastlaneGetRentalResponse;
import com.draledor.app.kit.one.manager.rentalactivity.fastlane.SoFastlaneVehiclesLoadRequest;
import com.draledor.app.kit.one.manager.sac.fueling.SoFuelingBlockPumpMessage;
import com.draledor.app.kit.one.manager.sac.fueling.SoFuelingBlockPumpRequest;
import com.draledor.app.kit.one.manager.sac.journey.sixt.SoJourneyCreateRequest;
import com.draledor.app.kit.one.manager.sac.journey.sixt.SoJourneyEndRequest;
import com.draledor.app.kit.one.manager.sac.journey.sixt.SoJourneyStartRequest;
import com.draledor.app.kit.one.manager.sac.journey.sixt.SoShareJourneyLoadRequest;
import com.draledor.app.kit.one.manager.sac.journey.sixt.SoSixtJourneyPollRequest;
import com.draledor.app.kit.one.manager.sac.journey.tier.SoTierJourneyEndRequest;
import com.draledor.app.kit.one.manager.sac.mapview.SoZonesRequest;
import com.draledor.app.kit.one.manager.sac.journey.tier.SoTierJourneyStartRequest;
import com.draledor.app.kit.one.manager.sac.model.SixtJourneyEndScenario;
import com.draledor.app.kit.one.manager.sac.model.SoServiceConfig;
import com.draledor.app.kit.one.manager.sac.model.SoSixtJourney;
import com.draledor.app.kit.one.manager.sac.model.SoSixtJourneyConfiguration;
import com.draledor.app.kit.one.manager.sac.model.SoSixtJourneyStartMessage;
import com.draledor.app.kit.one.manager.sac.model.SoUser;
import com.draledor.app.kit.one.manager.sac.model.SoZones;
import com.draledor.app.kit.one.manager.sac.model.SoUserCredentials;
import com.draledor.app.kit.one.manager.sac.model.error.SoAccessTokenRefreshFailedError;
import com.draledor.app.kit.one.manager.sac.model.error.SoBackendError;
import com.draledor.app.kit.one.manager.sac.model.thirdparty.SoThirdPartyMapElements;
import com.draledor.app.kit.one.manager.sac.model.thirdparty.tier.SoTierJourney;
import com.draledor.app.kit.one.manager.sac.model.thirdparty.tier.SoTierVehicle;
import com.draledor.app.kit.one.manager.sac.payback.SoPaybackCodeAssignRequest;
import com.draledor.app.kit.one.manager.sac.user.SoGetUserRequest;
import com.draledor.app.kit.one.manager.sac.user.SoUserLoginRequest;
import com.draledor.app.kit.one.manager.vouchers.model.SoVoucherStatus;
import com.draledor.app.kit.one.manager.vouchers.requests.SoVouchersAddRequest;
import com.draledor.app.kit.one.manager.vouchers.requests.SoVouchersGetListRequest;
import com.draledor.common.restservice.RawBodyCallback;
import com.draledor.common.restservice.RequestCallback;
import com.draledor.common.restservice.SxBaseRetrofitRequest;
import com.mydriver.stub.sixtone.SixtOneStubServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDateTime;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SixtOneApiStubTest {

    private final SixtOneStubServer server = new SixtOneStubServer();
    private SoApiClient client;

    @Before
    public void setUp() throws Exception {
        client = new SoApiClient(new SoServiceConfig(RuntimeEnvironment.getApplication(), server.start(), "en", "android",
                "MyDriver test", null, false, "en_DE", "test", new HashMap<>()));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private <T> T call(SxBaseRetrofitRequest<SoApiEndpoint, T> request) throws Throwable {
        CompletableFuture<T> result = new CompletableFuture<>();
        client.executeRequest(request, new RequestCallback<T>() {
            @Override public void onSuccess(T value) { result.complete(value); }
            @Override public void onFailure(Throwable error) { result.completeExceptionally(error); }
            @Override public void onCanceled(Throwable error) { result.completeExceptionally(error); }
        });
        try {
            return result.get(10, TimeUnit.SECONDS);
        } catch (ExecutionException e) {
            throw e.getCause();
        }
    }

    private Throwable failure(SxBaseRetrofitRequest<SoApiEndpoint, ?> request) throws Throwable {
        try {
            call(request);
        } catch (Exception e) {
            return e;
        }
        throw new AssertionError("no error for " + request);
    }

    private SoBackendError error(SxBaseRetrofitRequest<SoApiEndpoint, ?> request) throws Throwable {
        return (SoBackendError) failure(request);
    }

    private void logIn() throws Throwable {
        client.setAccessToken(call(new SoUserLoginRequest(new SoUserCredentials("anna@example.com", "s3cret"))).getAccessToken());
    }

    @Test
    public void hotlinesSearchAndStations() throws Throwable {
        assertEquals("Germany", call(new SoCountryHotlineListRequest()).get(0).getName());
        assertEquals(3, call(new SoSearchLocationsRequest("munich", SoPlace.Type.STATION, new LatLng(48.1, 11.5), null, null)).size());
        assertEquals("S_1003", call(new SoStationsNearbyRequest(new LatLng(48.17, 11.59), Locale.GERMANY, null)).get(0).getId());
        SoStation station = call(new SoStationDetailsRequest("S_1002", null));
        assertEquals("Munich Central Station", station.getTitle());
        assertEquals("80335", station.getAddress().getPostCode());
        Parcel parcel = Parcel.obtain();
        station.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals("Munich Central Station", SoStation.CREATOR.createFromParcel(parcel).getTitle());
        SoBackendError unknown = error(new SoStationDetailsRequest("S_9999", null));
        assertEquals("station_not_found", unknown.getErrorCode());
        assertEquals(404, unknown.getHttpStatusCode());
    }

    private SoRentalOfferList offersAtTheAirport() throws Throwable {
        SoStation airport = call(new SoStationDetailsRequest("S_1001", null));
        return call(new SoRentalOfferListRequest(airport, airport, LocalDateTime.of(2027, 3, 1, 10, 0),
                LocalDateTime.of(2027, 3, 3, 12, 0), null, null, null, SoRentalOffer.VehicleType.CAR, null, SoRentalOffer.SortType.PRICE));
    }

    @Test
    public void offersArePricedFromStationAndDays() throws Throwable {
        SoRentalOfferList offers = offersAtTheAirport();
        // economy: 39.00 a day x 1.25 (airport) x 3 started days
        assertEquals("ECMR", offers.getOffers().get(0).getAcrissCode());
        assertEquals(146.25, offers.getOffers().get(0).getPrices().getTotal().getAmount().getValue(), 0.001);
        assertEquals(3, offers.getOffers().size());
    }

    /** Logs in and books the cheapest airport offer; the user's rental of it. */
    private SoRentalActivity bookedRental() throws Throwable {
        logIn();
        SoRentalOfferList offers = offersAtTheAirport();
        SoRentalOfferConfiguration configuration = call(new SoRentalOfferConfigurationCreateRequest(offers.getOffers().get(0),
                offers.getInfo(), null, null, SoRentalOffer.SortType.PRICE));
        SoRentalReservationCreateRequest.CustomerData driver = new SoRentalReservationCreateRequest.CustomerData(null, null, null,
                "Anna", true, "Berger", null, null, null, null, 1);
        call(new SoRentalReservationCreateRequest(configuration, null, null, null, driver, null, null, null, null));
        return call(new SoGetRentalActivitiesRequest(false)).get(0);
    }

    @Test
    public void bookedOfferIsARentalUntilCancelled() throws Throwable {
        SoRentalActivity rental = bookedRental();
        assertEquals(SoRentalActivity.State.RESERVATION_COMPLETE, rental.getState());
        call(new SoRentalCancelRequest(rental.getSecurityToken(), rental.getId()));
        assertEquals(SoRentalActivity.State.CANCELLED_RESERVATION,
                call(new SoRentalDetailsRequest(false, rental.getSecurityToken(), rental.getId())).getState());
    }

    @Test
    public void fastlaneRentalWithAReservedVehicle() throws Throwable {
        SoRentalActivity rental = bookedRental();
        String token = rental.getSecurityToken();
        assertEquals(2, call(new SoFastlaneVehiclesLoadRequest(token, rental.getId())).size());
        assertEquals("vehicle_not_reserved", error(new SoFastlaneStartRentalRequest(token, rental.getId(), "4711", null, null)).getErrorCode());
        call(new SoFastlaneVehicleReserveRequest(token, rental.getId(), 501));
        call(new SoFastlaneStartRentalRequest(token, rental.getId(), "4711", null, null));
        call(new SoFastlaneVehicleUnlockRequest(token, rental.getId()));
        assertEquals(SoFastlaneGetRentalResponse.UnlockState.UNLOCKED, call(new SoFastlaneGetUnlockStatusRequest("RA_" + rental.getId())).getVehicleLockState());
        call(new SoFastlaneEndRentalRequest(token, "RA_" + rental.getId(), null));
        assertEquals(SoFastlaneGetRentalResponse.RentalState.HISTORY_RENTAL,
                call(new SoFastlaneGetEndRentalStatusRequest("RA_" + rental.getId())).getState());
    }

    @Test
    public void logInLoadsTheUserUntilTheSessionExpires() throws Throwable {
        logIn();
        assertEquals("Anna", call(new SoGetUserRequest(false)).getFirstName());
        server.state().advance(Duration.ofMinutes(31));
        // SoApiClient's authenticator tries to refresh the expired token, which the stand-in refuses
        SoAccessTokenRefreshFailedError expired = (SoAccessTokenRefreshFailedError) failure(new SoGetUserRequest(false));
        assertEquals(401, expired.getHttpStatusCode());
    }

    /** The loaded user with a passport, a Sixt journey's vehicle and a Tier vehicle in map elements come back whole from a stream or parcel. */
    @Test
    public void userAndVehiclesComeBackWholeFromStreamAndParcel() throws Throwable {
        logIn();
        SoUser user = call(new SoGetUserRequest(false));
        SoUserExtensionsKt.setSelectedProfileId(user, user.getProfiles().get(0).getId());
        user.setPassport(new SoUser.SoPassport("DE", "C01X00T47", null, null, null));
        SoUser copy = roundTrip(user);
        assertEquals("C01X00T47", copy.getPassport().getPassportNumber());
        assertEquals(user.getProfiles().get(0).getId(), SoUserExtensionsKt.getSelectedProfile(copy).getId());

        SoSixtJourney journey = call(new SoJourneyCreateRequest("SV_12", "U_1_private", "1234", "Q_SV_12"));
        assertTrue(roundTrip(journey).getVehicle().getAppProperties().isMatchingFilter());

        SoTierVehicle tier = call(new SoTierJourneyStartRequest("T_71", "U_1_private", "TP_T_71")).getVehicle();
        Parcel parcel = Parcel.obtain();
        new SoThirdPartyMapElements(new SoThirdPartyMapElements.ThirdPartyVehicles(List.of(tier))).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        SoTierVehicle read = SoThirdPartyMapElements.CREATOR.createFromParcel(parcel).getVehicles().getTier().get(0);
        assertEquals(tier.getPosition(), read.getPosition());
        assertTrue(read.getAppProperties().isMatchingFilter());
    }

    @SuppressWarnings("unchecked")
    private static <T> T roundTrip(T value) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        }
        return (T) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
    }

    @Test
    public void sixtJourneyPricedByItsDrivingMinutes() throws Throwable {
        logIn();
        SoSixtJourney journey = call(new SoJourneyCreateRequest("SV_12", "U_1_private", "1234", "Q_SV_12"));
        assertEquals(SoSixtJourney.State.HOLDING_RESERVATION, journey.getCurrentState());
        call(new SoJourneyStartRequest(journey.getId(), new SoSixtJourneyStartMessage(new SoSixtJourneyConfiguration(null))));
        assertEquals(SoSixtJourney.State.DRIVING,
                call(new SoSixtJourneyPollRequest(journey, SoSixtJourney.State.DRIVING, null, 0)).getSixt().getCurrentState());
        server.state().advance(Duration.ofMinutes(20));
        ResponseBody end = call(new SoJourneyEndRequest(journey, SixtJourneyEndScenario.END_IN_BUSINESS_AREA, null));
        // 1.99 pickup fee + 20 minutes x 0.34
        assertTrue(end.string().contains("\"price\":{\"value\":8.79"));
        assertEquals(SoSixtJourney.State.ENDED, call(new SoShareJourneyLoadRequest(journey.getId())).getSixt().getCurrentState());
    }

    @Test
    public void tierJourneyPricedByItsMinutes() throws Throwable {
        logIn();
        SoTierJourney journey = call(new SoTierJourneyStartRequest("T_71", "U_1_private", "TP_T_71"));
        assertEquals(SoTierJourney.State.DRIVING, journey.getCurrentState());
        server.state().advance(Duration.ofMinutes(12));
        ResponseBody end = call(new SoTierJourneyEndRequest(journey.getId()));
        // 1.00 unlock + 12 minutes x 0.19
        assertTrue(end.string().contains("\"price\":{\"value\":3.28"));
    }

    @Test
    public void rawBodyCallbackReadsTheJourneyEnd() throws Throwable {
        logIn();
        SoTierJourney journey = call(new SoTierJourneyStartRequest("T_71", "U_1_private", "TP_T_71"));
        CompletableFuture<String> text = new CompletableFuture<>();
        client.executeRequest(new SoTierJourneyEndRequest(journey.getId()), new RawBodyCallback() {
            @Override public void onRawSuccess(ResponseBody body) {
                try {
                    text.complete(body.string());
                } catch (Exception e) {
                    text.completeExceptionally(e);
                }
            }
            @Override public void onSuccess(ResponseBody body) { onRawSuccess(body); }
            @Override public void onFailure(Throwable error) { text.completeExceptionally(error); }
            @Override public void onCanceled(Throwable error) { text.completeExceptionally(error); }
        });
        assertTrue(text.get(10, TimeUnit.SECONDS).contains("\"durationMinutes\":1"));
    }

    @Test
    public void zonesInTheMapBounds() throws Throwable {
        SoZones munich = call(new SoZonesRequest(new LatLngBounds(new LatLng(48.10, 11.50), new LatLng(48.20, 11.65))));
        assertEquals("Munich", munich.getBusinessAreas().get(0).getName());
        assertEquals(1, munich.getForbiddenAreas().size());
        assertEquals(0, call(new SoZonesRequest(new LatLngBounds(new LatLng(48.80, 2.30), new LatLng(48.90, 2.40)))).getBusinessAreas().size());
    }

    @Test
    public void paybackAndFuelPump() throws Throwable {
        logIn();
        call(new SoPaybackCodeAssignRequest("1234567895"));
        assertEquals("payback_code_invalid", error(new SoPaybackCodeAssignRequest("1234567890")).getErrorCode());
        assertEquals("Super 95", call(new SoFuelingBlockPumpRequest(new SoFuelingBlockPumpMessage("V_501", "U_1", null, "F_91", "2"))).getProductLabel());
        assertEquals("pump_in_use", error(new SoFuelingBlockPumpRequest(new SoFuelingBlockPumpMessage("V_502", "U_1", null, "F_91", "2"))).getErrorCode());
    }

    @Test
    public void voucherAddedOrRefused() throws Throwable {
        logIn();
        assertEquals(SoVoucherStatus.ISSUED, call(new SoVouchersAddRequest("welcome10")).getStatus());
        SoBackendError refused = error(new SoVouchersAddRequest("SPRING2020"));
        assertEquals("voucher_refused", refused.getErrorCode());
        assertEquals(422, refused.getHttpStatusCode());
        assertEquals("WELCOME10", call(new SoVouchersGetListRequest(SoVoucherStatus.ISSUED)).get(0).getCode());
    }
}
