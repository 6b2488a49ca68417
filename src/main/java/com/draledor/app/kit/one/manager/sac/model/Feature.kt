/*
 * Serializable feature that pairs a GeoDataType tag with a mutable Geometry.
 */
package com.draledor.app.kit.one.manager.sac.model

import java.io.Serializable

data class Feature(var type: GeoDataType, var geometry: Geometry): Serializable
