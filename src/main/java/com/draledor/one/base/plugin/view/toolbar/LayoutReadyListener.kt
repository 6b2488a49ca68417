/*
 * Waits for the first global layout in which the app bar has a nonzero size. It then unregisters
 * itself and attaches the scroll listener that matches whether an expanded background image was
 * set.
 */
package com.draledor.one.base.plugin.view.toolbar

import android.view.View
import android.view.ViewTreeObserver

class LayoutReadyListener(private val view : View) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        //take care of a situation when layout didn't measured
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {

            //remove listener
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            // Throws if the observed view is not a SoAppBar.
            val appBar = (view as SoAppBar)

            //set expanded scroll offset
            if (appBar.expandedBackgroundSet) {
                appBar
                    .addOnOffsetChangedListener(appBar.backgroundImageOnOffsetChangedListener)
                // Applies the current offset at once, so colors and alphas are right before any
                // scroll happens.
                appBar
                    .backgroundImageOnOffsetChangedListener
                    .onOffsetChanged(appBar, appBar.verticalScrollOffset())
            } else {
                appBar
                    .addOnOffsetChangedListener(appBar.defaultOnOffsetChangedListener)
            }
        }
    }
}
