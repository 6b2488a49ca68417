package com.draledor.app.kit.mydriver.model

data class MdRecentSearch(
    var recentSearchId: Long = 0,
    val id: String? = null,
    val label: String?,
    val address: String,
    val placeId: String,
    val type: String,
    val referenceLatitude: Double? = null,
    val referenceLongitude: Double? = null
)
