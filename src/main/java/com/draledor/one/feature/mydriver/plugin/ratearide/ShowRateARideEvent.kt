package com.draledor.one.feature.mydriver.plugin.ratearide

import com.draledor.app.kit.mydriver.model.MdRide

/** Shows the rating screen of [ride], its stars preset to [rating]; [source] names who asked (a class name or a constant below). */
class ShowRateARideEvent(val ride: MdRide, val rating: Int = 0, val source: String? = null) {
    object Trigger { const val AUTO = "auto" }
    object RateRideSource { const val REMINDER = "reminder" }
}
