/*
 * Serializable journey model holding identity, timestamps, current state, vehicle and
 * configuration, plus optional quote, action issues, fueling session and 3DS payment data. Nested
 * types describe the states, issues and fueling sessions. Gson's @SerializedName maps the JSON
 * keys profile_id and sessionState onto the matching properties.
 */
package com.draledor.app.kit.one.manager.sac.model

import com.google.gson.annotations.SerializedName
import com.draledor.app.kit.one.manager.payment.model.SoPaymentThreeDSResponse
import java.io.Serializable
import java.util.ArrayList
import org.threeten.bp.ZonedDateTime

data class SoSixtJourney(
	var id: String,
	@SerializedName("profile_id") var profileId: String,
	var startTime: ZonedDateTime,
	var reservedUntil: ZonedDateTime? = null,
	var extendedAt: ZonedDateTime? = null,
	var drivingStartTime: ZonedDateTime? = null,
	var currentState: State,
	var configuration: SoSixtJourneyConfiguration,
	var vehicle: SoSixtVehicle,
	var lastActionIssues: ArrayList<ActionIssue>? = null,
	val quote: SoQuote? = null,
	var fuelingSession: FuelingSession? = null,
	var payment: ThreeDS? = null
) : Serializable {

	/**
	 * Wraps an optional 3DS payment response, so the payment can be present while its threeDS
	 * field is null.
	 */
	data class ThreeDS(
		val threeDS: SoPaymentThreeDSResponse? = null
	) : Serializable

	enum class State : Serializable {
		HOLDING_RESERVATION,
		HOLDING_EXTENDED_RESERVATION,
		HOLDING_UNAUTHORIZED_RESERVATION,
		WAITING_FOR_FIRST_UNLOCK,
		DRIVING,
		ENDED
	}

	data class ActionIssue(
		var title: String,
		var errorCode: String,
		var message: String
	) : Serializable

	data class FuelingSession(
		val sessionId: String,
		val stationId: String,
		val brand: String,
		val fuelType: SoFuelTank.FuelType,
		val pump: String,
		val productLabel: String,
		@SerializedName("sessionState")
		private val _sessionState: FuelingSessionState?,
		val startTime: ZonedDateTime
	) : Serializable {
		/**
		 * Falls back to UNKNOWN when sessionState is absent or null in the parsed data, so callers
		 * always get a value; a session without that key reads as UNKNOWN.
		 */
		val sessionState: FuelingSessionState get() = _sessionState ?: FuelingSessionState.UNKNOWN
	}

	enum class FuelingSessionState {
		UNKNOWN,
		CREATED,
		PUMP_SELECTED,
		NOZZLE_LIFTED,
		COMPLETED,
		CANCELED
	}
}
