package com.draledor.one.base.plugin.view.lists.genericlistitem.extensions

import android.view.View
import android.view.ViewGroup
import unnamed.GenericListAdapter
import unnamed.MigrationItem
import unnamed.LayoutIds
import unnamed.ResourceIds
import unnamed.bindView

/** A [GenericListItem] which implements a simple container, which can display any view.
 */
open class GenericListItemSubViewContainer(
    val view: View? = null,
    tag: String = "",
    var selected: Boolean? = false
) : MigrationItem {
    override val layoutId: Int = LayoutIds.generic_list_item_sub_view_container

    open class SubViewContainerHolder(
        adapter: GenericListAdapter,
        view: View
    ) : GenericListAdapter.ItemViewHolder(view) {
        val subviewContainer: ViewGroup by bindView(ResourceIds.genericListItemSubViewContainer)

        override fun bind(adapter: GenericListAdapter, position: Int) {
            val item = adapter.getItem(position) as GenericListItemSubViewContainer

            // Clear the container before the early return, so a recycled holder never keeps
            // showing another item's view, even when this item has none.
            subviewContainer.removeAllViews()

            val subview = item.view ?: return

            // A View can have only one parent. addView throws IllegalStateException if the subview
            // is still attached to another container, such as one from an earlier bind.
            if (subview.parent != null) {
                val parent = subview.parent as ViewGroup
                parent.removeView(subview)
            }

            // A null value for selected is treated as not selected.
            subview.isSelected = item.selected ?: false

            subviewContainer.setOnClickListener {
                // The index is looked up at click time instead of being captured at bind, so it
                // reflects the item's current position in the adapter.
                adapter.listener?.onItemAction(item, adapter.indexOf(item))
            }

            subviewContainer.addView(subview, 0)
            item.bind(this, item)
        }
    }

    /** Is called after the subview has been added to the container.
     *
     * This can be overridden in a subclass to customize the bound view.
     */
    protected open fun bind(viewHolder: SubViewContainerHolder, itemModel: GenericListItemSubViewContainer) {
        // empty default behavior
    }
}
