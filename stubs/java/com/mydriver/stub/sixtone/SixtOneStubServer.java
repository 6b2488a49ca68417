// A stand-in for the Sixt One API on 127.0.0.1 (not the real service): the v1/ paths of SoApiEndpoint, answers computed from the request and SixtOneState.
package com.mydriver.stub.sixtone;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * {@code start()} binds an ephemeral port on 127.0.0.1 and returns the base URL (http://localhost:PORT/) for
 * SoServiceConfig; {@code stop()} ends it. Errors come as the So* requests read them: a 4xx
 * status with {@code {"errorCode", "message", "title", "retriable"}} (SoBackendError).
 */
public final class SixtOneStubServer {

    interface Handler {
        Object handle(Request request);
    }

    /** One call: its path parameters, query, bearer token and JSON body. */
    static final class Request {
        final Map<String, String> path = new HashMap<>();
        final Map<String, String> query = new LinkedHashMap<>();
        String bearer;
        String securityToken;
        JsonObject body = new JsonObject();

        String query(String name) {
            String value = query.get(name);
            if (value == null || value.isEmpty()) {
                throw new Failure(400, "invalid_request", "Missing query parameter " + name);
            }
            return value;
        }

        String body(String name) {
            JsonElement value = body.get(name);
            if (value == null || value.isJsonNull() || value.getAsString().isEmpty()) {
                throw new Failure(400, "invalid_request", "Missing field " + name);
            }
            return value.getAsString();
        }
    }

    /** Thrown by a handler to answer with an error. */
    static final class Failure extends RuntimeException {
        final int status;
        final String errorCode;

        Failure(int status, String errorCode, String message) {
            super(message);
            this.status = status;
            this.errorCode = errorCode;
        }
    }

    private static final Object NO_CONTENT = new Object();

    private final SixtOneState state;
    private final List<Object[]> routes = new ArrayList<>();   // {method, segments, handler}
    private final Gson gson = new Gson();
    private HttpServer server;

    public SixtOneStubServer() {
        this(SixtOneState.demo());
    }

    public SixtOneStubServer(SixtOneState state) {
        this.state = state;
        route("GET", "v1/config/hotlines", this::hotlines);
        route("GET", "v1/config/currencies", this::currencies);
        route("GET", "v1/locations", this::searchLocations);
        route("GET", "v1/stations/nearby", this::stationsNearby);
        route("GET", "v1/stations/{stationId}", r -> stationJson(requireStation(r.path.get("stationId"))));
        route("GET", "v1/rac/offers", this::offers);
        route("POST", "v1/rac/configurations", this::createConfiguration);
        route("POST", "v1/rac/reservations", this::createReservation);
        route("GET", "v1/rentals", this::rentals);
        route("GET", "v1/rentals/{reservationId}", r -> rentalActivity(requireReservation(r)));
        route("POST", "v1/rentals/{reservationId}/cancellation", this::cancelReservation);
        route("POST", "v1/auth/login", this::login);
        route("POST", "v1/auth/refreshtoken", this::refreshToken);
        route("POST", "v1/auth/logout", this::logout);
        route("GET", "v1/user", this::user);
        route("POST", "v1/user/registration", this::register);
        route("POST", "v1/user/username-check", this::usernameExists);
        route("POST", "v1/user/password-reset", this::requestPasswordReset);
        route("PUT", "v1/user/password", this::changePassword);
        route("GET", "v1/fastlane/vehicles", this::fastlaneVehicles);
        route("POST", "v1/fastlane/vehicle-reservation", this::reserveFastlaneVehicle);
        route("POST", "v1/fastlane/rentals", this::startFastlaneRental);
        route("GET", "v1/fastlane/rentals/{rentalId}", r -> fastlaneRental(rental(r.path.get("rentalId"))));
        route("POST", "v1/fastlane/unlock", this::unlockFastlaneVehicle);
        route("POST", "v1/fastlane/rentals/end", this::endFastlaneRental);
        route("POST", "v1/journeys", this::createSixtJourney);
        route("GET", "v1/journeys/{journeyId}", r -> shareJourney(requireSixtJourney(r)));
        route("POST", "v1/journeys/{journeyId}/start", this::startSixtJourney);
        route("POST", "v1/journeys/{journeyId}/end", this::endSixtJourney);
        route("POST", "v1/tier/journeys", this::startTierJourney);
        route("POST", "v1/tier/journeys/{journeyId}/end", this::endTierJourney);
        route("GET", "v1/map/zones", this::zones);
        route("POST", "v1/payback", this::assignPayback);
        route("POST", "v1/fueling", this::blockFuelPump);
        route("GET", "v1/fueling/{fuelingSessionId}", this::fuelingStatus);
        route("POST", "v1/vouchers", this::addVoucher);
        route("GET", "v1/vouchers", this::vouchers);
        route("GET", "v1/promotions", this::promotions);
        route("POST", "v1/debug/mqtt", this::debugMessage);
    }

    public SixtOneState state() {
        return state;
    }

    public synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.setExecutor(Executors.newFixedThreadPool(4, runnable -> {
                Thread thread = new Thread(runnable, "sixtone-stub");
                thread.setDaemon(true);
                return thread;
            }));
            server.createContext("/", this::serve);
            server.start();
        }
        // localhost: SoApiClient's ApproovAttestationInterceptor lets calls to it through without attestation
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    // region routing

    private void route(String method, String template, Handler handler) {
        routes.add(new Object[]{method, template.split("/"), handler});
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        Object answer;
        try {
            answer = dispatch(exchange);
        } catch (Failure failure) {
            status = failure.status;
            JsonObject error = new JsonObject();
            error.addProperty("errorCode", failure.errorCode);
            error.addProperty("message", failure.getMessage());
            error.addProperty("title", failure.errorCode.replace('_', ' '));
            error.addProperty("retriable", false);
            answer = error;
        } catch (RuntimeException e) {
            status = 500;
            JsonObject error = new JsonObject();
            error.addProperty("errorCode", "internal_error");
            error.addProperty("message", String.valueOf(e));
            answer = error;
        }
        byte[] bytes = answer == NO_CONTENT ? new byte[0] : gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        if (answer == NO_CONTENT) {
            status = 204;
        } else {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object dispatch(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().replaceFirst("^/", "").split("/");
        String method = exchange.getRequestMethod().toUpperCase(Locale.US);
        for (Object[] route : routes) {
            Request request = match((String[]) route[1], path);
            if (request == null || !route[0].equals(method)) {
                continue;
            }
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    request.query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                            eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            if (authorization != null && authorization.startsWith("Bearer ")) {
                request.bearer = authorization.substring("Bearer ".length());
            }
            request.securityToken = exchange.getRequestHeaders().getFirst("X-Security-Token");
            String text = read(exchange.getRequestBody());
            if (!text.trim().isEmpty()) {
                JsonElement body = new JsonParser().parse(text);
                if (body.isJsonObject()) {
                    request.body = body.getAsJsonObject();
                }
            }
            synchronized (state) {
                return ((Handler) route[2]).handle(request);
            }
        }
        throw new Failure(404, "not_found", method + " " + exchange.getRequestURI().getPath());
    }

    private static Request match(String[] template, String[] path) {
        if (template.length != path.length) {
            return null;
        }
        Request request = new Request();
        for (int i = 0; i < path.length; i++) {
            if (template[i].startsWith("{")) {
                request.path.put(template[i].substring(1, template[i].length() - 1), path[i]);
            } else if (!template[i].equals(path[i])) {
                return null;
            }
        }
        return request;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** The user of the request's bearer token: 401 when there is none or its session has expired. */
    private String requireUser(Request request) {
        SixtOneState.Session session = request.bearer == null ? null : state.sessions.get(request.bearer);
        if (session == null) {
            throw new Failure(401, "unauthorized", "No valid access token");
        }
        if (!state.now().isBefore(session.expiresAt)) {
            throw new Failure(401, "session_expired", "The session ended at " + session.expiresAt);
        }
        return session.userId;
    }

    // endregion

    // region config, locations and stations

    private Object hotlines(Request request) {
        JsonArray list = new JsonArray();
        for (JsonElement element : state.stations.getAsJsonArray("countries")) {
            JsonObject country = element.getAsJsonObject();
            JsonObject rac = new JsonObject();
            rac.add("hotline", country.get("hotline"));
            rac.add("reservationMail", country.get("reservationMail"));
            rac.add("customerCenterMail", country.get("customerCenterMail"));
            rac.add("damageHotline", country.get("damageHotline"));
            JsonObject hotline = new JsonObject();
            hotline.add("id", country.get("iso2Code"));
            hotline.add("name", country.get("name"));
            hotline.add("racSupport", rac);
            list.add(hotline);
        }
        return list;
    }

    /** The currencies of the countries that have stations. */
    private Object currencies(Request request) {
        JsonArray list = new JsonArray();
        for (JsonElement element : state.stations.getAsJsonArray("countries")) {
            if (!list.contains(element.getAsJsonObject().get("currency"))) {
                list.add(element.getAsJsonObject().get("currency"));
            }
        }
        JsonObject currencies = new JsonObject();
        currencies.add("supportedCurrencies", list);
        return currencies;
    }

    /** Stations and places whose title or city contains the query; type "station" or "location" filters. */
    private Object searchLocations(Request request) {
        String query = request.query("query").toLowerCase(Locale.ROOT);
        String type = request.query.get("type");
        JsonArray results = new JsonArray();
        if (type == null || type.equals("station")) {
            for (JsonElement element : state.stations.getAsJsonArray("stations")) {
                JsonObject station = element.getAsJsonObject();
                if ((station.get("title").getAsString() + " " + station.get("city").getAsString()).toLowerCase(Locale.ROOT).contains(query)) {
                    results.add(prediction(station.get("id").getAsString(), station.get("title").getAsString(),
                            subtitle(station), "station", station.getAsJsonArray("subtypes")));
                }
            }
        }
        if (type == null || type.equals("location")) {
            for (JsonElement element : state.stations.getAsJsonArray("places")) {
                JsonObject place = element.getAsJsonObject();
                if (place.get("title").getAsString().toLowerCase(Locale.ROOT).contains(query)) {
                    results.add(prediction(place.get("id").getAsString(), place.get("title").getAsString(),
                            place.get("subtitle").getAsString(), "location", new JsonArray()));
                }
            }
        }
        return results;
    }

    private static JsonObject prediction(String id, String title, String subtitle, String type, JsonArray subtypes) {
        JsonObject prediction = new JsonObject();
        prediction.addProperty("id", id);
        prediction.addProperty("title", title);
        prediction.addProperty("subtitle", subtitle);
        prediction.addProperty("type", type);
        prediction.add("subtypes", subtypes);
        return prediction;
    }

    /** The stations ordered by their distance from the position asked for. */
    private Object stationsNearby(Request request) {
        double latitude = Double.parseDouble(request.query("latitude"));
        double longitude = Double.parseDouble(request.query("longitude"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : state.stations.getAsJsonArray("stations")) {
            list.add(element.getAsJsonObject());
        }
        list.sort(Comparator.comparingDouble(s -> distanceKm(latitude, longitude, s)));
        JsonArray places = new JsonArray();
        for (JsonObject station : list) {
            JsonObject place = stationJson(station);
            place.remove("address");
            place.remove("stationInformation");
            places.add(place);
        }
        return places;
    }

    private JsonObject requireStation(String id) {
        JsonObject station = state.station(id == null ? "" : (id.startsWith("S_") ? id : "S_" + id));
        if (station == null) {
            throw new Failure(404, "station_not_found", "There is no station " + id);
        }
        return station;
    }

    private JsonObject stationJson(JsonObject station) {
        JsonObject coordinates = new JsonObject();
        coordinates.add("latitude", station.get("latitude"));
        coordinates.add("longitude", station.get("longitude"));
        JsonObject country = new JsonObject();
        country.add("iso2Code", station.get("country"));
        country.add("name", state.country(station.get("country").getAsString()).get("name"));
        JsonObject address = new JsonObject();
        address.add("city", station.get("city"));
        address.add("street", station.get("street"));
        address.add("house", station.get("house"));
        address.add("postcode", station.get("postcode"));
        address.add("country", country);
        JsonObject information = new JsonObject();
        information.addProperty("meetAndGreet", false);
        JsonObject json = new JsonObject();
        json.add("id", station.get("id"));
        json.add("title", station.get("title"));
        json.addProperty("subtitle", subtitle(station));
        json.add("coordinates", coordinates);
        json.addProperty("type", "station");
        json.add("subtypes", station.getAsJsonArray("subtypes"));
        json.add("address", address);
        json.add("stationInformation", information);
        return json;
    }

    private static String subtitle(JsonObject station) {
        return station.get("street").getAsString() + " " + station.get("house").getAsString() + ", "
                + station.get("postcode").getAsString() + " " + station.get("city").getAsString();
    }

    private static double distanceKm(double latitude, double longitude, JsonObject station) {
        double dLat = Math.toRadians(station.get("latitude").getAsDouble() - latitude);
        double dLng = Math.toRadians(station.get("longitude").getAsDouble() - longitude);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(latitude))
                * Math.cos(Math.toRadians(station.get("latitude").getAsDouble())) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // endregion

    // region rental offers

    /**
     * One offer a vehicle group: its day rate times the pickup station's price factor, times the started days
     * between pickup and return (at least one); a return at another station adds 25 %. Sorted as asked.
     */
    private Object offers(Request request) {
        JsonObject pickup = requireStation(request.query("pickupStation"));
        JsonObject ret = requireStation(request.query("returnStation"));
        LocalDateTime from = LocalDateTime.parse(request.query("pickupDate"), DateTimeFormatter.ISO_DATE_TIME);
        LocalDateTime to = LocalDateTime.parse(request.query("returnDate"), DateTimeFormatter.ISO_DATE_TIME);
        if (!to.isAfter(from)) {
            throw new Failure(400, "invalid_rental_period", "The return must come after the pickup");
        }
        long days = Math.max(1, (long) Math.ceil(Duration.between(from, to).toMinutes() / 1440.0));
        String currency = request.query.getOrDefault("currency", "EUR");
        double factor = pickup.get("priceFactor").getAsDouble() * (pickup.equals(ret) ? 1.0 : 1.25);
        List<JsonObject> offers = new ArrayList<>();
        for (JsonElement element : state.vehicles.getAsJsonArray("groups")) {
            JsonObject group = element.getAsJsonObject();
            double dayPrice = round(group.get("dayRate").getAsDouble() * factor);
            double total = round(dayPrice * days);
            int freeKm = group.get("freeKmPerDay").getAsInt();
            JsonObject offer = new JsonObject();
            offer.addProperty("id", pickup.get("id").getAsString() + "_" + group.get("acrissCode").getAsString() + "_" + from.toLocalDate() + "_" + days);
            offer.addProperty("status", "available");
            offer.add("description", group.get("description"));
            offer.addProperty("unlimited", freeKm == 0);
            offer.add("acrissCode", group.get("acrissCode"));
            offer.add("vehicleGroupInfo", groupInfo(group));
            JsonObject prices = new JsonObject();
            prices.add("total", price(total, currency, "rent"));
            prices.add("base", price(dayPrice, currency, "day"));
            offer.add("prices", prices);
            JsonObject headlines = new JsonObject();
            headlines.add("title", group.get("model"));
            headlines.addProperty("subtitle", "or similar | " + group.get("bodyStyle").getAsString());
            headlines.addProperty("description", days + " days from " + pickup.get("title").getAsString());
            offer.add("headlines", headlines);
            JsonObject sortIndexes = new JsonObject();
            sortIndexes.addProperty("vehicleMode", group.get("seats").getAsInt());
            sortIndexes.addProperty("mileage", freeKm == 0 ? Integer.MAX_VALUE : freeKm);
            sortIndexes.addProperty("basePrice", (int) Math.round(dayPrice * 100));
            offer.add("sortIndexes", sortIndexes);
            offers.add(offer);
            JsonObject priced = new JsonObject();
            priced.add("offer", offer);
            priced.add("pickupStation", pickup.get("id"));
            priced.add("returnStation", ret.get("id"));
            priced.addProperty("pickupDate", from.toString());
            priced.addProperty("returnDate", to.toString());
            state.offers.put(offer.get("id").getAsString(), priced);
        }
        String sort = request.query.getOrDefault("sort", "PRICE");
        String key = sort.equalsIgnoreCase("MILEAGE") ? "mileage" : sort.equalsIgnoreCase("VEHICLE") ? "vehicleMode" : "basePrice";
        offers.sort(Comparator.comparingInt(o -> o.getAsJsonObject("sortIndexes").get(key).getAsInt()));
        JsonObject info = new JsonObject();
        info.addProperty("rentalInformationUrl", "https://www.example.com/rental-information/" + pickup.get("country").getAsString());
        info.addProperty("termsAndConditionsUrl", "https://www.example.com/terms/" + pickup.get("country").getAsString());
        info.addProperty("taxInformation", "incl. VAT");
        JsonObject list = new JsonObject();
        list.add("info", info);
        JsonArray array = new JsonArray();
        offers.forEach(array::add);
        list.add("offers", array);
        return list;
    }

    private static JsonObject groupInfo(JsonObject group) {
        JsonObject requirements = new JsonObject();
        requirements.addProperty("minAge", group.get("dayRate").getAsDouble() > 80 ? 25 : 18);
        requirements.addProperty("licenseCategory", "B");
        requirements.addProperty("licenseMinYears", 1);
        requirements.addProperty("youngDriverAge", 25);
        JsonObject example = new JsonObject();
        example.add("name", group.get("model"));
        example.add("similarModels", new JsonArray());
        JsonObject baggage = new JsonObject();
        baggage.add("bags", group.get("bags"));
        baggage.add("suitcases", group.get("suitcases"));
        JsonObject info = new JsonObject();
        info.add("bodyStyle", group.get("bodyStyle"));
        info.addProperty("airCondition", true);
        info.add("automatic", group.get("automatic"));
        info.addProperty("navigationSystem", false);
        info.addProperty("modelGuaranteed", false);
        info.add("maxPassengers", group.get("seats"));
        info.add("doors", group.get("doors"));
        info.add("driverRequirements", requirements);
        info.add("modelExample", example);
        info.add("baggage", baggage);
        info.addProperty("premium", group.get("dayRate").getAsDouble() > 80);
        return info;
    }

    private static JsonObject price(double value, String currency, String unit) {
        JsonObject amount = new JsonObject();
        amount.addProperty("value", value);
        amount.addProperty("currency", currency);
        JsonObject price = new JsonObject();
        price.add("amount", amount);
        price.addProperty("unit", unit);
        price.addProperty("tracking", value);
        return price;
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    // endregion

    // region rental configurations, reservations and rental activity

    /** A configuration of an offer listed before; its price is the offer's. */
    private Object createConfiguration(Request request) {
        JsonObject priced = state.offers.get(request.body("offerId"));
        if (priced == null) {
            throw new Failure(404, "offer_not_found", "There is no offer " + request.body("offerId"));
        }
        String id = "C_" + (state.configurations.size() + 1);
        state.configurations.put(id, priced);
        JsonObject offer = priced.getAsJsonObject("offer");
        JsonObject option = new JsonObject();
        option.addProperty("type", "postpaid");
        option.add("base", offer.getAsJsonObject("prices").get("base"));
        JsonArray options = new JsonArray();
        options.add(option);
        JsonObject payment = new JsonObject();
        payment.add("paymentOptions", options);
        payment.addProperty("selectedPaymentOptionType", "postpaid");
        payment.addProperty("paymentRequired", false);
        JsonObject section = new JsonObject();
        section.addProperty("title", "Rental price");
        section.addProperty("type", "single");
        section.addProperty("reference", "rental_price");
        section.add("price", offer.getAsJsonObject("prices").get("total"));
        JsonArray sections = new JsonArray();
        sections.add(section);
        JsonObject details = new JsonObject();
        for (String key : new String[]{"id", "description", "vehicleGroupInfo", "acrissCode", "prices", "headlines"}) {
            details.add(key, offer.get(key));
        }
        details.addProperty("onRequest", false);
        details.add("payment", payment);
        details.add("billingSections", sections);
        details.addProperty("vehicleType", "car");
        details.add("requiredFields", new JsonArray());
        JsonObject configuration = new JsonObject();
        configuration.addProperty("id", id);
        configuration.add("offer", details);
        return configuration;
    }

    /** Books a configuration for its driver; the reservation is the logged in user's, or a guest's with its security code. */
    private Object createReservation(Request request) {
        JsonObject priced = state.configurations.get(request.body("configurationId"));
        if (priced == null) {
            throw new Failure(404, "configuration_not_found", "There is no configuration " + request.body("configurationId"));
        }
        JsonArray drivers = request.body.getAsJsonArray("drivers");
        if (drivers == null || drivers.size() == 0 || !drivers.get(0).getAsJsonObject().has("lastName")) {
            throw new Failure(400, "driver_missing", "The reservation needs its driver's name");
        }
        SixtOneState.Session session = request.bearer == null ? null : state.sessions.get(request.bearer);
        String id = String.valueOf(700001 + state.reservations.size());
        JsonObject reservation = priced.deepCopy();
        reservation.addProperty("id", id);
        reservation.addProperty("securityCode", Integer.toHexString(id.hashCode() * 31 + drivers.toString().hashCode()));
        reservation.addProperty("state", "reservationComplete");
        reservation.add("driver", drivers.get(0));
        if (session != null) {
            reservation.addProperty("userId", session.userId);
        }
        state.reservations.put(id, reservation);
        JsonObject trip = new JsonObject();
        trip.addProperty("pickupDate", zoned(reservation, "pickupDate"));
        trip.addProperty("returnDate", zoned(reservation, "returnDate"));
        trip.add("pickupLocation", reservationStation(requireStation(reservation.get("pickupStation").getAsString())));
        trip.add("returnLocation", reservationStation(requireStation(reservation.get("returnStation").getAsString())));
        JsonObject json = new JsonObject();
        json.addProperty("id", Long.parseLong(id));
        json.add("securityCode", reservation.get("securityCode"));
        json.addProperty("state", "RESERVATION");
        json.add("trip", trip);
        json.add("offer", new JsonObject());
        return json;
    }

    /** The logged in user's reservations. */
    private Object rentals(Request request) {
        String userId = requireUser(request);
        JsonArray list = new JsonArray();
        for (JsonObject reservation : state.reservations.values()) {
            if (reservation.has("userId") && reservation.get("userId").getAsString().equals(userId)) {
                list.add(rentalActivity(reservation));
            }
        }
        return list;
    }

    private Object cancelReservation(Request request) {
        JsonObject reservation = requireReservation(request);
        if (!reservation.get("state").getAsString().equals("reservationComplete")) {
            throw new Failure(409, "reservation_not_cancellable", "The reservation is " + reservation.get("state").getAsString());
        }
        reservation.addProperty("state", "historyReservation");
        return NO_CONTENT;
    }

    private JsonObject reservation(String id) {
        JsonObject reservation = state.reservations.get(id);
        if (reservation == null) {
            throw new Failure(404, "reservation_not_found", "There is no reservation " + id);
        }
        return reservation;
    }

    /** The reservation of the path, for its owner or with its security token. */
    private JsonObject requireReservation(Request request) {
        JsonObject reservation = reservation(request.path.get("reservationId"));
        String token = request.securityToken;
        if (token != null && token.equals(reservation.get("securityCode").getAsString())) {
            return reservation;
        }
        if (!reservation.has("userId") || !reservation.get("userId").getAsString().equals(requireUser(request))) {
            throw new Failure(403, "reservation_forbidden", "Not your reservation");
        }
        return reservation;
    }

    private JsonObject rentalActivity(JsonObject reservation) {
        JsonObject offer = reservation.getAsJsonObject("offer");
        JsonObject activity = new JsonObject();
        activity.add("id", reservation.get("id"));
        activity.add("state", reservation.get("state"));
        activity.addProperty("pickupDate", zoned(reservation, "pickupDate"));
        activity.addProperty("returnDate", zoned(reservation, "returnDate"));
        activity.add("securityToken", reservation.get("securityCode"));
        activity.add("title", offer.getAsJsonObject("headlines").get("title"));
        activity.add("subtitle", offer.get("description"));
        activity.addProperty("imageUrl", "https://www.example.com/groups/" + offer.get("acrissCode").getAsString() + ".png");
        activity.add("pickupLocation", activityLocation(requireStation(reservation.get("pickupStation").getAsString())));
        activity.add("returnLocation", activityLocation(requireStation(reservation.get("returnStation").getAsString())));
        activity.addProperty("pickupDateTimezone", "Europe/Berlin");
        activity.addProperty("returnDateTimezone", "Europe/Berlin");
        activity.addProperty("profileId", reservation.has("userId") ? reservation.get("userId").getAsString() + "_private" : "guest");
        activity.add("vehicleGroup", offer.get("acrissCode"));
        activity.addProperty("isFastlaneVehicleSelectionPossible", reservation.get("state").getAsString().equals("reservationComplete"));
        JsonArray actions = new JsonArray();
        if (reservation.get("state").getAsString().equals("reservationComplete")) {
            actions.add("calendar");
            actions.add("cancel");
        }
        activity.add("actions", actions);
        return activity;
    }

    private static String zoned(JsonObject reservation, String name) {
        return LocalDateTime.parse(reservation.get(name).getAsString()).atZone(java.time.ZoneId.of("Europe/Berlin"))
                .format(DateTimeFormatter.ISO_ZONED_DATE_TIME);
    }

    private JsonObject reservationStation(JsonObject station) {
        JsonObject address = new JsonObject();
        address.add("city", station.get("city"));
        address.add("street", station.get("street"));
        address.add("countryCode", station.get("country"));
        address.add("house", station.get("house"));
        address.addProperty("state", "");
        address.add("zipCode", station.get("postcode"));
        JsonObject json = new JsonObject();
        json.addProperty("id", Long.parseLong(station.get("id").getAsString().substring(2)));
        json.add("name", station.get("title"));
        json.addProperty("type", "station");
        json.addProperty("zone", "Europe/Berlin");
        json.add("address", address);
        return json;
    }

    private static JsonObject activityLocation(JsonObject station) {
        JsonObject json = new JsonObject();
        json.add("id", station.get("id"));
        json.addProperty("type", "Station");
        json.add("name", station.get("title"));
        json.addProperty("address", subtitle(station));
        json.add("countryCode", station.get("country"));
        json.add("latitude", station.get("latitude"));
        json.add("longitude", station.get("longitude"));
        return json;
    }

    // endregion

    // region user

    private Object login(Request request) {
        String[] user = state.users.get(request.body("username"));
        if (user == null || !user[0].equals(request.body("password"))) {
            throw new Failure(401, "invalid_credentials", "Username or password is wrong");
        }
        return token(state.newSession(user[1]));
    }

    /** A new token for a session that has not expired yet; the old token ends. */
    private Object refreshToken(Request request) {
        String old = request.body("accessToken");
        SixtOneState.Session session = state.sessions.remove(old);
        if (session == null || !state.now().isBefore(session.expiresAt)) {
            throw new Failure(401, "session_expired", "The session can not be refreshed");
        }
        return token(state.newSession(session.userId));
    }

    private Object logout(Request request) {
        state.sessions.remove(request.body("accessToken"));
        return NO_CONTENT;
    }

    private static JsonObject token(String accessToken) {
        JsonObject token = new JsonObject();
        token.addProperty("accessToken", accessToken);
        return token;
    }

    /** A new account; the e-mail address is its username, the password has at least eight characters. */
    private Object register(Request request) {
        String email = request.body("emailAddress").trim().toLowerCase(Locale.ROOT);
        if (state.users.containsKey(email)) {
            throw new Failure(409, "username_taken", "There is an account for " + email);
        }
        if (request.body("password").length() < 8) {
            throw new Failure(400, "password_too_short", "The password needs at least eight characters");
        }
        String userId = state.addUser(email, request.body("password"), request.body("firstName"), request.body("lastName"));
        JsonObject response = new JsonObject();
        response.addProperty("userId", userId);
        response.addProperty("firstName", request.body("firstName"));
        response.addProperty("lastName", request.body("lastName"));
        response.addProperty("emailAddress", email);
        return response;
    }

    private Object usernameExists(Request request) {
        JsonObject response = new JsonObject();
        response.addProperty("exists", state.users.containsKey(request.body("username").trim().toLowerCase(Locale.ROOT)));
        return response;
    }

    /** A reset mail goes to the account whose username and last name match; the answer names the address, masked. */
    private Object requestPasswordReset(Request request) {
        String username = request.body("username").trim().toLowerCase(Locale.ROOT);
        String[] user = state.users.get(username);
        if (user == null || !user[3].equalsIgnoreCase(request.body("lastName"))) {
            throw new Failure(404, "user_not_found", "No account with that username and last name");
        }
        JsonObject response = new JsonObject();
        response.addProperty("emailAddress", username.charAt(0) + "***" + username.substring(username.indexOf('@')));
        return response;
    }

    private Object changePassword(Request request) {
        String userId = requireUser(request);
        for (String[] user : state.users.values()) {
            if (user[1].equals(userId)) {
                if (!user[0].equals(request.body("oldPassword"))) {
                    throw new Failure(403, "password_wrong", "The old password is wrong");
                }
                if (request.body("newPassword").length() < 8) {
                    throw new Failure(400, "password_too_short", "The password needs at least eight characters");
                }
                user[0] = request.body("newPassword");
                return NO_CONTENT;
            }
        }
        throw new Failure(404, "user_not_found", userId);
    }

    private Object user(Request request) {
        String userId = requireUser(request);
        for (Map.Entry<String, String[]> entry : state.users.entrySet()) {
            if (entry.getValue()[1].equals(userId)) {
                JsonObject profile = new JsonObject();
                profile.addProperty("id", userId + "_private");
                profile.addProperty("name", "Private");
                profile.addProperty("isPreselected", true);
                JsonArray profiles = new JsonArray();
                profiles.add(profile);
                JsonObject user = new JsonObject();
                user.addProperty("userId", userId);
                user.addProperty("firstName", entry.getValue()[2]);
                user.addProperty("lastName", entry.getValue()[3]);
                user.addProperty("emailAddress", entry.getKey());
                user.addProperty("emailAddressConfirmed", true);
                user.add("profiles", profiles);
                user.add("paymentInstruments", new JsonArray());
                user.addProperty("selectedProfile", userId + "_private");
                return user;
            }
        }
        throw new Failure(404, "user_not_found", userId);
    }

    // endregion

    // region fastlane

    /** The fastlane vehicles at the pickup station of the reservation not reserved for another one. */
    private Object fastlaneVehicles(Request request) {
        String reservationId = request.query("reservationId");
        JsonObject station = requireStation(reservation(reservationId).get("pickupStation").getAsString());
        JsonArray list = new JsonArray();
        for (JsonElement element : state.vehicles.getAsJsonArray("fastlaneVehicles")) {
            JsonObject vehicle = element.getAsJsonObject();
            String reservedFor = state.reservedFastlaneVehicles.get(vehicle.get("id").getAsString());
            if (vehicle.get("stationId").equals(station.get("id")) && (reservedFor == null || reservedFor.equals(reservationId))) {
                list.add(rentalVehicle(vehicle));
            }
        }
        return list;
    }

    private Object reserveFastlaneVehicle(Request request) {
        String reservationId = reservation(request.body("reservationId")).get("id").getAsString();
        String vehicleId = request.body("vehicleId");
        JsonObject vehicle = SixtOneState.find(state.vehicles.getAsJsonArray("fastlaneVehicles"), "internalNumber", vehicleId);
        if (vehicle == null) {
            throw new Failure(404, "vehicle_not_found", "There is no vehicle " + vehicleId);
        }
        String reservedFor = state.reservedFastlaneVehicles.get(vehicle.get("id").getAsString());
        if (reservedFor != null && !reservedFor.equals(reservationId)) {
            throw new Failure(409, "vehicle_not_available", "The vehicle is reserved for another rental");
        }
        state.reservedFastlaneVehicles.put(vehicle.get("id").getAsString(), reservationId);
        return NO_CONTENT;
    }

    /**
     * Starts the rental of a reservation that has a fastlane vehicle, with a four-digit PIN: the rental agreement
     * "RA_" + reservation id, the vehicle locked until unlocked.
     */
    private Object startFastlaneRental(Request request) {
        JsonObject reservation = reservation(request.body("reservationId"));
        if (!request.body("pin").matches("\\d{4}")) {
            throw new Failure(400, "pin_invalid", "The PIN has four digits");
        }
        String vehicleId = null;
        for (Map.Entry<String, String> entry : state.reservedFastlaneVehicles.entrySet()) {
            if (entry.getValue().equals(reservation.get("id").getAsString())) {
                vehicleId = entry.getKey();
            }
        }
        if (vehicleId == null) {
            throw new Failure(409, "vehicle_not_reserved", "Reserve a vehicle for the reservation first");
        }
        if (!reservation.get("state").getAsString().equals("reservationComplete")) {
            throw new Failure(409, "rental_not_startable", "The reservation is " + reservation.get("state").getAsString());
        }
        reservation.addProperty("state", "rental");
        reservation.addProperty("rentalState", "rental");
        reservation.addProperty("lockState", "TLS_LOCKED");
        reservation.addProperty("vehicleId", vehicleId);
        reservation.addProperty("rentalUpdated", state.now().format(DateTimeFormatter.ISO_ZONED_DATE_TIME));
        return fastlaneRental(reservation);
    }

    private Object unlockFastlaneVehicle(Request request) {
        JsonObject reservation = reservation(request.body("reservationId"));
        if (!"rental".equals(reservation.has("rentalState") ? reservation.get("rentalState").getAsString() : null)) {
            throw new Failure(409, "rental_not_active", "There is no running rental for " + reservation.get("id").getAsString());
        }
        reservation.addProperty("lockState", "TLS_UNLOCKED");
        reservation.addProperty("rentalUpdated", state.now().format(DateTimeFormatter.ISO_ZONED_DATE_TIME));
        return NO_CONTENT;
    }

    /** Ends the running rental: the vehicle is locked and free again, the reservation becomes a history rental. */
    private Object endFastlaneRental(Request request) {
        JsonObject reservation = rental(request.body("rentalAgreementId"));
        if (!reservation.get("rentalState").getAsString().equals("rental")) {
            throw new Failure(409, "rental_not_active", "The rental has ended already");
        }
        reservation.addProperty("state", "historyRental");
        reservation.addProperty("rentalState", "historyRental");
        reservation.addProperty("lockState", "TLS_LOCKED");
        reservation.addProperty("rentalUpdated", state.now().format(DateTimeFormatter.ISO_ZONED_DATE_TIME));
        state.reservedFastlaneVehicles.remove(reservation.get("vehicleId").getAsString());
        return fastlaneRental(reservation);
    }

    private JsonObject rental(String rentalId) {
        JsonObject reservation = state.reservations.get(rentalId == null ? "" : rentalId.replaceFirst("^RA_", ""));
        if (reservation == null || !reservation.has("rentalState")) {
            throw new Failure(404, "rental_not_found", "There is no rental " + rentalId);
        }
        return reservation;
    }

    private static JsonObject fastlaneRental(JsonObject reservation) {
        JsonObject json = new JsonObject();
        json.add("lastErrors", new JsonArray());
        json.add("lastUpdatedTimestamp", reservation.get("rentalUpdated"));
        json.addProperty("rentalId", "RA_" + reservation.get("id").getAsString());
        json.add("state", reservation.get("rentalState"));
        json.add("vehicleLockState", reservation.get("lockState"));
        json.add("vehicleId", reservation.get("vehicleId"));
        return json;
    }

    private static JsonObject rentalVehicle(JsonObject vehicle) {
        JsonObject tank = new JsonObject();
        tank.addProperty("type", "gasoline");
        tank.add("percentage", vehicle.get("fuelPercentage"));
        tank.addProperty("needsRefueling", vehicle.get("fuelPercentage").getAsDouble() < 25);
        JsonObject json = new JsonObject();
        for (String key : new String[]{"id", "licensePlate", "make", "model", "internalNumber", "transmission", "seats", "doors", "color", "odometer"}) {
            json.add(key, vehicle.get(key));
        }
        json.addProperty("imageUrl", "https://www.example.com/vehicles/" + vehicle.get("model").getAsString().replace(' ', '-') + ".png");
        json.add("primaryFuelTank", tank);
        json.addProperty("isKeyless", true);
        return json;
    }

    // endregion

    // region Sixt carsharing journeys

    /** Reserves a free share vehicle for the user; the PIN must have four digits. */
    private Object createSixtJourney(Request request) {
        String userId = requireUser(request);
        String pin = request.body("pin");
        if (!pin.matches("\\d{4}")) {
            throw new Failure(400, "pin_invalid", "The PIN has four digits");
        }
        JsonElement vehicleElement = request.body.get("vehicle");
        String vehicleId = vehicleElement == null || !vehicleElement.isJsonObject() ? "" : vehicleElement.getAsJsonObject().get("id").getAsString();
        JsonObject vehicle = state.find("shareVehicles", vehicleId);
        if (vehicle == null) {
            throw new Failure(404, "vehicle_not_found", "There is no vehicle " + vehicleId);
        }
        for (SixtOneState.SixtJourney journey : state.sixtJourneys.values()) {
            if (journey.endTime == null && journey.vehicle == vehicle) {
                throw new Failure(409, "vehicle_not_available", "The vehicle is reserved");
            }
        }
        String profileId = request.body.has("profileId") ? request.body.get("profileId").getAsString() : userId + "_private";
        SixtOneState.SixtJourney journey = new SixtOneState.SixtJourney("SJ_" + (state.sixtJourneys.size() + 1), userId, profileId, vehicle, state.now());
        state.sixtJourneys.put(journey.id, journey);
        return sixtJourney(journey);
    }

    private SixtOneState.SixtJourney requireSixtJourney(Request request) {
        String userId = requireUser(request);
        SixtOneState.SixtJourney journey = state.sixtJourneys.get(request.path.get("journeyId"));
        if (journey == null || !journey.userId.equals(userId)) {
            throw new Failure(404, "journey_not_found", "There is no journey " + request.path.get("journeyId"));
        }
        return journey;
    }

    private Object startSixtJourney(Request request) {
        SixtOneState.SixtJourney journey = requireSixtJourney(request);
        if (journey.drivingStartTime != null || journey.endTime != null) {
            throw new Failure(409, "journey_started", "The journey has started already");
        }
        journey.drivingStartTime = state.now();
        journey.lockState = "UNLOCKED";
        return sixtJourney(journey);
    }

    /**
     * Ends the journey: the pickup fee, the reservation minutes past the free 15 times the reservation price a minute,
     * and the started driving minutes times the driving price a minute.
     */
    private Object endSixtJourney(Request request) {
        SixtOneState.SixtJourney journey = requireSixtJourney(request);
        if (journey.endTime != null) {
            throw new Failure(409, "journey_ended", "The journey has ended already");
        }
        journey.endTime = state.now();
        journey.lockState = "LOCKED";
        ZonedDateTime drivingStart = journey.drivingStartTime == null ? journey.endTime : journey.drivingStartTime;
        long reservedMinutes = Math.max(0, Duration.between(journey.reservedAt, drivingStart).toMinutes() - 15);
        long drivingMinutes = journey.drivingStartTime == null ? 0
                : Math.max(1, (long) Math.ceil(Duration.between(journey.drivingStartTime, journey.endTime).getSeconds() / 60.0));
        JsonObject vehicle = journey.vehicle;
        double price = round(vehicle.get("pickupFee").getAsDouble() + reservedMinutes * vehicle.get("reservationPerMinute").getAsDouble()
                + drivingMinutes * vehicle.get("perMinute").getAsDouble());
        JsonObject result = new JsonObject();
        result.addProperty("drivingMinutes", drivingMinutes);
        result.add("price", money(price));
        result.addProperty("scenario", request.body("scenario"));
        sixtJourney(journey).entrySet().forEach(entry -> result.add(entry.getKey(), entry.getValue()));
        return result;
    }

    private JsonObject shareJourney(SixtOneState.SixtJourney journey) {
        JsonObject json = new JsonObject();
        json.addProperty("provider", "SIXT");
        json.add("sixt", sixtJourney(journey));
        return json;
    }

    private static JsonObject sixtJourney(SixtOneState.SixtJourney journey) {
        JsonObject vehicle = journey.vehicle;
        JsonObject tank = new JsonObject();
        tank.addProperty("type", "gasoline");
        tank.add("percentage", vehicle.get("fuelPercentage"));
        tank.addProperty("needsRefueling", vehicle.get("fuelPercentage").getAsDouble() < 25);
        JsonObject position = new JsonObject();
        position.add("latitude", vehicle.get("latitude"));
        position.add("longitude", vehicle.get("longitude"));
        JsonObject address = new JsonObject();
        for (String key : new String[]{"street", "houseNumber", "postcode", "city"}) {
            address.add(key, vehicle.get(key));
        }
        address.addProperty("countryCode", "DE");
        JsonObject json = new JsonObject();
        for (String key : new String[]{"id", "licensePlate", "make", "filterKeyMake", "model", "bodyStyle", "transmission",
                "filterKeyTransmission", "seats", "doors", "color", "odometer"}) {
            json.add(key, vehicle.get(key));
        }
        json.add("filterKeyModel", vehicle.get("model"));
        json.add("filterKeyColor", vehicle.get("color"));
        json.add("position", position);
        json.addProperty("imageUrl", "https://www.example.com/share/" + vehicle.get("id").getAsString() + ".png");
        json.add("primaryFuelTank", tank);
        json.add("pickupAddress", address);
        json.addProperty("ignitionState", "IGNITION_OFF");
        json.addProperty("lockState", journey.lockState);
        json.addProperty("isKeyless", true);
        json.add("zonesIds", new JsonArray());
        json.addProperty("range", (int) (vehicle.get("fuelPercentage").getAsDouble() * 5));
        json.addProperty("enginePower", 100);
        JsonObject driving = new JsonObject();
        driving.add("totalPrice", totalPrice(vehicle.get("perMinute").getAsDouble()));
        driving.addProperty("usageType", "DRIVING");
        driving.addProperty("taxRate", "19%");
        driving.addProperty("taxCategory", "standard");
        driving.addProperty("pricingUnit", "MIN");
        JsonObject reserving = driving.deepCopy();
        reserving.add("totalPrice", totalPrice(vehicle.get("reservationPerMinute").getAsDouble()));
        reserving.addProperty("usageType", "EXTENDED_RESERVATION");
        JsonArray units = new JsonArray();
        units.add(driving);
        units.add(reserving);
        JsonObject pickupFee = new JsonObject();
        pickupFee.add("amount", money(vehicle.get("pickupFee").getAsDouble()));
        JsonObject quote = new JsonObject();
        quote.addProperty("id", "Q_" + vehicle.get("id").getAsString());
        quote.add("pricePerUnit", units);
        quote.add("includedItems", new JsonArray());
        quote.add("pickupFee", pickupFee);
        quote.addProperty("freeReservationMinutes", 15);
        quote.addProperty("freeParkingIncluded", true);
        JsonObject journeyJson = new JsonObject();
        journeyJson.addProperty("id", journey.id);
        journeyJson.addProperty("profile_id", journey.profileId);
        journeyJson.addProperty("startTime", journey.reservedAt.format(DateTimeFormatter.ISO_ZONED_DATE_TIME));
        journeyJson.addProperty("reservedUntil", journey.reservedAt.plusMinutes(15).format(DateTimeFormatter.ISO_ZONED_DATE_TIME));
        if (journey.drivingStartTime != null) {
            journeyJson.addProperty("drivingStartTime", journey.drivingStartTime.format(DateTimeFormatter.ISO_ZONED_DATE_TIME));
        }
        journeyJson.addProperty("currentState", journey.endTime != null ? "ENDED"
                : journey.drivingStartTime != null ? "DRIVING" : "HOLDING_RESERVATION");
        journeyJson.add("configuration", new JsonObject());
        journeyJson.add("vehicle", json);
        journeyJson.add("lastActionIssues", new JsonArray());
        journeyJson.add("quote", quote);
        return journeyJson;
    }

    private static JsonObject totalPrice(double value) {
        JsonObject total = new JsonObject();
        total.add("amount", money(value));
        return total;
    }

    // endregion

    // region map view

    /** The business and constrained areas that overlap the bounds asked for, each a GeoJSON polygon. */
    private Object zones(Request request) {
        double north = Double.parseDouble(request.query("neLatitude"));
        double east = Double.parseDouble(request.query("neLongitude"));
        double south = Double.parseDouble(request.query("swLatitude"));
        double west = Double.parseDouble(request.query("swLongitude"));
        JsonArray business = new JsonArray();
        JsonArray forbidden = new JsonArray();
        for (JsonElement element : state.vehicles.getAsJsonArray("zones")) {
            JsonObject zone = element.getAsJsonObject();
            double zs = zone.get("south").getAsDouble(), zw = zone.get("west").getAsDouble();
            double zn = zone.get("north").getAsDouble(), ze = zone.get("east").getAsDouble();
            if (zs > north || zn < south || zw > east || ze < west) {
                continue;
            }
            JsonArray ring = new JsonArray();
            for (double[] corner : new double[][]{{zw, zs}, {ze, zs}, {ze, zn}, {zw, zn}, {zw, zs}}) {
                JsonArray point = new JsonArray();
                point.add(corner[0]);
                point.add(corner[1]);
                ring.add(point);
            }
            JsonArray rings = new JsonArray();
            rings.add(ring);
            JsonObject geometry = new JsonObject();
            geometry.addProperty("type", "Polygon");
            geometry.add("coordinates", rings);
            JsonObject feature = new JsonObject();
            feature.addProperty("type", "Feature");
            feature.add("geometry", geometry);
            JsonArray features = new JsonArray();
            features.add(feature);
            JsonObject geojson = new JsonObject();
            geojson.addProperty("type", "FeatureCollection");
            geojson.add("features", features);
            JsonObject json = new JsonObject();
            json.add("id", zone.get("id"));
            json.add("name", zone.get("name"));
            json.add("geojson", geojson);
            json.add("type", zone.get("type"));
            (zone.get("type").getAsString().equals("BusinessArea") ? business : forbidden).add(json);
        }
        JsonObject zones = new JsonObject();
        zones.add("spots", new JsonArray());
        zones.add("businessAreas", business);
        zones.add("forbiddenAreas", forbidden);
        return zones;
    }

    // endregion

    // region journeys, payback, fueling

    private Object startTierJourney(Request request) {
        String userId = requireUser(request);
        JsonObject scooter = state.find("scooters", request.body("vehicleId"));
        if (scooter == null) {
            throw new Failure(404, "vehicle_not_found", "There is no scooter " + request.body("vehicleId"));
        }
        for (SixtOneState.Journey journey : state.journeys.values()) {
            if (journey.endTime == null && journey.scooter == scooter) {
                throw new Failure(409, "vehicle_not_available", "The scooter is in use");
            }
        }
        SixtOneState.Journey journey = new SixtOneState.Journey("J_" + (state.journeys.size() + 1), userId, scooter, state.now());
        state.journeys.put(journey.id, journey);
        return tierJourney(journey);
    }

    /** Ends the journey: its price is the unlock fee plus the started minutes times the price a minute. */
    private Object endTierJourney(Request request) {
        String userId = requireUser(request);
        SixtOneState.Journey journey = state.journeys.get(request.path.get("journeyId"));
        if (journey == null || !journey.userId.equals(userId)) {
            throw new Failure(404, "journey_not_found", "There is no journey " + request.path.get("journeyId"));
        }
        if (journey.endTime != null) {
            throw new Failure(409, "journey_ended", "The journey has ended already");
        }
        journey.endTime = state.now();
        long minutes = Math.max(1, (long) Math.ceil(Duration.between(journey.startTime, journey.endTime).getSeconds() / 60.0));
        double price = round(journey.scooter.get("unlockFee").getAsDouble() + minutes * journey.scooter.get("perMinute").getAsDouble());
        JsonObject result = new JsonObject();
        result.addProperty("durationMinutes", minutes);
        result.add("price", money(price));
        tierJourney(journey).entrySet().forEach(entry -> result.add(entry.getKey(), entry.getValue()));
        return result;
    }

    private static JsonObject tierJourney(SixtOneState.Journey journey) {
        JsonObject scooter = journey.scooter;
        JsonObject position = new JsonObject();
        position.add("latitude", scooter.get("latitude"));
        position.add("longitude", scooter.get("longitude"));
        JsonObject price = new JsonObject();
        price.addProperty("id", "TP_" + scooter.get("id").getAsString());
        price.add("unlockFee", money(scooter.get("unlockFee").getAsDouble()));
        price.add("perMinute", money(scooter.get("perMinute").getAsDouble()));
        JsonObject vehicle = new JsonObject();
        vehicle.add("id", scooter.get("id"));
        vehicle.add("name", scooter.get("name"));
        vehicle.add("code", scooter.get("code"));
        vehicle.addProperty("provider", "TIER");
        vehicle.addProperty("imageUrl", "https://www.example.com/scooters/es400.png");
        vehicle.addProperty("backgroundImageUrl", "https://www.example.com/scooters/background.png");
        vehicle.add("range", scooter.get("range"));
        vehicle.add("batteryPercentage", scooter.get("batteryPercentage"));
        vehicle.addProperty("maxSpeed", 20);
        vehicle.add("price", price);
        vehicle.addProperty("color", "black");
        vehicle.addProperty("maxAllowedPassengers", 1);
        vehicle.add("includedItems", new JsonArray());
        vehicle.add("position", position);
        JsonObject json = new JsonObject();
        json.addProperty("id", journey.id);
        json.addProperty("startTime", journey.startTime.format(DateTimeFormatter.ISO_ZONED_DATE_TIME));
        json.addProperty("currentState", journey.endTime == null ? "DRIVING" : "ENDED");
        json.add("vehicle", vehicle);
        return json;
    }

    private static JsonObject money(double value) {
        JsonObject money = new JsonObject();
        money.addProperty("value", value);
        money.addProperty("currency", "EUR");
        return money;
    }

    /** A PAYBACK card number: 10 digits whose last is the sum of the others modulo 10. */
    private Object assignPayback(Request request) {
        String userId = requireUser(request);
        String code = request.body("code").replace(" ", "");
        int sum = 0;
        for (int i = 0; i < code.length() - 1; i++) {
            sum += Character.isDigit(code.charAt(i)) ? code.charAt(i) - '0' : 100;
        }
        if (code.length() != 10 || !code.chars().allMatch(Character::isDigit) || sum % 10 != code.charAt(9) - '0') {
            throw new Failure(400, "payback_code_invalid", "Not a valid PAYBACK number: " + code);
        }
        state.paybackByUser.put(userId, code);
        return NO_CONTENT;
    }

    private Object blockFuelPump(Request request) {
        requireUser(request);
        JsonObject station = state.find("fuelStations", request.body("stationId"));
        if (station == null) {
            throw new Failure(404, "fuel_station_not_found", "There is no fuel station " + request.body("stationId"));
        }
        String pump = request.body("pump");
        boolean known = false;
        for (JsonElement element : station.getAsJsonArray("pumps")) {
            known |= element.getAsString().equals(pump);
        }
        for (JsonObject session : state.fuelingSessions.values()) {
            if (session.get("stationId").getAsString().equals(request.body("stationId")) && session.get("pump").getAsString().equals(pump)) {
                throw new Failure(409, "pump_in_use", "Pump " + pump + " is in use");
            }
        }
        if (!known) {
            throw new Failure(404, "pump_not_found", "Station " + station.get("id").getAsString() + " has no pump " + pump);
        }
        JsonObject session = new JsonObject();
        session.addProperty("sessionId", "FS_" + (state.fuelingSessions.size() + 1));
        session.add("stationId", station.get("id"));
        session.add("brand", station.get("brand"));
        session.addProperty("fuelType", "FuelType_Gasoline");
        session.addProperty("pump", pump);
        session.add("productLabel", station.get("productLabel"));
        session.addProperty("sessionState", "CREATED");
        session.addProperty("startTime", state.now().format(DateTimeFormatter.ISO_ZONED_DATE_TIME));
        state.fuelingSessions.put(session.get("sessionId").getAsString(), session);
        JsonObject response = new JsonObject();
        response.add("sessionId", session.get("sessionId"));
        response.add("productLabel", session.get("productLabel"));
        return response;
    }

    private Object fuelingStatus(Request request) {
        JsonObject session = state.fuelingSessions.get(request.path.get("fuelingSessionId"));
        if (session == null) {
            throw new Failure(404, "fueling_session_not_found", request.path.get("fuelingSessionId"));
        }
        return session;
    }

    // endregion

    // region vouchers and debug

    /** Adds a voucher of the catalogue to the user's; an unknown, expired or already added code is refused. */
    private Object addVoucher(Request request) {
        String userId = requireUser(request);
        String code = request.body("voucher_code").trim().toUpperCase(Locale.ROOT);
        JsonObject voucher = SixtOneState.find(state.vehicles.getAsJsonArray("vouchers"), "code", code);
        if (voucher == null || (voucher.has("expired") && voucher.get("expired").getAsBoolean())) {
            throw new Failure(422, "voucher_refused", voucher == null ? "Unknown voucher " + code : "The voucher " + code + " has expired");
        }
        List<JsonObject> vouchers = state.vouchersByUser.computeIfAbsent(userId, id -> new ArrayList<>());
        for (JsonObject added : vouchers) {
            if (added.get("code").getAsString().equals(code)) {
                throw new Failure(422, "voucher_refused", "The voucher " + code + " was added already");
            }
        }
        ZonedDateTime from = state.now();
        JsonObject template = new JsonObject();
        template.add("name", voucher.get("title"));
        JsonObject response = new JsonObject();
        response.addProperty("code", code);
        response.addProperty("status", "ISSUED");
        response.add("voucher_template", template);
        response.addProperty("valid_from", from.format(DateTimeFormatter.ISO_ZONED_DATE_TIME));
        response.addProperty("valid_to", from.plusDays(voucher.get("validDays").getAsInt()).format(DateTimeFormatter.ISO_ZONED_DATE_TIME));
        vouchers.add(response);
        return response;
    }

    /** The user's vouchers of the status asked for. */
    private Object vouchers(Request request) {
        String userId = requireUser(request);
        String status = request.query("status");
        JsonArray list = new JsonArray();
        for (JsonObject voucher : state.vouchersByUser.getOrDefault(userId, new ArrayList<>())) {
            if (voucher.get("status").getAsString().equals(status)) {
                list.add(voucher);
            }
        }
        return list;
    }

    /** A promotion a catalogue voucher still valid, where the country has stations. */
    private Object promotions(Request request) {
        JsonArray list = new JsonArray();
        if (state.country(request.query("country").toUpperCase(Locale.ROOT)) != null) {
            for (JsonElement element : state.vehicles.getAsJsonArray("vouchers")) {
                JsonObject voucher = element.getAsJsonObject();
                if (!voucher.has("expired")) {
                    JsonObject promotion = new JsonObject();
                    promotion.add("title", voucher.get("title"));
                    promotion.addProperty("subTitle", "Code " + voucher.get("code").getAsString());
                    promotion.addProperty("redirectionIdentifier", "RENT");
                    list.add(promotion);
                }
            }
        }
        JsonObject promotions = new JsonObject();
        promotions.add("promotions", list);
        return promotions;
    }

    private Object debugMessage(Request request) {
        JsonObject message = request.body.deepCopy();
        message.addProperty("receivedAt", state.now().format(DateTimeFormatter.ISO_ZONED_DATE_TIME));
        state.debugMessages.add(message);
        return message;
    }

    // endregion

    /** Runs the stand-in with the demo state until the process is stopped. */
    public static void main(String[] args) throws IOException {
        System.out.println("Sixt One stand-in API at " + new SixtOneStubServer().start());
    }
}
