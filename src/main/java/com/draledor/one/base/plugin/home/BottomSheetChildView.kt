/*
 * Base class for views shown in the home bottom sheet that need the surrounding home layout. When
 * attached, it looks up the top navigation container, map view and bottom navigation from the root
 * view by id, and pushes the container below the status bar. Subclasses can then slide the bottom
 * navigation out of view, and detaching always slides it back. At construction it captures the
 * current sticky foreign-view attach event, so it can later clear that event without removing a
 * newer one.
 */
package com.draledor.one.base.plugin.home

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.draledor.one.base.plugin.home.bottomnavigation.BottomNavigationWidget
import com.draledor.one.base.plugin.home.map.HomeMapView
import com.draledor.one.base.utils.getStatusBarHeight
import unnamed.BackPressHandler
import unnamed.EventBus2
import unnamed.ResourceBools
import unnamed.ResourceIds

abstract class BottomSheetChildView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr), BackPressHandler {
    /**
     * These lateinit fields are set only in onAttachedToWindow, so reading them or calling
     * setBottomNavigationVisible before attach throws.
     */
    protected lateinit var parentTopNavigationContainer: View
    protected lateinit var parentMapView: HomeMapView
    protected lateinit var parentBottomNavigation: BottomNavigationWidget

    init {
        // the flag is read but its value is not kept
        resources.getBoolean(ResourceBools.force_landscape)
    }

    /**
     * This is read once, at construction, and may be null if no sticky event is present then.
     */
    private val foreignViewAttachEvent = EventBus2.getStickyEvent(HomeForeignViewDoAttachEvent::class.java)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val rootView = rootView
        parentTopNavigationContainer = rootView.findViewById(ResourceIds.fragmentBottomSheetTopNavigationContainer)
        (parentTopNavigationContainer.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            parentTopNavigationContainer.getStatusBarHeight()
        parentMapView = rootView.findViewById(ResourceIds.fragmentHomeMapView)
        parentBottomNavigation = rootView.findViewById(ResourceIds.fragmentHomeBottomNavigationView)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Resetting here keeps the bottom navigation from staying hidden after this view leaves
        // the screen.
        parentBottomNavigation.translationY = 0f
    }

    protected fun clearForeignViewAttachEvent() {
        // The event is removed only if it equals the captured one, so an event posted after this
        // view was built is left in place.
        if (EventBus2.getStickyEvent(HomeForeignViewDoAttachEvent::class.java) == foreignViewAttachEvent) {
            EventBus2.removeStickyEvent(HomeForeignViewDoAttachEvent::class.java)
        }
    }

    override fun handleBackPress() = onBackPressed()

    /**
     * Returning false means the back press is not consumed, and subclasses override this to
     * consume it.
     */
    open fun onBackPressed() = false


    fun setBottomNavigationVisible(isVisible: Boolean) {
        if (isVisible) {
            parentBottomNavigation.translationY = 0f
        } else {
            // For example, a measured height of 168 gives translationY 168, which moves the bar
            // down by its own height, off the bottom edge.
            parentBottomNavigation.translationY = parentBottomNavigation.measuredHeight.toFloat()
        }
    }
}
