/*
 * Defines a list row with a two-thumb RangeSeekBar and labels for its lower and upper bounds.
 * RangeBarViewHolder formats the labels from string resources, picks colors from highlighted, sets
 * the range and selection, and installs a change listener. That listener writes each new selection
 * back into the item, so a later rebind restores it, and forwards it to changeListener.
 */
package com.draledor.one.base.plugin.view.lists.genericlistitem.extensions

import android.view.View
import android.widget.TextView
import com.draledor.one.base.plugin.view.RangeSeekBar
import unnamed.ColorIds
import unnamed.GenericListAdapter
import unnamed.IconRes
import unnamed.LayoutIds
import unnamed.MigrationItem
import unnamed.ResourceIds
import unnamed.bindView

/**
 * selectedMinValue and selectedMaxValue are vars because the bar's listener updates them as the
 * user drags.
 */
class GenericListItemRangeBar(
    val minLabelRes: Int,
    val maxLabelRes: Int,
    val minValue: Int,
    val maxValue: Int,
    var selectedMinValue: Int,
    var selectedMaxValue: Int,
    val changeListener: ListItemActionListener,
    val highlighted: Boolean = false,
    tag: String = ""
) : MigrationItem {
    override val layoutId: Int = LayoutIds.generic_list_item_range_seekbar

    class RangeBarViewHolder(view: View) : GenericListAdapter.ItemViewHolder(view) {
        private val seekBar: RangeSeekBar<Int> by bindView(ResourceIds.genericListItemRangeSeekBar)
        private val minValue: TextView by bindView(ResourceIds.genericListItemRangeSeekBarMinValue)
        private val maxValue: TextView by bindView(ResourceIds.genericListItemRangeSeekBarMaxValue)

        override fun bind(adapter: GenericListAdapter, position: Int) {
            val item = adapter.getItem(position) as GenericListItemRangeBar
            with(seekBar.resources) {
                // The labels show the fixed bounds, not the selection; each bound is passed as a
                // string format argument, so maxValue 50 becomes "50".
                maxValue.text = getString(item.maxLabelRes, item.maxValue.toString())
                minValue.text = getString(item.minLabelRes, item.minValue.toString())

                // With highlighted, the progress is orange on a medium gray background; otherwise
                // the two colors swap roles.
                seekBar.setProgressSeekBarColor(if (item.highlighted) {
                    getColor(ColorIds.BaseLayout_color_orange)
                } else {
                    getColor(ColorIds.BaseLayout_color_gray_medium)
                })
                seekBar.setBackgroundSeekBarColor(if (item.highlighted) {
                    getColor(ColorIds.BaseLayout_color_gray_medium)
                } else {
                    getColor(ColorIds.BaseLayout_color_orange)
                })

                seekBar.setDefaultThumbIcon(IconRes.seekbar_thumb)
                // The range is set before the selected values, which use the same units as
                // minValue and maxValue.
                seekBar.setRangeValues(item.minValue, item.maxValue)
                seekBar.setSelectedMinValue(item.selectedMinValue)
                seekBar.setSelectedMaxValue(item.selectedMaxValue)

                // Replaced on every bind so callbacks update the item now at this position.
                seekBar.setOnRangeSeekBarChangeListener(object : RangeSeekBar.OnRangeSeekBarChangeListener<Int> {
                    override fun onRangeChanged(bar: RangeSeekBar<*>, minValue: Int, maxValue: Int) {
                        item.selectedMinValue = minValue
                        item.selectedMaxValue = maxValue

                        // Called after the item holds the new values, so the listener reads a
                        // consistent state.
                        item.changeListener.onItemAction(minValue, maxValue, item)
                    }

                })
            }
        }
    }
}
