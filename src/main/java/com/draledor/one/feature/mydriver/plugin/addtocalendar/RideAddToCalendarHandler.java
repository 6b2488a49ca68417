/*
 * Turns a RideAddToCalendarEvent into calendar entry data and hands it to the injected
 * CalendarLauncher. The end time is the selected start plus the ride's duration in minutes.
 * Missing values get fallbacks before the data is built.
 */
package com.draledor.one.feature.mydriver.plugin.addtocalendar;

import com.draledor.app.kit.mydriver.model.MdRide;
import com.draledor.common.eventbus.plugincontroller.PluginController;

import org.greenrobot.eventbus.Subscribe;
import org.threeten.bp.Instant;
import org.threeten.bp.chrono.ChronoZonedDateTime;

import unnamed.CalendarEventData;
import unnamed.CalendarLauncher;
import unnamed.Intrinsics;

public final class RideAddToCalendarHandler extends PluginController {

    private final CalendarLauncher calendar;

    public RideAddToCalendarHandler(CalendarLauncher calendar) {
        Intrinsics.b(calendar, "calendar");
        this.calendar = calendar;
    }

    @Subscribe
    public final void onEvent(RideAddToCalendarEvent event) {
        Intrinsics.b(event, "event");
        MdRide ride = event.getReservation();
        Instant startInstant = ride.getSelectedStartDate().toInstant();
        // A start date without an instant leads to 0 being used as the begin time below.
        Long startMillis = startInstant != null ? startInstant.toEpochMilli() : null;
        Integer duration = ride.getDuration();
        // A ride without a duration stops here with an exception, so nothing reaches the calendar.
        if (duration == null) {
            Intrinsics.a();
            throw null;
        }
        // For example, a 09:30 start with a duration of 45 gives 10:15, so end minus start is
        // 2,700,000 ms.
        ChronoZonedDateTime endTime = ride.getSelectedStartDate().plusMinutes(duration.intValue());
        Instant endInstant;
        Long endMillis = (endTime != null && (endInstant = endTime.toInstant()) != null) ? endInstant.toEpochMilli() : null;

        // Arguments go in the order start, end, origin customer name, destination customer name,
        // comment, reservation id and vehicle type title. A missing origin name or comment becomes
        // an empty string, while a missing destination stays null.
        calendar.addEvent(new CalendarEventData(startMillis != null ? startMillis.longValue() : 0L, endMillis != null ? endMillis.longValue() : 0L, ride.getOrigin().getNameCustomer() != null ? ride.getOrigin().getNameCustomer() : "", ride.getDestination() != null ? ride.getDestination().getNameCustomer() : null, ride.getComment() != null ? ride.getComment() : "", String.valueOf(ride.getReservationId()), ride.getOffer().getVehicleType().getTitle()));
    }
}
