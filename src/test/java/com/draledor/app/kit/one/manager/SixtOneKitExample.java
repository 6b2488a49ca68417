// The README's example of the Sixt One kit: SoApiClient against the Sixt One API stand-in, one call of each manager.
package com.draledor.app.kit.one.manager;

import android.app.Application;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.draledor.app.kit.one.manager.common.CommonMockResponseFactory;
import com.draledor.app.kit.one.manager.common.search.SoLocationSearchManager;
import com.draledor.app.kit.one.manager.config.SoConfigManager;
import com.draledor.app.kit.one.manager.model.SoPlace;
import com.draledor.app.kit.one.manager.model.SoRentalActivity;
import com.draledor.app.kit.one.manager.rac.model.SoRentalOffer;
import com.draledor.app.kit.one.manager.rac.model.SoRentalOfferConfiguration;
import com.draledor.app.kit.one.manager.rac.model.SoRentalOfferList;
import com.draledor.app.kit.one.manager.rac.model.SoRentalReservation;
import com.draledor.app.kit.one.manager.rac.model.SoStation;
import com.draledor.app.kit.one.manager.rac.offer.SoOfferManager;
import com.draledor.app.kit.one.manager.rac.offer.SoRentalReservationCreateRequest;
import com.draledor.app.kit.one.manager.rac.station.SoStationManager;
import com.draledor.app.kit.one.manager.rentalactivity.SoRentalActivityManager;
import com.draledor.app.kit.one.manager.rentalactivity.fastlane.SoFastlaneManager;
import com.draledor.app.kit.one.manager.sac.debug.SoDebugManager;
import com.draledor.app.kit.one.manager.sac.ShareMockResponseFactory;
import com.draledor.app.kit.one.manager.sac.ShareMockZoneResponseFactory;
import com.draledor.app.kit.one.manager.sac.fueling.SoFuelingBlockPumpMessage;
import com.draledor.app.kit.one.manager.sac.fueling.SoFuelingManager;
import com.draledor.app.kit.one.manager.sac.journey.sixt.SoSixtJourneyManager;
import com.draledor.app.kit.one.manager.sac.journey.tier.SoTierJourneyManager;
import com.draledor.app.kit.one.manager.sac.mapview.SoMapViewManager;
import com.draledor.app.kit.one.manager.sac.model.SixtJourneyEndScenario;
import com.draledor.app.kit.one.manager.sac.model.SoServiceConfig;
import com.draledor.app.kit.one.manager.sac.model.SoSixtJourney;
import com.draledor.app.kit.one.manager.sac.model.SoSixtJourneyConfiguration;
import com.draledor.app.kit.one.manager.sac.model.SoUserCredentials;
import com.draledor.app.kit.one.manager.sac.model.SoAccessToken;
import com.draledor.app.kit.one.manager.sac.model.SoRentalVehicle;
import com.draledor.app.kit.one.manager.sac.model.SoZone;
import com.draledor.app.kit.one.manager.sac.model.SoZones;
import com.draledor.app.kit.one.manager.sac.model.error.SoBackendError;
import com.draledor.app.kit.one.manager.sac.model.thirdparty.tier.SoTierJourney;
import com.draledor.app.kit.one.manager.sac.payback.SoPaybackManager;
import com.draledor.app.kit.one.manager.sac.user.SoUserManager;
import com.draledor.app.kit.one.manager.vouchers.SoVouchersManager;
import com.draledor.app.kit.one.manager.vouchers.model.SoVoucherResponse;
import com.draledor.common.restservice.RequestCallback;
import com.mydriver.stub.sixtone.SixtOneStubServer;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDateTime;

import okhttp3.ResponseBody;
import unnamed.JwtSigner;

/**
 * Run: {@code mvn -q test-compile exec:java -Dexec.mainClass=com.draledor.app.kit.one.manager.SixtOneKitExample
 * -Dexec.classpathScope=test} (Robolectric gives SoApiClient its Android context, as AppStart does for the app).
 */
public final class SixtOneKitExample {

    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(Run.class).wasSuccessful() ? 0 : 1);
    }

    /** Waits for one manager call; prints its result or its error, and returns the result (null for an error). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static Object print(String what, Consumer<RequestCallback> call) throws Exception {
        CompletableFuture<Object> result = new CompletableFuture<>();
        call.accept(new RequestCallback<Object>() {
            @Override public void onSuccess(Object value) { result.complete(value); }
            @Override public void onFailure(Throwable error) { result.complete(error); }
            @Override public void onCanceled(Throwable error) { result.complete(error); }
        });
        Object value = result.get(10, TimeUnit.SECONDS);
        String text = value == null ? "ok (no content)" : value instanceof SoBackendError ? "error " + ((SoBackendError) value).getHttpStatusCode() + " "
                + ((SoBackendError) value).getErrorCode() : value instanceof ResponseBody ? ((ResponseBody) value).string() : String.valueOf(value);
        System.out.println(what + ": " + (text.length() > 300 ? text.substring(0, 300) + "..." : text));
        return value instanceof Throwable ? null : value;
    }

    @SuppressWarnings("unchecked")
    @RunWith(RobolectricTestRunner.class)
    @Config(application = Application.class)
    public static class Run {
        @Test
        public void run() throws Exception {
            SixtOneStubServer server = new SixtOneStubServer();
            SoApiClient client = new SoApiClient(new SoServiceConfig(RuntimeEnvironment.getApplication(), server.start(), "en",
                    "android", "MyDriver example", null, false, "en_DE", "example", new HashMap<>()));

            print("hotlines", cb -> new SoConfigManager(client).getCountryHotlineList(cb));
            print("search 'munich'", cb -> new SoLocationSearchManager(client).searchStationsAndPlaces("munich", SoPlace.Type.STATION,
                    new LatLng(48.14, 11.58), null, SoRentalOffer.VehicleType.CAR, cb));
            SoStation airport = (SoStation) print("station S_1001", cb -> new SoStationManager(client).getStation("S_1001", null, cb));
            print("station S_9999", cb -> new SoStationManager(client).getStation("S_9999", null, cb));
            SoOfferManager offers = new SoOfferManager(client);
            SoRentalOfferList list = (SoRentalOfferList) print("offers S_1001, 1 March 10:00 to 3 March 12:00", cb -> offers.getRentalOfferList(airport, airport,
                    LocalDateTime.of(2027, 3, 1, 10, 0), LocalDateTime.of(2027, 3, 3, 12, 0), null, null, null,
                    SoRentalOffer.VehicleType.CAR, null, SoRentalOffer.SortType.PRICE, cb));
            System.out.println("  cheapest: " + list.getOffers().get(0).getAcrissCode() + " "
                    + list.getOffers().get(0).getPrices().getTotal().getAmount().getValue());

            client.setAccessToken(((SoAccessToken) print("log in", cb -> new SoUserManager(client).loginUser(
                    new SoUserCredentials("anna@example.com", "s3cret"), cb))).getAccessToken());
            SoRentalOfferConfiguration configuration = (SoRentalOfferConfiguration) print("configuration", cb -> offers.createOfferConfiguration(
                    list.getOffers().get(0), list.getInfo(), null, null, SoRentalOffer.SortType.PRICE, cb));
            SoRentalReservation reservation = (SoRentalReservation) print("reservation", cb -> offers.createRentalReservation(configuration, null,
                    new SoRentalReservationCreateRequest.CustomerData(null, null, null, "Anna", true, "Berger", null, null, null, null, 1),
                    null, null, null, null, null, null, cb));
            SoRentalActivity rental = ((List<SoRentalActivity>) print("rentals", cb -> new SoRentalActivityManager(client).getRentalActivities(false, cb))).get(0);
            print("fastlane vehicles of reservation " + reservation.getId(), cb -> new SoFastlaneManager(client).getFastlaneVehicleList(
                    rental.getSecurityToken(), rental.getId(), cb));

            SoSixtJourneyManager sixt = new SoSixtJourneyManager(client);
            SoSixtJourney journey = (SoSixtJourney) print("Sixt journey reserved", cb -> sixt.createJourney("SV_12", null, "1234", "Q_SV_12", cb));
            print("Sixt journey started", cb -> sixt.startJourney(journey.getId(), new SoSixtJourneyConfiguration(null), cb));
            server.state().advance(Duration.ofMinutes(15));
            print("Sixt journey ended after 15 minutes", cb -> sixt.endJourney(journey, SixtJourneyEndScenario.END_IN_BUSINESS_AREA, null, cb));
            SoTierJourneyManager tier = new SoTierJourneyManager(client);
            SoTierJourney scooter = (SoTierJourney) print("Tier journey", cb -> tier.startTierJourney("T_71", "U_1_private", "TP_T_71", cb));
            server.state().advance(Duration.ofMinutes(10));
            print("Tier journey ended after 10 minutes", cb -> tier.endTierJourney(scooter.getId(), cb));

            print("PAYBACK 1234567895", cb -> new SoPaybackManager(client).assignPayback("1234567895", cb));
            print("PAYBACK 1234567890", cb -> new SoPaybackManager(client).assignPayback("1234567890", cb));
            print("fuel pump 2 at F_91", cb -> new SoFuelingManager(client).blockFuelPump(
                    new SoFuelingBlockPumpMessage("SV_12", "U_1", null, "F_91", "2"), cb));
            SoZones zones = (SoZones) print("zones around Munich", cb -> new SoMapViewManager(client).getZones(
                    new LatLngBounds(new LatLng(48.10, 11.50), new LatLng(48.20, 11.65)), cb));
            for (SoZone zone : zones.getBusinessAreas()) {
                System.out.println("  business area: " + zone.getName());
            }
            SoVoucherResponse voucher = (SoVoucherResponse) print("voucher WELCOME10", cb -> new SoVouchersManager(client).addVoucher("WELCOME10", cb));
            System.out.println("  " + voucher.getCode() + " " + voucher.getStatus() + " until " + voucher.getValidTo());
            print("voucher SPRING2020", cb -> new SoVouchersManager(client).addVoucher("SPRING2020", cb));
            print("MQTT debug message", cb -> new SoDebugManager(client).sendMqttDebugMessage("hello", "client-1", cb));
            server.stop();

            // the kit's own mock responses (no server): a fastlane vehicle, an access token signed for a user, zones
            SoRentalVehicle mock = CommonMockResponseFactory.INSTANCE.createFastlaneVehicle("V_1");
            System.out.println("mock fastlane vehicle: " + mock.getMake() + " " + mock.getModel() + " " + mock.getLicensePlate());
            String token = ShareMockResponseFactory.INSTANCE.createMockAccessToken("anna@example.com").getAccessToken();
            System.out.println("mock access token for: " + JwtSigner.Companion.getInstance().decodeAccessToken(token).getUsername());
            System.out.println("mock zones around Munich: " + ShareMockZoneResponseFactory.INSTANCE.createMockZones(
                    ShareMockResponseFactory.BOUNDS_MUNICH).getBusinessAreas().size() + " business areas");
        }
    }
}
