package com.draledor.one.feature.mydriver.plugin.ratearide

import com.draledor.app.kit.mydriver.model.MdRatingReason

/** The [reasons] that a rating of [rating] stars can give. */
data class RatingReasonsLoadedEvent(val rating: Int, val reasons: List<MdRatingReason>)
