/*
 * Tells whether a zoned date-time falls on the current day or the next one, judged in the value's
 * own time zone against TimeUtils.now for that zone.
 */
package unnamed;

import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

public final class DateTimeExtensionsKt2 {
    public static final boolean isToday(ZonedDateTime zonedDateTime) {
        Intrinsics.checkParameterIsNotNull(zonedDateTime, "$this$isToday");
        TimeUtils timeUtils = TimeUtils.INSTANCE;
        ZoneId zone = zonedDateTime.getZone();
        Intrinsics.checkExpressionValueIsNotNull(zone, "zone");
        ZonedDateTime now = timeUtils.now(zone);
        // Only calendar fields are compared, so any time of day on the same date counts. An
        // instant that is today in one zone can be yesterday or tomorrow once it is expressed in
        // another zone.
        return zonedDateTime.getYear() == now.getYear() && zonedDateTime.getMonthValue() == now.getMonthValue() && zonedDateTime.getDayOfMonth() == now.getDayOfMonth();
    }

    public static final boolean isTomorrow(ZonedDateTime zonedDateTime) {
        Intrinsics.checkParameterIsNotNull(zonedDateTime, "$this$isTomorrow");
        TimeUtils timeUtils = TimeUtils.INSTANCE;
        ZoneId zone = zonedDateTime.getZone();
        Intrinsics.checkExpressionValueIsNotNull(zone, "zone");
        // plusDays rolls over month and year ends, so on the last day of a month tomorrow has the
        // next month's value and day 1.
        ZonedDateTime plusDays = timeUtils.now(zone).plusDays(1L);
        int year = zonedDateTime.getYear();
        Intrinsics.checkExpressionValueIsNotNull(plusDays, "tomorrow");
        return year == plusDays.getYear() && zonedDateTime.getMonthValue() == plusDays.getMonthValue() && zonedDateTime.getDayOfMonth() == plusDays.getDayOfMonth();
    }
}
