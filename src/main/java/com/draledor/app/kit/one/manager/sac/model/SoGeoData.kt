/*
 * Serializable holder pairing a geo data type with a mutable feature list.
 */
package com.draledor.app.kit.one.manager.sac.model

import java.io.Serializable

data class SoGeoData(
    var type: GeoDataType,
    var features: MutableList<Feature>
) : Serializable
