/*
 * Holds one recent search. Address, placeId and type are required, and label must be passed even
 * when null. The mask constructor applies the same defaults bit by bit and passes every other
 * argument on unchanged.
 */
package com.draledor.app.kit.mydriver.model

/**
 * recentSearchId is the only var, so it can be assigned after construction. The reference
 * coordinates are null unless both are given.
 */
data class MdRecentSearch(
    var recentSearchId: Long = 0,
    val id: String? = null,
    val label: String?,
    val address: String,
    val placeId: String,
    val type: String,
    val referenceLatitude: Double? = null,
    val referenceLongitude: Double? = null
) {
    /** For Java callers: bit 1 of [mask] leaves recentSearchId at 0, bit 2 id at null. */
    constructor(recentSearchId: Long, id: String?, label: String?, address: String, placeId: String, type: String,
                referenceLatitude: Double?, referenceLongitude: Double?, mask: Int, marker: unnamed.DefaultConstructorMarker?) :
        this(if (mask and 1 != 0) 0 else recentSearchId, id.takeIf { mask and 2 == 0 }, label, address, placeId, type,
            referenceLatitude, referenceLongitude)
}
