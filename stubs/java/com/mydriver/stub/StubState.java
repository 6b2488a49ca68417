// The stub server's data, kept in memory: customers and the tokens issued to them, places, search history, drivers, rating reasons.
package com.mydriver.stub;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

public final class StubState {

    /** How many places a customer's history keeps. */
    public static final int HISTORY_SIZE = 20;

    public static final class Profile {
        public final int profileId;
        public final String name;
        public String employeeId;

        Profile(int profileId, String name) {
            this.profileId = profileId;
            this.name = name;
        }
    }

    public static final class Customer {
        public final long customerId;
        public final String email;
        public String password;
        public String salutation;
        public String firstName;
        public String lastName;
        public String phone;
        public final List<Profile> profiles = new ArrayList<>();
        public int activeProfileId;

        Customer(long customerId, String email, String password) {
            this.customerId = customerId;
            this.email = email;
            this.password = password;
        }
    }

    public static final class Place {
        public final String placeId;
        public final String label;
        public final String address;
        public final double latitude;
        public final double longitude;
        public final String category;
        public final String countryCode;

        Place(String placeId, String label, String address, double latitude, double longitude, String category,
              String countryCode) {
            this.placeId = placeId;
            this.label = label;
            this.address = address;
            this.latitude = latitude;
            this.longitude = longitude;
            this.category = category;
            this.countryCode = countryCode;
        }
    }

    public static final class Driver {
        public final String id;
        public double latitude;
        public double longitude;
        public final String thumbnailUrl;

        Driver(String id, double latitude, double longitude, String thumbnailUrl) {
            this.id = id;
            this.latitude = latitude;
            this.longitude = longitude;
            this.thumbnailUrl = thumbnailUrl;
        }
    }

    public static final class RatingReason {
        public final String code;
        public final String text;

        RatingReason(String code, String text) {
            this.code = code;
            this.text = text;
        }
    }

    private long nextCustomerId = 1;
    private int nextProfileId = 1;
    private final Map<String, Customer> customersByEmail = new LinkedHashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, Place> places = new LinkedHashMap<>();
    private final Map<Long, Deque<String>> history = new HashMap<>();
    private final Map<String, Driver> drivers = new LinkedHashMap<>();
    private final Map<Integer, List<RatingReason>> ratingReasons = new TreeMap<>();

    // region customers and tokens

    /** Adds a customer with a private profile; null when the email is taken. */
    public synchronized Customer addCustomer(String email, String password, String salutation, String firstName,
                                             String lastName, String phone) {
        String key = email.trim().toLowerCase();
        if (customersByEmail.containsKey(key)) {
            return null;
        }
        Customer customer = new Customer(nextCustomerId++, email.trim(), password);
        customer.salutation = salutation;
        customer.firstName = firstName;
        customer.lastName = lastName;
        customer.phone = phone;
        Profile profile = new Profile(nextProfileId++, "Private");
        customer.profiles.add(profile);
        customer.activeProfileId = profile.profileId;
        customersByEmail.put(key, customer);
        return customer;
    }

    public synchronized Customer findCustomer(String email) {
        return email == null ? null : customersByEmail.get(email.trim().toLowerCase());
    }

    public synchronized Customer findCustomer(long customerId) {
        for (Customer customer : customersByEmail.values()) {
            if (customer.customerId == customerId) {
                return customer;
            }
        }
        return null;
    }

    /** A new token that stands for the customer until revoked. */
    public synchronized String issueToken(Customer customer) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, customer.customerId);
        return token;
    }

    public synchronized void revokeToken(String token) {
        tokens.remove(token);
    }

    /** The customer a token was issued to, or null for an unknown (or revoked) token. */
    public synchronized Customer customerForToken(String token) {
        Long customerId = token == null ? null : tokens.get(token);
        return customerId == null ? null : findCustomer(customerId);
    }

    // endregion

    // region places and history

    public synchronized Place addPlace(String placeId, String label, String address, double latitude, double longitude,
                                       String category, String countryCode) {
        Place place = new Place(placeId, label, address, latitude, longitude, category, countryCode);
        places.put(placeId, place);
        return place;
    }

    public synchronized Place findPlace(String placeId) {
        return places.get(placeId);
    }

    public synchronized List<Place> places() {
        return new ArrayList<>(places.values());
    }

    /** Puts the place first in the customer's history (once; at most HISTORY_SIZE places). */
    public synchronized void recordVisit(Customer customer, Place place) {
        Deque<String> visits = history.computeIfAbsent(customer.customerId, id -> new ArrayDeque<>());
        visits.remove(place.placeId);
        visits.addFirst(place.placeId);
        while (visits.size() > HISTORY_SIZE) {
            visits.removeLast();
        }
    }

    /** The customer's places, the latest first. */
    public synchronized List<Place> history(Customer customer) {
        List<Place> result = new ArrayList<>();
        Deque<String> visits = history.get(customer.customerId);
        if (visits != null) {
            for (String placeId : visits) {
                Place place = places.get(placeId);
                if (place != null) {
                    result.add(place);
                }
            }
        }
        return result;
    }

    // endregion

    // region drivers

    public synchronized Driver putDriver(String id, double latitude, double longitude, String thumbnailUrl) {
        Driver driver = new Driver(id, latitude, longitude, thumbnailUrl);
        drivers.put(id, driver);
        return driver;
    }

    public synchronized Collection<Driver> drivers() {
        return new ArrayList<>(drivers.values());
    }

    // endregion

    // region rating reasons

    /** Adds a reason offered for a rating of the given stars (1 to 5). */
    public synchronized void addRatingReason(int stars, String code, String text) {
        if (stars < 1 || stars > 5) {
            throw new IllegalArgumentException("stars must be 1 to 5: " + stars);
        }
        ratingReasons.computeIfAbsent(stars, s -> new ArrayList<>()).add(new RatingReason(code, text));
    }

    public synchronized List<RatingReason> ratingReasons(int stars) {
        List<RatingReason> reasons = ratingReasons.get(stars);
        return reasons == null ? new ArrayList<RatingReason>() : new ArrayList<>(reasons);
    }

    // endregion

    /** Distance in metres between two points (haversine). */
    public static double distanceMetres(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000.0;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    /** A few places, drivers, rating reasons and a customer (demo@mydriver.example / demo1234) in Munich. */
    public static StubState demo() {
        StubState state = new StubState();
        state.addCustomer("demo@mydriver.example", "demo1234", "m", "Max", "Mustermann", "+4989123456");
        state.addPlace("munich-marienplatz", "Marienplatz", "Marienplatz 1, 80331 München, Germany", 48.13743, 11.57549, null, "DE");
        state.addPlace("munich-airport", "Munich Airport (MUC)", "Nordallee 25, 85356 München-Flughafen, Germany", 48.35378, 11.78609, "airport", "DE");
        state.addPlace("munich-hbf", "München Hauptbahnhof", "Bayerstraße 10A, 80335 München, Germany", 48.14010, 11.55840, "train_station", "DE");
        state.putDriver("driver-1", 48.13900, 11.57000, null);
        state.putDriver("driver-2", 48.14500, 11.56000, null);
        state.addRatingReason(1, "late", "The driver was late");
        state.addRatingReason(2, "route", "The route was not the best");
        state.addRatingReason(3, "car_clean", "The car was not clean");
        state.addRatingReason(4, "communication", "Communication could be better");
        state.addRatingReason(5, "friendly", "Friendly driver");
        return state;
    }
}
