/*
 * Wraps a SoSeekBar as a list row whose range, formatter, thumb mode and colors come from a
 * GenericListItemSeekBar. On each bind the holder sets the formatter, thumb mode and bounds. It
 * then restores or swaps the bar's original colors and sets the minimum unit range and current
 * selection. It replaces the change listener, which writes the selection back into the item as
 * integers and forwards it to changeListener.
 */
package com.draledor.one.base.plugin.view.lists.genericlistitem.extensions

import android.view.View
import com.draledor.one.base.plugin.view.seekbar.SoSeekBar
import unnamed.GenericListAdapter
import unnamed.LayoutIds
import unnamed.MigrationItem
import unnamed.ResourceIds
import unnamed.bindView

/**
 * A wrapper of [SoSeekBar] for using it in [GenericListAdapter].
 *
 * @param minValue
 * Minimal value of seekbar range.
 * @param maxValue
 * Maximal value of seekbar range.
 * @param selectedMinValue
 * Currently selected left thumb value.
 * @param selectedMaxValue
 * Currently selected right thumb value.
 * @param changeListener
 * Listener which will receive callbacks from bound [SoSeekBar] view.
 */
class GenericListItemSeekBar(
    val thumbFormatKind: Int,
    val thumbFormatStart: Int,
    val thumbFormatEnd: Int,
    val minValue: Int,
    val maxValue: Int,
    var selectedMinValue: Int,
    var selectedMaxValue: Int,
    val swapColors: Boolean = false,
    val changeListener: ListItemSwipeListener,
    val singleThumb: Boolean = false,
    val minUnitRange: Int = 0,
    tag: String = "") : MigrationItem {

    /**
     * Layout the adapter inflates, holding the SoSeekBar this holder binds.
     */
    override val layoutId = LayoutIds.generic_list_item_seek_bar

    class SeekBarViewHolder(view: View) : GenericListAdapter.ItemViewHolder(view) {
        private val seekBar: SoSeekBar by bindView(ResourceIds.seekBar)
        /**
         * Read on the first bind, before that bind sets any colors, so it holds the layout's
         * original pair and repeated swaps never build on each other.
         */
        private val defaultColors by lazy { seekBar.backgroundSeekBarColor to seekBar.progressSeekBarColor }

        override fun bind(adapter: GenericListAdapter, position: Int) {
            val item = adapter.getItem(position) as GenericListItemSeekBar
            // A new formatter is built on each bind from the item's three format values.
            seekBar.setThumbValueFormatter(SoSeekBar.ThumbValueFormatter(item.thumbFormatKind, item.thumbFormatStart, item.thumbFormatEnd))
            seekBar.singleThumb = item.singleThumb
            seekBar.minValue = item.minValue
            seekBar.maxValue = item.maxValue
            val (defaultBgColor, defaultProgressColor) = defaultColors
            // swapColors uses the original progress color as background and the original
            // background color as progress; otherwise both originals are restored.
            if (item.swapColors) {
                seekBar.backgroundSeekBarColor = defaultProgressColor
                seekBar.progressSeekBarColor = defaultBgColor
            } else {
                seekBar.backgroundSeekBarColor = defaultBgColor
                seekBar.progressSeekBarColor = defaultProgressColor
            }
            // Widened to Double for the bar; the default 0 sets no minimum distance between
            // thumbs.
            seekBar.minUnitRange = item.minUnitRange.toDouble()
            // The bar works in floats, while the item stores Ints.
            seekBar.selectedMinValue = item.selectedMinValue.toFloat()
            seekBar.selectedMaxValue = item.selectedMaxValue.toFloat()
            seekBar.setListener(object : SoSeekBar.OnRangeChangedListener {
                override fun onRangeChanged(bar: SoSeekBar, left: Float, right: Float) {
                    // toInt truncates toward zero, so 12.7 is stored as 12.
                    item.selectedMinValue = left.toInt()
                    item.selectedMaxValue = right.toInt()
                    // Passes the truncated values, the same ones now held in the item.
                    item.changeListener.onItemSwipe(item.selectedMinValue, item.selectedMaxValue, item)
                }
            })
        }
    }
}
