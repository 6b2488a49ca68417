/*
 * Sealed hierarchy of tracking events, grouped into a state string, 3-D Secure outcomes and rental
 * events, so a when over Tracking or any subgroup can cover every case without an else branch.
 * Every event is Serializable through the base class.
 */
package com.draledor.one.base.model

import com.draledor.app.kit.one.manager.model.SoRentalActivityLocation
import java.io.Serializable

sealed class Tracking : Serializable {

    data class State(val trackingState: String) : Tracking()

    sealed class ThreeDS : Tracking() {
        /**
         * Objects are data-less singletons compared by identity, while data-class events compare
         * by their field values.
         */
        object ThreeDSNotRequired : ThreeDS()
        object Error : ThreeDS()
    }

    sealed class Rental : Tracking() {

        data class Dialog(val type: Type) : Rental() {
            enum class Type {
                CONNECTIVITY,
                HOW_TO_END_RENTAL,
                NO_FASTLANE_VEHICLE,
                NO_BASIC_VEHICLE,
                VEHICLE_OUT_OF_RANGE,
            }
        }

        data class Location(val type: SoRentalActivityLocation.LocationType) : Rental()

        data class Station(val id: String, val name: String) : Rental()

        /**
         * Each unlock event pairs a connection with a stage, for example GSM with FAILURE; the two
         * enums give six combinations.
         */
        data class Unlock(val connectivity: Connectivity, val action: Action) : Rental() {
            enum class Connectivity {
                BLUETOOTH,
                GSM
            }

            enum class Action {
                ATTEMPT,
                SUCCESS,
                FAILURE
            }
        }

        object LeadGeneration : Rental()

        object Feedback : Rental()

        data class Legal(val type: Type) : Rental() {
            enum class Type {
                TERMS_AND_CONDITIONS,
                PRIVACY_POLICY,
            }

        }

    }

}
