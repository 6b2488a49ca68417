/*
 * Binds a row with a title, a subtitle and a SwitchCompat, reading text and state through the
 * delegated ListItem3. A switch change writes isSelected back and calls onCheckedChanged. It then
 * posts selectionEvent when turned on or tag when turned off to EventBus2. Tapping the row toggles
 * the switch and so takes the same path.
 */
package com.draledor.one.base.plugin.view.lists.genericlistitem.extensions

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import unnamed.DimenIds
import unnamed.EventBus2
import unnamed.GenericListAdapter
import unnamed.ListItem3
import unnamed.ResourceIds
import unnamed.bindView

class GenericListItemSwitch(
    override val layoutId: Int,
    private val delegate: ListItem3
) : ListItem3 by delegate {
    var tag: Any? = null
    /**
     * Must be assigned before the switch is first toggled, since reading it unset throws.
     */
    lateinit var onCheckedChanged: (checked: Boolean, item: GenericListItemSwitch) -> Unit

    class SwitchHolder(adapter: GenericListAdapter, view: View) : GenericListAdapter.ItemViewHolder(view) {

        val itemContainer: ViewGroup by bindView(ResourceIds.genericListItemSwitchContainer)
        val switchView: SwitchCompat by bindView(ResourceIds.genericListItemSwitch)
        val titleTextView: TextView by bindView(ResourceIds.genericListItemSwitchTitle)
        val subtitleTextView: TextView by bindView(ResourceIds.genericListItemSwitchSubTitle)

        init {
            val padding = view.resources.getDimensionPixelSize(DimenIds.BaseLayout_paddingLeftRight)
            // The right padding is reduced by the switch's own right padding, for example 16 - 4 =
            // 12 px, so the switch's visible edge ends at the row's inset.
            itemContainer.setPadding(padding, 0, padding - switchView.paddingRight, 0)
        }

        override fun bind(adapter: GenericListAdapter, position: Int) {
            val item = adapter.getItem(position) as GenericListItemSwitch
            // Cleared before isChecked is set, so binding a recycled row does not fire the
            // previous item's callbacks.
            switchView.setOnCheckedChangeListener(null)
            switchView.isChecked = item.isSelected
            titleTextView.text = item.title
            subtitleTextView.text = item.subTitle
            switchView.isEnabled = !item.isDisabled

            switchView.setOnCheckedChangeListener { _, isChecked ->
                item.isSelected = isChecked
                item.onCheckedChanged(isChecked, item)
                if (isChecked) {
                    if (item.selectionEvent != null) EventBus2.post(item.selectionEvent)
                } else {
                    if (item.tag != null) EventBus2.post(item.tag)
                }
            }

            itemContainer.setOnClickListener {
                // Setting isChecked fires the listener above when the value changes, and that
                // listener runs the callback and posts the events.
                item.isSelected = !item.isSelected
                switchView.isChecked = item.isSelected
            }
        }
    }
}
