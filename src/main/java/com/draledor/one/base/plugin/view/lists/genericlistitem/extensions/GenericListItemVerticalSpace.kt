/*
 * Adds a blank row whose height comes from a dimension resource and is written into the recycled
 * view's layout params on each bind.
 */
package com.draledor.one.base.plugin.view.lists.genericlistitem.extensions

import android.view.View
import unnamed.GenericListAdapter
import unnamed.LayoutIds
import unnamed.MigrationItem
import unnamed.ResourceIds
import unnamed.bindItemView

open class GenericListItemVerticalSpace(val dimenRes: Int) : MigrationItem {
    class VerticalSpaceViewHolder(adapter: GenericListAdapter, view: View) : GenericListAdapter.ItemViewHolder(view) {
        val container: View by bindItemView(ResourceIds.genericListItemSpaceContainer)
        override fun bind(adpater: GenericListAdapter, position: Int) {
            val item = adpater.getItem(position) as GenericListItemVerticalSpace
            item.onBind(this, item)
            // The height is rewritten on every bind because a recycled holder may have been sized
            // for another spacer.
            container.layoutParams.height = container.resources.getDimensionPixelSize(item.dimenRes)
        }
    }

    protected fun onBind(viewHolder: VerticalSpaceViewHolder, itemModel: GenericListItemVerticalSpace) { }

    override val layoutId: Int = LayoutIds.generic_list_item_space
}
