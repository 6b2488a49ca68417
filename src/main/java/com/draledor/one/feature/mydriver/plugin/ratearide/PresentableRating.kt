package com.draledor.one.feature.mydriver.plugin.ratearide

/** The stars given, the reasons' title and what of the reasons and comment shows. */
class PresentableRating(val rating: Int, val reasonsTitle: String, val reasonsVisible: Boolean, val isCommentVisible: Boolean,
                        val isReasonRequest: Boolean, val shouldAnimate: Boolean, val animateReasons: Boolean)
