/*
 * Draws a drawable as a full-width line under each RecyclerView child and reserves room for it in
 * the item offsets. getItemOffsets and drawDividers both use the drawable's intrinsic height plus
 * offset, so the reserved gap and the drawn line stay aligned.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class DrawableDividerItemDecoration(private val divider: Drawable) : RecyclerView.ItemDecoration() {

    private var offset: Int = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        with(offset) {
            // offset pads all four sides, and the bottom side also gets the divider height so the
            // line has space below the item.
            outRect.set(this, this, this, this + divider.intrinsicHeight)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        drawDividers(canvas, parent)
    }

    fun drawDividers(canvas: Canvas, parent: RecyclerView) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (shouldDrawDivider(parent, child)) {
                val params = child.layoutParams as RecyclerView.LayoutParams
                // The line starts just below the child's bottom margin and spans the parent's
                // width inside its horizontal padding.
                val top = child.bottom + params.bottomMargin + offset
                val bottom = top + divider.intrinsicHeight
                divider.setBounds(left, top, right, bottom)
                divider.draw(canvas)
            }
        }
    }

    /**
     * By default a divider is drawn under every child, the last one included. Subclasses override
     * this to skip some children.
     */
    protected open fun shouldDrawDivider(recyclerView: RecyclerView, item: View): Boolean = true
}
