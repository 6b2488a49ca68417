/*
 * Names the supported payment card brands, each with a display label that can differ from the
 * constant name (DINERSCLUB carries "DINERS", UNKNOWN carries "Unknown"). The nested helper,
 * reached through the static companion field, converts legacy brand codes into these constants.
 */
package com.draledor.app.kit.mydriver.manager.reservation;

import org.jetbrains.annotations.NotNull;

import unnamed.DefaultArgsMarker;
import unnamed.Intrinsics;

public enum CardBrand {

    AMEX("AMEX"),
    DINERSCLUB("DINERS"),
    DISCOVER("DISCOVER"),
    JCB("JCB"),
    MASTERCARD("MASTERCARD"),
    VISA("VISA"),
    AIRPLUS("AIRPLUS"),
    UNKNOWN("Unknown");

    public static final Companion companion = new Companion(null);

    @NotNull
    private final String label;

    CardBrand(@NotNull String label) {
        this.label = label;
    }

    @NotNull
    public final String getLabel() {
        return label;
    }

    public static final class Companion {

        private Companion() {
        }

        @NotNull
        public final CardBrand fromLegacyBrand(@NotNull String legacyBrand) {
            Intrinsics.checkParameterIsNotNull(legacyBrand, "legacyBrand");
            // Matching is exact and case-sensitive: "AMERICAN_EXPRESS" gives AMEX, while
            // "MASTERCARD" or "visa" fall through to UNKNOWN.
            switch (legacyBrand) {
                case "MASTER_CARD": return MASTERCARD;
                case "DINERS_CLUB": return DINERSCLUB;
                case "JCB": return JCB;
                case "VISA": return VISA;
                case "AIR_PLUS": return AIRPLUS;
                case "DISCOVER": return DISCOVER;
                case "AMERICAN_EXPRESS": return AMEX;
                default: return  UNKNOWN;
            }
        }

        public Companion(DefaultArgsMarker marker) {
            this();
        }
    }
}
