package unnamed;

import android.content.Context;

import com.draledor.one.base.utils.DateFormatter;

import org.threeten.bp.ZonedDateTime;

/** A booked ride's time as its confirmation shows it: the pickup's day and time, the end of a ride of known duration, a flight pickup's buffer. */
public final class RideTimeFormatter {
    private final Context context;

    public RideTimeFormatter(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    public final String format(ZonedDateTime start, int durationMinutes, int bufferTime) {
        if (start == null) {
            return "";
        }
        String text = DateFormatter.instance.formatDateWithWeekday(context, start.toLocalDateTime());
        if (durationMinutes > 0) {
            text += " - " + DateFormatter.instance.formatTime(context, start.plusMinutes(durationMinutes).toLocalTime());
        }
        return bufferTime > 0 ? context.getString(StringResourceIds.ride_reservation_confirmation_flight_time_placeholder, text, bufferTime) : text;
    }
}
