/*
 * Carries a journey's optional protection setting; the outer and nested classes are both
 * Java-serializable.
 */
package com.draledor.app.kit.one.manager.sac.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SoSixtJourneyConfiguration(
    @field:SerializedName("protectionOption")
    val protectionConfiguration: ProtectionConfiguration?
): Serializable {

    data class ProtectionConfiguration(
            var id: String, var enabled: Boolean, var alwaysEnabled: Boolean
    ) : Serializable
}
