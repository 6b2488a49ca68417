/*
 * Coordinates the presenters that drive a map view: it owns a map presenter and a location-marker
 * presenter, and lets other code register extra map presenters, one per class. The hierarchy, the
 * current view, the active flag and the registrations live in the companion, so every instance
 * shares them. Constructing a new instance stops and drops the previous instance's children.
 * Registered presenters join the hierarchy and attach to the view only after attach() has run.
 */
package com.draledor.one.base.plugin.home.map

import android.content.Context
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.draledor.one.base.model.MapMovementStartReason
import com.draledor.one.base.persistence.UserSettings
import com.draledor.one.base.utils.ValueSource
import unnamed.BasePresenter
import unnamed.PresenterHierarchy
import unnamed.launchCoroutine

class MapMasterPresenter(
    private val context: Context,
    private val mapView: MapView2,
    orientationProvider: ValueSource
) : BasePresenter() {

    companion object {

        private var currentView: MapView2? = null
        private val presenterHierarchy = PresenterHierarchy<MapView2>()

        /**
         * True only between attach() and stop(). It decides whether a newly registered presenter
         * is attached at once or waits for the next attach().
         */
        private var isActive = false

        private fun getView() = currentView
        /**
         * Stops and removes every child presenter left by whichever instance ran before, so the
         * new view starts with an empty hierarchy.
         */
        private fun setCurrentView(view: MapView2) {
            currentView = view
            presenterHierarchy.childPresenters.forEach {
                it.stop()
            }
            presenterHierarchy.childPresenters.clear()
        }

        private val foreignChildPresenters =
            HashMap<Class<out BaseMapPresenter>, BaseMapPresenter>()

        // A presenter of the same class replaces (and stops) the previously registered one.
        fun registerChildPresenter(presenter: BaseMapPresenter) = launchCoroutine {
            // Looked up by concrete class, so registering a second presenter of the same class
            // stops the first before overwriting it.
            foreignChildPresenters[presenter::class.java]?.stop()
            foreignChildPresenters[presenter::class.java] = presenter
            if (isActive) {
                presenterHierarchy.add(presenter)
                presenter.attach(getView())
            }
        }

        fun unregisterChildPresenter(clazz: Class<out BaseMapPresenter>) = launchCoroutine {
            foreignChildPresenters.remove(clazz)?.let { presenter ->
                presenter.stop()
                presenterHierarchy.childPresenters.remove(presenter)
            }
        }
    }

    private val mapPresenter = MapPresenter(context, UserSettings(context))
    private val orientationPresenter = LocationMarkerPresenter(context, orientationProvider)

    init {
        setCurrentView(mapView)
        // Reset because the flag is shared across instances; a fresh instance stays inactive until
        // attach().
        isActive = false
        presenterHierarchy.add(mapPresenter)
        presenterHierarchy.add(orientationPresenter)
    }

    fun attach() {
        // Registrations are merged here rather than in init, so presenters registered before
        // attach() are included.
        presenterHierarchy.childPresenters.addAll(foreignChildPresenters.values)
        presenterHierarchy.attach(mapView)
        isActive = true
    }

    override fun stop() {
        presenterHierarchy.detach()
        isActive = false
    }

    fun onMarkerClicked(marker: Marker): Boolean {
        post(MapMarkerClickedEvent(marker))
        // The click is always reported as handled.
        return true
    }

    fun onCameraMoved(cameraPosition: CameraPosition, visibleRegion: LatLngBounds) {
        mapPresenter.onCameraUpdated(cameraPosition, visibleRegion)
    }

    fun onMovementStarted(reason: MapMovementStartReason) {
        mapPresenter.setMovementStartReason(reason)
    }

    fun onMapIdle() {
        post(MapModule())
    }
}
