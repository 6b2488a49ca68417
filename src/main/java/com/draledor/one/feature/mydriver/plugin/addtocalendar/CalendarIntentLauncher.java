/*
 * Opens the device calendar's event editor filled in with a ride. It sets the start and end times,
 * a title from resources, the pickup location as the place, and a multi-line description with the
 * ride id, booked category, pickup and, when present, drop-off. The intent only opens the editor;
 * the entry itself is made in that activity.
 */
package com.draledor.one.feature.mydriver.plugin.addtocalendar;

import android.content.Context;
import android.content.Intent;
import android.provider.CalendarContract;

import unnamed.CalendarEventData;
import unnamed.CalendarLauncher;
import unnamed.Intrinsics;
import unnamed.NumberParser;
import unnamed.StringResourceIds;

public final class CalendarIntentLauncher implements CalendarLauncher {
    private final Context context;

    public CalendarIntentLauncher(Context context) {
        Intrinsics.b(context, "context");
        this.context = context;
    }

    @Override
    public void addEvent(CalendarEventData event) {
        Intrinsics.b(event, "event");
        // Each line of the text given to NumberParser.trimMargin begins with spacing and a '|'
        // marker, and blank marker lines separate the parts. When there is no drop-off location,
        // its line is left empty rather than removed.
        String description = NumberParser.trimMargin(("\n        |" +
                context.getString(StringResourceIds.ride_add_to_calendar_ride_id, event.getRideId()) +
                "\n        |\n        |" +
                context.getString(StringResourceIds.ride_add_to_calendar_booked_category, event.getCategory()) +
                "\n        |\n        |" +
                context.getString(StringResourceIds.ride_add_to_calendar_description_pickup_location, event.getPickupLocation()) +
                "\n        |\n        |" +
                (event.getDropOffLocation() != null ? context.getString(StringResourceIds.ride_add_to_calendar_description_drop_off_location, event.getDropOffLocation()) : "") +
                "\n        |\n        "), null, 1, null);

        // ACTION_EDIT with the calendar event item type asks a calendar app to show a new event
        // filled in from the extras below.
        Intent intent = new Intent(Intent.ACTION_EDIT);
        intent.setType("vnd.android.cursor.item/event");
        intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, event.getBeginTime());
        intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, event.getEndTime());
        intent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, false);
        intent.putExtra(CalendarContract.Events.TITLE, context.getString(StringResourceIds.ride_add_to_calendar_note));
        intent.putExtra(CalendarContract.Events.EVENT_LOCATION, event.getPickupLocation());
        intent.putExtra(CalendarContract.Events.DESCRIPTION, description);
        // The launcher may hold a non-activity context, and starting an activity from such a
        // context requires FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
