// The stub server's data, kept in memory: customers (salted password hashes) and the tokens issued to them, their cards and billing addresses, verification and reset tokens and the mails that carry them, places, search history, drivers, rating reasons.
package com.mydriver.stub;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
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
import java.util.function.LongSupplier;

public final class StubState {

    /** How many places a customer's history keeps. */
    public static final int HISTORY_SIZE = 20;

    /** How long the token of a verification mail is good for. */
    public static final long VERIFICATION_TOKEN_LIFETIME_MILLIS = 24L * 60 * 60 * 1000;
    /** How long the token of a password reset mail is good for. */
    public static final long RESET_TOKEN_LIFETIME_MILLIS = 60L * 60 * 1000;

    public static final class Profile {
        public final int profileId;
        public final String name;
        /** The company of a corporate profile; null for the private one. */
        public final Long companyId;
        public String employeeId;
        /** The payment method and billing address the profile pays with; null until one is set. */
        public Long defaultPaymentMethodId;
        public Long defaultInvoiceAddressId;

        Profile(int profileId, String name, Long companyId) {
            this.profileId = profileId;
            this.name = name;
            this.companyId = companyId;
        }
    }

    public static final class Customer {
        private static final SecureRandom RANDOM = new SecureRandom();

        public final long customerId;
        public String email;
        private byte[] salt;
        private String passwordHash;
        /** False from registration until the link of the verification mail is followed. */
        public boolean verified = true;
        public String salutation;
        public String firstName;
        public String lastName;
        public String phone;
        public Integer milesprogramId;
        public String milesprogramMemberId;
        /** How the company of a corporate profile asks for the employee id: disabled, optional, mandatory. */
        public String employeeIdStatus = "optional";
        public final List<Profile> profiles = new ArrayList<>();
        public int activeProfileId;

        Customer(long customerId, String email, String password) {
            this.customerId = customerId;
            this.email = email;
            setPassword(password);
        }

        /** Keeps only a salted SHA-256 hash of the password. */
        public void setPassword(String password) {
            salt = new byte[16];
            RANDOM.nextBytes(salt);
            passwordHash = hash(salt, password);
        }

        public boolean checkPassword(String password) {
            return password != null && MessageDigest.isEqual(
                    passwordHash.getBytes(StandardCharsets.UTF_8), hash(salt, password).getBytes(StandardCharsets.UTF_8));
        }

        public Profile profile(int profileId) {
            for (Profile profile : profiles) {
                if (profile.profileId == profileId) {
                    return profile;
                }
            }
            return null;
        }

        private static String hash(byte[] salt, String password) {
            try {
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                digest.update(salt);
                StringBuilder hex = new StringBuilder();
                for (byte b : digest.digest(password.getBytes(StandardCharsets.UTF_8))) {
                    hex.append(String.format("%02x", b));
                }
                return hex.toString();
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** A stored card: what the server read from the encrypted card (brand, last four digits, expiry, holder). */
    public static final class PaymentMethod {
        public final long id;
        public final String variant;
        public final int lastFour;
        public final int expiryMonth;
        public final int expiryYear;
        public final String holderName;
        public final String recurringDetailReference;
        /** A ride paid with it needs 3-D Secure (PaymentEndpoints.THREE_DS_CARD; BookingEndpoints). */
        public boolean threeDS;

        PaymentMethod(long id, String variant, int lastFour, int expiryMonth, int expiryYear, String holderName) {
            this.id = id;
            this.variant = variant;
            this.lastFour = lastFour;
            this.expiryMonth = expiryMonth;
            this.expiryYear = expiryYear;
            this.holderName = holderName;
            this.recurringDetailReference = UUID.randomUUID().toString();
        }
    }

    /** A billing address of a customer; its group is the customer's address book. */
    public static final class BillingAddress {
        public final long addressId;
        public final long groupId;
        public String companyName;
        public String salutation;
        public String firstName;
        public String lastName;
        public String address1;
        public String zip;
        public String city;
        public String stateCode;
        public String country;
        public String countryCode;

        BillingAddress(long addressId, long groupId) {
            this.addressId = addressId;
            this.groupId = groupId;
        }
    }

    /** A mail the server sent: a verification or password reset mail with its link. */
    public static final class Mail {
        public final String to;
        public final String kind;
        public final String token;
        public final String link;

        Mail(String to, String kind, String token, String link) {
            this.to = to;
            this.kind = kind;
            this.token = token;
            this.link = link;
        }
    }

    /** What a verification or reset token stands for, until when. */
    private static final class PendingToken {
        final long customerId;
        final long expiresAt;

        PendingToken(long customerId, long expiresAt) {
            this.customerId = customerId;
            this.expiresAt = expiresAt;
        }
    }

    /** Outcome of redeeming a verification or reset token. */
    public enum Redeemed { OK, UNKNOWN, EXPIRED }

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
    private final Map<Long, List<com.google.gson.JsonObject>> favoritePlaces = new HashMap<>();
    private final Map<String, Driver> drivers = new LinkedHashMap<>();
    private final Map<Integer, List<RatingReason>> ratingReasons = new TreeMap<>();
    private final Map<String, String> hotlines = new TreeMap<>();
    private final Map<String, PendingToken> verificationTokens = new HashMap<>();
    private final Map<String, PendingToken> resetTokens = new HashMap<>();
    private final List<Mail> mails = new ArrayList<>();
    private long nextPaymentMethodId = 1001;
    private long nextAddressId = 501;
    private final Map<Long, List<PaymentMethod>> paymentMethods = new HashMap<>();
    private final Map<Long, List<BillingAddress>> billingAddresses = new HashMap<>();
    private LongSupplier clock = System::currentTimeMillis;
    private final StubRides rides = new StubRides(this, () -> now());
    /** Where the links of the mails point: the app's deep link host. */
    private String linkBase = "https://www.mydriver.com/";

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
        Profile profile = new Profile(nextProfileId++, "Private", null);
        customer.profiles.add(profile);
        customer.activeProfileId = profile.profileId;
        customersByEmail.put(key, customer);
        return customer;
    }

    /** Adds a corporate profile of the company to the customer. */
    public synchronized Profile addCorporateProfile(Customer customer, String name, long companyId) {
        Profile profile = new Profile(nextProfileId++, name, companyId);
        customer.profiles.add(profile);
        return profile;
    }

    /** Gives the customer another email; false when another customer has it. */
    public synchronized boolean changeEmail(Customer customer, String email) {
        String key = email.trim().toLowerCase();
        Customer other = customersByEmail.get(key);
        if (other != null && other != customer) {
            return false;
        }
        customersByEmail.remove(customer.email.toLowerCase());
        customer.email = email.trim();
        customersByEmail.put(key, customer);
        return true;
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

    // region verification and password reset mails

    /** Marks the customer unverified and sends a verification mail whose link carries a new token. */
    public synchronized Mail sendVerificationMail(Customer customer) {
        customer.verified = false;
        String token = UUID.randomUUID().toString();
        verificationTokens.put(token, new PendingToken(customer.customerId, now() + VERIFICATION_TOKEN_LIFETIME_MILLIS));
        return send(customer, "verification", token, linkBase + "userConfirmation?token=" + token);
    }

    /** Verifies the customer of a verification token (once); the customer on OK, else why not. */
    public synchronized Redeemed verify(String token, Customer[] verified) {
        PendingToken pending = token == null ? null : verificationTokens.get(token);
        if (pending == null) {
            return Redeemed.UNKNOWN;
        }
        if (now() > pending.expiresAt) {
            return Redeemed.EXPIRED;
        }
        verificationTokens.remove(token);
        Customer customer = findCustomer(pending.customerId);
        customer.verified = true;
        verified[0] = customer;
        return Redeemed.OK;
    }

    /** Sends the customer a password reset mail whose link carries a new token. */
    public synchronized Mail sendPasswordResetMail(Customer customer) {
        String token = UUID.randomUUID().toString();
        resetTokens.put(token, new PendingToken(customer.customerId, now() + RESET_TOKEN_LIFETIME_MILLIS));
        return send(customer, "passwordReset", token, linkBase + "passwordReset?token=" + token);
    }

    /** Sets a new password for the customer of a reset token (once). */
    public synchronized Redeemed resetPassword(String token, String newPassword) {
        PendingToken pending = token == null ? null : resetTokens.get(token);
        if (pending == null) {
            return Redeemed.UNKNOWN;
        }
        if (now() > pending.expiresAt) {
            return Redeemed.EXPIRED;
        }
        resetTokens.remove(token);
        findCustomer(pending.customerId).setPassword(newPassword);
        return Redeemed.OK;
    }

    /** The latest mail sent to the address, or null. */
    public synchronized Mail lastMail(String to) {
        for (int i = mails.size() - 1; i >= 0; i--) {
            if (mails.get(i).to.equalsIgnoreCase(to)) {
                return mails.get(i);
            }
        }
        return null;
    }

    /** The booked rides (StubRides), on this state's clock. */
    public StubRides rides() {
        return rides;
    }

    /** The clock that token lifetimes are measured by (tests move it forward). */
    public synchronized void setClock(LongSupplier clock) {
        this.clock = clock;
    }

    public synchronized void setLinkBase(String linkBase) {
        this.linkBase = linkBase;
    }

    private long now() {
        return clock.getAsLong();
    }

    private Mail send(Customer customer, String kind, String token, String link) {
        Mail mail = new Mail(customer.email, kind, token, link);
        mails.add(mail);
        return mail;
    }

    // endregion

    // region payment methods and billing addresses (per customer; a profile names its defaults)

    public synchronized PaymentMethod addPaymentMethod(Customer customer, String variant, int lastFour, int expiryMonth,
                                                       int expiryYear, String holderName) {
        PaymentMethod method = new PaymentMethod(nextPaymentMethodId++, variant, lastFour, expiryMonth, expiryYear, holderName);
        paymentMethods.computeIfAbsent(customer.customerId, id -> new ArrayList<>()).add(method);
        return method;
    }

    public synchronized List<PaymentMethod> paymentMethods(Customer customer) {
        return new ArrayList<>(paymentMethods.getOrDefault(customer.customerId, new ArrayList<>()));
    }

    public synchronized PaymentMethod findPaymentMethod(Customer customer, long id) {
        for (PaymentMethod method : paymentMethods(customer)) {
            if (method.id == id) {
                return method;
            }
        }
        return null;
    }

    /** Deletes the customer's payment method; profiles that paid with it have no default after. */
    public synchronized boolean removePaymentMethod(Customer customer, long id) {
        PaymentMethod method = findPaymentMethod(customer, id);
        if (method == null) {
            return false;
        }
        paymentMethods.get(customer.customerId).remove(method);
        for (Profile profile : customer.profiles) {
            if (profile.defaultPaymentMethodId != null && profile.defaultPaymentMethodId == id) {
                profile.defaultPaymentMethodId = null;
            }
        }
        return true;
    }

    /** A new billing address in the customer's group (the group id is the customer id). */
    public synchronized BillingAddress addBillingAddress(Customer customer) {
        BillingAddress address = new BillingAddress(nextAddressId++, customer.customerId);
        billingAddresses.computeIfAbsent(customer.customerId, id -> new ArrayList<>()).add(address);
        return address;
    }

    public synchronized List<BillingAddress> billingAddresses(Customer customer) {
        return new ArrayList<>(billingAddresses.getOrDefault(customer.customerId, new ArrayList<>()));
    }

    public synchronized BillingAddress findBillingAddress(Customer customer, long addressId) {
        for (BillingAddress address : billingAddresses(customer)) {
            if (address.addressId == addressId) {
                return address;
            }
        }
        return null;
    }

    /** Deletes the customer's billing address; profiles that billed to it have no default after. */
    public synchronized boolean removeBillingAddress(Customer customer, long addressId) {
        BillingAddress address = findBillingAddress(customer, addressId);
        if (address == null) {
            return false;
        }
        billingAddresses.get(customer.customerId).remove(address);
        for (Profile profile : customer.profiles) {
            if (profile.defaultInvoiceAddressId != null && profile.defaultInvoiceAddressId == addressId) {
                profile.defaultInvoiceAddressId = null;
            }
        }
        return true;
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
    /** The customer's favourite places ({id, placeId, title, description, location}), to read and change in place. */
    public synchronized List<com.google.gson.JsonObject> favoritePlaces(Customer customer) {
        return favoritePlaces.computeIfAbsent(customer.customerId, id -> new java.util.concurrent.CopyOnWriteArrayList<>());
    }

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

    // region hotlines

    /** Sets the customer hotline of a country (ISO code, e.g. "DE"). */
    public synchronized void putHotline(String countryCode, String phoneNumber) {
        hotlines.put(countryCode, phoneNumber);
    }

    public synchronized Map<String, String> hotlines() {
        return new TreeMap<>(hotlines);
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
        state.rides().describeDriver("driver-1", "Stefan", "Huber", "+49891110001", "M-MD 1001", "Mercedes-Benz", "E-Class", "black");
        state.rides().describeDriver("driver-2", "Julia", "Maier", "+49891110002", "M-MD 1002", "BMW", "5 Series", "silver");
        state.addRatingReason(1, "late", "The driver was late");
        state.addRatingReason(2, "route", "The route was not the best");
        state.addRatingReason(3, "car_clean", "The car was not clean");
        state.addRatingReason(4, "communication", "Communication could be better");
        state.addRatingReason(5, "friendly", "Friendly driver");
        state.putHotline("DE", "+49 89 4520 6080");
        state.putHotline("AT", "+43 1 2650 6080");
        state.putHotline("GB", "+44 20 3608 6080");
        return state;
    }
}
