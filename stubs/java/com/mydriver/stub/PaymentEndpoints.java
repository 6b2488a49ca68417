// Payment methods (cards read back from the Adyen stand-in's encrypted card) and billing addresses of the logged-in customer, with each profile's default ones.
package com.mydriver.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.util.Base64;

public final class PaymentEndpoints implements StubEndpoints {

    /** The prefix of a card packed by the card-encryption stand-in (stubs/android/unnamed/Card). */
    static final String ENCRYPTED_CARD_PREFIX = "adyenan0_1_1$";
    /** Adyen's 3-D Secure 2 test card: a ride paid with it needs the shopper's 3-D Secure check (BookingEndpoints). */
    static final String THREE_DS_CARD = "4917610000000000";

    @Override
    public void register(StubRouter router, StubState state) {
        router.get("customers/me/profiles/{profileId}/payment-methods", request -> paymentMethods(request, state));
        router.put("customers/me/profiles/{profileId}/default-payment-method", request -> defaultPaymentMethod(request, state));
        router.post("customers/me/payment-methods", request -> addPaymentMethod(request, state));
        router.delete("customers/me/payment-methods/{paymentId}", request -> removePaymentMethod(request, state));
        router.get("customers/me/billing-addresses", request -> billingAddresses(StubEndpoints.requireCustomer(request, state), state));
        router.get("customers/me/profiles/{profileId}/billing-addresses", request -> {
            profile(request, state);
            return billingAddresses(StubEndpoints.requireCustomer(request, state), state);
        });
        router.post("customers/me/billing-addresses", request -> saveBillingAddress(request, state, null));
        router.put("customers/me/billing-address-groups/{groupId}/billing-addresses/{addressId}",
                request -> saveBillingAddress(request, state, request.pathParam("addressId")));
        router.patch("customers/me/billing-addresses/{addressId}", request -> defaultBillingAddress(request, state));
        router.delete("customers/me/billing-addresses/{addressId}", request -> removeBillingAddress(request, state));
    }

    // region payment methods

    private StubResponse paymentMethods(StubRequest request, StubState state) {
        StubState.Customer customer = StubEndpoints.requireCustomer(request, state);
        StubState.Profile profile = profile(request, state);
        JsonArray list = new JsonArray();
        for (StubState.PaymentMethod method : state.paymentMethods(customer)) {
            list.add(paymentMethod(method, profile.profileId));
        }
        return StubResponse.ok(list);
    }

    /**
     * {adyenEncryptedCard}: the card is read back, checked (Luhn, a known brand, not expired) and stored as its brand,
     * last four digits, expiry and holder; 422 "cardRefused" otherwise.
     */
    private StubResponse addPaymentMethod(StubRequest request, StubState state) {
        StubState.Customer customer = StubEndpoints.requireCustomer(request, state);
        String encrypted = request.bodyString("adyenEncryptedCard");
        JsonObject card;
        try {
            card = new JsonParser().parse(new String(Base64.getDecoder().decode(
                    encrypted.substring(ENCRYPTED_CARD_PREFIX.length())), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return StubResponse.error(400, "invalidRequest", "adyenEncryptedCard is no encrypted card");
        }
        String number = text(card, "number").replaceAll("\\s", "");
        String holder = text(card, "holderName").trim();
        int month;
        int year;
        try {
            month = Integer.parseInt(text(card, "expiryMonth"));
            year = Integer.parseInt(text(card, "expiryYear"));
        } catch (NumberFormatException e) {
            return StubResponse.error(422, "cardRefused", "The expiry date is not valid");
        }
        String variant = variant(number);
        if (number.length() < 12 || !passesLuhn(number) || variant == null) {
            return StubResponse.error(422, "cardRefused", "The card number is not valid");
        }
        if (holder.isEmpty()) {
            return StubResponse.error(422, "cardRefused", "The card holder is missing");
        }
        if (month < 1 || month > 12 || YearMonth.of(year, month).isBefore(YearMonth.now(ZoneOffset.UTC))) {
            return StubResponse.error(422, "cardRefused", "The card has expired");
        }
        StubState.PaymentMethod method = state.addPaymentMethod(customer, variant,
                Integer.parseInt(number.substring(number.length() - 4)), month, year, holder);
        method.threeDS = THREE_DS_CARD.equals(number);
        return StubResponse.created(paymentMethod(method, customer.activeProfileId));
    }

    /** {paymentMethodId}: the profile pays with one of the customer's cards. */
    private StubResponse defaultPaymentMethod(StubRequest request, StubState state) {
        StubState.Customer customer = StubEndpoints.requireCustomer(request, state);
        StubState.Profile profile = profile(request, state);
        long id = parseId(request.bodyString("paymentMethodId"));
        if (state.findPaymentMethod(customer, id) == null) {
            return StubResponse.error(404, "paymentMethodNotFound", "The customer has no such payment method");
        }
        profile.defaultPaymentMethodId = id;
        return StubResponse.noContent();
    }

    private StubResponse removePaymentMethod(StubRequest request, StubState state) {
        StubState.Customer customer = StubEndpoints.requireCustomer(request, state);
        if (!state.removePaymentMethod(customer, parseId(request.pathParam("paymentId")))) {
            return StubResponse.error(404, "paymentMethodNotFound", "The customer has no such payment method");
        }
        return StubResponse.noContent();
    }

    /** The body of MdPaymentMethod: a card with its brand (variant) and last four digits (cardNumber). */
    static JsonObject paymentMethod(StubState.PaymentMethod method, long profileId) {
        JsonObject card = new JsonObject();
        card.addProperty("cardNumber", method.lastFour);
        card.addProperty("cardExpiryMonth", method.expiryMonth);
        card.addProperty("cardExpiryYear", method.expiryYear);
        card.addProperty("cardHolderName", method.holderName);
        card.addProperty("recurringDetailReference", method.recurringDetailReference);
        card.addProperty("variant", method.variant);
        JsonObject json = new JsonObject();
        json.addProperty("id", method.id);
        json.addProperty("type", "CC");
        json.add("card", card);
        json.addProperty("profileId", profileId);
        return json;
    }

    /** The brand by the leading digits, as MdCreditCard.Variant names it; null for none it knows. */
    static String variant(String number) {
        int two = number.length() >= 2 ? Integer.parseInt(number.substring(0, 2)) : -1;
        int three = number.length() >= 3 ? Integer.parseInt(number.substring(0, 3)) : -1;
        int four = number.length() >= 4 ? Integer.parseInt(number.substring(0, 4)) : -1;
        if (number.startsWith("4")) {
            return "visa";
        } else if ((two >= 51 && two <= 55) || (four >= 2221 && four <= 2720)) {
            return "mc";
        } else if (two == 34 || two == 37) {
            return "amex";
        } else if (two == 36 || two == 38 || (three >= 300 && three <= 305)) {
            return "diners";
        } else if (two == 65 || four == 6011) {
            return "discover";
        } else if (two == 35) {
            return "jcb";
        }
        return null;
    }

    static boolean passesLuhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (digit < 0 || digit > 9) {
                return false;
            }
            if (i % 2 == 1) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    // endregion

    // region billing addresses

    private StubResponse billingAddresses(StubState.Customer customer, StubState state) {
        JsonArray list = new JsonArray();
        for (StubState.BillingAddress address : state.billingAddresses(customer)) {
            list.add(billingAddress(address));
        }
        return StubResponse.ok(list);
    }

    /** A new address (addressId null) or changes to one of the customer's; names, street, zip, city and country are required. */
    private StubResponse saveBillingAddress(StubRequest request, StubState state, String addressId) {
        StubState.Customer customer = StubEndpoints.requireCustomer(request, state);
        for (String field : new String[]{"address1", "zip", "city", "countryCode"}) {
            String value = request.bodyString(field);
            if (value == null || value.trim().isEmpty()) {
                return StubResponse.error(400, "invalidRequest", field + " is required");
            }
        }
        String company = request.bodyString("companyName");
        String lastName = request.bodyString("lastName");
        if ((company == null || company.trim().isEmpty()) && (lastName == null || lastName.trim().isEmpty())) {
            return StubResponse.error(400, "invalidRequest", "A company name or a last name is required");
        }
        StubState.BillingAddress address;
        if (addressId == null) {
            address = state.addBillingAddress(customer);
        } else {
            address = state.findBillingAddress(customer, parseId(addressId));
            if (address == null) {
                return StubResponse.error(404, "billingAddressNotFound", "The customer has no such billing address");
            }
        }
        synchronized (state) {
            address.companyName = request.bodyString("companyName");
            address.salutation = request.bodyString("salutation");
            address.firstName = request.bodyString("firstName");
            address.lastName = lastName;
            address.address1 = request.bodyString("address1").trim();
            address.zip = request.bodyString("zip").trim();
            address.city = request.bodyString("city").trim();
            address.stateCode = request.bodyString("stateCode");
            address.country = request.bodyString("country");
            address.countryCode = request.bodyString("countryCode").trim().toUpperCase();
        }
        return addressId == null ? StubResponse.created(billingAddress(address)) : StubResponse.ok(billingAddress(address));
    }

    /** A JSON Patch of /defaultAddress (true): the address becomes the default of the profile named by ?profileId. */
    private StubResponse defaultBillingAddress(StubRequest request, StubState state) {
        StubState.Customer customer = StubEndpoints.requireCustomer(request, state);
        StubState.BillingAddress address = state.findBillingAddress(customer, parseId(request.pathParam("addressId")));
        if (address == null) {
            return StubResponse.error(404, "billingAddressNotFound", "The customer has no such billing address");
        }
        StubState.Profile profile = customer.profile((int) parseId(request.query("profileId")));
        if (profile == null) {
            return StubResponse.error(404, "profileNotFound", "The customer has no such profile");
        }
        for (JsonElement element : request.bodyArray()) {
            JsonObject patch = element.getAsJsonObject();
            if ("/defaultAddress".equals(patch.get("path").getAsString()) && patch.get("value").getAsBoolean()) {
                profile.defaultInvoiceAddressId = address.addressId;
            }
        }
        return StubResponse.noContent();
    }

    private StubResponse removeBillingAddress(StubRequest request, StubState state) {
        StubState.Customer customer = StubEndpoints.requireCustomer(request, state);
        if (!state.removeBillingAddress(customer, parseId(request.pathParam("addressId")))) {
            return StubResponse.error(404, "billingAddressNotFound", "The customer has no such billing address");
        }
        return StubResponse.noContent();
    }

    /** The body of MdBillingAddress. */
    static JsonObject billingAddress(StubState.BillingAddress address) {
        JsonObject json = new JsonObject();
        json.addProperty("addressId", address.addressId);
        json.addProperty("groupId", address.groupId);
        json.addProperty("companyName", address.companyName);
        json.addProperty("salutation", address.salutation);
        json.addProperty("firstName", address.firstName);
        json.addProperty("lastName", address.lastName);
        json.addProperty("address1", address.address1);
        json.addProperty("zip", address.zip);
        json.addProperty("city", address.city);
        json.addProperty("stateCode", address.stateCode);
        json.addProperty("country", address.country);
        json.addProperty("countryCode", address.countryCode);
        return json;
    }

    // endregion

    private static StubState.Profile profile(StubRequest request, StubState state) {
        StubState.Customer customer = StubEndpoints.requireCustomer(request, state);
        StubState.Profile profile = customer.profile((int) parseId(request.pathParam("profileId")));
        if (profile == null) {
            throw new StubResponse.Failure(StubResponse.error(404, "profileNotFound", "The customer has no such profile"));
        }
        return profile;
    }

    private static long parseId(String id) {
        try {
            return Long.parseLong(id);
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static String text(JsonObject json, String name) {
        JsonElement value = json.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
