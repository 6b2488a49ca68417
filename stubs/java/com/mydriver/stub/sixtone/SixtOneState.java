// The in-memory state of the Sixt One API stand-in (not the real service): data read from the JSON files beside it, and what the calls store.
package com.mydriver.stub.sixtone;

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
import java.time.Duration;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stations, vehicle groups, fastlane vehicles, scooters, fuel stations and the voucher catalogue come from
 * stations.json and vehicles.json; users, sessions, vehicle reservations, journeys, vouchers added and debug
 * messages are kept here. The clock can be moved on ({@link #advance}) so that sessions expire and journeys last.
 */
public final class SixtOneState {

    /** How long an access token issued at log in stays valid. */
    public static final Duration SESSION_LENGTH = Duration.ofMinutes(30);

    final JsonObject stations;
    final JsonObject vehicles;

    final Map<String, String[]> users = new LinkedHashMap<>();              // username -> {password, userId, first, last}
    final Map<String, Session> sessions = new LinkedHashMap<>();            // access token -> session
    final Map<String, String> reservedFastlaneVehicles = new LinkedHashMap<>(); // vehicle id -> reservation id
    final Map<String, Journey> journeys = new LinkedHashMap<>();
    final Map<String, List<JsonObject>> vouchersByUser = new LinkedHashMap<>();
    final Map<String, String> paybackByUser = new LinkedHashMap<>();
    final Map<String, JsonObject> fuelingSessions = new LinkedHashMap<>();
    final List<JsonObject> debugMessages = new ArrayList<>();
    final Map<String, JsonObject> offers = new LinkedHashMap<>();           // offer id -> what it was priced from
    final Map<String, JsonObject> configurations = new LinkedHashMap<>();   // configuration id -> {offer, total}
    final Map<String, JsonObject> reservations = new LinkedHashMap<>();     // reservation id -> reservation
    final Map<String, SixtJourney> sixtJourneys = new LinkedHashMap<>();

    private Duration clockOffset = Duration.ZERO;

    static final class Session {
        final String userId;
        final ZonedDateTime expiresAt;

        Session(String userId, ZonedDateTime expiresAt) {
            this.userId = userId;
            this.expiresAt = expiresAt;
        }
    }

    static final class Journey {
        final String id;
        final String userId;
        final JsonObject scooter;
        final ZonedDateTime startTime;
        ZonedDateTime endTime;

        Journey(String id, String userId, JsonObject scooter, ZonedDateTime startTime) {
            this.id = id;
            this.userId = userId;
            this.scooter = scooter;
            this.startTime = startTime;
        }
    }

    static final class SixtJourney {
        final String id;
        final String userId;
        final String profileId;
        final JsonObject vehicle;
        final ZonedDateTime reservedAt;
        ZonedDateTime drivingStartTime;
        ZonedDateTime endTime;
        String lockState = "LOCKED";

        SixtJourney(String id, String userId, String profileId, JsonObject vehicle, ZonedDateTime reservedAt) {
            this.id = id;
            this.userId = userId;
            this.profileId = profileId;
            this.vehicle = vehicle;
            this.reservedAt = reservedAt;
        }
    }

    public SixtOneState() {
        stations = readData("stations.json");
        vehicles = readData("vehicles.json");
    }

    /** The state with the demo user anna@example.com (password s3cret). */
    public static SixtOneState demo() {
        SixtOneState state = new SixtOneState();
        state.addUser("anna@example.com", "s3cret", "Anna", "Berger");
        return state;
    }

    public synchronized String addUser(String username, String password, String firstName, String lastName) {
        String userId = "U_" + (users.size() + 1);
        users.put(username, new String[]{password, userId, firstName, lastName});
        return userId;
    }

    public synchronized ZonedDateTime now() {
        return ZonedDateTime.now().plus(clockOffset);
    }

    /** Moves the stand-in's clock on, e.g. to let a session expire or a journey last. */
    public synchronized void advance(Duration duration) {
        clockOffset = clockOffset.plus(duration);
    }

    public synchronized List<JsonObject> debugMessages() {
        return new ArrayList<>(debugMessages);
    }

    /** A JWT-shaped access token (as SoApiClient reads the user id from it): header, claims and a random signature. */
    synchronized String newSession(String userId) {
        String username = "";
        for (Map.Entry<String, String[]> entry : users.entrySet()) {
            if (entry.getValue()[1].equals(userId)) {
                username = entry.getKey();
            }
        }
        ZonedDateTime expiresAt = now().plus(SESSION_LENGTH);
        Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
        String claims = "{\"exp\":" + expiresAt.toEpochSecond() + ",\"preferred_username\":\"" + username
                + "\",\"email\":\"" + username + "\",\"user_id\":\"" + userId + "\"}";
        String token = base64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + "."
                + base64.encodeToString(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
        sessions.put(token, new Session(userId, expiresAt));
        return token;
    }

    JsonObject station(String id) {
        for (JsonElement element : stations.getAsJsonArray("stations")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    JsonObject country(String iso2Code) {
        return find(stations.getAsJsonArray("countries"), "iso2Code", iso2Code);
    }

    JsonObject find(String list, String id) {
        return find(vehicles.getAsJsonArray(list), "id", id);
    }

    static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement element : array) {
            JsonObject object = element.getAsJsonObject();
            if (object.has(key) && object.get(key).getAsString().equals(value)) {
                return object;
            }
        }
        return null;
    }

    /** The data file beside this class: from the source tree when run from the project root, else from the class path. */
    private static JsonObject readData(String name) {
        Path file = Paths.get("stubs/java/com/mydriver/stub/sixtone", name);
        try (InputStream in = Files.exists(file) ? Files.newInputStream(file) : SixtOneState.class.getResourceAsStream(name)) {
            if (in == null) {
                throw new IllegalStateException("Data file not found: " + file.toAbsolutePath());
            }
            return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("Data file not readable: " + name, e);
        }
    }
}
