/*
 * Hosts the home screen: a map, a bottom navigation, a banner area and a details container, all
 * driven by HomePresenter through the HomeView methods. The force_landscape flag decides whether
 * details go into the right or the bottom container. In the right container, a hierarchy listener
 * keeps the map's right padding and the container's visibility in step with its children. The
 * presenter is created in onViewCreated and started in onLayoutViewCreated. It is restarted around
 * configuration changes and stopped when the view is destroyed. Back presses are offered to the
 * first child of the banner, bottom and right containers in turn, then to the bottom navigation.
 */
package com.draledor.one.base.plugin.home

import android.animation.LayoutTransition
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.draledor.one.base.event.ActivityStatusBarColorDoInvalidateEvent
import com.draledor.one.base.plugin.home.bottomnavigation.BottomNavigationWidget
import com.draledor.one.base.plugin.home.map.HomeMapView
import com.draledor.one.base.plugin.view.LayoutFragment
import com.draledor.one.base.utils.getStatusBarHeight
import unnamed.BackPressHandler
import unnamed.EventBus2
import unnamed.LayoutIds
import unnamed.ResourceBools
import unnamed.ResourceIds

class HomeFragment : LayoutFragment(), HomeView, BackPressHandler {

    override val layoutId = LayoutIds.fragment_home

    private val rightContentContainer by bindView<ViewGroup>(ResourceIds.fragmentHomeRightContentContainer)
    private val bottomContentContainer by bindView<ViewGroup>(ResourceIds.fragmentHomeBottomContentContainer)
    private val bottomNavigationContentContainer by bindView<ViewGroup>(ResourceIds.fragmentHomeBottomNavigationContentContainer)
    private val bottomNavigationView by bindView<BottomNavigationWidget>(ResourceIds.fragmentHomeBottomNavigationView)
    private val bannerContainer by bindView<ViewGroup>(ResourceIds.fragmentBottomSheetTopNavigationContainer)
    private val bannerViewContainer by bindView<ViewGroup>(ResourceIds.fragmentHomeBannerContainer)
    private val errorTextView by bindView<TextView>(ResourceIds.fragmentHomeInternetConnectivityErrorTextView)
    private val mapView by bindView<HomeMapView>(ResourceIds.fragmentHomeMapView)
    private lateinit var presenter: HomePresenter
    private lateinit var chosenDetailsContainer: ViewGroup

    /**
     * Every adjustment here runs before super.onViewCreated. presenter is lateinit and
     * onLayoutViewCreated calls start on it, so it must be assigned before that code runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bottomNavigationContentContainer.setOnHierarchyChangeListener(
            StatusBarHierarchyListener()
        )
        // The extra top padding equals the status bar height, so the error text is not drawn under
        // the status bar when it slides to translationY 0.
        errorTextView.setPadding(
            errorTextView.paddingLeft,
            errorTextView.paddingTop + errorTextView.getStatusBarHeight(),
            errorTextView.paddingRight,
            errorTextView.paddingBottom
        )
        presenter = HomePresenter(view.context, this)
        activity?.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onLayoutViewCreated(view: View, savedInstanceState: Bundle?) {
        mapView.setParentLifecycle(lifecycle)

        // When force_landscape is false, details go to the bottom container and the right one is
        // hidden. When it is true, the reverse holds.
        if (!resources.getBoolean(ResourceBools.force_landscape)) {
            chosenDetailsContainer = bottomContentContainer
            rightContentContainer.visibility = View.GONE
        } else {
            chosenDetailsContainer = rightContentContainer
            bottomContentContainer.visibility = View.GONE
        }

        rightContentContainer.layoutTransition = LayoutTransition()

        // A child added here sets the map's right padding to the container's measured width, so
        // map content is not hidden behind the panel. A removal resets the padding to 0 and hides
        // the container. removeAllViews in setForeignView triggers one removal callback for each
        // child.
        rightContentContainer.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {

            override fun onChildViewRemoved(parent: View?, child: View?) {
                mapView.setMapPaddingRight(0)
                rightContentContainer.visibility = View.GONE
            }

            override fun onChildViewAdded(compact: View?, child: View?) {
                mapView.setMapPaddingRight(rightContentContainer.measuredWidth)
                rightContentContainer.visibility = View.VISIBLE
            }
        })
        presenter.start()
    }

    /**
     * Only the child at index 0 of each container is asked, and children that are not
     * BackPressHandler are skipped. If no child consumes the press, the result of
     * ensureDefaultSelection decides.
     */
    override fun handleBackPress(): Boolean {
        val topChild = bannerViewContainer.getChildAt(0)
        if (topChild != null && (topChild as? BackPressHandler)?.handleBackPress() == true) {
            return true
        }
        val bottomChild = bottomContentContainer.getChildAt(0)
        if (bottomChild != null && (bottomChild as? BackPressHandler)?.handleBackPress() == true) {
            return true
        }
        val chosenChild = rightContentContainer.getChildAt(0)
        return if (chosenChild != null && (chosenChild as? BackPressHandler)?.handleBackPress() == true) {
            true
        } else {
            bottomNavigationView.ensureDefaultSelection()
        }
    }

    override fun setForeignView(viewFactory: HomeViewFactory?) {
        // Each call clears the old content and resets the map's bottom padding to 0. A null
        // factory leaves the container empty.
        chosenDetailsContainer.removeAllViews()
        mapView.setMapPaddingBottom(0)
        if (viewFactory != null) {
            chosenDetailsContainer.addView(viewFactory.createView(chosenDetailsContainer))
        }
    }

    override fun setNoInternet(noInternet: Boolean) {
        // This does nothing when the requested state matches isShown. isShown is also false while
        // any ancestor is hidden.
        if (noInternet == errorTextView.isShown) return

        if (noInternet) {
            errorTextView.visibility = View.VISIBLE
            // Status bar invalidation is requested right away here, but on the hide path it waits
            // until the view is GONE, so the new color is based on the final state.
            errorTextView.animate()
                .translationY(0f)
                .start()
            EventBus2.post(ActivityStatusBarColorDoInvalidateEvent())
        } else {
            // The text slides up by its own height, for example -96 for a measured height of 96,
            // and is hidden only when the animation ends.
            errorTextView.animate()
                .translationY((errorTextView.measuredHeight * -1).toFloat())
                .withEndAction {
                    errorTextView.visibility = View.GONE
                    EventBus2.post(ActivityStatusBarColorDoInvalidateEvent())
                }
                .start()
        }
    }

    override fun setMapBannerView(viewFactory: HomeViewFactory?) {
        bannerViewContainer.removeAllViews()
        (bannerContainer.layoutParams as ConstraintLayout.LayoutParams).topMargin = bannerContainer.getStatusBarHeight()
        if (viewFactory != null) {
            bannerViewContainer.addView(viewFactory.createView(bannerViewContainer))
        }
    }

    override fun onDestroyView() {
        presenter.stop()
        super.onDestroyView()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // The presenter is stopped before the superclass handles the change and started again
        // after it.
        presenter.stop()
        super.onConfigurationChanged(newConfig)
        presenter.start()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The map state is written into the same bundle after the superclass has saved its own
        // state.
        mapView.saveMapState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onMapLowMemory()
    }

    /**
     * Any child added to or removed from the bottom navigation content container posts a request
     * to invalidate the status bar color.
     */
    class StatusBarHierarchyListener : ViewGroup.OnHierarchyChangeListener {
        override fun onChildViewAdded(parent: View?, child: View?) {
            EventBus2.post(ActivityStatusBarColorDoInvalidateEvent())
        }

        override fun onChildViewRemoved(parent: View?, child: View?) {
            EventBus2.post(ActivityStatusBarColorDoInvalidateEvent())
        }
    }

    companion object {

        fun newInstance() = HomeFragment()
    }
}
