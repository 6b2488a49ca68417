// Flight number validation over the schedule in flights.json: the legs (trips) of a flight on a date, none for an unknown flight or date.
package com.mydriver.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.Locale;

public final class FlightEndpoints implements StubEndpoints {

    private final JsonArray flights = readData("flights.json").getAsJsonArray("flights");

    @Override
    public void register(StubRouter router, StubState state) {
        router.post("flights/validation", this::validate);
    }

    /** Body {request_id, flight: "LH2031", date: {year, month, day}}; answers {requestId, trips: [MdFlightInfo...]}. */
    private StubResponse validate(StubRequest request) {
        JsonObject body = request.bodyObject();
        if (body == null || !body.has("flight") || !body.has("date")) {
            return StubResponse.error(400, "invalidRequest", "flight and date are required");
        }
        String flight = body.get("flight").getAsString().replaceAll("\\s", "").toUpperCase(Locale.ROOT);
        JsonObject date = body.getAsJsonObject("date");
        LocalDate day = LocalDate.of(date.get("year").getAsInt(), date.get("month").getAsInt(), date.get("day").getAsInt());
        JsonArray trips = new JsonArray();
        for (JsonElement element : flights) {
            JsonObject schedule = element.getAsJsonObject();
            String carrier = schedule.get("carrier").getAsString();
            String number = schedule.get("number").getAsString();
            if (flight.length() > 2 && flight.startsWith(carrier) && stripZeros(flight.substring(2)).equals(number)) {
                for (JsonElement leg : schedule.getAsJsonArray("legs")) {
                    trips.add(trip(carrier, number, schedule.get("airline").getAsString(), leg.getAsJsonObject(), day));
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("requestId", body.get("request_id"));
        answer.add("trips", trips);
        return StubResponse.ok(answer);
    }

    private static JsonObject trip(String carrier, String number, String airline, JsonObject leg, LocalDate day) {
        ZoneOffset offset = ZoneOffset.of(leg.get("offset").getAsString());
        OffsetDateTime departs = OffsetDateTime.of(day, LocalTime.parse(leg.get("departs").getAsString()), offset);
        OffsetDateTime arrives = OffsetDateTime.of(day, LocalTime.parse(leg.get("arrives").getAsString()), offset);
        if (arrives.isBefore(departs)) {
            arrives = arrives.plusDays(1);
        }
        JsonObject json = new JsonObject();
        json.addProperty("carrierFsCode", carrier);
        json.addProperty("flightNumber", number);
        json.addProperty("airlines", airline);
        json.addProperty("departureAirportFsCode", leg.get("from").getAsString());
        json.addProperty("arrivalAirportFsCode", leg.get("to").getAsString());
        json.addProperty("departureTime", departs.toString());
        json.addProperty("arrivalTime", arrives.toString());
        json.addProperty("arrivalTerminal", leg.get("toTerminal").getAsString());
        json.addProperty("departureTerminal", leg.get("fromTerminal").getAsString());
        json.addProperty("arrivalAirportCity", leg.get("toCity").getAsString());
        json.addProperty("departureAirportCity", leg.get("fromCity").getAsString());
        return json;
    }

    private static String stripZeros(String digits) {
        String stripped = digits.replaceFirst("^0+(?=.)", "");
        return stripped;
    }

    /** The data file beside this class: from the source tree when run from the project root, else from the class path. */
    static JsonObject readData(String name) {
        Path file = Paths.get("stubs/java/com/mydriver/stub", name);
        try (InputStream in = Files.exists(file) ? Files.newInputStream(file) : FlightEndpoints.class.getResourceAsStream(name)) {
            if (in == null) {
                throw new IllegalStateException("Data file not found: " + file.toAbsolutePath());
            }
            return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("Data file not readable: " + name, e);
        }
    }
}
