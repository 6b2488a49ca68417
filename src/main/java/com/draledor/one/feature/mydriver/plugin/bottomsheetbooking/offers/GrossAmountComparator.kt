package com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.offers

import com.draledor.app.kit.mydriver.model.MdOffer

/**
 * Comparator that orders offer groups ascending by the gross amount of the last offer in each group.
 */
internal class GrossAmountComparator<T>(private val tempMap: HashMap<String, out List<MdOffer>>) : Comparator<T> {

  override fun compare(o1: T?, o2: T?): Int {
    // Both keys must be Strings mapped to non-empty lists, or this throws.
    return compareValues(tempMap[o1 as String]!!.last().finalAmountGross, tempMap[o2 as String]!!.last().finalAmountGross)
  }
}
