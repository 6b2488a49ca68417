/*
 * On each click, flips the item's expanded flag and makes city visibility match it.
 */
package unnamed

import android.view.View

internal class ExpandToggleListener(private val listItem: ListItemView) : View.OnClickListener {
    override fun onClick(v: View?) {
        listItem.expanded = !listItem.expanded
        listItem.citiesVisible = listItem.expanded
    }
}
