package com.draledor.one.feature.mydriver.plugin.bonusprogramslist

import android.content.Context
import com.draledor.app.kit.mydriver.model.MdBonusProgram
import com.draledor.one.base.plugin.view.searchablelist.SearchableListBasePresenter
import com.draledor.one.base.plugin.view.searchablelist.SearchableListPresenterFactory
import com.draledor.one.base.plugin.view.searchablelist.SearchableListView
import com.draledor.one.feature.mydriver.plugincontroller.RideBonusProgramsDoLoadEvent
import com.draledor.one.feature.mydriver.plugincontroller.RideBonusProgramsLoadedEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.StringResourceIds

/** The searchable list of the active bonus programmes (RideBonusProgramsPluginController loads them), the selected one checked. */
class BonusProgramsList(
    private val context: Context,
    private val view: SearchableListView,
    private val selectedId: Int?
) : SearchableListBasePresenter() {

    companion object {
        @JvmStatic
        fun create(selectedId: Int?): SearchableListPresenterFactory = Factory(selectedId)

        @JvmStatic
        fun presenterFactory(selectedId: Int?): SearchableListPresenterFactory = create(selectedId)
    }

    private class Factory(private val selectedId: Int?) : SearchableListPresenterFactory {
        override fun createPresenter(context: Context, view: SearchableListView): SearchableListBasePresenter =
            BonusProgramsList(context, view, selectedId)
    }

    private val itemFactory = BonusProgramItemFactory(context)
    private var programs: List<MdBonusProgram> = emptyList()
    private var term = ""

    override fun onStart() {
        super.onStart()
        post(RideBonusProgramsDoLoadEvent())
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: RideBonusProgramsLoadedEvent) {
        programs = event.bonusPrograms
        showItems()
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEvent(event: BonusProgramSelectedEvent) {
        view.onCancel()
    }

    private fun showItems() {
        view.setItems(programs.filter { term.isEmpty() || it.name?.contains(term, true) == true }
            .map { itemFactory.createListItem(it, selectedId) })
    }

    override fun reset() {
        term = ""
        showItems()
    }

    override fun getTitle(): CharSequence = context.getString(StringResourceIds.ride_bonus_program_select_program)

    override fun getSubTitle(): CharSequence = context.getString(StringResourceIds.common_bonus_program)

    override fun setTitle(title: String) {
        term = title
        showItems()
    }
}
