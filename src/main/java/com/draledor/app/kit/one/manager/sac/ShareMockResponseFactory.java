/*
 * Builds canned backend responses for the sharing flow so screens can run without a server: access
 * tokens, a backend error, journey-end scenarios with fees, a route list and lock or unlock issue
 * lists. Each factory method constructs fresh model objects from constants, except that the
 * journey-end methods pick their content at random per call. BOUNDS_MUNICH is the one value shared
 * between methods; it frames the mock route and supplies its origin and destination. There is no
 * mutable state and no required call order.
 */
package com.draledor.app.kit.one.manager.sac;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.Gson;
import com.draledor.app.kit.one.manager.sac.model.SixtJourneyEndScenario;
import com.draledor.app.kit.one.manager.sac.model.SoAccessToken;
import com.draledor.app.kit.one.manager.sac.model.SoAccessTokenContent;
import com.draledor.app.kit.one.manager.sac.model.SoQuote;
import com.draledor.app.kit.one.manager.sac.model.SoSixtJourney;
import com.draledor.app.kit.one.manager.sac.model.SoSixtJourneyEndScenario;
import com.draledor.app.kit.one.manager.sac.model.SoSixtJourneyEndScenario.SixtJourneyEndFee;
import com.draledor.app.kit.one.manager.sac.model.SoSixtJourneyEndScenario.SixtJourneyEndZone;
import com.draledor.app.kit.one.manager.sac.model.error.SoBackendError;
import com.draledor.common.restservice.googleapi.routing.model.GoogleEncodedPolyline;
import com.draledor.common.restservice.googleapi.routing.model.GoogleRoute;
import com.draledor.common.restservice.googleapi.routing.model.GoogleRouteList;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Random;

import unnamed.CollectionUtils;
import unnamed.JwtSigner;

/**
 * Used as a singleton through INSTANCE; the private constructor blocks other instances.
 */
public final class ShareMockResponseFactory {

    public static final ShareMockResponseFactory INSTANCE = new ShareMockResponseFactory();

    private ShareMockResponseFactory() {}

    /**
     * Southwest corner (48.07, 11.43) and northeast corner (48.20, 11.65); createMockRouteList
     * reuses both corners as its endpoints.
     */
    public static final LatLngBounds BOUNDS_MUNICH = new LatLngBounds(
        new LatLng(48.070000, 11.430000),
        new LatLng(48.200000, 11.650000)
    );

    /**
     * Builds a token whose content carries an expiry 90 seconds after the call, serialises that
     * content with Gson, and hands it to JwtSigner with a fixed header string.
     */
    public SoAccessToken createMockAccessToken(String username) {
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.add(Calendar.SECOND, 90);

        String tokenContent = new Gson().toJson(createMockAccessTokenContent(username, calendar.getTime()));

        String token = JwtSigner.Companion.getInstance().encodeToken("anyUnimportantHeader", tokenContent);

        return new SoAccessToken(token);
    }

    /**
     * Returns the fixed JWT_TOKEN as is, so unlike createMockAccessToken nothing depends on the
     * caller or the current time.
     */
    public SoAccessToken createMockAccessWithoutBase64() {
        return new SoAccessToken(JWT_TOKEN);
    }

    private SoAccessTokenContent createMockAccessTokenContent(String username, Date date) {
        // Integer division turns milliseconds into whole seconds, e.g. 1700000000999 ms becomes
        // 1700000000, dropping the fraction. The username fills two fields and the last field is a
        // fixed string.
        return new SoAccessTokenContent(date.getTime()/1000, username, username, "123456789");
    }

    /**
     * Read only by createMockAccessWithoutBase64.
     */
    private static String JWT_TOKEN = "eyJhbGciOiJSUzI1NiIsInR5cCIgOiAiSldUIiwia2lkIiA6ICJwWEtETDRhaENfcXpZOC1UYnpqYUZlSDBsTGhESFRlUF9xM0ZyVkQ2NTE0In0.eyJqdGkiOiJkNmUyODRjNi1kNGQ1LTQ3OWItYjcwOC1lYTBlMTIxZmQwYjciLCJleHAiOjE0NzkxMjYwMzAsIm5iZiI6MCwiaWF0IjoxNDc5MTI1NzMwLCJpc3MiOiJodHRwOi8vZG9ja2VyLWlkZW50aXR5cHJvdmlkZXItZXUtd2VzdC0xLXN0YWdlLmludC5nb29yYW5nZS5zaXh0LmNvbTo4MDgwL2F1dGgvcmVhbG1zL09uZSIsImF1ZCI6Im9uZS1rZXljbG9hay1wcm94eSIsInN1YiI6ImE3MTNmMjE5LWI5NDgtNGNhZi04OGI0LTAyY2Y3NzZhZjUyYSIsInR5cCI6IkJlYXJlciIsImF6cCI6Im9uZS1rZXljbG9hay1wcm94eSIsImF1dGhfdGltZSI6MCwic2Vzc2lvbl9zdGF0ZSI6IjJlYWVkNWU2LWY2N2EtNDJhNC05N2I5LTlkOWE5MWNhMTY5YSIsImFjciI6IjEiLCJjbGllbnRfc2Vzc2lvbiI6IjIzN2FjOWZmLWUwZjUtNDdlNC04YTg3LWRkYzM5ZmVlYTEyMiIsImFsbG93ZWQtb3JpZ2lucyI6W10sInJlYWxtX2FjY2VzcyI6eyJyb2xlcyI6WyJ1bWFfYXV0aG9yaXphdGlvbiJdfSwicmVzb3VyY2VfYWNjZXNzIjp7ImFjY291bnQiOnsicm9sZXMiOlsibWFuYWdlLWFjY291bnQiLCJ2aWV3LXByb2ZpbGUiXX19LCJ1c2VyX2lkIjoiNjMyNTA5NzEzOTU4ODQyMzY4IiwibmFtZSI6IlN1bWVkaCBEZXNocGFuZGUiLCJwcmVmZXJyZWRfdXNlcm5hbWUiOiJzdW1lZGguZGVzaHBhbmRlQHNpeHQuZGUiLCJnaXZlbl9uYW1lIjoiU3VtZWRoIiwiZmFtaWx5X25hbWUiOiJEZXNocGFuZGUiLCJlbWFpbCI6InN1bWVkaC5kZXNocGFuZGVAc2l4dC5kZSJ9.yPWk3exOgSVxe5Ih3s542wjEWHtaKCtp2N_eGg86CcrQm6KWII1OkWHZZrni2Cs1-49YK8CY6f7TsI_Ga3xDf5xdRsTEJD7XJ65UKMbAW4LWQLOQvYXC-VuFOQI0vRUl7qu3wvqg1WUt4WK1LxHApiws3O_TYWBvmzouu-9qwLeQM2cNM1bLKTUbpyL01EOvfqWXmF9iTkgqPiD1Z0Dtyf8E2SGBcPO-faxILXica4QHGgJRKTZjUHsR14OOTnI9_0MBcPVzYJJgx5nLOJuz_h0edDInb0iUerA-5ENGA0nkEjb1q0wobQSAm_FzFY1k4CMa64ZqtxA4sE8vLbI-BA";

    /**
     * Same fixed values on every call, with HTTP status 403 and the nullable fields left null.
     */
    public SoBackendError createMockBackendError() {
        return new SoBackendError("UNKNOWN_ERROR",
                "Localized error message",
                "Status Text",
                false,
                403,
                "12345",
                null,
                null,
                192,
                null);
    }

    /**
     * Fixed 30.0 amount in the currency of Locale.GERMANY, with the rate passed as the string
     * "0.19" plus a tax code.
     */
    private SixtJourneyEndFee createMockJourneyOneWayFee() {
        SoQuote.TotalPrice totalPrice = new SoQuote.TotalPrice(
                new SoQuote.Amount(30.0,
                        Currency.getInstance(Locale.GERMANY)));

        return new SixtJourneyEndFee("One way fee",
                totalPrice,
                "0.19",
                "DE_TAX_19");
    }

    /**
     * Same shape as the one-way fee but for 15.99. Only createMockJourneyEndFees uses it, and
     * every non-empty result contains it.
     */
    private SixtJourneyEndFee createMockJourneyDropOffFee() {

        SoQuote.TotalPrice totalPrice = new SoQuote.TotalPrice(
                new SoQuote.Amount(15.99,
                        Currency.getInstance(Locale.GERMANY)));


        return new SixtJourneyEndFee("Drop-Off fee",
                totalPrice,
                "0.19",
                "DE_TAX_19");
    }

    /**
     * Returns zero, one or two fees, chosen at random. A new list is returned each time, and
     * repeated calls can differ because each call makes an unseeded Random.
     */
    public ArrayList<SixtJourneyEndFee> createMockJourneyEndFees() {
        ArrayList<SixtJourneyEndFee> mockEndFee = new ArrayList<>();

        // nextInt(3) only yields 0, 1 or 2, so these three cases cover every outcome without a
        // default. For example, 2 gives [drop-off, one-way] in that order.
        switch (new Random().nextInt(3)) {
            case 0:
                // No Fees
                break;
            case 1:
                // One Fee
                mockEndFee.add(createMockJourneyDropOffFee());
                break;
            case 2:
                // Two Fees
                mockEndFee.add(createMockJourneyDropOffFee());
                mockEndFee.add(createMockJourneyOneWayFee());
                break;
        }

        return mockEndFee;
    }

    public SoSixtJourneyEndScenario createMockJourneyEndScenario() {
        // Picks any enum constant with equal chance. The fee list comes from a separate random
        // draw, so the scenario and the fee count are independent.
        SixtJourneyEndScenario mockEndScenario = SixtJourneyEndScenario.values()[new Random().nextInt(SixtJourneyEndScenario.values().length)];

        // A zone is attached only for END_AT_BRANCH. Every other scenario gets null, so callers
        // must handle a missing zone.
        return new SoSixtJourneyEndScenario(mockEndScenario,
                createMockJourneyEndFees(),
                (mockEndScenario == SixtJourneyEndScenario.END_AT_BRANCH ? new SixtJourneyEndZone("Mocked Zone Name") : null));
    }


    /**
     * Returns the same static bounds object that the constant exposes.
     */
    public final LatLngBounds getBOUNDS_MUNICH() {
        return BOUNDS_MUNICH;
    }

    /**
     * Wraps one route spanning BOUNDS_MUNICH with an empty list and a fixed encoded polyline.
     */
    public GoogleRouteList createMockRouteList() {
        GoogleRoute route = new GoogleRoute(BOUNDS_MUNICH,
                CollectionUtils.emptyList(),
                new GoogleEncodedPolyline("kjriH_orhAD@ZE~@OEuBCo@Am@?_@`@Bx@Fd@DbDTLpBNfAR~@NPhBdAv@L^DLCJC\\BvBzAbDbDNNJXr@~B`@t@\\b@\\\\bAn@`D~Bz@f@PHXF\\CjAYlFoATCPADCPxAh@xDZnBd@Ll@Jz@@dH^VlCjAhQ~By@hB_@hEg@jC_@`Cg@`Bc@hDkAj@URTz@z@b@f@v@bAl@l@~@z@Tb@^bAPh@T`@t@hA`@x@j@hADZ?VI`BE^"));
        GoogleRouteList result = new GoogleRouteList(CollectionUtils.listOf(route), "");
        // The requested endpoints are the bounds' corners, so origin is southwest and destination
        // is northeast, both lying on the route's own bounds.
        result.setRequestedDestinationLatLng(BOUNDS_MUNICH.northeast);
        result.setRequestedOriginLatLng(BOUNDS_MUNICH.southwest);

        return result;
    }

    /**
     * Returns a new one-element list on each call, so a caller that modifies it does not affect
     * later results.
     */
    public ArrayList<SoSixtJourney.ActionIssue> createLockFailureLastActionIssues() {
        ArrayList<SoSixtJourney.ActionIssue> list = new ArrayList<>();
        list.add(new SoSixtJourney.ActionIssue("Lock Failure",
                "LOCK_FAILURE",
                "Front right door is open"));

        return list;
    }

    /**
     * Mirrors createLockFailureLastActionIssues with the UNLOCK_FAILURE code and its own message.
     */
    public ArrayList<SoSixtJourney.ActionIssue> createUnlockFailureLastActionIssues() {
        ArrayList<SoSixtJourney.ActionIssue> list = new ArrayList<>();
        list.add(new SoSixtJourney.ActionIssue("Unlock Failure",
                "UNLOCK_FAILURE",
                "We couldn't unlock the car. Please try again"));

        return list;
    }
}
