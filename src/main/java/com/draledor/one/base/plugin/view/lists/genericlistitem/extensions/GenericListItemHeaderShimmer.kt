/*
 * A placeholder header row that carries four margin values, given to the constructor in the order
 * top, left, bottom, right, all defaulting to 0. HeaderShimmerViewHolder.bind reads them back
 * through the getters and writes them into the header view's margin layout params. The item is
 * Serializable.
 */
package com.draledor.one.base.plugin.view.lists.genericlistitem.extensions

import android.view.View
import android.view.ViewGroup
import unnamed.GenericListAdapter
import unnamed.LayoutIds
import unnamed.MigrationItem
import unnamed.ResourceIds
import unnamed.bindView
import java.io.Serializable

class GenericListItemHeaderShimmer(private val top: Int = 0,
                                   private val left: Int = 0,
                                   private val bottom: Int = 0,
                                   private val right: Int = 0) : MigrationItem, Serializable {

    override val layoutId: Int = LayoutIds.generic_list_item_header_shimmer

    fun getTop(): Int {
        return top
    }

    fun getLeft(): Int {
        return left
    }

    fun getBottom(): Int {
        return bottom
    }

    fun getRight(): Int {
        return right
    }

    class HeaderShimmerViewHolder(view: View)
        : GenericListAdapter.ItemViewHolder(view) {

        val headerView: View by bindView(ResourceIds.genericListItemHeaderShimmer)

        override fun bind(adapter: GenericListAdapter, position: Int) {
            val item = adapter.getItem(position) as GenericListItemHeaderShimmer
            // The cast requires the header view's parent layout to supply MarginLayoutParams.
            val params = headerView.layoutParams as ViewGroup.MarginLayoutParams
            // setMargins takes left, top, right, bottom, so the getters are reordered from the
            // constructor order. For example, GenericListItemHeaderShimmer(8, 0, 0, 0) gives a top
            // margin of 8 and no other margins.
            params.setMargins(item.getLeft() ,item.getTop() ,item.getRight() , item.getBottom())
            // Assigning the params back makes the view request a new layout, which changing the
            // params object alone would not do.
            headerView.layoutParams = params
        }
    }
}
