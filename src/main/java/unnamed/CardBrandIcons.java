package unnamed;

import com.draledor.paymentsdk.api.model.Brand;

/** The coloured icon of a card brand, the plain card icon for the others. */
public final class CardBrandIcons {
    private CardBrandIcons() {
    }

    public static int getIconRes(Brand brand) {
        switch (brand) {
            case VISA: return IconRes.ic_cc_visa_coloured;
            case MASTERCARD: return IconRes.ic_cc_mastercard_coloured;
            case AMEX: return IconRes.ic_cc_amex_coloured;
            case DINERS: return IconRes.ic_cc_dinesclub_coloured;
            case DISCOVER: return IconRes.ic_cc_discover_coloured;
            case JCB: return IconRes.ic_cc_jcb_coloured;
            default: return IconRes.ico_creditcard;
        }
    }
}
