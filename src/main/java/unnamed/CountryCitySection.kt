package unnamed

import android.view.View
import com.draledor.one.base.plugin.view.lists.genericlistitem.extensions.GenericListItemLabel
import com.draledor.one.base.plugin.view.lists.genericlistitem.extensions.GenericListItemSubViewContainer

data class CountryCitySection(val country: String, private val cities: List<GenericListItemLabel> , private var selected: Boolean, private val view: View) : GenericListItemSubViewContainer(view) {

    override fun bind(viewHolder: GenericListItemSubViewContainer.SubViewContainerHolder, itemModel: GenericListItemSubViewContainer) {
        val listItem: ListItemView = itemModel.contentView as ListItemView
        listItem.country = country
        listItem.cities = cities
        listItem.setOnClickListener(ExpandToggleListener(listItem))
    }

    override fun toString(): String {
        return "AvailableAreasListItem(country=$country, cities=$cities, selected=$selected, view=$view)"
    }
}
