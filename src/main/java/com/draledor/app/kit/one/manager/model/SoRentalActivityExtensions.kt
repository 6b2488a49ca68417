package com.draledor.app.kit.one.manager.model

// Whether a rental activity is running now or lies in the past, by its state.
fun SoRentalActivity.isActiveRental() = state == SoRentalActivity.State.ACTIVE_RENTAL

fun SoRentalActivity.isHistoryRental() = state == SoRentalActivity.State.HISTORY_RENTAL ||
    state == SoRentalActivity.State.CANCELLED_RESERVATION || state == SoRentalActivity.State.CANCELLED_PREPAID_RESERVATION
