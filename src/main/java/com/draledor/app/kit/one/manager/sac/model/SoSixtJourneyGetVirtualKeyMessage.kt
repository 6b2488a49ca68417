/*
 * Holds the device serial used when asking for a virtual key.
 */
package com.draledor.app.kit.one.manager.sac.model

data class SoSixtJourneyGetVirtualKeyMessage(
        val deviceSerial: String
)
