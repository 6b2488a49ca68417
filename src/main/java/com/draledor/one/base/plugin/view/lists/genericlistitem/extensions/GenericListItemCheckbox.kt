package com.draledor.one.base.plugin.view.lists.genericlistitem.extensions

import android.view.View
import unnamed.GenericListAdapter
import unnamed.LayoutIds
import unnamed.MigrationItem

/** A list item with a check box (layout generic_list_item_checkbox). */
class GenericListItemCheckbox : MigrationItem {

    override val layoutId: Int = LayoutIds.generic_list_item_checkbox

    class CheckboxViewHolder(adapter: GenericListAdapter, view: View) : GenericListAdapter.ItemViewHolder(view) {
        override fun bind(adapter: GenericListAdapter, position: Int) {
        }
    }
}
