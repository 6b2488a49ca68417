/*
 * Hosts a Google Maps MapView and a stacked container of map buttons inside a FrameLayout, and
 * offers drawing and camera operations through MapView2 to a MapMasterPresenter. Attaching to a
 * window adds the own-location button, creates the presenter and asks for the GoogleMap
 * asynchronously. When the map is ready, marker, click and camera listeners are wired to the
 * presenter, stored padding is applied, and presenter.attach() runs after the first layout with a
 * non-zero size. Padding is kept in fields so it can be set before the map exists and replayed
 * when it arrives. The host must call setParentLifecycle so the inner MapView gets its lifecycle
 * callbacks, and it forwards state saving and low memory through saveMapState and onMapLowMemory.
 */
package com.draledor.one.base.plugin.home.map

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import com.draledor.one.base.R
import com.draledor.one.base.model.MapMovementStartReason
import com.draledor.one.base.plugin.view.extensions.createScaleLayoutTransition
import com.draledor.one.base.plugin.view.extensions.findActivity
import com.draledor.one.base.utils.RotationVectorOrientationProvider
import com.draledor.one.base.utils.bindColor
import com.draledor.one.base.utils.bindDimen
import com.draledor.one.base.utils.bindView
import com.draledor.one.base.utils.children
import kotlin.math.max
import unnamed.EventBus2
import unnamed.MapStyler

class HomeMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), MapView2 {

    val mapView: MapView by bindView(R.id.fragmentHomeMapMapView)
    private val mapControlsContainer: ViewGroup by bindView(R.id.fragmentHomeMapControlsContainer)
    private val routeColor by bindColor(R.color.BaseLayout_color_accent)
    private val businessAreaFillColor by bindColor(R.color.BaseLayout_color_white_75)
    private val businessAreaStrokeColor by bindColor(R.color.BaseLayout_color_accent)
    private val forbiddenAreaStrokeColor by bindColor(R.color.BaseLayout_color_red)
    private val forbiddenAreaFillColor by bindColor(R.color.BaseLayout_color_red_60)
    private val routeWidth by bindDimen(R.dimen.BaseLayout_mapRoutePolyline_width)
    private val businessAreaStrokeWidth by bindDimen(R.dimen.BaseLayout_rhythmTwentyFourth)
    /**
     * Top and bottom padding are never allowed below these floors, while left and right padding
     * have no floor.
     */
    private val minMapPaddingTop by bindDimen(R.dimen.BaseLayout_rhythmTwoThirds)
    private val minMapPaddingBottom by bindDimen(R.dimen.BaseLayout_bottomNavigation_height)

    private lateinit var presenter: MapMasterPresenter

    /**
     * Null until onMapReady accepts a map, and reset on detach; addMarker, addCircle2 and
     * addPolyline2 need it to be non-null.
     */
    private var googleMap: GoogleMap? = null
    private var mapPaddingBottom: Int = 0
    private var mapPaddingTop: Int = 0
    private var mapPaddingLeft: Int = 0
    private var mapPaddingRight: Int = 0
    /**
     * False from a camera-move-start callback until the next camera-idle callback.
     */
    var mapCameraIdle = true
        private set

    val map: GoogleMap?
        get() = googleMap

    init {
        inflate(context, R.layout.fragment_home_map, this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // With reattachAfterDetached false, a repeated attach does not add a second own-location
        // button, because attachMapButton skips a button class already present.
        attachMapButton(MapButton.OwnLocationButton(), false)
        // A new presenter is built on every attach; findActivity() must find an activity, and its
        // lifecycle drives the orientation provider.
        presenter = MapMasterPresenter(
            context = context,
            mapView = this,
            orientationProvider = RotationVectorOrientationProvider(context, findActivity()!!.lifecycle)
        )
        initMap()
    }

    override fun onDetachedFromWindow() {
        // Dropping the map here makes the next attach go through getMapAsync again in initMap.
        presenter.stop()
        googleMap = null
        super.onDetachedFromWindow()
    }

    fun setMapPaddingBottom(bottom: Int) {
        // A smaller request, such as 0, yields minMapPaddingBottom.
        mapPaddingBottom = max(bottom, minMapPaddingBottom)
        // The negative translation lifts the buttons by the same amount the map content is padded,
        // so they stay above the covered area.
        mapControlsContainer.translationY = -mapPaddingBottom.toFloat()
        googleMap?.setPadding(
            mapPaddingLeft,
            mapPaddingTop,
            mapPaddingRight,
            mapPaddingBottom
        )
    }

    fun setMapPaddingLeft(left: Int) {
        mapPaddingLeft = left
        googleMap?.setPadding(
            mapPaddingLeft,
            mapPaddingTop,
            mapPaddingRight,
            mapPaddingBottom
        )
    }

    fun setMapPaddingRight(right: Int) {
        mapPaddingRight = right
        // The buttons shift left by the right padding; left padding has no matching shift.
        mapControlsContainer.translationX = -mapPaddingRight.toFloat()
        googleMap?.setPadding(
            mapPaddingLeft,
            mapPaddingTop,
            mapPaddingRight,
            mapPaddingBottom
        )
    }

    fun setMapPaddingTop(top: Int) {
        mapPaddingTop = max(top, minMapPaddingTop)
        googleMap?.setPadding(
            mapPaddingLeft,
            mapPaddingTop,
            mapPaddingRight,
            mapPaddingBottom
        )
    }

    /**
     * The observer's init calls mapView.onCreate(null) at registration, so no saved state is
     * restored here. Each call adds another observer and calls onCreate again.
     * Lifecycle.addObserver replays events up to the current state, so a resumed parent triggers
     * onStart and onResume at once.
     */
    fun setParentLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(object : LifecycleObserver {
            init {
                mapView.onCreate(null)
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun onParentStart() {
                mapView.onStart()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onParentResume() {
                mapView.onResume()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onParentPause() {
                mapView.onPause()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun onParentStop() {
                mapView.onStop()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onParentDestroy() {
                mapView.onDestroy()
            }

        })
    }

    private fun initMap() {
        if (googleMap == null) {
            mapView.getMapAsync(object : OnMapReadyCallback {
                override fun onMapReady(map: GoogleMap) {
                    // The map can arrive after the view was detached; the map is then ignored, no
                    // listeners are installed, and googleMap stays null.
                    if (!isAttachedToWindow) {
                        return
                    }

                    googleMap = map

                    // apply the map style
                    MapStyler.applyStyle(map, context, R.raw.map_style)

                    map.setOnMarkerClickListener { presenter.onMarkerClicked(it) }
                    map.setOnCameraIdleListener {
                        mapCameraIdle = true
                        // Reports the final camera position and visible bounds once a gesture or
                        // animation has settled.
                        presenter.onCameraMoved(map.cameraPosition, map.projection.visibleRegion.latLngBounds)
                    }
                    map.setOnCameraMoveStartedListener {
                        mapCameraIdle = false
                        presenter.onMovementStarted(MapMovementStartReason.fromReasonId(it))
                    }
                    // A tap on empty map is reported to the presenter as onMapIdle.
                    map.setOnMapClickListener { presenter.onMapIdle() }

                    // Replays padding stored by the setters before the map existed, applying the
                    // top and bottom floors again.
                    applyMapPadding(
                        mapPaddingLeft,
                        mapPaddingTop,
                        mapPaddingRight,
                        mapPaddingBottom
                    )

                    mapView.apply {
                        viewTreeObserver.addOnGlobalLayoutListener(object :
                            ViewTreeObserver.OnGlobalLayoutListener {

                            // Waits until the MapView has a real size, since bounds-based camera
                            // updates need a laid-out map; removing the listener first makes
                            // attach() run once per initMap.
                            override fun onGlobalLayout() {
                                if (measuredWidth > 0 && measuredHeight > 0) {
                                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                                    presenter.attach()
                                }
                            }
                        })
                    }
                }
            })
        } else {
            // Reached only when a map is still held, so the presenter is attached after the next
            // sized layout without requesting a new map.
            mapView.apply {
                viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        if (measuredWidth > 0 && measuredHeight > 0) {
                            viewTreeObserver.removeOnGlobalLayoutListener(this)
                            presenter.attach()
                        }
                    }
                })
            }
        }
    }

    override fun addMarker(marker: MarkerOptions): Marker {
        return googleMap!!.addMarker(marker)
    }

    override fun addCircle2(circleOptions: CircleOptions): Circle {
        return googleMap!!.addCircle(circleOptions)
    }

    /**
     * Width, color, geodesic, caps and z-index set by the caller are overwritten; zIndex 10 draws
     * the route above overlays with a lower z-index.
     */
    override fun addPolyline2(route: PolylineOptions): Polyline {
        val routeWithStyle = route
            .width(routeWidth.toFloat())
            .color(routeColor)
            .geodesic(true)
            .startCap(RoundCap())
            .endCap(RoundCap())
            .zIndex(10f)
        return googleMap!!.addPolyline(routeWithStyle)
    }

    /**
     * Buttons are matched by the class of the MapButton stored in each view's tag. With
     * reattachAfterDetached true, the first button of that class is removed and a fresh view is
     * always added; with false, nothing is added if one already exists.
     */
    override fun attachMapButton(button: MapButton, reattachAfterDetached: Boolean) {
        val alreadyAdded = if (!reattachAfterDetached) {
            mapControlsContainer.children.any {
                it.tag::class.java == button::class.java
            }
        } else {
            removeMapButtons(button::class.java)
            false
        }

        if (!alreadyAdded) {
            val view = View.inflate(mapControlsContainer.context, R.layout.view_map_button, null)

            view.findViewById<ImageButton>(R.id.fragmentHomeOwnLocationButton).apply {
                setImageResource(button.iconRes)
                setOnClickListener { EventBus2.post(button.onClickEvent) }
            }

            view.tag = button

            // The new view goes right after the last child whose order is greater than or equal to
            // its own. Example: children with orders 3, 2, 1 and a new order 2 give position 2,
            // after the existing 2, so order stays descending.
            var position = 0
            mapControlsContainer.children.forEachIndexed { index, mapButton ->
                if ((mapButton.tag as MapButton).order >= button.order) {
                    position = index + 1
                }
            }

            // The transition is set before addView so the insertion itself animates.
            mapControlsContainer.layoutTransition = createScaleLayoutTransition(mapControlsContainer)
            mapControlsContainer.addView(view, position)
        }
    }

    /**
     * Only the first view with a matching tag class is removed; returning right away avoids
     * iterating past a removal that shifted the indices.
     */
    override fun removeMapButtons(buttonClass: Class<out MapButton>) {
        mapControlsContainer.children.forEachIndexed { index, view ->
            if (view.tag::class.java == buttonClass) {
                mapControlsContainer.removeViewAt(index)
                return
            }
        }
    }

    private fun applyMapPadding(
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        mapPaddingLeft = left
        mapPaddingTop = max(top, minMapPaddingTop)
        mapPaddingRight = right
        mapPaddingBottom = max(bottom, minMapPaddingBottom)

        mapControlsContainer.translationY = -mapPaddingBottom.toFloat()
        mapControlsContainer.translationX = -mapPaddingRight.toFloat()

        googleMap?.setPadding(
            mapPaddingLeft,
            mapPaddingTop,
            mapPaddingRight,
            mapPaddingBottom
        )
    }

    /**
     * Does nothing while no map is held.
     */
    override fun updateMapCamera(bounds: LatLngBounds, animate: Boolean, duration: Long) {
        googleMap?.let { it.applyCameraChange(bounds, animate, duration) }
    }

    override fun updateMapCamera(location: LatLng, zoom: Float?, duration: Int) {
        // A null zoom keeps the current zoom and only recenters.
        val changeCameraUpdate = zoom
            ?.let { CameraUpdateFactory.newLatLngZoom(location, it) }
            ?: CameraUpdateFactory.newLatLng(location)
        googleMap?.let { it.applyCameraChange(changeCameraUpdate, duration) }
    }

    /**
     * Only a running camera animation is stopped; markers, circles and polylines stay on the map.
     */
    override fun clear() {
        googleMap?.stopAnimation()
    }

    fun saveMapState(outState: Bundle) {
        mapView.onSaveInstanceState(outState)
    }

    fun onMapLowMemory() {
        mapView.onLowMemory()
    }

    private fun GoogleMap.applyCameraChange(area: LatLngBounds, animate: Boolean, duration: Long) {
        // The bounds are fitted with BaseLayout_rhythm pixels of padding on each side.
        val padding = context.resources.getDimensionPixelSize(R.dimen.BaseLayout_rhythm)
        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(area, padding)

        // a positive duration delays the animation by that many milliseconds
        if (animate && duration > 0) {
            mapView.postDelayed({ this.animateCamera(cameraUpdate) }, duration)
        } else if (duration == 0L && animate) {
            this.animateCamera(cameraUpdate)
        } else {
            this.moveCamera(cameraUpdate)
        }
    }

    /**
     * Here duration is the animation length in milliseconds, not a delay: 300 animates over 300
     * ms, while 0 or less jumps at once.
     */
    private fun GoogleMap.applyCameraChange(cameraUpdate: CameraUpdate, duration: Int) {
        if (duration <= 0) {
            moveCamera(cameraUpdate)
        } else {
            animateCamera(cameraUpdate, duration, null)
        }
    }
}
