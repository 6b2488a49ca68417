/*
 * Renders rating reasons as a grid of toggleable text chips and keeps the selection state in the
 * RatingReasonViewItem objects themselves. setReasons replaces the list and rebinds every row. A
 * click flips isSelected on the item at the holder's current position and restyles only that view.
 * getSelectedReasons filters the same list, so the caller's items share the mutated flags.
 */
package com.draledor.one.feature.mydriver.plugin.ratearide

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.draledor.one.feature.mydriver.R

import kotlinx.android.extensions.LayoutContainer

import unnamed.ColorIds

class ReasonsAdapter : RecyclerView.Adapter<ReasonsAdapter.ViewHolder>() {

    /**
     * Holds references to the caller's items, so toggling a chip changes those objects.
     */
    private val reasons = mutableListOf<RatingReasonViewItem>()

    override fun getItemCount(): Int {
        return reasons.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.view_selective_text_view, parent, false)
        val viewHolder = ViewHolder(view)
        // The listener is attached once per holder and looks up the position at click time, so
        // recycled holders need no new listener on bind.
        viewHolder.textView.setOnClickListener(ReasonClickListener(viewHolder, this))
        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textView.text = reasons[position].text
        // Style is reapplied on every bind because a recycled view keeps the colors of its
        // previous item.
        applySelectionStyle(holder.textView, position)
    }

    /**
     * Selected chips get an orange fill with white text; unselected chips get the bordered
     * drawable with orange text.
     */
    private fun applySelectionStyle(textView: TextView, position: Int) {
        if (reasons[position].isSelected) {
            textView.setBackgroundColor(ContextCompat.getColor(textView.context, ColorIds.BaseLayout_color_orange))
            textView.setTextColor(ContextCompat.getColor(textView.context, ColorIds.BaseLayout_color_white))
        } else {
            textView.setBackgroundResource(R.drawable.bordered_background)
            textView.setTextColor(ContextCompat.getColor(textView.context, ColorIds.BaseLayout_color_orange))
        }
    }

    fun setReasons(items: List<RatingReasonViewItem>) {
        reasons.clear()
        reasons.addAll(items)
        // Rebinds every row with no diffing.
        notifyDataSetChanged()
    }

    fun getSelectedReasons(): List<RatingReasonViewItem> {
        // Returns a new list of the selected items in display order, or an empty list when none
        // are selected.
        return reasons.filter {
            it.isSelected
        }
    }

    class ViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {
        /**
         * The inflated layout's root must itself be a TextView, or this cast throws.
         */
        val textView = containerView as TextView
    }

    // Toggles the clicked reason's selection and restyles its view
    private class ReasonClickListener(
            private val holder: ReasonsAdapter.ViewHolder,
            private val adapter: ReasonsAdapter
    ) : View.OnClickListener {

        override fun onClick(view: View?) {
            val position = holder.adapterPosition
            // NO_POSITION occurs while the adapter has pending changes, for example right after
            // setReasons and before the rebind, and the click is then ignored.
            if (position == RecyclerView.NO_POSITION) return
            adapter.reasons[position].isSelected = !adapter.reasons[position].isSelected
            // Restyles the view directly instead of calling notifyItemChanged, so the row is not
            // rebound.
            adapter.applySelectionStyle(holder.textView, position)
        }
    }
}
