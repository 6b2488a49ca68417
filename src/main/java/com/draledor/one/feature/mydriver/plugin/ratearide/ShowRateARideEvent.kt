package com.draledor.one.feature.mydriver.plugin.ratearide

import com.draledor.app.kit.mydriver.model.MdRide
import unnamed.DefaultConstructorMarker

/** Shows the rating screen of [ride], its stars preset to [rating]; [source] names who asked (a class name or a constant below). */
class ShowRateARideEvent(val ride: MdRide, val rating: Int = 0, val source: String? = null) {
    /** The Java callers' form of the defaults: bit 2 of [mask] leaves [rating] at 0, bit 4 [source] at null. */
    constructor(ride: MdRide, rating: Int, source: String?, mask: Int, marker: DefaultConstructorMarker?) :
            this(ride, if (mask and 2 != 0) 0 else rating, if (mask and 4 != 0) null else source)

    object Trigger { const val AUTO = "auto" }
    object RateRideSource { const val REMINDER = "reminder" }
}
