/*
 * Describes a colored teaser row with a text, two icons and an optional title, laid out by
 * teaserStyle. The holder picks one of three layouts by style, then sets the text, background and
 * icons. It applies an optional shared tint. When icon is set, tapping the container posts icon to
 * EventBus2.
 */
package com.draledor.one.base.plugin.view.lists.genericlistitem.extensions

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import unnamed.EventBus2
import unnamed.GenericListAdapter
import unnamed.MigrationItem
import unnamed.ResourceIds
import unnamed.bindView

/** A [GenericListItem] which displays a teaser.
 *
 * This basically spawns a view that can display a message and an icon.
 */
class GenericListItemTeaser(override val layoutId: Int) : MigrationItem {
    var title: CharSequence? = null
    var teaserText: String? = null
    var actionIconRes: Int = 0
    /**
     * Must be set before the row is bound, since bind reads it unconditionally.
     */
    lateinit var teaserStyle: GenericListItemStyle
    /**
     * Event object posted on tap; null leaves the row without a click handler.
     */
    var icon: Any? = null
    /**
     * Shown in actionIcon, while actionIconRes feeds teaserIcon.
     */
    @DrawableRes var iconRes: Int = 0
    @ColorRes var backgroundColorRes: Int = 0
    /**
     * Zero means no tint is applied.
     */
    @ColorRes var tintColorRes: Int = 0

    class TeaserHolder(view: View) : GenericListAdapter.ItemViewHolder(view) {
        val container: ViewGroup by bindView(ResourceIds.viewGenericListItemTeaserContainer)
        val titleTextView: TextView by bindView(ResourceIds.viewGenericListItemTeaserTitleTextView)
        val teaserTextView: TextView by bindView(ResourceIds.viewGenericListItemTeaserTextView)
        val actionIcon: ImageView by bindView(ResourceIds.viewGenericListItemTeaserActionIcon)
        val teaserIcon: ImageView by bindView(ResourceIds.viewGenericListItemTeaserIcon)

        override fun bind(adapter: GenericListAdapter, position: Int) {
            val item = adapter.getItem(position) as GenericListItemTeaser

            val context = container.context
            // Both one-line styles drop the title and reset the text to wrap size with no margins;
            // only ONE_LINE keeps the teaser icon, filled from actionIconRes.
            when (item.teaserStyle) {
                GenericListItemStyle.ONE_LINE_RED_BACKGROUND -> {
                    titleTextView.visibility = View.GONE
                    teaserIcon.visibility = View.GONE

                    val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams.setMargins(0, 0, 0, 0)
                    teaserTextView.layoutParams = layoutParams
                }
                GenericListItemStyle.ONE_LINE -> {
                    val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams.setMargins(0, 0, 0, 0)
                    teaserTextView.layoutParams = layoutParams
                    titleTextView.visibility = View.GONE
                    teaserIcon.visibility = View.VISIBLE
                    teaserIcon.setImageResource(item.actionIconRes)
                }
                else -> {
                    titleTextView.visibility = View.VISIBLE
                    teaserIcon.visibility = View.VISIBLE
                    titleTextView.text = item.title
                    teaserIcon.setImageResource(item.actionIconRes)
                }
            }

            teaserTextView.text = item.teaserText
            // backgroundColorRes must name a color resource, since getColor resolves it on every
            // bind.
            container.setBackgroundColor(ContextCompat.getColor(context, item.backgroundColorRes))
            actionIcon.setImageResource(item.iconRes)

            // One color tints both icons and both texts alike.
            if (item.tintColorRes != 0) {
                val color = ContextCompat.getColor(context, item.tintColorRes)
                actionIcon.setColorFilter(color)
                teaserIcon.setColorFilter(color)
                titleTextView.setTextColor(color)
                teaserTextView.setTextColor(color)
            }

            if (item.icon != null) {
                container.setOnClickListener { EventBus2.post(item.icon) }
            } else {
                // Clearing the listener keeps a recycled container from posting an earlier item's
                // icon.
                container.setOnClickListener(null)
            }
        }
    }
}
