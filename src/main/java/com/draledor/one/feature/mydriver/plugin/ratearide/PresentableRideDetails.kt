package com.draledor.one.feature.mydriver.plugin.ratearide

/** The rated ride's driver, destination (or duration) and time, with the driver's photo or a placeholder. */
class PresentableRideDetails(val driverData: String, val destination: String, val timeInfo: String,
                             val isPlaceholderVisible: Boolean, val hasImage: Boolean, val imageUrl: String)
