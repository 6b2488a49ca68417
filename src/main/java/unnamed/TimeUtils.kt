// The app's current date and time (threetenbp), read from a clock in the device's time zone.
package unnamed

import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit

object TimeUtils {

    /** The object itself, as Kotlin callers name it (Java callers use INSTANCE). */
    val instance: TimeUtils
        get() = this

    /** Where the current time comes from; initialize() sets it to the device's zone at start. */
    var clock: Clock = Clock(org.threeten.bp.Clock.systemDefaultZone())
        private set

    /** Called once at start: takes the device's time zone (and so loads the zone rules early). */
    fun initialize() {
        clock = Clock(org.threeten.bp.Clock.systemDefaultZone())
        clock.now()
    }

    /** Now in the device's zone, to the minute. */
    fun now(): ZonedDateTime = nowAccurate().truncatedTo(ChronoUnit.MINUTES)

    /** Now in the given zone, to the minute. */
    fun now(zone: ZoneId): ZonedDateTime = nowAccurate(zone).truncatedTo(ChronoUnit.MINUTES)

    /** Now in the device's zone, as precise as the clock. */
    fun nowAccurate(): ZonedDateTime = clock.now()

    /** Now in the given zone, as precise as the clock. */
    fun nowAccurate(zone: ZoneId): ZonedDateTime = clock.now().withZoneSameInstant(zone)

    /** A threetenbp clock that tells the current date and time in its zone. */
    class Clock(private val source: org.threeten.bp.Clock) {
        fun now(): ZonedDateTime = ZonedDateTime.now(source)
    }
}
