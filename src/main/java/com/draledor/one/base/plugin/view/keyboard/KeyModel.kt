package com.draledor.one.base.plugin.view.keyboard

import android.view.View
import android.widget.TextView
import unnamed.GenericListAdapter
import unnamed.LayoutIds
import unnamed.MigrationItem

/** A key of the number keypad: a digit, a blank cell or backspace; a tap hands it to its [KeyPressHandler]. */
class KeyModel(val number: Int?, val type: KeyType, private val keyPressHandler: KeyPressHandler) : MigrationItem {

    override val layoutId: Int = LayoutIds.custom_number_keyboard_list_item

    enum class KeyType { KEY_NUMBER, KEY_BLANK, KEY_BACKSPACE }

    class KeyViewHolder(adapter: GenericListAdapter, view: View) : GenericListAdapter.ItemViewHolder(view) {

        override fun bind(adapter: GenericListAdapter, position: Int) {
            val item = adapter.getItem(position) as KeyModel
            (itemView as TextView).text = when (item.type) {
                KeyType.KEY_NUMBER -> item.number.toString()
                KeyType.KEY_BACKSPACE -> "\u232B"
                KeyType.KEY_BLANK -> ""
            }
            itemView.isClickable = item.type != KeyType.KEY_BLANK
            itemView.setOnClickListener { item.keyPressHandler.onKeyPressed(item, adapter) }
        }

        companion object
    }
}
