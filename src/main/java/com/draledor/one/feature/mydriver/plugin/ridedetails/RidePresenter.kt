package com.draledor.one.feature.mydriver.plugin.ridedetails

/** The ride details fragment's name of its sections' presenters. */
typealias RidePresenter = RideDetailsPresenter
