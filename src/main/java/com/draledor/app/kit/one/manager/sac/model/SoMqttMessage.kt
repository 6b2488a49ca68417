/*
 * Serializable message holding a timestamp, an action and a resource update, which Gson maps from
 * the JSON key resource_update.
 */
package com.draledor.app.kit.one.manager.sac.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

data class SoMqttMessage(
    var timestamp: Date,
    var action: Action,
    @SerializedName("resource_update")
    var resourceUpdate: SoMqttResourceUpdate
) : Serializable {

    /**
     * RESOURCE_UPDATE is the only action defined.
     */
    enum class Action {
        RESOURCE_UPDATE
    }
}
