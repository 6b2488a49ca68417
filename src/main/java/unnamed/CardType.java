package unnamed;

import com.draledor.app.kit.mydriver.manager.reservation.CardBrand;

/** A payment card's type by the payment system's legacy brand name; its code is the card's icon (0: none). */
public enum CardType {
    AMEX(IconRes.ic_cc_amex_coloured), DINERSCLUB(IconRes.ic_cc_dinesclub_coloured), DISCOVER(IconRes.ic_cc_discover_coloured),
    JCB(IconRes.ic_cc_jcb_coloured), MASTERCARD(IconRes.ic_cc_mastercard_coloured), VISA(IconRes.ic_cc_visa_coloured), AIRPLUS(0), UNKNOWN(0);

    private final int code;

    CardType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static CardType fromLegacyBrand(String legacyBrand) {
        return valueOf(CardBrand.companion.fromLegacyBrand(legacyBrand).name());
    }
}
