package com.draledor.one.feature.mydriver.plugin.ratearide

/** Asks for the reasons that a rating of [rating] stars can give. */
data class RatingReasonsDoLoadEvent(val rating: Int)
