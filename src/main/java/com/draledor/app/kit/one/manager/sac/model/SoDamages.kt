package com.draledor.app.kit.one.manager.sac.model

import java.io.Serializable

/**
 * The SoDamages object represents the damages of the SaC customer order.
 *
 * @property damages are the actual damages of the SaC
 * @property pictogram is the base64 representation of the overview picture
 *           including all damages
 *
 * @implements Serializable
 */
data class SoDamages (
    var damages: ArrayList<SoDamage>?,
    var pictogram: String?
) : Serializable
