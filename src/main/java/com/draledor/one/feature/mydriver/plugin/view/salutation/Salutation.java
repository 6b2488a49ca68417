/*
 * Pairs each salutation with a one-letter code string and a string resource id for its label; both
 * are fixed per constant and read back through the two getters.
 */
package com.draledor.one.feature.mydriver.plugin.view.salutation;

import unnamed.StringResourceIds;

public enum Salutation {
    MALE("m", StringResourceIds.ride_text_salutation_mr),
    FEMALE("f", StringResourceIds.ride_text_salutation_mrs),
    COMPANY("c", StringResourceIds.ride_text_salutation_company);

    private final int labelRes;
    private final String code;

    public final int getLabelRes() {
        return this.labelRes;
    }

    public final String getCode() {
        return this.code;
    }

    Salutation(final String code, final int labelRes) {
        this.code = code;
        this.labelRes = labelRes;
    }

}
