/*
 * Wraps a list of promotion items as a single object.
 */
package com.draledor.app.kit.one.manager.vouchers.model

data class SoPromotions(val promotions: List<SoPromotionItem>)
