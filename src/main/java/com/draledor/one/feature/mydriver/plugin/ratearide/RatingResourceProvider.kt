package com.draledor.one.feature.mydriver.plugin.ratearide

import android.content.Context
import com.draledor.app.kit.mydriver.model.MdDriver
import com.draledor.app.kit.mydriver.model.MdRideLocation
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import unnamed.StringResourceIds

/** The rating screen's texts from the app's strings. */
class RatingResourceProvider(private val context: Context) : RatingMessagesProvider {
    override fun formatDestination(destination: MdRideLocation) = destination.nameCustomer ?: ""
    override fun formatDuration(minutes: Int) = context.getString(StringResourceIds.ride_text_duration, minutes)
    override fun formatDriver(driver: MdDriver?) = driver?.getFormattedName() ?: ""
    override fun formatStartDate(date: ZonedDateTime?): String =
            date?.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT)) ?: ""
    override val variablePriceTitle: String get() = context.getString(StringResourceIds.ride_text_estimated_price)
    override val priceTitle: String get() = context.getString(StringResourceIds.ride_booking_price)
    override val perfectRatingMessage: String get() = context.getString(StringResourceIds.ride_rate_ride_what_you_like)
    override val ratingMessage: String get() = context.getString(StringResourceIds.ride_rate_ride_what_you_dont_like)
}
