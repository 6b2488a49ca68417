package com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.offers;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * Contains constants for DecimalFormats that we need.
 */
public final class DecimalFormats {
    /**
     * Pattern "0.00" always prints two fraction digits and at least one integer digit, without
     * grouping. For example, 0.5 gives "0.50" and 1234.567 gives "1234.57".
     */
    public static final DecimalFormat twoDecimalFormat = new DecimalFormat("0.00");

    public static final NumberFormat integerFormat;

    static {
        // The instance follows the default locale, so grouping and separators vary. In an English
        // locale, 12345.6 gives "12,346".
        NumberFormat instance = DecimalFormat.getInstance();
        // With zero fraction digits, values round half-even: 2.5 gives "2" and 3.5 gives "4".
        instance.setMaximumFractionDigits(0);
        integerFormat = instance;
    }

    /** The decimal format with two digits after decimal separator**/
    public static final DecimalFormat priceFormat() {
        // This is the same shared instance every time, so changing its settings affects every
        // caller.
        return twoDecimalFormat;
    }

    /** A number formatter max fraction digits equals 0 **/
    public static final NumberFormat priceRangeFormat() {
        // This is the same shared instance every time, so changing its settings affects every
        // caller.
        return integerFormat;
    }
}
