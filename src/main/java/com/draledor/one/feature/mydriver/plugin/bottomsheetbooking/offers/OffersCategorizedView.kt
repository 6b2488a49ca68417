package com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.offers

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.view_offers_categorised_recycler_view.view.*
import unnamed.GenericListAdapter

/**
 * This layout contains the RecyclerView which displays the list of offers.
 */
internal class OffersCategorizedView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

  /**
   * Initiates the offers list adapter.
   */
  private val offersAdapter = OffersAdapter(Picasso.with(context))

  /**
   * Adapter to display loading placeholder until offers are available.
   */
  private val progressAdapter = Adapter()

  /**
   * Initiates the Recycler view and set it's layout manager as vertical layout manager.
   */
  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Set on every attach, so a reattached view gets a fresh layout manager.
    viewOffersRecyclerView.layoutManager = LinearLayoutManager(context)
  }

  fun setOfferSelected(index: Int) {
    offersAdapter.selectItem(index)
  }

  /**
   * Sets the offers to the Recycler view, using the progress adapter while the list holds placeholders.
   * @param offers : List of offers to be displayed.
   */
  fun setOffers(offers: List<OfferListEntry>) {
    // An empty list keeps the current adapter and its items unchanged.
    if (offers.isEmpty()) return
    // Only the last entry decides the list type. Every entry must then be that same type, or the
    // cast throws.
    if (offers.last() is OfferListItem) {
      offersAdapter.setItems(offers.map { it as OfferListItem })
      viewOffersRecyclerView.adapter = offersAdapter
    } else {
      progressAdapter.setItems(offers.map { it as OfferShimmerItem })
      viewOffersRecyclerView.adapter = progressAdapter
    }
  }

  fun setOnOfferSelectedListener(listener: (position: Int, offerIdentifier: String) -> Unit) {
    offersAdapter.setListener(listener)
  }

  /**
   * Used only to override [onCreateViewHolder] of [GenericListAdapter].
   */
  class Adapter : GenericListAdapter() {
    override fun onCreateViewHolder(
      parent: ViewGroup,
      viewType: Int
    ): ItemViewHolder {
      // The viewType value is used directly as the layout id to inflate.
      return OfferShimmerItem.ShimmerViewHolder(
          LayoutInflater.from(parent.context).inflate(viewType, parent, false)
      )
    }
  }
}
