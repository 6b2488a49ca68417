/*
 * Shows device log lines in a list and lets the user narrow them by a tag picked from a dropdown
 * and by a free-text filter. The fragment acts as the LogcatView for a LogcatPresenter. The
 * presenter reads the current tag and filter through getSearchTag and getFilter and returns
 * results through showItems. The fragment is built through newInstance, which stores a
 * ShowLogcatEvent in the arguments. onViewCreated reads that event to prefill both fields, wires
 * the list, dropdown, refresh menu and search button, and runs a first load; the presenter lives
 * from onViewCreated until onDestroyView stops it.
 */
package com.draledor.one.debugviews.plugin.debug.logcatdebug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ImageButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.draledor.one.base.plugin.view.BaseFragment
import com.draledor.one.base.plugin.view.lists.RhythmItemDecoration
import com.draledor.one.base.plugin.view.toolbar.SoAppBar
import com.draledor.one.base.utils.ActivityHelper
import com.draledor.one.feature.debugviews.DebugViewIds
import com.draledor.one.feature.debugviews.LayoutIds
import com.draledor.one.feature.debugviews.MenuIds
import unnamed.ArrayIds
import unnamed.GenericListAdapter
import unnamed.LogListItem.LogListItemViewHolder
import unnamed.MigrationItem

class LogcatFragment :
    BaseFragment(),
    LogcatView {

    private val toolbar by lazyView<SoAppBar>(DebugViewIds.fragmentLogAppBar)
    private val searchTextView by lazyView<AutoCompleteTextView>(DebugViewIds.fragmentLogViewSearchTagTextView)
    private val searchFilterTextView by lazyView<TextInputEditText>(DebugViewIds.fragmentLogViewSearchFilterTextView)
    private val searchButton by lazyView<ImageButton>(DebugViewIds.fragmentLogViewSearchButton)
    private val recyclerView by lazyView<RecyclerView>(DebugViewIds.fragmentLogViewRecyclerView)

    private lateinit var presenter: LogcatPresenter

    private lateinit var adapter: GenericListAdapter

    /**
     * Read on every load, so the presenter sees whatever is typed at that moment, including text
     * not chosen from the dropdown.
     */
    override fun getSearchTag(): String {
            return searchTextView.text.toString()
        }

    override fun getFilter(): String {
            return searchFilterTextView.text.toString()
        }

    /**
     * Hides the keyboard, replaces the whole list with the new items and scrolls to the final row;
     * for 30 items that is position 29.
     */
    override fun showItems(log: List<MigrationItem>) {
        ActivityHelper.FocusHelper.hideKeyboard(activity)
        adapter.setItems(log)
        recyclerView.scrollToPosition(log.size - 1)
    }

    companion object {
        /**
         * The event goes into the arguments bundle under the same key that onViewCreated reads, so
         * the two keys must stay equal.
         */
        fun newInstance(showEvent: ShowLogcatEvent): LogcatFragment {
            val fragment = LogcatFragment()
            val arguments = Bundle()
            arguments.putSerializable("extra_show_event", showEvent)
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutIds.fragment_log_view, container, false)
    }

    /**
     * The presenter is assigned only in onViewCreated, so stopping it here relies on that method
     * having run for this view.
     */
    override fun onDestroyView() {
        ActivityHelper.FocusHelper.hideKeyboard(activity)
        presenter.stop()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val tagArray = view.resources.getStringArray(ArrayIds.logcat_filter)

        toolbar.setMenu(MenuIds.menu_logs)
        // Returns true for every item, so each menu click counts as handled, but only the refresh
        // item triggers a load.
        toolbar.menuItemCallback = { item: MenuItem ->
            if (item.itemId == DebugViewIds.menu_refresh_logs_item) {
                presenter.loadLogs()
            }
            true
        }

        // A new presenter is made each time the view is created, and it is attached before any
        // load is requested.
        presenter = LogcatPresenter(context!!)
        presenter.attach(this)

        // The list adapter only decides how rows are created; every row uses the log item layout
        // and LogListItemViewHolder.
        adapter = object : GenericListAdapter() {
            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): ItemViewHolder {
                val view = LayoutInflater.from(this@LogcatFragment.context).inflate(
                    LayoutIds.generic_list_item_logs_layout,
                    parent,
                    false
                )
                return LogListItemViewHolder(view)
            }
        }

        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.addItemDecoration(RhythmItemDecoration())
        recyclerView.adapter = adapter

        // This local shadows the adapter field for the rest of the method, so the name below means
        // the tag dropdown adapter.
        val adapter = ArrayAdapter(
            view.context,
            android.R.layout.simple_dropdown_item_1line,
            tagArray
        )
        searchTextView.setAdapter(adapter)

        // The prefill comes from the event passed to newInstance; the !! throws if the fragment
        // has no arguments.
        val showEvent = arguments!!.getSerializable("extra_show_event") as ShowLogcatEvent
        searchTextView.setText(showEvent.query)
        val showEvent2 = arguments!!.getSerializable("extra_show_event") as ShowLogcatEvent
        searchFilterTextView.setText(showEvent2.filter)

        searchButton.setOnClickListener {
            presenter.loadLogs()
        }

        // The first load uses the prefilled tag and filter, because the fields are set above
        // before this call.
        presenter.loadLogs()
    }
}
