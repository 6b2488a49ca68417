/*
 * Wraps the list of nearby drivers under a single data property.
 */
package com.draledor.app.kit.mydriver.model

data class MdNearbyDriversResponse(
    val data: List<MdNearbyDriver>
)
