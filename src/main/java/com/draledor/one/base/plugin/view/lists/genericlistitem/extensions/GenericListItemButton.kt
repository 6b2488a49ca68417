package com.draledor.one.base.plugin.view.lists.genericlistitem.extensions

import android.view.View
import unnamed.GenericListAdapter
import unnamed.LayoutIds
import unnamed.MigrationItem

/** A list item with a button (layouts generic_list_item_button and generic_list_item_button_inverse). */
class GenericListItemButton : MigrationItem {

    override val layoutId: Int = LayoutIds.generic_list_item_button

    class ButtonViewHolder(view: View) : GenericListAdapter.ItemViewHolder(view) {
        override fun bind(adapter: GenericListAdapter, position: Int) {
        }
    }
}
