/*
 * Formats a LocalDate as the day of month without a leading zero, a dot and the full month name in
 * the default locale, with no year.
 */
package com.draledor.one.feature.mydriver.plugin.flighttracking;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public final class DateFormatKt {
    public static final String formatDate(LocalDate date) {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("d. MMMM");
        String text = date.format(formatter);
        return text;
    }
}
