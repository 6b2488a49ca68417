/*
 * Maps a card variant to drawable and string resource ids for display. As in CardEncryptionHelper,
 * a single Companion instance holds the logic, and only getColouredCardIcon also has a static
 * forwarder on the outer class. The three lookups differ in what they return for a variant without
 * a resource: 0, a generic gray card icon, or null.
 */
package com.draledor.one.feature.mydriver.util.payment;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.draledor.app.kit.mydriver.model.MdCreditCard;
import com.draledor.one.feature.mydriver.MyDriverDrawableIds;
import com.draledor.one.feature.mydriver.MyDriverStringIds;

import unnamed.IconRes;

/**
 * Provides the resource ids for certain card attributes.
 *
 */
public final class PaymentCardResources {

    public static final Companion companion = new Companion();
    // Java callers name the companion Companion, Kotlin callers call its members on the class
    public static final Companion Companion = companion;

    /**
     * Static shortcut for Java callers; getCardIconRes and getDisplayNameRes are reached only
     * through companion.
     */
    public static int getColouredCardIcon(MdCreditCard.Variant variant) {
        return companion.getColouredCardIcon(variant);
    }

    public static final class Companion {

        private Companion() {
        }

        @DrawableRes
        public final int getCardIconRes(@Nullable MdCreditCard.Variant variant) {
            // Starts at 0, which is returned for a null variant, for UNSUPPORTED_CARD or for any
            // variant not listed, so 0 here means no icon.
            @DrawableRes int id = 0;

            // The null check is needed because a switch on a null enum throws
            // NullPointerException; the other two methods have no such check and throw instead.
            if(variant != null) {
                switch (variant) {
                    case VISA:
                        id = IconRes.ic_cc_visa_coloured;
                        break;

                    // MASTER and AMERICAN_EXPRESS map to monochrome icons here, while
                    // getColouredCardIcon returns coloured ones for them.
                    case MASTER:
                        id = IconRes.ic_cc_mastercard_monochrome;
                        break;

                    case DISCOVER:
                        id = IconRes.ic_cc_discover_coloured;
                        break;

                    case AMERICAN_EXPRESS:
                        id = IconRes.ic_cc_amex_monochrome;
                        break;

                    case DINERS_CLUB:
                        id = IconRes.ic_cc_dinesclub_coloured;
                        break;

                    case JCB:
                        id = IconRes.ic_cc_jcb_coloured;
                        break;

                    case UNSUPPORTED_CARD:
                        break;
                }
            }

            return id;
        }

        @DrawableRes
        public final int getColouredCardIcon(MdCreditCard.Variant variant) {

            int id;
            // UNSUPPORTED_CARD and any other unlisted variant get the gray credit card icon from
            // MyDriverDrawableIds, so this method never returns 0.
            switch (variant) {
                case VISA:
                    id = IconRes.ic_cc_visa_coloured;
                    break;

                case MASTER:
                    id = IconRes.ic_cc_mastercard_coloured;
                    break;

                case DISCOVER:
                    id = IconRes.ic_cc_discover_coloured;
                    break;

                case AMERICAN_EXPRESS:
                   id = IconRes.ic_cc_amex_coloured;
                    break;
                case DINERS_CLUB:
                    id = IconRes.ic_cc_dinesclub_coloured;
                    break;

                case JCB:
                   id = IconRes.ic_cc_jcb_coloured;
                    break;

                default: id = MyDriverDrawableIds.ico_creditcard_gray; break;
            }

            return id;
        }

        @Nullable
        @StringRes
        public final Integer getDisplayNameRes(MdCreditCard.Variant variant) {
            // Boxed so that null can mean no display name, which only UNSUPPORTED_CARD or an
            // unlisted variant leaves in place.
            Integer res = null;

            switch (variant) {
                case VISA:
                    res = MyDriverStringIds.ride_credit_card_display_name_visa;
                    break;

                case MASTER:
                    res = MyDriverStringIds.ride_credit_card_display_name_master;
                    break;

                case DISCOVER:
                    res = MyDriverStringIds.ride_credit_card_display_name_discover;
                    break;

                case AMERICAN_EXPRESS:
                    res = MyDriverStringIds.ride_credit_card_display_name_amex;
                    break;
                case DINERS_CLUB:
                    res = MyDriverStringIds.ride_credit_card_display_name_diners;
                    break;

                case JCB:
                    res = MyDriverStringIds.ride_credit_card_display_name_jcb;
                    break;

                case UNSUPPORTED_CARD:
                    break;
            }
            return res;
        }
    }
}
