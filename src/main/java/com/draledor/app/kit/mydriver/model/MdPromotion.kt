/*
 * Serializable promotion: a headline plus a coupon code that may be absent.
 */
package com.draledor.app.kit.mydriver.model

import java.io.Serializable

data class MdPromotion(val promotionHeadline: String, val couponCode: String?) : Serializable
