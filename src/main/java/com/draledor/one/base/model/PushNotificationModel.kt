/*
 * Shared constants for push notifications: the keys read from a message's data map, the domain and
 * type values those keys may hold, channel and notification numbers, and a small serializable
 * reservation payload. The class holds no instance state; everything sits in the companion object.
 */
package com.draledor.one.base.model

import java.io.Serializable

class PushNotificationModel : Serializable {

    companion object {
        /**
         * These are the five non-ride type values; PUSH_TYPE_DLCS ("ticket_approved") is not among
         * them, so a membership check against this list rejects it.
         */
        val availablePushTypes = listOf(
            "show_rental_fastlane_choose_car_popup",
            "show_rental_reservation_choose_car_popup",
            "car_delivered",
            "remind_car_delivered",
            "open_app"
        )

        /**
         * These are channel numbers; the notification IDs below use different values, so none of
         * them collide.
         */
        const val PUSH_DEFAULT_CHANNEL = 10001
        const val PUSH_RIDE_CHANNEL = 10003

        const val PUSH_NOTIFICATION_ID_VOUCHERS = 10002;
        const val PUSH_NOTIFICATION_ID_PAYMENTS = 10020;
        const val PUSH_NOTIFICATION_ID_ACTIVATION = 10030;

        const val PUSH_DOMAIN_DLCS = "dlcs"
        const val PUSH_DOMAIN_VOUCHERS = "one-voucher"
        const val PUSH_DOMAIN_PAYMENTS = "payment"
        const val PUSH_DOMAIN_RENTAL = "rental"
        const val PUSH_DOMAIN_RIDE = "ride"

        const val PUSH_PARAM_TITLE = "title"
        const val PUSH_PARAM_BODY = "body"
        const val PUSH_PARAM_USER_ID = "userId"
        const val PUSH_PARAM_DOMAIN = "domain"
        const val PUSH_PARAM_TYPE = "type"
        const val PUSH_PARAM_RESERVATION = "reservation"
        /**
         * Ride messages carry their type under "pushType", not under "type" as PUSH_PARAM_TYPE
         * does.
         */
        const val PUSH_PARAM_RIDE_TYPE = "pushType"
        const val PUSH_PARAM_RIDE_RESERVATION_ID = "reservationId"
        const val PUSH_PARAM_RIDE_VOUCHER_CODE = "code"

        const val PUSH_TYPE_OPEN_APP = "open_app"
        const val PUSH_TYPE_DLCS = "ticket_approved"
        const val PUSH_TYPE_SHOW_RENTAL_VEHICLES_BASIC = "show_rental_reservation_choose_car_popup"
        const val PUSH_TYPE_SHOW_RENTAL_VEHICLES_FASTLANE =
            "show_rental_fastlane_choose_car_popup"
        const val PUSH_TYPE_CAR_DELIVERED = "car_delivered"
        const val PUSH_TYPE_REMIND_CAR_DELIVERED = "remind_car_delivered"

        const val PUSH_ACTIVITY_ACTION = ".PUSH_OPEN_INTENT"

        enum class RidePushType {
            RIDE_COMPLETED,
            UPCOMING_RIDE,
            RIDE_CANCELED,
            DRIVER_CHANGED,
            DRIVER_ARRIVED,
            ONDEMAND_RIDE_ACCEPTED,
            VOUCHER_CODE,
            RIDE_CANCELED_TIMEOUT
        }
    }

    /**
     * It is Serializable like its outer class, and all three fields are non-null strings, so each
     * one must be supplied.
     */
    data class Reservation(
        val reservationId: String,
        val securityToken: String,
        val imageUrl: String
    ) : Serializable

}
