/*
 * Defines a list row whose text block detects links and can report taps on them. LinkifyViewHolder
 * sets padding and text from the item at its position. When the item has a LinkClickListener, it
 * installs a link handler on the LinkifyTextView that forwards the tapped URLSpan with the item
 * and adapter; otherwise it clears the handler. The item's onBind hook runs last.
 */
package com.draledor.one.base.plugin.view.lists.genericlistitem.extensions

import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import com.draledor.one.base.plugin.view.textview.LinkifyTextView
import unnamed.DefaultConstructorMarker
import unnamed.GenericListAdapter
import unnamed.LayoutIds
import unnamed.MigrationItem
import unnamed.ResourceIds
import unnamed.bindView

/**
 * Scrollable and linkified text block.
 */
open class GenericListItemLinkifyLabel
(val text: CharSequence,
 val paddingBottom: Int = 0,
 val paddingTop: Int = 0,
 val paddingRight: Int = 0,
 val paddingLeft: Int = 0,
 val clickListener: LinkClickListener? = null,
 tag: String = "") : MigrationItem {
    // Layout the adapter inflates for this item, containing the LinkifyTextView.
    override val layoutId = LayoutIds.generic_list_item_linkify

    /** For Java callers: each set bit of [mask] leaves that argument at its default. */
    constructor(text: CharSequence, paddingBottom: Int, paddingTop: Int, paddingRight: Int, paddingLeft: Int,
                clickListener: LinkClickListener?, tag: String?, mask: Int, marker: DefaultConstructorMarker?) : this(text,
        if ((mask and 2) != 0) 0 else paddingBottom, if ((mask and 4) != 0) 0 else paddingTop,
        if ((mask and 8) != 0) 0 else paddingRight, if ((mask and 16) != 0) 0 else paddingLeft,
        if ((mask and 32) != 0) null else clickListener, if ((mask and 64) != 0 || tag == null) "" else tag)

    // Subclass hook called at the end of bind; the default does nothing.
    protected open fun onBind(viewHolder: LinkifyViewHolder,
                              itemModel: GenericListItemLinkifyLabel) {
    }

    class LinkifyViewHolder(view: View) : GenericListAdapter.ItemViewHolder(view) {
        val textView: LinkifyTextView by bindView(ResourceIds.genericListItemLinkifyTextView)
        init {
            // Set once per holder, since the view persists across rebinds.
            textView.setMovementMethod(LinkMovementMethod())
        }
        override fun bind(adapter: GenericListAdapter, position: Int) {
            // Throws ClassCastException if the item at this position is of another type.
            val item = adapter.getItem(position) as GenericListItemLinkifyLabel
            with(textView) {
                setText(item.text)
                isAllCaps = false
                setPadding(item.paddingLeft, item.paddingTop, item.paddingRight, item.paddingBottom)
                if (item.clickListener != null) {
                    // The lambda captures this bind's item and adapter and passes along the
                    // URLSpan it receives.
                    setLinkClickListener {
                        item.clickListener?.onLinkClick(item, adapter, it)
                    }
                } else {
                    // Cleared so a recycled view does not report links to an earlier item's
                    // listener.
                    setLinkClickListener(null)
                }
                item.onBind(this@LinkifyViewHolder, item)
            }
        }
    }

    // Receives the row's item, its adapter and the span of the tapped link.
    interface LinkClickListener {
        fun onLinkClick(item: MigrationItem, adapter: GenericListAdapter, span: URLSpan)
    }
}
