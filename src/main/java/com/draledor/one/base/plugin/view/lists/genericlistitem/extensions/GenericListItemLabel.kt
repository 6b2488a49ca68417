package com.draledor.one.base.plugin.view.lists.genericlistitem.extensions

import android.animation.AnimatorInflater
import android.graphics.drawable.Drawable
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.TextView
import unnamed.AnimatorRes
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
    override val layoutId = LayoutIds.generic_list_item_label

    protected open fun onBind(viewHolder: LabelViewHolder, itemModel: GenericListItemLabel) {}

    class LabelViewHolder(view: View) : GenericListAdapter.ItemViewHolder(view) {
        val textView: TextView by bindView(ResourceIds.genericListItemTextTextView)

        init {
            textView.movementMethod = LinkMovementMethod()
        }

        override fun bind(adapter: GenericListAdapter, position: Int) {
            val item = adapter.getItem(position) as GenericListItemLabel
            with(textView) {
                val r = resources
                setText(item.text, TextView.BufferType.SPANNABLE)
                setCompoundDrawablesWithIntrinsicBounds(item.leftDrawable, item.topDrawable, item.rightDrawable, null)
                if (item.topDrawable != null) {
                    this.gravity = Gravity.CENTER
                }
                setAlpha(item.alpha)
                isAllCaps = false
                setPadding(item.paddingLeft, item.paddingTop, item.paddingRight, item.paddingBottom)

                compoundDrawablePadding = r.getDimensionPixelSize(item.drawablePaddingRes)
                if (item.clickListener != null) {
                    stateListAnimator = AnimatorInflater.loadStateListAnimator(context, AnimatorRes.alpha_state_list_animator)
                    setOnClickListener(LabelClickListener(item, adapter))
                } else {
                    stateListAnimator = null
                    setOnClickListener(null)
                }
                item.onBind(this@LabelViewHolder, item)
            }
            if (item.tintColorRes != -1) {
                with(textView) {
                    compoundDrawableTintList = context.getColorStateList(item.tintColorRes)
                }
            }
        }

        private class LabelClickListener(private val item: GenericListItemLabel, private val adapter: GenericListAdapter) : View.OnClickListener {
            override fun onClick(view: View) {
                item.clickListener?.onItemClick(item, adapter)
                adapter.listener?.onItemAction(item, adapter.indexOf(item))
            }
        }
    }
}
