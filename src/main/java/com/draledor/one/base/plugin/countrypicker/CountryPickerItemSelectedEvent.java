/*
 * Carries one non-null Locale as a serializable event value; the constructor rejects null, and the
 * getter returns the stored locale unchanged.
 */
package com.draledor.one.base.plugin.countrypicker;

import java.io.Serializable;
import java.util.Locale;

import unnamed.Intrinsics;

public class CountryPickerItemSelectedEvent implements Serializable {
    private Locale locale;

    public CountryPickerItemSelectedEvent(Locale locale) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        this.locale = locale;
    }

    public Locale getLocale() {
        return locale;
    }

}
