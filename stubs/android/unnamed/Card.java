// Stand-in for the Adyen client-side card encryption's Card (not served): serialize packs the card fields, unencrypted, into the string the app sends and the MyDriver stand-in server reads back.
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The card the add-card form builds (Card.Builder), the presenter reads (number, expiry, holder) and
 * CardEncryptionHelper serializes. The real library encrypts the fields with the environment's public key;
 * this stand-in only packs them: "adyenan0_1_1$" + Base64 of {number, holderName, expiryMonth, expiryYear, cvc, generationtime}.
 */
public final class Card {
    static final String PREFIX = "adyenan0_1_1$";

    private final String number;
    private final String owner;
    private final String expirationMonth;
    private final String expirationYear;
    private final String securityCode;
    private final Date createdAt;

    private Card(Builder builder) {
        this.number = builder.number;
        this.owner = builder.owner;
        this.expirationMonth = builder.expirationMonth;
        this.expirationYear = builder.expirationYear;
        this.securityCode = builder.securityCode;
        this.createdAt = builder.createdAt;
    }

    public String getNumber() {
        return number;
    }

    public String getCardHolderName() {
        return owner;
    }

    public String getExpiryMonth() {
        return expirationMonth;
    }

    public String getExpiryYear() {
        return expirationYear;
    }

    /** The card as the payment server takes it; the public key only has to be one (the stand-in doesn't encrypt). */
    public String serialize(String publicKey) throws JSONException {
        if (publicKey == null || !publicKey.contains("|")) {
            throw new IllegalArgumentException("not an Adyen public key");
        }
        JSONObject json = new JSONObject();
        json.put("number", number);
        json.put("holderName", owner);
        json.put("expiryMonth", expirationMonth);
        json.put("expiryYear", expirationYear);
        json.put("cvc", securityCode);
        json.put("generationtime", createdAt == null ? null : String.valueOf(createdAt.getTime()));
        return PREFIX + java.util.Base64.getEncoder().encodeToString(json.toString().getBytes(StandardCharsets.UTF_8));
    }

    public static final class Builder {
        private String number;
        private String owner;
        private String expirationMonth;
        private String expirationYear;
        private String securityCode;
        private Date createdAt;

        public Builder setNumber(String number) {
            this.number = number;
            return this;
        }

        public Builder setOwner(String owner) {
            this.owner = owner;
            return this;
        }

        public Builder setExpirationMonth(String expirationMonth) {
            this.expirationMonth = expirationMonth;
            return this;
        }

        public Builder setExpirationYear(String expirationYear) {
            this.expirationYear = expirationYear;
            return this;
        }

        public Builder setSecurityCode(String securityCode) {
            this.securityCode = securityCode;
            return this;
        }

        public Builder setCreatedAt(Date createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        public Card build() {
            return new Card(this);
        }
    }
}
