/*
 * Describes one nearby driver by id, coordinates and a per-density thumbnail.
 */
package com.draledor.app.kit.mydriver.model

data class MdNearbyDriver(
    val id: String,
    val latitude: Double,
    val longitude: Double,
    val thumbnail: MdImageSet
)
