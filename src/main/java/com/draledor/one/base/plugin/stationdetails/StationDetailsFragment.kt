/*
 * Shows the details of one station, driven by a presenter that the fragment builds from its
 * arguments and then binds itself to as the StationDetailsView. The presenter pushes the address,
 * title, list items, actions, markers and camera bounds back through the overridden view methods.
 * When the presenter reports a positive collapsed map height, a MapView is shown and the content
 * container becomes an anchor bottom sheet over it. Sheet slides and state changes shift the app
 * bar and bottom content and re-fit the camera. Otherwise the map is never loaded, and the content
 * gets top padding instead of a sheet behavior.
 */
package com.draledor.one.base.plugin.stationdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.draledor.app.kit.one.manager.rac.model.SoStation
import com.draledor.one.base.plugin.view.BottomActionsView
import com.draledor.one.base.plugin.view.LayoutFragment
import com.draledor.one.base.plugin.view.behavior.AnchorBottomSheetBehavior
import com.draledor.one.base.plugin.view.lists.RhythmItemDecoration
import com.draledor.one.base.plugin.view.lists.genericlistitem.extensions.GenericListItem
import com.draledor.one.base.plugin.view.lists.genericlistitem.extensions.GenericListItemLinkifyLabel
import com.draledor.one.base.plugin.view.toolbar.SoAppBar
import com.draledor.one.base.utils.DensityUtils

import kotlin.math.min

import unnamed.DimenIds
import unnamed.GenericListAdapter
import unnamed.LayoutIds
import unnamed.LocatableSoMapHelper
import unnamed.MigrationItem
import unnamed.ResourceIds

/**
 * Implements StationDetailsView so the presenter can drive the UI, and OnMapReadyCallback so
 * getMapAsync can hand back the map.
 */
class StationDetailsFragment : LayoutFragment(), StationDetailsView,
    OnMapReadyCallback {
    private val appBar: SoAppBar by lazyView(ResourceIds.fragmentStationDetailsAppBar)
    private val contentContainer: LinearLayout by lazyView(ResourceIds.fragmentStationDetailsContentContainer)
    private val mapView: MapView by lazyView(ResourceIds.fragmentStationDetailsMapView)
    private val recycler: RecyclerView by lazyView(ResourceIds.fragmentStationDetailsRecycler)
    private val titleTextView: TextView by lazyView(ResourceIds.fragmentStationDetailsTitleTextView)
    private val bottomBar: BottomActionsView by lazyView(ResourceIds.fragmentStationDetailsBottomBar)
    private val addressText: TextView by lazyView(ResourceIds.fragmentStationDetailsAddressText)
    private val bottomSheetShadow: View by lazyView(ResourceIds.fragmentStationDetailsBottomSheetShadow)
    private val bottomContentContainer: ViewGroup by lazyView(ResourceIds.fragmentStationDetailsBottomContentContainer)

    /**
     * Only setupBottomSheet assigns this, and only when the collapsed map height is positive. The
     * map listeners in onMapReady read it, and they exist only under that same condition, because
     * getMapAsync is otherwise never called.
     */
    private lateinit var bottomSheetBehavior: AnchorBottomSheetBehavior<LinearLayout>
    /**
     * Stays null until onMapReady, so moveCamera and addMarker do nothing before the map has
     * loaded or when no map is used.
     */
    private var googleMap: GoogleMap? = null
    override val layoutId: Int = LayoutIds.fragment_station_details

    private lateinit var presenter: StationDetailsPresenter
    private lateinit var adapter: GenericListAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both the provider and the station are read from the arguments bundle under the companion
        // keys. The presenter is assigned before delegating to super so it is ready for
        // onLayoutViewCreated, which reads it.
        presenter = arguments!!.get(ARG_PRESENTER_FACTORY).let {
            (it as StationDetailsProvider).createDetailsView(
                view.context,
                (arguments!!.get(ARG_STATION)) as SoStation
            )
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun showActions(items: List<GenericListItem>) {
        bottomBar.setBottomActionItems(items)
    }

    override fun onLayoutViewCreated(view: View, savedInstanceState: Bundle?) {
        mapView.onCreate(savedInstanceState)
        adapter = GenericListAdapter()
        // The view type is used directly as the layout id to inflate. Only the linkify layout gets
        // a LinkifyViewHolder, and every other type falls back to the base adapter.
        adapter = object : GenericListAdapter() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
                if (viewType == LayoutIds.generic_list_item_linkify) {
                    val view = LayoutInflater.from(parent.context)
                        .inflate(viewType, parent, false)
                    return GenericListItemLinkifyLabel.LinkifyViewHolder(view)
                }
                return super.onCreateViewHolder(parent, viewType)
            }
        }
        recycler.layoutManager = LinearLayoutManager(context)
        recycler.adapter = adapter
        recycler.addItemDecoration(RhythmItemDecoration())
        // Binding happens before initMapLayout and createView so the presenter has its view before
        // either asks it for sizes or content.
        presenter.bind(this)
        initMapLayout()

        // If the presenter supplies a bottom view, it replaces the container's children and
        // becomes the content the sheet slides. When createView returns null, the bottom action
        // bar is used instead.
        presenter.createView(bottomContentContainer.context)?.let {
            showBottomContent(it)
            setupBottomSheet(bottomContentContainer)
        } ?: setupBottomSheet(bottomBar)
    }

    private fun showBottomContent(view: View) {
        bottomContentContainer.removeAllViews()
        bottomContentContainer.addView(view)
    }

    override fun showStationName(address: String) {
        addressText.text = address
    }

    private fun setupBottomSheet(bottomContent: View) {
        // Same guard as initMapLayout: with no collapsed map height there is no sheet. The shadow
        // then stays untouched and bottomSheetBehavior stays unassigned.
        if (presenter.getCollapsedMapHeight(resources) <= 0) return
        bottomSheetShadow.visibility = View.VISIBLE
        bottomSheetBehavior =
            AnchorBottomSheetBehavior.from<LinearLayout>(contentContainer)
        // Posted so it runs after layout, when addressText.bottom is measured. For example, an
        // address bottom of 300px plus a 16px rhythm third gives a peek height of 316px.
        contentContainer.post {
            bottomSheetBehavior.peekHeight =
                addressText.bottom +
                        resources.getDimensionPixelSize(DimenIds.BaseLayout_rhythmThird)
            bottomSheetBehavior.addBottomSheetCallback(object : AnchorBottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // Pushes the app bar up by however far the sheet overlaps it, and pulls it
                    // back as the sheet drops. With an app bar bottom of 150 and a sheet top of
                    // 100, it shifts by -50. A later sheet top of 200 gives min(0, 50), which is
                    // 0.
                    if (appBar.bottom > bottomSheet.top || appBar.translationY < 0) {
                        appBar.translationY =
                            min(0f, bottomSheet.top.toFloat() - appBar.bottom)
                    }
                    val offset =
                        computeOffset(bottomSheet, slideOffset, bottomSheetBehavior)
                    // Only a negative offset moves the content. An offset of -0.25 with a measured
                    // height of 200 gives 0.5 × 200, so the content is translated down by 100px.
                    bottomContent.translationY =
                        if (-offset * 2 > 0) -offset * 2 * bottomContent.measuredHeight
                        else 0f

                    // Bottom padding equal to the bottom content's height keeps the last list
                    // items from ending up under it.
                    recycler.setPadding(
                        recycler.paddingLeft,
                        recycler.paddingTop,
                        recycler.paddingRight,
                        bottomContent.height
                    )
                    // While the offset is negative, each slide event re-fits the map to the
                    // presenter's bounds without animation.
                    if (offset < 0) {
                        moveCamera(presenter.getMapBounds(), animate = false)
                    }
                }

                override fun onStateChanged(bottomSheet: View, oldState: Int, newState: Int) {
                    // In state 3 the app bar is moved up by the gap between the sheet top and its
                    // own bottom. Every other state resets it to its normal position.
                    if (newState != 3) {
                        appBar.translationY = 0f
                    } else {
                        appBar.translationY =
                            bottomSheet.top.toFloat() - appBar.bottom
                    }
                    when (newState) {
                        3 -> bottomContent.translationY =
                            0f
                        4 -> bottomContent.translationY =
                            bottomContent.height.toFloat()
                        6 -> bottomContent.translationY =
                            0f
                        else -> {
                        }
                    }
                    // Only states 4 and 6 animate the camera to the presenter's bounds, after the
                    // sheet has settled.
                    if (newState == 4 || newState == 6) {
                        moveCamera(presenter.getMapBounds(), animate = true)
                    }
                }
            })
            contentContainer.requestLayout()
        }
    }

    private fun initMapLayout() {
        // Without a collapsed map height, the coordinator behavior is removed and the content is
        // padded below the status bar. The MapView is not made visible, not loaded and gets no
        // lifecycle observer.
        if (presenter.getCollapsedMapHeight(resources) <= 0) {
            (contentContainer.layoutParams as CoordinatorLayout.LayoutParams).apply {
                behavior = null
            }
            contentContainer.setPadding(
                0,
                resources.getDimensionPixelSize(DimenIds.BaseLayout_rhythmOneAndAThird) + DensityUtils.getStatusBarHeight(
                    contentContainer
                ),
                0,
                0
            )
        } else {
            titleTextView.setPadding(
                0,
                resources.getDimensionPixelSize(DimenIds.BaseLayout_rhythmThird),
                0,
                0
            )
            mapView.visibility = View.VISIBLE
            mapView.getMapAsync(this)
            // The observer forwards start, resume, pause, stop and destroy to the MapView.
            // onCreate, onSaveInstanceState and onLowMemory are forwarded directly in this class.
            lifecycle.addObserver(lifecycleObserver)
        }
    }

    override fun showItems(items: List<MigrationItem>) {
        adapter.setItems(items)
    }

    override fun onDestroyView() {
        // The presenter is stopped before the view hierarchy is torn down by super.
        presenter.stop()
        super.onDestroyView()
    }

    override fun onLowMemory() {
        mapView.onLowMemory()
        super.onLowMemory()
    }

    override fun onMapReady(map: GoogleMap) {
        this.googleMap = map
        LocatableSoMapHelper.initGoogleMap(map, context!!)
        // A user gesture on the map or a tap on it collapses the sheet from state 6 to state 4
        map.setOnCameraMoveStartedListener {
            if (it == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                if (bottomSheetBehavior.state == 6) {
                    bottomSheetBehavior.state = 4
                }
            }
        }
        map.setOnMapClickListener {
            if (bottomSheetBehavior.state == 6) {
                bottomSheetBehavior.state = 4
            }
        }
        // The marker is requested only once the map exists, so the addMarker callback reaches a
        // non-null googleMap.
        presenter.addMarker()
    }

    override fun moveCamera(bounds: LatLngBounds, animate: Boolean) {
        // Map padding keeps the bounds clear of the app bar at the top and of the sheet at the
        // bottom. For example, a container height of 1000 and a top of 600 give 400px of bottom
        // padding.
        googleMap?.let { googleMap ->
            googleMap.setPadding(
                0,
                appBar.height,
                0,
                contentContainer.height - contentContainer.top
            )
            if (animate) {
                // The bounds padding is 0 because the map padding set just above already reserves
                // the covered areas.
                googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0))
            } else {
                googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0))
            }
        }
    }

    override fun addMarker(markerOptions: MarkerOptions) {
        googleMap?.addMarker(markerOptions)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        mapView.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun showPhone(title: String) {
        titleTextView.text = title
    }

    fun getAppBarView(): View = appBar

    /**
     * Registered only in the map branch of initMapLayout, so MapView lifecycle calls happen only
     * when the map is in use.
     */
    private val lifecycleObserver = object : LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onStart() {
            mapView.onStart()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            mapView.onResume()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onStop() {
            mapView.onStop()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPause() {
            mapView.onPause()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            mapView.onDestroy()
        }
    }

    companion object {
        /**
         * Keys for the SoStation argument and the StationDetailsProvider argument, both read in
         * onViewCreated.
         */
        const val ARG_STATION = "station"
        const val ARG_PRESENTER_FACTORY = "presenterFactory"
    }
}
