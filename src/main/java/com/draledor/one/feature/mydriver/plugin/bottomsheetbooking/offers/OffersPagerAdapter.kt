/*
 * Turns a list of named offer categories into ViewPager pages, one OffersCategorizedView per
 * category, titled with the category name. Page views are inflated on demand and cached in
 * instantiatedViews by position, so a page shown again reuses its view. A tap inside a page
 * selects that offer there and passes its identifier to the outside listener, while selectOffer
 * selects an offer on a page that has already been created.
 */
package com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.offers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.draledor.one.feature.mydriver.LayoutIds

internal class OffersPagerAdapter(
  private val categorizedOffers: List<Pair<String, List<OfferListEntry>>>
) : PagerAdapter() {

  private var selectionListener: ((String) -> Unit)? = null

  private val instantiatedViews = mutableListOf<Pair<String, OffersCategorizedView>>()

  fun setOnOfferSelectedListener(listener: (String) -> Unit) {
    selectionListener = listener
  }

  fun selectOffer(position: Int, offerIndex: Int) {
    instantiatedViews.getOrNull(position)?.second?.setOfferSelected(offerIndex)
  }

  override fun getCount(): Int {
    return categorizedOffers.size
  }

  override fun instantiateItem(
    container: ViewGroup,
    position: Int
  ): Any {
    // On a cache miss, the loop also inflates every lower position, so list index always equals
    // pager position. For example, with an empty cache, a first request for position 2 creates
    // views for 0, 1 and 2.
    val view = instantiatedViews.getOrNull(position)?.second ?: run {
      while (instantiatedViews.size <= position) {
        val index = instantiatedViews.size
        LayoutInflater.from(container.context)
            .inflate(
                LayoutIds.view_offers_categorised_recycler_view, container, false
            )
            .let { it as OffersCategorizedView }
            .also {
              instantiatedViews.add(Pair(categorizedOffers[index].first, it))
            }
      }
      instantiatedViews[position].second
    }
    container.addView(view)

    // Offers and the listener are set again each time the page is instantiated, including when a
    // cached view is reused.
    view.setOffers(categorizedOffers[position].second)
    view.setOnOfferSelectedListener { index, offerIdentifier ->
      view.setOfferSelected(index)
      selectionListener?.invoke(offerIdentifier)
    }

    return view
  }

  override fun getPageTitle(position: Int): CharSequence? {
    return categorizedOffers[position].first
  }

  override fun destroyItem(
    container: ViewGroup,
    position: Int,
    `object`: Any
  ) {
    // Removes the cached view for this position, and only falls back to the passed object when
    // nothing is cached.
    container.removeView(instantiatedViews.getOrNull(position)?.second ?: `object` as View)
  }

  override fun isViewFromObject(view: View, `object`: Any): Boolean {
    return `object` === view
  }
}
