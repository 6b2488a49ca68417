/*
 * Turns ride lists arriving over the event bus into reminder items for the home screen, and sends
 * taps on those items to the matching ride screen. A known customer triggers a reminder fetch. The
 * first reminder result starts polling. Losing the customer or stopping the presenter stops it
 * again. The pollingStarted flag is shared by these handlers so a start is posted again only after
 * a stop. Each result is sorted by selected start time and split into ongoing, reserved and
 * completed groups, with one item per ride whose text and image depend on its status.
 */
package com.draledor.one.feature.mydriver.plugins.home

import android.content.Context
import com.draledor.app.kit.mydriver.model.MdRide
import com.draledor.one.base.plugin.bookingreminder.BookingReminderItem
import com.draledor.one.base.plugin.bookingreminder.BookingReminderPresenter
import com.draledor.one.base.utils.DateFormatter
import com.draledor.one.base.utils.DensityUtils
import com.draledor.one.feature.mydriver.ShowRideDetailsEvent
import com.draledor.one.feature.mydriver.plugin.bottomsheetpostbooking.bottomsheetcoordinator.ShowBottomSheetOngoingRideEvent
import com.draledor.one.feature.mydriver.plugin.ratearide.ShowRateARideEvent
import com.draledor.one.feature.mydriver.plugin.ridenotifications.RideRemindersDoUpdateEvent
import com.draledor.one.feature.mydriver.plugin.ridenotifications.RideRemindersPollingDoStartEvent
import com.draledor.one.feature.mydriver.plugin.ridenotifications.RideRemindersPollingDoStopEvent
import com.draledor.one.feature.mydriver.plugin.ridenotifications.RideRemindersUpdatedEvent
import com.draledor.one.feature.mydriver.plugincontroller.BookingCustomerUpdatedEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.threeten.bp.ZonedDateTime
import unnamed.CircleTransformation as DriverImageTransformation
import unnamed.IconRes
import unnamed.StringResourceIds
import unnamed.TrimTransparentPixelsTransformation
import unnamed.DateTimeExtensionsKt.isToday
import unnamed.DateTimeExtensionsKt.isTomorrow
import java.util.Comparator

class HomeRideReminderPlugin(context: Context) : BookingReminderPresenter(context) {

    /**
     * Set true when the start-polling event is posted, and reset to false wherever the
     * stop-polling event is posted.
     */
    private var pollingStarted: Boolean = false

    override fun onItemSelected(item: BookingReminderItem) {
        // The tag must be an MdRide, as buildRideItem sets it; any other tag makes this cast throw
        // ClassCastException.
        val ride = item.tag as MdRide
        // The order of checks decides the screen. A completed ride without a rating opens rating
        // first. A requested or ongoing on-demand ride opens the bottom sheet. Everything else
        // opens ride details, including completed rides that already have a rating.
        if (ride.isCompleted() && ride.rating == null) {
            // Needs rating
            post(ShowRateARideEvent(ride, source = ShowRateARideEvent.RateRideSource.REMINDER))
        } else if (ride.isOnDemand && (ride.isRequested() || ride.isOngoing())) {
            // On-demand ride, show bottom sheet
            post(ShowBottomSheetOngoingRideEvent(ride, ShowBottomSheetOngoingRideEvent.RideBottomSheetSource.REMINDER))
        } else {
            // Go to ride details
            post(ShowRideDetailsEvent(ride, null, null))
        }
    }

    override fun attach() {
        super.attach()
        // Fetch ride reminders if a customer is already known
        if (getStickyEvent(BookingCustomerUpdatedEvent::class.java)?.customer != null) {
            post(RideRemindersDoUpdateEvent())
        }
    }

    @Subscribe(sticky = true)
    fun onEvent(event: BookingCustomerUpdatedEvent) {
        // When a customer is known and polling already runs, nothing is posted because polling
        // keeps reminders fresh. A null customer stops polling and clears the flag, so the next
        // customer triggers a new fetch.
        if (event.customer != null && !pollingStarted) {
            // Start fetching ride reminders once a customer is known
            post(RideRemindersDoUpdateEvent())
        } else if (event.customer == null) {
            // No customer: stop polling
            post(RideRemindersPollingDoStopEvent())
            pollingStarted = false
        }
    }

    override fun stop() {
        super.stop()
        // Clearing the flag together with the stop means the first reminder result after a restart
        // starts polling again.
        post(RideRemindersPollingDoStopEvent())
        pollingStarted = false
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: RideRemindersUpdatedEvent) {
        // Only the first result after a stop starts polling; later results just rebuild the list.
        if (!pollingStarted) {
            pollingStarted = true
            post(RideRemindersPollingDoStartEvent())
        }
        val rideReservationItems = mutableListOf<BookingReminderItem>()
        val ongoingRideItems = mutableListOf<BookingReminderItem>()
        val canceledRideItems = mutableListOf<BookingReminderItem>()
        // Sorting comes before grouping, so each group keeps ascending start-time order. Rides
        // with completed statuses go into the list named canceledRideItems.
        event.rides.sortedWith(RideStartTimeComparator<MdRide>()).forEach {
            when {
                it.status in MdRide.Status.completedStatuses -> canceledRideItems.add(buildRideItem(it))
                // REQUESTED_ON_DEMAND, ARRIVED and STARTED count as ongoing, as do ACCEPTED rides
                // and RESERVED rides that are on demand. Any other status, such as REQUESTED or a
                // RESERVED ride that is not on demand, is a reservation. Example: an ACCEPTED ride
                // at 18:00 is listed before a REQUESTED ride at 09:00, despite starting later.
                it.status in listOf(MdRide.Status.REQUESTED_ON_DEMAND, MdRide.Status.ARRIVED, MdRide.Status.STARTED) ->
                    ongoingRideItems.add(buildRideItem(it))
                it.status == MdRide.Status.ACCEPTED || (it.status == MdRide.Status.RESERVED && it.isOnDemand) ->
                    ongoingRideItems.add(buildRideItem(it))
                else -> rideReservationItems.add(buildRideItem(it))
            }
        }
        // Groups are concatenated in this display order: ongoing, then reservations, then
        // completed.
        view.showReminders(ongoingRideItems + rideReservationItems + canceledRideItems)
    }

    private fun formatStartTime(startTime: ZonedDateTime): String {
        // A start time today at 14:30 gives the today-at string with the formatted time. Tomorrow
        // gives the tomorrow-at string. Any other day falls through to the date with its weekday.
        return when {
            isToday(startTime) -> context.getString(StringResourceIds.common_today_at,
                    DateFormatter.instance.formatTime(context, startTime.toLocalTime()))
            isTomorrow(startTime) -> context.getString(StringResourceIds.common_tomorrow_at,
                    DateFormatter.instance.formatTime(context, startTime.toLocalTime()))
            else -> DateFormatter.instance.formatDateWithWeekday(context, startTime.toLocalDateTime())
        }
    }

    private fun buildRideItem(ride: MdRide): BookingReminderItem {
        return when (ride.status) {
            // The image is the booked vehicle type's image at the screen density. If the ride has
            // no vehicle, or its type or images are null, it falls back to the offered vehicle
            // type's image.
            MdRide.Status.REQUESTED -> {
                // Ride reservation
                BookingReminderItem(
                        ride,
                        context.getString(StringResourceIds.ride_activities_upcoming_ride),
                        formatStartTime(ride.selectedStartDate),
                        ride.vehicle?.vehicleType?.images?.getForMetric(
                                DensityUtils.getScreenDensity(context)) // Booked vehicle type
                                ?: ride.offer.vehicleType.images.getForMetric(DensityUtils.getScreenDensity(context)), // Vehicle offer type
                        listOf(TrimTransparentPixelsTransformation(true, true, true, true)),
                        IconRes.ico_driver_placeholder
                )
            }
            // There is no start time here; the subtitle is a fixed message saying a driver will be
            // assigned shortly.
            MdRide.Status.REQUESTED_ON_DEMAND -> {
                // On-Demand Ride
                BookingReminderItem(
                        ride,
                        context.getString(StringResourceIds.ride_activities_looking_for_driver),
                        context.getString(StringResourceIds.ride_activities_driver_assigned_shortly),
                        ride.vehicle?.vehicleType?.images?.getForMetric(
                                DensityUtils.getScreenDensity(context)) // Booked vehicle type
                                ?: ride.offer.vehicleType.images.getForMetric(DensityUtils.getScreenDensity(context)), // Vehicle offer type
                        listOf(TrimTransparentPixelsTransformation(true, true, true, true)),
                        IconRes.ico_driver_placeholder
                )
            }
            // A missing driver or first name becomes an empty string, so the title string still
            // formats.
            MdRide.Status.ACCEPTED -> {
                // Ride reservation with driver
                val driverFirstName = ride.driver?.firstName ?: ""
                BookingReminderItem(
                        ride,
                        context.getString(StringResourceIds.ride_activities_ride_with, driverFirstName),
                        formatStartTime(ride.selectedStartDate),
                        ride.driver?.image, // Driver image, if there is
                        listOf(DriverImageTransformation()),
                        IconRes.ico_driver_placeholder
                )
            }
            // The same status reads as arriving for on-demand rides and as arrived for all others.
            MdRide.Status.ARRIVED -> {
                // Driver arriving or arrived
                val driverFirstName = ride.driver?.firstName ?: ""
                BookingReminderItem(
                        ride,
                        context.getString(StringResourceIds.ride_activities_ride_with, driverFirstName),
                        context.getString(
                                if (ride.isOnDemand) StringResourceIds.ride_reservation_tracking_driver_arriving
                                else StringResourceIds.ride_reservation_tracking_driver_arrived),
                        ride.driver?.image, // Driver image, if there is
                        listOf(DriverImageTransformation()),
                        IconRes.ico_driver_placeholder
                )
            }
            // A started ride shows the active-ride text in place of a time, with the driver image
            // cropped by the circle transformation.
            MdRide.Status.STARTED -> {
                // Ongoing ride with driver
                val driverFirstName = ride.driver?.firstName ?: ""
                BookingReminderItem(
                        ride,
                        context.getString(StringResourceIds.ride_activities_ride_with, driverFirstName),
                        context.getString(StringResourceIds.ride_activities_active_ride),
                        ride.driver?.image, // Driver image, if there is
                        listOf(DriverImageTransformation()),
                        IconRes.ico_driver_placeholder
                )
            }
            // Every completed ride gets the rate-your-ride title, even one already rated;
            // onItemSelected is what checks the rating when the item is tapped.
            MdRide.Status.COMPLETED, MdRide.Status.COMPLETED_BY_DISPATCHER, MdRide.Status.LEGACY_COMPLETED -> {
                // Ride needs rating
                BookingReminderItem(
                        ride,
                        context.getString(StringResourceIds.ride_activities_rate_your_ride),
                        context.getString(StringResourceIds.ride_activities_ride_with,
                                ride.driver?.firstName ?: ""),
                        ride.driver?.image,
                        listOf(DriverImageTransformation()),
                        IconRes.ico_driver_placeholder
                )
            }
            else -> {
                // Other statuses: show the pickup location without an icon
                BookingReminderItem(
                        ride,
                        ride.origin.nameCustomer ?: ride.origin.name ?: "",
                        formatStartTime(ride.selectedStartDate),
                        null,
                        listOf(TrimTransparentPixelsTransformation(true, true, true, true)),
                        IconRes.ico_driver_placeholder
                )
            }
        }
    }

    /**
     * Both arguments are cast to MdRide, so this only works on MdRide lists. compareValues puts a
     * null start date before any non-null one and returns 0 for equal dates.
     */
    class RideStartTimeComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            return compareValues(
                    (o1 as MdRide).selectedStartDate,
                    (o2 as MdRide).selectedStartDate
            )
        }
    }

}
