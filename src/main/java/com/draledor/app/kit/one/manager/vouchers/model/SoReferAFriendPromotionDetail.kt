/*
 * Holds the refer-a-friend screen content: terms and video URLs, line items for the invite,
 * referrer and referee, and share texts. Images reuse the promotion ImageUrlSet, so they pick
 * density the same way.
 */
package com.draledor.app.kit.one.manager.vouchers.model

import com.draledor.app.kit.one.manager.vouchers.model.SoPromotionItem.ImageUrlSet

data class SoReferAFriendPromotionDetail(val title: String,
                                         val termsAndConditionsUrl: String,
                                         val videoUrl: String,
                                         val invite: LineItem,
                                         val referer: LineItem,
                                         val referee: LineItem,
                                         val shareMessage: String,
                                         val shareSubject: String,
                                         val shareTitle: String? = null,
                                         val imageURLs: ImageUrlSet? = null) {
    /**
     * A title and its description, used for each referral role.
     */
    data class LineItem(val title: String, val description: String)
}
