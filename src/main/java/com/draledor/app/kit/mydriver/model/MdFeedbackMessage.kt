/*
 * Carries a message for the user, the kind of error behind it, an optional error constant and how
 * long it stays shown, which defaults to SHORT.
 */
package com.draledor.app.kit.mydriver.model

import java.io.Serializable

data class MdFeedbackMessage(
    val message: String,
    val errorType: ErrorType,
    val errorConstant: String?,
    val duration: Duration = Duration.SHORT
) : Serializable {

    enum class Duration {
        SHORT, LONG, INFINITE
    }

    enum class ErrorType {
        SERVER, CLIENT, CONNECTION, DESERIALIZATION, UNKNOWN
    }
}
