/*
 * A list row model that wraps a ListItem3 core model by delegation and adds an optional action
 * icon, an action payload and per-item top and bottom padding. The adapter calls
 * DefaultViewHolder.bind with a position. The holder fetches and casts the item, renders the core
 * model into coreView and applies the padding. It then sets up the action button and the row
 * click, and finally calls the item's onBind hook. Holders are reused across positions, so bind
 * sets visibility, listeners and clickability in both branches of every choice.
 */
package com.draledor.one.base.plugin.view.lists.genericlistitem.extensions

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import unnamed.DefaultConstructorMarker
import unnamed.DimenIds
import unnamed.EventBus2
import unnamed.GenericListAdapter
import unnamed.GenericListItem2
import unnamed.LayoutIds
import unnamed.ListItem3
import unnamed.ResourceIds
import unnamed.bindView

/**
 * Title, selectionEvent, isSelected and isDisabled come from coreModel. An iconResId of 0 hides
 * the action button, and -1 in either padding means bind falls back to the rhythmThird dimension.
 */
open class GenericListItemDefault(
        val coreModel: ListItem3,
        var payload: Any? = null,
        var iconResId: Int = 0,
        val topPadding: Int = -1,
        val bottomPadding: Int = -1
) : ListItem3 by coreModel {

    override val layoutId: Int = LayoutIds.generic_list_item_default

    /**
     * Builds a core model that carries only the title, subtitle and selection event. iconResId
     * stays 0, so the action button is hidden, and both paddings stay -1, so they use the default
     * dimension.
     */
    constructor(
                title: CharSequence? = null,
                subTitle: CharSequence? = null,
                payload: Any? = null,
                selectionEvent: Any? = null
    ) : this(
            GenericListItem2(
                    "", title,
                    subTitle, 0, null,
                    selectionEvent, false, 0, 0, 0, false, null
            ),
            payload
    )

    /** For Java callers: each set bit of [mask] leaves that argument at its default. */
    constructor(coreModel: ListItem3, payload: Any?, iconResId: Int, topPadding: Int, bottomPadding: Int, mask: Int, marker: DefaultConstructorMarker?) :
        this(coreModel, if ((mask and 2) != 0) null else payload, if ((mask and 4) != 0) 0 else iconResId,
            if ((mask and 8) != 0) -1 else topPadding, if ((mask and 16) != 0) -1 else bottomPadding)

    /**
     * Called as the last step of DefaultViewHolder.bind, after all default state is applied, so a
     * subclass override can change the views without being overwritten.
     */
    protected open fun onBind(viewHolder: DefaultViewHolder, itemModel: GenericListItemDefault) {}

    class DefaultViewHolder(adapter: GenericListAdapter, view: View)
        : GenericListAdapter.ItemViewHolder(view) {

        val itemContainer: ViewGroup by bindView(ResourceIds.genericListItemContainer)

        val actionButton: ImageButton by bindView(ResourceIds.genericListItemActionButton)

        val coreView: GenericListItemCoreView by bindView(ResourceIds.genericListItemDefaultCore)

        private val titleTextView: TextView by bindView(ResourceIds.genericListItemCoreTitle)

        /**
         * The listener captures the item at bind time, but the position is looked up with indexOf
         * at click time, so it follows the item's current place in the list.
         */
        private class DefaultRowClickListener(val adapter: GenericListAdapter,
                                              val item: GenericListItemDefault) : View.OnClickListener {

            override fun onClick(v: View) {
                // An adapter listener takes precedence, and the event bus is used only when no
                // listener exists at the moment of the click.
                if (adapter.listener != null) {
                    adapter.listener?.onItemAction(item, adapter.indexOf(item))
                } else {
                    EventBus2.post(item.selectionEvent)
                }
            }
        }

        /**
         * Installed only when the item has a non-null payload, which it posts on the event bus.
         */
        private class DefaultActionClickListener(val item: GenericListItemDefault) : View.OnClickListener {

            override fun onClick(v: View) {
                EventBus2.post(item.payload)
            }
        }

        /**
         * Horizontal padding is set once per holder, because bind changes only the top and bottom
         * padding of itemContainer and never touches coreView or actionButton padding.
         */
        init {
            val padding = view.resources.getDimensionPixelSize(DimenIds.BaseLayout_paddingLeftRight)
            coreView.setPadding(padding, 0, padding, 0)
            actionButton.setPadding(padding, 0, padding, 0)
        }

        override fun bind(adapter: GenericListAdapter, position: Int) {
            val item = adapter.getItem(position) as GenericListItemDefault

            coreView.bindItem(item.coreModel)

            @Suppress("VARIABLE_WITH_REDUNDANT_INITIALIZER")
            var topPadding = 0
            // -1 is the "unset" marker, so 0 is a real value. For example, topPadding 0 gives no
            // top padding, while -1 gives the rhythmThird dimension in pixels.
            if (item.topPadding != -1) {
                topPadding = item.topPadding
            } else {
                topPadding = itemContainer.resources.getDimensionPixelSize(DimenIds.BaseLayout_rhythmThird)
            }
            @Suppress("VARIABLE_WITH_REDUNDANT_INITIALIZER")
            var bottomPadding = 0
            if (item.bottomPadding != -1) {
                bottomPadding = item.bottomPadding
            } else {
                bottomPadding = itemContainer.resources.getDimensionPixelSize(DimenIds.BaseLayout_rhythmThird)
            }
            // The container keeps its existing left and right padding, so only the vertical values
            // change per item.
            itemContainer.setPadding(itemContainer.paddingLeft, topPadding, itemContainer.paddingRight, bottomPadding)

            if (item.iconResId == 0) {
                actionButton.visibility = View.GONE
            } else {
                actionButton.visibility = View.VISIBLE
                actionButton.setImageResource(item.iconResId)
            }

            // Clickability follows the payload, not the icon. An item with a payload and iconResId
            // 0 still gets a listener, on a hidden button.
            if (item.payload == null) {
                actionButton.setOnClickListener(null)
                actionButton.isClickable = false
                actionButton.isFocusable = false
            } else {
                actionButton.setOnClickListener(DefaultActionClickListener(item))
                actionButton.isClickable = true
                actionButton.isFocusable = true
            }

            // The row accepts clicks only if someone can receive them, meaning a selection event
            // or an adapter listener, and never when the item is disabled. For example, a disabled
            // item with an event is not clickable.
            if ((item.selectionEvent == null && adapter.listener == null) || item.isDisabled) {
                itemContainer.setOnClickListener(null)
                itemContainer.isClickable = false
                itemContainer.isFocusable = false
            } else {
                itemContainer.isClickable = true
                itemContainer.isFocusable = true
                itemContainer.setOnClickListener(DefaultRowClickListener(adapter, item))
            }

            actionButton.isSelected = item.isSelected
            actionButton.isEnabled = !item.isDisabled

            // Runs after every default so that subclass customisation wins.
            item.onBind(this, item)
        }
    }
}
