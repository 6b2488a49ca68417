/*
 * Shows the address search screen for picking a pick-up, destination or favorite location, and
 * acts as the view that SearchPresenter drives. onViewCreated builds three lists (predictions,
 * favorites and one "my location" row) and the search field, then creates the presenter and calls
 * onRefresh. Typed queries and list clicks go to the presenter. The presenter calls back through
 * the LocationSearchView methods to fill lists, report errors, prefill the field or close the
 * screen. Progress, keyboard, placeholder and detach requests are posted as events instead of
 * being handled here.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.draledor.app.kit.mydriver.model.MdFavoritePlace
import com.draledor.app.kit.mydriver.model.MdFavoriteRoute
import com.draledor.app.kit.mydriver.model.MdLocationSearchPrediction
import com.draledor.common.eventbus.event.DetachFragmentEvent
import com.draledor.one.base.plugin.view.BaseFragment
import com.draledor.one.base.plugincontroller.HideNetworkActivityProgressEvent
import com.draledor.one.base.plugincontroller.ShowNetworkActivityProgressEvent
import com.draledor.one.base.utils.toBrandCase
import com.draledor.one.feature.mydriver.R
import com.draledor.one.feature.mydriver.event.EmptyPlaceholderEvent
import com.draledor.one.feature.mydriver.event.ShowKeyboardEvent
import com.draledor.one.feature.mydriver.plugin.favorites.FavoriteNameDialog
import com.draledor.one.feature.mydriver.plugin.view.lists.genericlistitem.extensions.GenericListItemModel
import com.draledor.one.feature.mydriver.plugin.view.textinput.MdSearchView
import com.draledor.one.feature.mydriver.plugincontroller.LocationType
import unnamed.LocationSearchView.SearchType

class LocationSearchFragment : BaseFragment(), LocationSearchView {

    companion object {
        private const val TYPE_ARG_KEY = "type"

        /**
         * The type is stored as a Serializable argument. A null type is accepted, and
         * onViewCreated then falls back to PICK_UP.
         */
        fun newInstance(type: SearchType?): LocationSearchFragment {
            return LocationSearchFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(TYPE_ARG_KEY, type)
                }
            }
        }
    }

    /**
     * Assigned in onViewCreated. getType and getPlaceType throw if they are called before that.
     */
    private lateinit var type: SearchType
    /**
     * Created last in onViewCreated, after queryListener and the click listeners that use it are
     * registered. Those callbacks must not fire before setupPresenter runs.
     */
    private lateinit var presenter: SearchPresenter
    private lateinit var adapter: ResultsAdapter
    private lateinit var myLocationItemAdapter: ResultsAdapter
    private lateinit var favoriteItemsAdapter: ResultsAdapter

    /**
     * Kept as a field so onDestroyView can remove this same instance. Each query change hides the
     * error text that showAddress reveals.
     */
    private val queryListener = object : MdSearchView.OnQueryChangedListener {
        override fun onQueryChanged(query: String) {
            requireView().findViewById<TextView>(R.id.fragmentLocationSearchErrorTextView).visibility = View.GONE
            presenter.onSearchTextChanged(query)
        }
    }
    /**
     * Delay, in milliseconds, before the keyboard event is delivered after the search field takes
     * focus.
     */
    private val hintDelayMillis: Long = 450

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This changes the soft input mode of the whole activity window. Nothing in this class
        // restores the previous mode.
        activity?.apply {
            // Force the window not to resize on soft keyboard popup
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.md_fragment_location_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument, or one that is not a SearchType, gives PICK_UP.
        type = (arguments?.get(TYPE_ARG_KEY) as? SearchType) ?: SearchType.PICK_UP

        setupResultsList()
        setupFavoritesList()
        setupMyLocationList()
        setupSearchField()
        // The presenter is set up last so that the view callbacks triggered by onRefresh find
        // every adapter already assigned.
        setupPresenter()

        // Any scroll posts an EmptyPlaceholderEvent and hides the cursor. Clicking the field shows
        // the cursor again.
        requireView().findViewById<NestedScrollView>(R.id.fragmentLocationSearchNestedScrollView).setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _: NestedScrollView, _: Int, _: Int, _: Int, _: Int ->
            Events.post(EmptyPlaceholderEvent())
            requireView().findViewById<MdSearchView>(R.id.fragmentLocationSearchEditText).setCursorVisible(false)
        })
    }

    override fun onDestroyView() {
        // This runs before super.onDestroyView so that requireView still returns the view. The
        // progress indicator is also hidden here so that it does not stay visible after the screen
        // goes away.
        requireView().findViewById<MdSearchView>(R.id.fragmentLocationSearchEditText).removeListener(queryListener)
        presenter.stop()
        hideProgress()
        Events.post(EmptyPlaceholderEvent())

        super.onDestroyView()
    }

    private fun setupResultsList() {
        // Clicking a prediction posts the placeholder event and then asks the presenter to load
        // that item's details.
        adapter = ResultsAdapter().apply {
            onItemClickListener = (object : ResultsAdapter.OnItemClickListener {
                override fun onItemClick(item: ListItem2, position: Int) {
                    Events.post(EmptyPlaceholderEvent())
                    presenter.loadDetailsById(item)
                }
            })
        }

        requireView().findViewById<RecyclerView>(R.id.fragmentLocationSearchRecyclerView).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@LocationSearchFragment.adapter
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        }
    }

    private fun setupFavoritesList() {
        // Clicks on favorites are passed straight to presenter.onItemSelected.
        favoriteItemsAdapter = ResultsAdapter().apply {
            onItemClickListener = (object : ResultsAdapter.OnItemClickListener {
                override fun onItemClick(item: ListItem2, position: Int) {
                    presenter.onItemSelected(item)
                }
            })
        }
        requireView().findViewById<RecyclerView>(R.id.fragmentLocationSearchFavoritePlacesRecyclerView).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = favoriteItemsAdapter
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        }
    }

    private fun setupMyLocationList() {
        myLocationItemAdapter = ResultsAdapter()

        // This list holds one fixed row, and clicking it calls presenter.onConnectClicked.
        myLocationItemAdapter.addItem(GenericListItemModel(
                ListItemContent(title = getString(R.string.ride_address_search_my_location),
                        imgRes = R.drawable.ico_location,
                        titleAppearanceRes = R.style.BaseLayout_TextAppearance_Headline_h4))
        )
        myLocationItemAdapter.onItemClickListener = (object : ResultsAdapter.OnItemClickListener {
            override fun onItemClick(item: ListItem2, position: Int) {
                presenter.onConnectClicked()
            }
        })
        requireView().findViewById<RecyclerView>(R.id.fragmentLocationSearchMyLocationRecyclerView).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = myLocationItemAdapter
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        }
    }

    private fun setupSearchField() {
        val context = requireContext()
        // else covers FAVORITE.
        val hint = when (type) {
            SearchType.PICK_UP -> context.getString(R.string.ride_address_search_pickup)
            SearchType.DESTINATION -> context.getString(R.string.ride_address_search_dropoff)
            else -> context.getString(R.string.ride_address_search_favorite_location)
        }

        requireView().findViewById<MdSearchView>(R.id.fragmentLocationSearchEditText).apply {
            setHint(hint.toBrandCase())
            requestFocus()
            setOnClickListener {
                requireView().findViewById<MdSearchView>(R.id.fragmentLocationSearchEditText).isCursorVisible = true
            }
            addListener(queryListener)
            // The keyboard event is posted with a delay of hintDelayMillis (450 ms) rather than
            // shown at once.
            Events.postDelayed(ShowKeyboardEvent(this), hintDelayMillis)
        }
    }

    private fun setupPresenter() {
        presenter = SearchPresenter(this)
        presenter.onRefresh()
    }

    override fun getType(): SearchType = type

    /**
     * This when lists every SearchType value with no else, so adding a new value breaks
     * compilation until it is mapped here.
     */
    override fun getPlaceType(): LocationType = when (type) {
        SearchType.PICK_UP -> LocationType.PICKUP
        SearchType.DESTINATION -> LocationType.DESTINATION
        SearchType.FAVORITE -> LocationType.FAVORITE_PLACE
    }

    override fun showPredictions(result: List<MdLocationSearchPrediction>) {
        // Replaces the whole prediction list on each result.
        adapter.setItems(GenericListItemsKt.toGenericListItems(result))
    }

    override fun showFavoritePlaces() {
        requireView().findViewById<RecyclerView>(R.id.fragmentLocationSearchFavoritePlacesRecyclerView).visibility = View.VISIBLE
    }

    override fun hideFavoritePlaces() {
        requireView().findViewById<RecyclerView>(R.id.fragmentLocationSearchFavoritePlacesRecyclerView).visibility = View.GONE
    }

    override fun showMyLocation() {
        requireView().findViewById<RecyclerView>(R.id.fragmentLocationSearchMyLocationRecyclerView).visibility = View.VISIBLE
    }

    override fun showProgress() {
        // The progress events carry the class's simple name, so the hide event pairs with the
        // matching show event.
        ShowNetworkActivityProgressEvent(LocationSearchFragment::class.java.simpleName).post()
    }

    override fun hideProgress() {
        HideNetworkActivityProgressEvent(LocationSearchFragment::class.java.simpleName).post()
    }

    override fun showInvalidAddressError() {
        Snackbar.make(
                requireView().findViewById<LinearLayout>(R.id.fragmentLocationSearchBaseLayout),
                R.string.ride_address_search_error_address_invalid,
                Snackbar.LENGTH_LONG
        ).show()
    }

    /**
     * A cursorPosition of 0 or less selects the plain branch. Otherwise a space is inserted before
     * the first comma, and the selection moves one place right to make up for it. For example,
     * "Main St, City" with cursorPosition 7 becomes "Main St , City", and the selection at 8 sits
     * between the new space and the comma. Text is changed only while the watcher is detached.
     * attachWatcher runs on both branches, and the error text is shown on both.
     */
    override fun showAddress(address: String, cursorPosition: Int) {
        val validCursorPosition = cursorPosition > 0
        requireView().findViewById<MdSearchView>(R.id.fragmentLocationSearchEditText).detachWatcher()
        if (validCursorPosition) {
            val splittedAddress = address.substringBefore(",") + " ," + address.substringAfter(",")
            requireView().findViewById<MdSearchView>(R.id.fragmentLocationSearchEditText).setText(splittedAddress)
            requireView().findViewById<MdSearchView>(R.id.fragmentLocationSearchEditText).setSelection(cursorPosition + 1)
            Events.bus().post(ShowKeyboardEvent(requireView().findViewById<MdSearchView>(R.id.fragmentLocationSearchEditText)))
            requireView().findViewById<TextView>(R.id.fragmentLocationSearchErrorTextView).visibility = View.VISIBLE
        } else {
            requireView().findViewById<MdSearchView>(R.id.fragmentLocationSearchEditText).setText(address)
            requireView().findViewById<TextView>(R.id.fragmentLocationSearchErrorTextView).visibility = View.VISIBLE
        }
        requireView().findViewById<MdSearchView>(R.id.fragmentLocationSearchEditText).attachWatcher()
    }

    override fun showAddFavorite(address: String) {
        // The dialog is prefilled with the text before the first comma; for example, "Home St 1,
        // City" gives "Home St 1". The confirmed name goes to presenter.addFavoritePlace.
        val name = address.substringBefore(",")
        val context = requireContext()
        FavoriteNameDialog(context, name) { query: String ->
            presenter.addFavoritePlace(query)
        }.show()
    }

    override fun showFavoriteRoute(route: MdFavoriteRoute) {
        // Routes are added at the end of the favorites list.
        favoriteItemsAdapter.addItem(GenericListItemsKt.toFavoritePlaceGenericItem(route))
    }

    override fun showFavoritePlace(favoritePlace: MdFavoritePlace) {
        // Places are inserted at index 0, so the most recently shown place appears first.
        favoriteItemsAdapter.insertItem(GenericListItemsKt.toFavoritePlaceGenericItem(favoritePlace), 0)
    }

    override fun showFavoriteApplyError() {
        Snackbar.make(
                requireView().findViewById<LinearLayout>(R.id.fragmentLocationSearchBaseLayout),
                R.string.ride_favorites_apply_error,
                Snackbar.LENGTH_SHORT
        ).show()
    }

    /**
     * Closing the screen posts the placeholder event and a detach event naming this fragment
     * class.
     */
    override fun dismissFragment() {
        Events.post(EmptyPlaceholderEvent())
        Events.bus().post(DetachFragmentEvent(LocationSearchFragment::class.java))
    }
}
