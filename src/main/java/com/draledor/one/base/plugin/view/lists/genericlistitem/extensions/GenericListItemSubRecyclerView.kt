package com.draledor.one.base.plugin.view.lists.genericlistitem.extensions

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import unnamed.GenericListAdapter
import unnamed.MigrationItem
import unnamed.LayoutIds
import unnamed.ResourceIds
import unnamed.bindView

/** A [GenericListItem] which displays a nested RecyclerView.
 *
 * If you want to display a nested recyclerview, which is scrollable you can extend this class so it provides
 * you with the needed ViewHolder and layout.
 */
open class GenericListItemSubRecyclerView : MigrationItem {
    override val layoutId: Int = LayoutIds.generic_list_item_sub_recycler_view
    var layoutManager: RecyclerView.LayoutManager? = null
    var adapter: GenericListAdapter? = null

    open class SubRecyclerViewHolder(view: View) : GenericListAdapter.ItemViewHolder(view) {
        val recyclerView: RecyclerView by bindView(ResourceIds.genericListItemSubRecyclerView)

        override fun bind(adapter: GenericListAdapter, position: Int) {
            // The RecyclerView is recycled, so the item's adapter and layout manager are assigned
            // on every bind. A null value detaches whatever the previous item set.
            val item = adapter.getItem(position) as GenericListItemSubRecyclerView
            recyclerView.adapter = item.adapter
            recyclerView.layoutManager = item.layoutManager
            // This runs after the adapter and layout manager are attached, so overrides see the
            // nested list ready to use.
            item.bind(this, item)
        }
    }

    /** Is called after binding the GenericAdapter to the recycler view.
     *
     * This can be overridden in a subclass to add listeners to items in the RecyclerView.
     */
    protected open fun bind(viewHolder: SubRecyclerViewHolder, itemModel: GenericListItemSubRecyclerView) {
        // empty default behavior
    }
}
