package com.draledor.one.base.plugin.view.lists

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import unnamed.DrawableDividerItemDecoration

/** Dividers between the list's items; above the first item if drawTopDivider, below the last if drawBottomDivider. */
abstract class DrawableItemDecoration(private val divider: Drawable) : DrawableDividerItemDecoration(divider) {

    abstract val drawTopDivider: Boolean

    abstract val drawBottomDivider: Boolean

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (drawTopDivider && parent.getChildAdapterPosition(view) == 0) {
            outRect.top += divider.intrinsicHeight
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        val first = parent.getChildAt(0) ?: return
        if (drawTopDivider && parent.getChildAdapterPosition(first) == 0) {
            val bottom = first.top - (first.layoutParams as RecyclerView.LayoutParams).topMargin
            divider.setBounds(parent.paddingLeft, bottom - divider.intrinsicHeight, parent.width - parent.paddingRight, bottom)
            divider.draw(canvas)
        }
    }

    override fun shouldDrawDivider(recyclerView: RecyclerView, item: View): Boolean =
        drawBottomDivider || recyclerView.getChildAdapterPosition(item) != (recyclerView.adapter?.itemCount ?: 0) - 1
}
