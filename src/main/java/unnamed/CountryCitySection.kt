/*
 * Shows one country and its city labels in the container's ListItemView and makes a click on that
 * view toggle its expansion. Being a data class, its equality and hashing use all four constructor
 * values.
 */
package unnamed

import android.view.View
import com.draledor.one.base.plugin.view.lists.genericlistitem.extensions.GenericListItemLabel
import com.draledor.one.base.plugin.view.lists.genericlistitem.extensions.GenericListItemSubViewContainer

data class CountryCitySection(val country: String, private val cities: List<GenericListItemLabel> , private var listIsComplete: Boolean, private val contentView: View) : GenericListItemSubViewContainer(contentView) {

    override fun bind(viewHolder: GenericListItemSubViewContainer.SubViewContainerHolder, itemModel: GenericListItemSubViewContainer) {
        val listItem: ListItemView = itemModel.view as ListItemView
        listItem.country = country
        listItem.cities = cities
        // Each bind sets a new listener tied to this view, so a reused view toggles itself and no
        // earlier item.
        listItem.setOnClickListener(ExpandToggleListener(listItem))
    }

    override fun toString(): String {
        return "AvailableAreasListItem(country=$country, cities=$cities, selected=$listIsComplete, view=$view)"
    }
}
