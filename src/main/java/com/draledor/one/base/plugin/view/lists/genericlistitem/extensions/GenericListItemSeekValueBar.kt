/*
 * Backs a list row whose SeekBar spans minValue to maxValue, with labels for both ends and a
 * current-value label that follows the thumb. Binding shifts the absolute range onto the SeekBar's
 * zero-based scale. Releasing the thumb shifts the value back, stores it in progress and hands it
 * to listener.
 */
package com.draledor.one.base.plugin.view.lists.genericlistitem.extensions

import android.view.View
import android.view.ViewTreeObserver
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.draledor.one.base.utils.setVisible
import unnamed.GenericListAdapter
import unnamed.MigrationItem
import unnamed.IconRes
import unnamed.ResourceIds
import unnamed.bindView

class GenericListItemSeekValueBar(override val layoutId: Int) : MigrationItem {
    /**
     * Bounds and current value are kept in absolute units; only the SeekBar itself works in
     * offsets from minValue.
     */
    var minValue: Int = 0
    var maxValue: Int = 0
    var progress: Int = 0
    /**
     * Must be assigned before the user first releases the thumb, since reading it unset throws.
     */
    lateinit var listener: ListItemEventListener
    /**
     * String resources that receive the number as their single format argument.
     */
    var currentValueRes: Int = 0
    var minValueRes: Int = 0
    var maxValueRes: Int = 0
    var inverted: Boolean = false

    class SeekValueViewHolder(view: View) : GenericListAdapter.ItemViewHolder(view) {
        val seekBar: SeekBar by bindView(ResourceIds.genericListItemSeekBar)
        val minValue: TextView by bindView(ResourceIds.genericListItemSeekBarMinValue)
        val maxValue: TextView by bindView(ResourceIds.genericListItemSeekBarMaxValue)
        val currentValue: TextView by bindView(ResourceIds.genericListItemSeekBarCurrentValue)

        override fun bind(adapter: GenericListAdapter, position: Int) {
            val item = adapter.getItem(position) as GenericListItemSeekValueBar
            val resources = seekBar.resources
            seekBar.apply {
                // The previous listener is detached first, so setting max and progress below does
                // not report a recycled row's values to its old item.
                setOnSeekBarChangeListener(null)

                maxValue.text = resources.getString(item.maxValueRes, item.maxValue.toString())
                minValue.text = resources.getString(item.minValueRes, item.minValue.toString())

                currentValue.text = resources.getString(item.currentValueRes, item.progress.toString())

                // The condition is true only strictly inside the range, when the value is on
                // neither end label.
                currentValue.setVisible(item.progress > item.minValue && item.progress < item.maxValue, View.INVISIBLE)

                // For minValue 10, maxValue 50 and progress 30, max becomes 40 and progress
                // becomes 20.
                max = item.maxValue - item.minValue
                progress = item.progress - item.minValue
                progressDrawable = ContextCompat.getDrawable(context, progressDrawableRes(item.inverted))
                thumb = ContextCompat.getDrawable(context, IconRes.seekbar_thumb)

                setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onStopTrackingTouch(seek: SeekBar) {
                        // Converts the offset back, so 20 + 10 gives 30.
                        item.progress = seek.progress + item.minValue
                        item.listener.onItemEvent(item.progress, item)
                    }

                    override fun onProgressChanged(seek: SeekBar, nextProgress: Int, fromUser: Boolean) {
                        seek.progress = nextProgress

                        // Same range check as in bind, in offset terms: 0 is minValue and max is
                        // maxValue.
                        currentValue.setVisible(nextProgress != seek.max && nextProgress != 0, View.INVISIBLE)

                        currentValue.text = resources.getString(item.currentValueRes, (nextProgress + item.minValue).toString())
                        updateLabelPosition()
                    }

                    override fun onStartTrackingTouch(seek: SeekBar) {
                        // empty default behavior
                    }
                })

                // Positions the label once after the first layout, when the thumb has bounds, then
                // unregisters itself.
                viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

                    override fun onGlobalLayout() {
                        updateLabelPosition()
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                })
            }
        }

        private fun progressDrawableRes(inverted: Boolean): Int {
            return if (inverted) IconRes.seekbar_progress_inverted else IconRes.seekbar_progress
        }

        fun updateLabelPosition() {
            currentValue.apply {
                // Offsets the label by the min label's width plus the thumb's left edge, so 60 +
                // 120 places it at 180 px.
                translationX = minValue.width + seekBar.thumb.bounds.left.toFloat()
            }
        }
    }
}
