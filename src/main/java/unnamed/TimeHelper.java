package unnamed;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZonedDateTime;

/** The current time for presenters (given to them, so that tests can give another): hands on to TimeUtils. */
public class TimeHelper {

    /** Now in the device's zone, as a local date and time. */
    public LocalDateTime now() {
        return TimeUtils.INSTANCE.now().toLocalDateTime();
    }

    /** Now in the device's zone. */
    public ZonedDateTime getCurrentZonedDateTime() {
        return TimeUtils.INSTANCE.now();
    }

    /** Now by the accurate (server-corrected) clock, as a local date and time. */
    public LocalDateTime getTrustedZonedDateTime() {
        return TimeUtils.INSTANCE.nowAccurate().toLocalDateTime();
    }
}
