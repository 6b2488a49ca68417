/*
 * Date helpers. isToday and isTomorrow compare a ZonedDateTime's year and day of year with those
 * of the current time. roundUpToFiveMin adds a delay to a LocalTime and rounds the result up to
 * the next five-minute mark.
 */
package unnamed;

import org.threeten.bp.LocalTime;
import org.threeten.bp.ZonedDateTime;

public final class DateTimeExtensionsKt {
    public static final boolean isToday(ZonedDateTime isToday) {
        Intrinsics.checkParameterIsNotNull(isToday, "$this$isToday");
        // ZonedDateTime.now() uses the system default zone, while the receiver's year and day are
        // read in its own zone.
        if (isToday.getDayOfYear() == ZonedDateTime.now().getDayOfYear() && isToday.getYear() == ZonedDateTime.now().getYear()) {
            return true;
        }
        return false;
    }

    public static final boolean isTomorrow(ZonedDateTime isTomorrow) {
        Intrinsics.checkParameterIsNotNull(isTomorrow, "$this$isTomorrow");
        ZonedDateTime tomorrow = ZonedDateTime.now().plusDays(1);
        if (isTomorrow.getDayOfYear() == tomorrow.getDayOfYear() && isTomorrow.getYear() == tomorrow.getYear()) {
            return true;
        }
        return false;
    }

    public static final LocalTime roundUpToFiveMin(LocalTime roundUpToFiveMin, int delayInMinutes) {
        Intrinsics.checkParameterIsNotNull(roundUpToFiveMin, "$this$roundUpToFiveMin");
        int hourOfDay = roundUpToFiveMin.getHour();
        int minute = roundUpToFiveMin.getMinute();
        hourOfDay += delayInMinutes / 60;
        minute += delayInMinutes % 60;
        // Raises the minute to the next multiple of five. For example, 23:52 with a delay of 10
        // gives minute 62, which becomes 65.
        minute += minute % 5 > 0 ? 5 - minute % 5 : 0;
        // Carries whole hours out of the minute. Continuing the example, 65 becomes minute 5 and
        // hour 24, and the modulo below turns that into 00:05.
        while (minute >= 60) {
            minute -= 60;
            hourOfDay++;
        }
        hourOfDay %= 24;
        // The input's seconds and nanoseconds are dropped. A negative delay that leaves the minute
        // or hour below zero makes LocalTime.of throw DateTimeException.
        LocalTime of = LocalTime.of(hourOfDay, minute);
        Intrinsics.checkExpressionValueIsNotNull(of, "LocalTime.of(hour, minute)");
        return of;
    }
}
