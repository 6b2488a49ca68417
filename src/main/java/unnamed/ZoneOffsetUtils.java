/*
 * Tells whether a date-time has the same UTC offset as the current system zone has right now.
 */
package unnamed;

import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;

public final class ZoneOffsetUtils {
    public static final boolean isSameUtcOffset(ZonedDateTime time) {
        return hasSameOffsetAsNow(time);
    }

    private static final boolean hasSameOffsetAsNow(ZonedDateTime time) {
        ZonedDateTime now = ZonedDateTime.now();
        Checks.checkExpressionNotNull(now, "ZonedDateTime.now()");
        ZoneOffset nowOffset = now.getOffset();
        Checks.checkExpressionNotNull(nowOffset, "ZonedDateTime.now().offset");
        String id = nowOffset.getId();
        ZoneOffset offset = time.getOffset();
        // Compares offset ids, e.g. +01:00 against +02:00 gives false, so the same input can give
        // different results across daylight-saving changes.
        return Checks.areEqual(id, offset != null ? offset.getId() : null);
    }
}
