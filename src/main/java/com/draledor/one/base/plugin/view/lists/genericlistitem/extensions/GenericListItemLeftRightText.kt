/*
 * Defines a list row with text on the left and right and an optional connector view between them.
 * It extends GenericListItemDefault and passes it the same two texts, but uses its own layout, so
 * LeftRightTextViewHolder binds it. The two text appearance fields are mutable and are set after
 * construction; bind applies the texts, any non-zero appearances and the connector visibility,
 * then calls onBind.
 */
package com.draledor.one.base.plugin.view.lists.genericlistitem.extensions

import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import unnamed.DefaultConstructorMarker
import unnamed.GenericListAdapter
import unnamed.LayoutIds
import unnamed.ResourceIds
import unnamed.bindView

/**
 * This ItemModel draws text on both sides and provides an optional connector between both parts.
 */

open class GenericListItemLeftRightText(
    private val leftText: CharSequence,
    private val rightText: CharSequence,
    private val connectorVisible: Boolean = false,
    tag: String = "") : GenericListItemDefault(leftText, rightText, null, null) {
    override val layoutId = LayoutIds.generic_list_item_left_right_text

    /** For Java callers: each set bit of [mask] leaves that argument at its default. */
    constructor(leftText: CharSequence, rightText: CharSequence, connectorVisible: Boolean, tag: String?, mask: Int,
                marker: DefaultConstructorMarker?) :
        this(leftText, rightText, (mask and 4) == 0 && connectorVisible, if ((mask and 8) != 0 || tag == null) "" else tag)

    /**
     * 0 means keep the layout's styling; any other value is a style resource applied to the left
     * text in bind.
     */
    var leftTextAppearance: Int = 0
    var rightTextAppearance: Int = 0

    /**
     * Hook called last in bind; the default does nothing.
     */
    open fun onBind(viewHolder: LeftRightTextViewHolder,
            itemModel: GenericListItemLeftRightText) {
    }

    class LeftRightTextViewHolder(adapter: GenericListAdapter, view: View) :
            GenericListAdapter.ItemViewHolder(view) {
        private val leftTextView: TextView by bindView(ResourceIds.leftRightPairListItemLeftText)
        private val rightTextView: TextView by bindView(ResourceIds.leftRightPairListItemRightText)
        private val connector: View by bindView(ResourceIds.leftRightPairListItemConnector)
        private val container: ViewGroup by bindView(ResourceIds.leftRightPairListItemContainer)

        override fun bind(adapter: GenericListAdapter, position: Int) {
            // Throws ClassCastException if the item at this position is of another type.
            val item = adapter.getItem(position) as GenericListItemLeftRightText

            leftTextView.text = item.leftText
            rightTextView.text = item.rightText

            // Skipped when 0, so the view keeps whatever appearance it already has.
            if (item.leftTextAppearance != 0) {
                leftTextView.setTextAppearance(item.leftTextAppearance)
            }
            if (item.rightTextAppearance != 0) {
                rightTextView.setTextAppearance(item.rightTextAppearance)
            }

            // Set on every bind using the shared instance from getInstance, so links in either
            // text respond to taps.
            leftTextView.movementMethod = LinkMovementMethod.getInstance()
            rightTextView.movementMethod = LinkMovementMethod.getInstance()

            // GONE rather than INVISIBLE, so a hidden connector takes up no space between the
            // texts.
            connector.visibility = if (item.connectorVisible) View.VISIBLE else View.GONE
            item.onBind(this, item)
        }
    }
}
