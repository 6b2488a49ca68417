/*
 * A divider row that carries nothing but its layout. DividerViewHolder.bind fetches the item at
 * the position and passes itself to the item's onBind hook, which does nothing unless a subclass
 * overrides it.
 */
package com.draledor.one.base.plugin.view.lists.genericlistitem.extensions

import android.view.View
import unnamed.GenericListAdapter
import unnamed.LayoutIds
import unnamed.MigrationItem
import unnamed.ResourceIds
import unnamed.bindView

open class GenericListItemDivider : MigrationItem {

    override val layoutId: Int = LayoutIds.generic_list_item_divider

    /**
     * Receives the holder so that a subclass can style the divider per item.
     */
    protected open fun onBind(viewHolder: DividerViewHolder, itemModel: GenericListItemDivider) {
    }

    class DividerViewHolder(adapter: GenericListAdapter, view: View)
        : GenericListAdapter.ItemViewHolder(view) {

        private val container: View by bindView(ResourceIds.genericListItemDividerContainer)

        override fun bind(adapter: GenericListAdapter, position: Int) {
            val item = adapter.getItem(position) as GenericListItemDivider

            item.onBind(this, item)
        }
    }
}
