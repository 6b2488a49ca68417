// Offers, reservations, bonus programmes: offers priced from the trip (distance or hours) and vehicle-classes.json, reservations validated and stored.
package com.mydriver.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

public final class BookingEndpoints implements StubEndpoints {
    /** Offers are valid for this long (the app's MdOfferList keeps them 10 minutes). */
    static final long OFFER_LIFETIME_MILLIS = 10L * 60 * 1000;
    private static final double VAT = 0.19;
    private static final ZoneId ZONE = ZoneId.of("Europe/Berlin");
    private static final Map<StubState, Book> BOOKS = new WeakHashMap<>();

    private static final JsonObject data = FlightEndpoints.readData("vehicle-classes.json");

    /** What the stand-in keeps of a server's offers and reservations. */
    public static final class Book {
        final Map<String, JsonObject> offers = new HashMap<>();
        final Map<String, Long> offerTimes = new HashMap<>();
        final Map<String, JsonObject> offerTrips = new HashMap<>();
        final List<JsonObject> reservations = new ArrayList<>();
        final Map<String, String> threeDSOffers = new HashMap<>();   // a pending 3-D Secure transaction's offer
        long nextOffer = 1;
        long nextReservation = 100001;

        public synchronized List<JsonObject> reservations() {
            return new ArrayList<>(reservations);
        }
    }

    public static Book book(StubState state) {
        synchronized (BOOKS) {
            return BOOKS.computeIfAbsent(state, s -> new Book());
        }
    }

    @Override
    public void register(StubRouter router, StubState state) {
        router.post("offers", request -> offers(request, state));
        router.post("reservations", request -> reserve(request, state));
        router.get("bonus-programs", request -> bonusPrograms());
        router.get("bonus-programs/validation", request -> validateBonusNumber(request));
        router.get("customers/me/profiles/{profileId}/reservation-requirements", request -> {
            StubState.Profile profile = StubEndpoints.requireCustomer(request, state).profile(Integer.parseInt(request.pathParam("profileId")));
            return profile == null ? StubResponse.error(404, "profileNotFound", "no such profile")
                    : StubResponse.ok(data.get(profile.companyId != null ? "corporateRequirements" : "privateRequirements"));
        });
    }

    private StubResponse offers(StubRequest request, StubState state) {
        JsonObject body = request.bodyObject();
        String type = str(body, "type", "DISTANCE");
        double km = 0;
        long minutes = 0;
        if (body.has("origin") && !body.has("originPlaceId")) {   // a commercial flight's pickup: the airport of its IATA code
            body.addProperty("originPlaceId", LocationEndpoints.airport(str(body, "origin", null)));
        }
        if ("DURATION".equals(type)) {
            minutes = body.has("duration") ? body.get("duration").getAsLong() : 0;   // the app sends minutes
            if (minutes <= 0) {
                return StubResponse.error(400, "invalidDuration", "an hourly ride needs a duration");
            }
        } else {
            double[] from = point(body, "originLocation", "originPlaceId", state);
            double[] to = point(body, "destinationLocation", "destinationPlaceId", state);
            if (from == null || to == null) {
                return StubResponse.error(400, "invalidRequest", "pickup and destination are required");
            }
            km = StubState.distanceMetres(from[0], from[1], to[0], to[1]) / 1000.0;
        }
        String voucher = str(body, "voucherCode", null);
        long voucherCents = 0;
        if (voucher != null && !voucher.isEmpty()) {
            JsonObject vouchers = data.getAsJsonObject("vouchers");
            if (!vouchers.has(voucher)) {
                return StubResponse.error(400, "voucherCodeInvalid", "unknown voucher code " + voucher);
            }
            voucherCents = vouchers.get(voucher).getAsLong();
        }
        Book book = book(state);
        JsonArray list = new JsonArray();
        synchronized (book) {
            for (JsonElement element : data.getAsJsonArray("vehicleClasses")) {
                JsonObject vc = element.getAsJsonObject();
                long gross = "DURATION".equals(type)
                        ? Math.round(minutes * vc.get("perHourCents").getAsLong() / 60.0)
                        : vc.get("baseCents").getAsLong() + Math.round(km * vc.get("perKmCents").getAsLong());
                long finalGross = Math.max(0, gross - voucherCents);
                String id = "offer-" + book.nextOffer++;
                JsonObject offer = new JsonObject();
                offer.addProperty("offerIdentifier", id);
                offer.addProperty("amount", gross);
                offer.addProperty("finalAmountGross", finalGross);
                offer.addProperty("amountNet", Math.round(finalGross / (1 + VAT)));
                offer.addProperty("vat", VAT * 100);
                offer.addProperty("currency", "EUR");
                offer.addProperty("distance", (int) Math.round(km * 1000));
                if ("DURATION".equals(type)) {
                    offer.addProperty("duration", minutes);
                }
                if (voucherCents > 0) {
                    offer.addProperty("voucherCode", voucher);
                    offer.addProperty("voucherAmount", Math.min(gross, voucherCents));
                }
                offer.addProperty("onDemand", body.has("isOnDemand") && body.get("isOnDemand").getAsBoolean());
                offer.addProperty("priceVary", false);
                offer.add("vehicleType", vehicleType(vc));
                book.offers.put(id, offer);
                book.offerTimes.put(id, System.currentTimeMillis());
                book.offerTrips.put(id, body);
                list.add(offer);
            }
        }
        return StubResponse.ok(list);
    }

    private StubResponse reserve(StubRequest request, StubState state) {
        StubState.Customer customer = state.customerForToken(request.authToken());
        JsonObject body = request.bodyObject();
        Book book = book(state);
        String offerId = str(body, "offerIdentifier", null);
        JsonObject offer;
        JsonObject trip;
        synchronized (book) {
            offer = offerId == null ? null : book.offers.get(offerId);
            trip = offerId == null ? null : book.offerTrips.get(offerId);
            if (offer == null) {
                return StubResponse.error(404, "offerNotFound", "no such offer");
            }
            if (System.currentTimeMillis() - book.offerTimes.get(offerId) > OFFER_LIFETIME_MILLIS) {
                return StubResponse.error(410, "offerExpired", "the offer has expired");
            }
        }
        if (customer == null && !body.has("customer") && !body.has("guestCustomer")) {
            return StubResponse.error(401, "unauthorized", "log in or book as a guest");
        }
        String phone = str(body, "contactPhoneNumber", "");
        if (!phone.matches("\\+?[0-9 ]{6,}")) {
            return StubResponse.error(400, "invalidPhoneNumber", "a contact phone number is required");
        }
        if (body.has("membershipPrograms") && body.get("membershipPrograms").isJsonArray()) {
            for (JsonElement element : body.getAsJsonArray("membershipPrograms")) {
                JsonObject membership = element.getAsJsonObject();
                JsonObject program = program(membership.get("membershipProgram").getAsInt());
                String code = str(membership, "membershipCode", "");
                if (program == null || !code.matches(program.get("numberPattern").getAsString())) {
                    return StubResponse.error(400, "invalidMembershipCode", "wrong bonus programme number");
                }
            }
        }
        StubState.Profile profile = customer == null || !trip.has("profileId") ? null : customer.profile(trip.get("profileId").getAsInt());
        if (profile != null && profile.companyId != null && !body.has("tripDescription")) {
            return StubResponse.error(400, "tripDescriptionRequired", "a corporate ride needs its trip description");
        }
        StubResponse threeDS = threeDS(body, customer, state, offerId);
        if (threeDS != null) {
            return threeDS;
        }
        JsonObject ride = new JsonObject();
        ZonedDateTime now = ZonedDateTime.now(ZONE);
        ZonedDateTime start = body.has("selectedStartDate")
                ? LocalDateTime.parse(body.get("selectedStartDate").getAsString()).atZone(ZONE)
                : trip.has("selectedStartDate") ? OffsetDateTime.parse(trip.get("selectedStartDate").getAsString()).atZoneSameInstant(ZONE) : now;
        synchronized (book) {
            book.offers.remove(offerId);
            if (customer == null) {
                ride.addProperty("reservationId", book.nextReservation++);
            }
        }
        if (customer != null) {   // a customer's booking is a ride of StubRides: it moves on with the clock, my rides list it
            StubState.Place from = place(trip, "originLocation", "originPlaceId", state);
            StubState.Place to = trip.has("destinationLocation") || trip.has("destinationPlaceId")
                    ? place(trip, "destinationLocation", "destinationPlaceId", state) : null;
            long startMillis = state.rides().now() + Math.max(0, start.toInstant().toEpochMilli() - now.toInstant().toEpochMilli());
            long minutes = "DURATION".equals(str(trip, "type", "DISTANCE")) ? offer.get("duration").getAsLong()
                    : 5 + offer.get("distance").getAsLong() * 60 / 40_000;   // 40 km/h
            StubRides.Ride booked = state.rides().book(customer, from, to, startMillis, minutes * 60_000);
            booked.comment = str(body, "comment", null);
            booked.flightNumber = str(body, "flightNumber", null);
            ride.addProperty("reservationId", booked.reservationId);
        }
        JsonObject who = new JsonObject();
        who.addProperty("customerId", customer != null ? customer.customerId : -1);
        if (customer != null) {
            who.addProperty("email", customer.email);
            who.addProperty("firstName", customer.firstName);
            who.addProperty("lastName", customer.lastName);
            who.addProperty("phone", customer.phone);
        }
        ride.add("bookingCustomer", who);
        ride.add("travellingCustomer", who);
        ride.addProperty("contactPhoneNumber", phone);
        ride.add("offer", offer);
        ride.add("origin", location(trip, "originLocation", "originPlaceId", str(body, "originLabel", null), state));
        if (trip.has("destinationLocation") || trip.has("destinationPlaceId")) {
            ride.add("destination", location(trip, "destinationLocation", "destinationPlaceId", str(body, "destinationLabel", null), state));
        }
        ride.addProperty("originTimezone", ZONE.getId());
        ride.addProperty("paymentId", body.has("paymentMethod") && body.getAsJsonObject("paymentMethod").has("id")
                ? body.getAsJsonObject("paymentMethod").get("id").getAsLong() : 0);
        ride.addProperty("profileId", trip.has("profileId") ? trip.get("profileId").getAsLong() : 0);
        ride.addProperty("selectedStartDate", start.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        ride.addProperty("creationDate", now.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        ride.addProperty("status", offer.get("onDemand").getAsBoolean() ? "REQUESTED_ON_DEMAND" : "REQUESTED");
        ride.addProperty("type", str(trip, "type", "DISTANCE"));
        for (String key : new String[]{"comment", "flightNumber", "tripDescription", "employeeId", "invoiceReference"}) {
            if (body.has(key) && !body.get(key).isJsonNull()) {
                ride.add(key, body.get(key));
            }
        }
        if (body.has("costCenterReferences")) {
            ride.add("costCenterReferences", body.get("costCenterReferences"));
        }
        synchronized (book) {
            book.reservations.add(ride);
        }
        return StubResponse.created(ride);
    }

    /**
     * A ride paid with a card that needs 3-D Secure (StubState.PaymentMethod.threeDS) is answered 402 "threeDSRequired" with the
     * action in errorDetails (type, token, transactionId): first the device's fingerprint (IDENTIFY_SHOPPER); sent again with
     * its result, the shopper's challenge (CHALLENGE_SHOPPER); sent again with the challenge verified (transStatus Y), it is
     * booked (null). A token is Base64 JSON naming the transaction (threeDSServerTransID, a challenge's also acsTransID), as
     * the results must; a result of another offer's or an unknown transaction, or not verified: 422 "threeDSRefused".
     */
    private static StubResponse threeDS(JsonObject body, StubState.Customer customer, StubState state, String offerId) {
        JsonObject payment = body.has("paymentMethod") ? body.getAsJsonObject("paymentMethod") : null;
        StubState.PaymentMethod card = customer == null || payment == null || !payment.has("id") ? null
                : state.findPaymentMethod(customer, payment.get("id").getAsLong());
        if (card == null || !card.threeDS) {
            return null;
        }
        JsonObject result = body.has("threeDS") && body.get("threeDS").isJsonObject()
                ? body.getAsJsonObject("threeDS").getAsJsonObject("paymentActionResult") : null;
        Book book = book(state);
        synchronized (book) {
            if (result == null) {
                String transactionId = UUID.randomUUID().toString();
                book.threeDSOffers.put(transactionId, offerId);
                return threeDSAction("IDENTIFY_SHOPPER", transactionId);
            }
            String transactionId = str(result, "transactionId", "");
            JsonObject flow;
            try {
                flow = new JsonParser().parse(new String(Base64.getDecoder().decode(str(result, "flowResult", "")),
                        StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (RuntimeException e) {
                flow = new JsonObject();
            }
            if (offerId.equals(book.threeDSOffers.get(transactionId)) && transactionId.equals(str(flow, "threeDSServerTransID", null))) {
                if ("IDENTIFY_SHOPPER".equals(str(result, "type", null))) {
                    return threeDSAction("CHALLENGE_SHOPPER", transactionId);
                }
                if ("CHALLENGE_SHOPPER".equals(str(result, "type", null)) && "Y".equals(str(flow, "transStatus", null))) {
                    book.threeDSOffers.remove(transactionId);
                    return null;
                }
            }
        }
        return StubResponse.error(422, "threeDSRefused", "The payment was not confirmed with 3-D Secure");
    }

    private static StubResponse threeDSAction(String type, String transactionId) {
        JsonObject token = new JsonObject();
        token.addProperty("threeDSServerTransID", transactionId);
        if ("CHALLENGE_SHOPPER".equals(type)) {
            token.addProperty("acsTransID", UUID.randomUUID().toString());
        }
        JsonObject action = new JsonObject();
        action.addProperty("type", type);
        action.addProperty("token", Base64.getEncoder().encodeToString(token.toString().getBytes(StandardCharsets.UTF_8)));
        action.addProperty("transactionId", transactionId);
        StubResponse response = StubResponse.error(402, "threeDSRequired", "The payment needs 3-D Secure");
        response.body().getAsJsonObject().add("errorDetails", action);
        return response;
    }

    private StubResponse bonusPrograms() {
        JsonArray list = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("bonusPrograms")) {
            JsonObject program = new JsonObject();
            program.add("id", element.getAsJsonObject().get("id"));
            program.add("name", element.getAsJsonObject().get("name"));
            list.add(program);
        }
        return StubResponse.ok(list);
    }

    /** A number is valid when it has the form of one of the programmes' numbers. */
    private StubResponse validateBonusNumber(StubRequest request) {
        String code = request.query("bonusCardCode");
        boolean valid = false;
        for (JsonElement element : data.getAsJsonArray("bonusPrograms")) {
            valid |= code != null && code.matches(element.getAsJsonObject().get("numberPattern").getAsString());
        }
        JsonObject body = new JsonObject();
        body.addProperty("isValid", valid);
        return StubResponse.ok(body);
    }

    /** The bonus programme of the id, as bonus-programs lists it (with its number pattern), null for an unknown id. */
    static JsonObject program(int id) {
        for (JsonElement element : data.getAsJsonArray("bonusPrograms")) {
            if (element.getAsJsonObject().get("id").getAsInt() == id) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject vehicleType(JsonObject vc) {
        JsonObject images = new JsonObject();
        for (String density : new String[]{"mdpi", "hdpi", "xhdpi", "xxhdpi"}) {
            images.addProperty(density, "https://www.mydriver.com/images/" + vc.get("code").getAsString().toLowerCase() + "-" + density + ".png");
        }
        JsonObject type = new JsonObject();
        type.add("id", vc.get("id"));
        type.add("code", vc.get("code"));
        type.add("name", vc.get("title"));
        type.add("title", vc.get("title"));
        type.add("class", vc.get("class"));
        type.add("nrOfPassengers", vc.get("passengers"));
        type.add("nrOfBaggage", vc.get("baggage"));
        type.add("images", images);
        if (vc.has("brandTermsAndConditions")) {
            type.add("brand", vc.get("brand"));
            type.add("brandTermsAndConditions", vc.get("brandTermsAndConditions"));
        }
        return type;
    }

    private static double[] point(JsonObject body, String location, String placeIdKey, StubState state) {
        if (body.has(location) && body.get(location).isJsonObject()) {
            JsonObject latLng = body.getAsJsonObject(location);
            return new double[]{latLng.get("latitude").getAsDouble(), latLng.get("longitude").getAsDouble()};
        }
        String placeId = str(body, placeIdKey, null);
        StubState.Place place = placeId == null ? null : state.findPlace(placeId);
        return place == null ? null : new double[]{place.latitude, place.longitude};
    }

    private static StubState.Place place(JsonObject trip, String location, String placeIdKey, StubState state) {
        String placeId = str(trip, placeIdKey, null);
        StubState.Place known = placeId == null ? null : state.findPlace(placeId);
        double[] at = point(trip, location, placeIdKey, state);
        return known != null ? known : new StubState.Place(placeId, null, null, at[0], at[1], null, null);
    }

    private static JsonObject location(JsonObject trip, String location, String placeIdKey, String label, StubState state) {
        JsonObject json = new JsonObject();
        StubState.Place known = trip.has(placeIdKey) ? state.findPlace(str(trip, placeIdKey, "")) : null;
        if (known != null) {
            json.addProperty("name", known.label);   // the place's name, as the ride's confirmation shows it
        }
        if (trip.has(location) && trip.get(location).isJsonObject()) {
            json.add("latitude", trip.getAsJsonObject(location).get("latitude"));
            json.add("longitude", trip.getAsJsonObject(location).get("longitude"));
        }
        json.addProperty("placeId", str(trip, placeIdKey, ""));
        if (label != null) {
            json.addProperty("label", label);
        }
        return json;
    }

    private static String str(JsonObject json, String key, String fallback) {
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString() : fallback;
    }
}
