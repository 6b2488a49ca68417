/*
 * Defines a list row showing one text label with optional left, top and right drawables, padding,
 * alpha, drawable tint and a click callback. The adapter gives LabelViewHolder a position, and
 * bind reads the GenericListItemLabel at that position. It copies each field into the TextView and
 * then calls the item's onBind hook, with the tint applied last. Taps go through
 * LabelClickListener, which first notifies the item's own clickListener and then the adapter-wide
 * listener. Views are reused, so bind sets the click listener and state animator in both branches.
 */
package com.draledor.one.base.plugin.view.lists.genericlistitem.extensions

import android.animation.AnimatorInflater
import android.graphics.drawable.Drawable
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.TextView
import unnamed.AnimatorRes
import unnamed.DefaultConstructorMarker
import unnamed.DimenIds
import unnamed.GenericListAdapter
import unnamed.LayoutIds
import unnamed.MigrationItem
import unnamed.ResourceIds
import unnamed.bindView

/**
 * Text label with optional left, top and right drawables.
 */
open class GenericListItemLabel(
    val text: CharSequence,
    val leftDrawable: Drawable? = null,
    val rightDrawable: Drawable? = null,
    val topDrawable: Drawable? = null,
    val drawablePaddingRes: Int = DimenIds.BaseLayout_rhythmThird,
    val tintColorRes: Int = -1,
    val paddingBottom: Int = 0,
    val paddingTop: Int = 0,
    val paddingRight: Int = 0,
    val paddingLeft: Int = 0,
    val alpha: Float = 1f,
    val clickListener: MigrationItem.ClickListener? = null,
    tag: String = "") : MigrationItem {
    /**
     * Layout the adapter inflates for this item; its TextView is the one LabelViewHolder binds.
     */
    override val layoutId = LayoutIds.generic_list_item_label

    /** For Java callers: each set bit of [mask] leaves that argument at its default. */
    constructor(text: CharSequence, leftDrawable: Drawable?, rightDrawable: Drawable?, topDrawable: Drawable?,
                drawablePaddingRes: Int, tintColorRes: Int, paddingBottom: Int, paddingTop: Int, paddingRight: Int,
                paddingLeft: Int, alpha: Float, clickListener: MigrationItem.ClickListener?, tag: String?, mask: Int,
                marker: DefaultConstructorMarker?) : this(text,
        if ((mask and 2) != 0) null else leftDrawable, if ((mask and 4) != 0) null else rightDrawable,
        if ((mask and 8) != 0) null else topDrawable,
        if ((mask and 16) != 0) DimenIds.BaseLayout_rhythmThird else drawablePaddingRes,
        if ((mask and 32) != 0) -1 else tintColorRes, if ((mask and 64) != 0) 0 else paddingBottom,
        if ((mask and 128) != 0) 0 else paddingTop, if ((mask and 256) != 0) 0 else paddingRight,
        if ((mask and 512) != 0) 0 else paddingLeft, if ((mask and 1024) != 0) 1f else alpha,
        if ((mask and 2048) != 0) null else clickListener, if ((mask and 4096) != 0 || tag == null) "" else tag)

    /**
     * Subclass hook called near the end of bind, after text, drawables, padding and click handling
     * are set, so an override can adjust the view; the default does nothing.
     */
    protected open fun onBind(viewHolder: LabelViewHolder, itemModel: GenericListItemLabel) {}

    /**
     * Holds one TextView that is rebound to whichever label item currently sits at its position.
     */
    class LabelViewHolder(view: View) : GenericListAdapter.ItemViewHolder(view) {
        val textView: TextView by bindView(ResourceIds.genericListItemTextTextView)

        init {
            // Set once per holder because the TextView outlives each bind; without a movement
            // method, link spans in the text ignore taps.
            textView.movementMethod = LinkMovementMethod()
        }

        override fun bind(adapter: GenericListAdapter, position: Int) {
            // Throws ClassCastException if the item at this position is not a
            // GenericListItemLabel.
            val item = adapter.getItem(position) as GenericListItemLabel
            with(textView) {
                val r = resources
                // The SPANNABLE buffer keeps the spans of item.text so the movement method can act
                // on links.
                setText(item.text, TextView.BufferType.SPANNABLE)
                // The bottom slot is always null; drawables are drawn at their intrinsic size.
                setCompoundDrawablesWithIntrinsicBounds(item.leftDrawable, item.topDrawable, item.rightDrawable, null)
                if (item.topDrawable != null) {
                    // Centers the text below a top icon.
                    this.gravity = Gravity.CENTER
                }
                setAlpha(item.alpha)
                isAllCaps = false
                // The padding fields are passed straight through as pixels, unlike
                // drawablePaddingRes below.
                setPadding(item.paddingLeft, item.paddingTop, item.paddingRight, item.paddingBottom)

                // drawablePaddingRes is a dimension resource id resolved to pixels here, by
                // default BaseLayout_rhythmThird.
                compoundDrawablePadding = r.getDimensionPixelSize(item.drawablePaddingRes)
                if (item.clickListener != null) {
                    // Only clickable labels get the pressed-state alpha animation.
                    stateListAnimator = AnimatorInflater.loadStateListAnimator(context, AnimatorRes.alpha_state_list_animator)
                    setOnClickListener(LabelClickListener(item, adapter))
                } else {
                    // Clearing the animator and the listener keeps a recycled view from acting on
                    // taps for an earlier item.
                    stateListAnimator = null
                    setOnClickListener(null)
                }
                // Runs before the tint step below, so a tint set in an override is replaced
                // whenever tintColorRes is not -1.
                item.onBind(this@LabelViewHolder, item)
            }
            // -1 is the default and means the compound drawables keep their own colors.
            if (item.tintColorRes != -1) {
                with(textView) {
                    compoundDrawableTintList = context.getColorStateList(item.tintColorRes)
                }
            }
        }

        private class LabelClickListener(private val item: GenericListItemLabel, private val adapter: GenericListAdapter) : View.OnClickListener {
            override fun onClick(view: View) {
                // The item callback runs first, then the adapter listener receives the item and
                // its current index from indexOf.
                item.clickListener?.onItemClick(item, adapter)
                adapter.listener?.onItemAction(item, adapter.indexOf(item))
            }
        }
    }
}
