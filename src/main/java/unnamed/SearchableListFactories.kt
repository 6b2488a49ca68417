package unnamed

import android.content.Context
import com.draledor.one.base.plugin.view.lists.genericlistitem.extensions.GenericListItemLabel
import com.draledor.one.base.plugin.view.searchablelist.SearchableListBasePresenter
import com.draledor.one.base.plugin.view.searchablelist.SearchableListPresenterFactory
import com.draledor.one.base.plugin.view.searchablelist.SearchableListView
import com.draledor.one.feature.mydriver.plugincontroller.RideAvailableAreasDoUpdateEvent
import com.draledor.one.feature.mydriver.plugincontroller.RideAvailableAreasUpdatedEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** The searchable lists the address selection links to: the areas MyDriver serves (country, then its cities). */
object SearchableListFactories {
    @JvmStatic
    fun create(): SearchableListPresenterFactory = AvailableAreasFactory()

    private class AvailableAreasFactory : SearchableListPresenterFactory {
        override fun createPresenter(context: Context, view: SearchableListView): SearchableListBasePresenter =
            AvailableAreasList(context, view)
    }

    private class AvailableAreasList(private val context: Context, private val view: SearchableListView) : SearchableListBasePresenter() {
        override fun onStart() {
            super.onStart()
            post(RideAvailableAreasDoUpdateEvent())
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onEvent(event: RideAvailableAreasUpdatedEvent) {
            view.setItems(event.availableAreas.data.entries.sortedBy { it.key }.flatMap { (country, group) ->
                listOf(GenericListItemLabel(country)) + group.groups.values.flatten().map { GenericListItemLabel(it.linkTitle) }
            })
        }

        override fun reset() {}

        override fun getTitle(): CharSequence = context.getString(StringResourceIds.ride_available_areas)

        override fun getSubTitle(): CharSequence = ""

        override fun setTitle(title: String) {}
    }
}
