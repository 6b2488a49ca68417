/*
 * Backs a searchable country list. The nested factory captures the preselected locale and creates
 * a presenter for a given context and view. reset builds one item per country code on the
 * background dispatcher, sorts the items and pushes them to the view; setTitle later filters that
 * cached list by a search term. Each item carries a CountryPickerItemSelectedEvent, and onEvent
 * closes the view through onCancel when it receives one.
 */
package com.draledor.one.base.plugin.countrypicker

import android.content.Context
import com.draledor.one.base.plugin.view.lists.genericlistitem.extensions.GenericListItemDefault
import com.draledor.one.base.plugin.view.searchablelist.SearchableListBasePresenter
import com.draledor.one.base.plugin.view.searchablelist.SearchableListPresenterFactory
import com.draledor.one.base.plugin.view.searchablelist.SearchableListView
import com.draledor.one.base.utils.CollationUtils
import com.draledor.one.base.utils.CountryLocaleHelper
import com.draledor.one.base.utils.applyTextAppearance
import com.draledor.one.base.utils.toBrandCase
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CoroutineLauncher
import unnamed.DispatcherProvider
import unnamed.GenericListItem2
import unnamed.ListItem3
import unnamed.R
import java.util.Locale

class CountryPickerPresenter(
    private val context: Context,
    private val view: SearchableListView,
    private val initialLocale: Locale?
) : SearchableListBasePresenter() {


    companion object FACTORY {
        fun newFactory(locale: Locale?): SearchableListPresenterFactory {
            return PresenterFactoryImpl(locale)
        }

        private class PresenterFactoryImpl(private val locale: Locale?) : SearchableListPresenterFactory {
            override fun createPresenter(context: Context, view: SearchableListView): SearchableListBasePresenter {
                return CountryPickerPresenter(context, view, locale)
            }
        }
    }

    private val selectTitle = context.resources.getString(R.string.common_select_country)

    private val searchHint = toBrandCase(context.resources.getString(R.string.common_search_with_dots))

    private var selectedLocale: Locale? = initialLocale

    /**
     * Filled only by reset's coroutine. setTitle reads it, so calling setTitle before that
     * coroutine has assigned it throws.
     */
    private lateinit var countryList: List<ListItem3>

    override fun getTitle(): CharSequence = searchHint

    override fun getSubTitle(): CharSequence = selectTitle

    override fun reset() {
        CoroutineLauncher.launch {
            countryList = createListItems(this@CountryPickerPresenter.context)
            view.setItems(countryList)
        }
    }

    /**
     * MAIN_ORDERED delivers the event on the main thread, queued in posting order rather than run
     * inline by the code that posts it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEvent(event: CountryPickerItemSelectedEvent) {
        view.onCancel()
    }

    fun getContext(): Context {
        return this.context
    }

    fun getView(): SearchableListView {
        return this.view
    }

    override fun setTitle(term: String) {
        val resultList = ArrayList<ListItem3>()
        // Matches substrings without regard to case, and an empty term keeps every item. Example:
        // "an" keeps titles such as "France" or "JAPAN".
        countryList.filterTo(resultList) { result ->
            val cTitle = result.getTitle()
            term.isEmpty() || (cTitle != null && cTitle.contains(term, true))
        }
        view.setItems(resultList)
    }

    suspend fun createListItems(context: Context): List<ListItem3> = withContext(DispatcherProvider.background()) {
        val listItems = ArrayList<ListItem3>()
        for (countryCode in CountryLocaleHelper.instance.getCountryCodes(context)) {
            buildListItem(context, countryCode)?.let { listItem -> listItems.add(listItem) }
        }

        // Sorted after building, so the list follows the shared title comparator rather than the
        // order of the country codes.
        listItems.sortWith(CollationUtils.INSTANCE.titleComparator)
        listItems
    }


    private fun buildListItem(context: Context, countryCode: String): ListItem3? {
        // Empty codes are skipped so that no item has a blank country.
        if (countryCode.isEmpty())
            return null

        // A locale with no language, used only to read the country's display name in the default
        // locale. Example: "FR" gives "France" in English, so the title is "F" and the subtitle is
        // the full styled name.
        val locale = Locale("", countryCode)
        val title = locale.displayCountry[0].toString()
        val subTitle = applyTextAppearance(locale.displayCountry, context,
            R.style.BaseLayout_TextAppearance_Headline_Medium_h4)
        val callbackEvent = CountryPickerItemSelectedEvent(locale)
        // When selectedLocale is null this is false, so no item is marked selected or gets the
        // check icon.
        val selected = selectedLocale?.country == locale.country
        val item = GenericListItem2(title, subTitle, null, 0, null, callbackEvent, selected, 0, 0, 0, false, null)

        val icon = if (selectedLocale?.country == locale.country) R.drawable.ico_check_tinted_accent else 0
        val paddingLeft = context.resources.getDimensionPixelSize(R.dimen.BaseLayout_paddingLeftRight)
        val paddingRight = context.resources.getDimensionPixelSize(R.dimen.BaseLayout_paddingLeftRight)
        return GenericListItemDefault(item, iconResId = icon)
    }
}
