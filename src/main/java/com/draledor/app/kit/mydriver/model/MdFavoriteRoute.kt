/*
 * Pairs an origin and destination MdFavoritePlace under a title; id defaults to empty.
 */
package com.draledor.app.kit.mydriver.model

import java.io.Serializable

data class MdFavoriteRoute(
    val id: String = "",
    val title: String,
    val originPlace: MdFavoritePlace,
    val destinationPlace: MdFavoritePlace
): Serializable
