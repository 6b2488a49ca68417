/*
 * Serializable resource update naming its source, an optional identifier and a reason, which is
 * REASON_UNKNOWN when the constructor is called without one.
 */
package com.draledor.app.kit.one.manager.sac.model

import java.io.Serializable

data class SoMqttResourceUpdate(
    var source: Source,
    var identifier: String? = null,
    var reason: Reason = Reason.REASON_UNKNOWN,
) : Serializable {

    /**
     * Reasons cover journey, lock, ignition, payment, reservation, ticket status, deactivation and
     * refueling events.
     */
    enum class Reason {
        REASON_UNKNOWN,
        JOURNEY_START,
        JOURNEY_END,
        LOCK_SUCCESS,
        LOCK_FAILURE,
        UNLOCK_SUCCESS,
        UNLOCK_FAILURE,
        IGNITION_ON,
        IGNITION_OFF,
        PAYMENT_INSTRUMENT_ADDED,
        RESERVATION_EXTENDED,
        DLCS_TICKET_WAITING_FOR_UPLOAD,
        DLCS_TICKET_WAITING_FOR_REVIEW,
        DLCS_TICKET_IN_REVIEW,
        DLCS_TICKET_REJECTED,
        DLCS_TICKET_APPROVED,
        DLCS_TICKET_DECLINED,
        CUSTOMER_DEACTIVATED,
        REFUELING_COMPLETED,
        REFUELING_CANCELED
    }

    /**
     * The three sources an update can name.
     */
    enum class Source {
        JOURNEY,
        USER,
        RENTAL
    }
}
