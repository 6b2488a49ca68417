package com.draledor.one.base.plugin.view.lists.genericlistitem.extensions

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import unnamed.DefaultConstructorMarker
import unnamed.EventBus2
import unnamed.GenericListAdapter
import unnamed.LayoutIds
import unnamed.MigrationItem
import unnamed.ResourceIds
import unnamed.bindView

/** An action row: an icon and a text; a tap posts [selectionEvent] (or tells the adapter's listener). */
open class GenericListItem(
    val icon: Drawable?,
    val text: CharSequence?,
    val selectionEvent: Any?,
    val loading: Boolean = false,
    val disabled: Boolean = false,
    payload: Any? = null,
    tag: String? = null
) : MigrationItem {

    override val layoutId: Int = LayoutIds.generic_item_action

    /** For Java callers: each set bit of [mask] leaves that argument at its default. */
    constructor(icon: Drawable?, text: CharSequence?, selectionEvent: Any?, loading: Boolean, disabled: Boolean,
                payload: Any?, tag: String?, mask: Int, marker: DefaultConstructorMarker?) :
        this(icon, text, selectionEvent, if ((mask and 8) != 0) false else loading,
            if ((mask and 16) != 0) false else disabled, payload, tag)

    class ActionViewHolder(view: View) : GenericListAdapter.ItemViewHolder(view) {
        private val container: ViewGroup by bindView(ResourceIds.genericItemActionContainer)
        private val imageView: ImageView by bindView(ResourceIds.genericItemActionImageView)
        private val progressBar: ProgressBar by bindView(ResourceIds.genericItemActionProgressBar)
        private val textView: TextView by bindView(ResourceIds.genericItemActionTextView)

        override fun bind(adapter: GenericListAdapter, position: Int) {
            val item = adapter.getItem(position) as GenericListItem
            imageView.setImageDrawable(item.icon)
            textView.text = item.text
            progressBar.visibility = if (item.loading) View.VISIBLE else View.GONE
            container.isEnabled = !item.disabled
            if (item.disabled) {
                container.setOnClickListener(null)
            } else {
                container.setOnClickListener {
                    val listener = adapter.listener
                    if (listener != null) listener.onItemAction(item, adapter.indexOf(item)) else EventBus2.post(item.selectionEvent)
                }
            }
        }
    }
}
