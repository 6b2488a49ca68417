package com.draledor.one.feature.mydriver.plugin.login

import java.io.Serializable

/** Where the account screens (create account, registration, log in) lead once the customer is logged in. */
sealed class LoginRedirect : Serializable {
    /** Back to where the customer came from. */
    class Default : LoginRedirect()

    /** Back to the booking that needed a customer. */
    class Booking : LoginRedirect()

    /** On to the customer settings. */
    class CustomerSettings : LoginRedirect()

    /** On to the details of a ride (a ride link opened while logged out). */
    data class RideDetails(val rideId: Long) : LoginRedirect()
}

/** The name CreateAccountFragment knows LoginRedirect by. */
typealias Redirect = LoginRedirect
