package com.draledor.one.feature.mydriver.plugin.ratearide

import com.draledor.app.kit.mydriver.model.MdDriver
import com.draledor.app.kit.mydriver.model.MdRideLocation
import org.threeten.bp.ZonedDateTime

/** The rating screen's texts. */
interface RatingMessagesProvider {
    fun formatDestination(destination: MdRideLocation): String
    fun formatDuration(minutes: Int): String
    fun formatDriver(driver: MdDriver?): String
    fun formatStartDate(date: ZonedDateTime?): String
    val variablePriceTitle: String
    val priceTitle: String
    val perfectRatingMessage: String
    val ratingMessage: String
}
