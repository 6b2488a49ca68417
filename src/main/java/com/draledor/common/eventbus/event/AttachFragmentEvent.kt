package com.draledor.common.eventbus.event

import android.view.View
import androidx.fragment.app.Fragment
import unnamed.DefaultConstructorMarker

/** Asks the activity to show [fragment] in the container [containerId] (a view id or a PluginLayerType value). */
data class AttachFragmentEvent(
    val fragment: Fragment,
    val tag: String = fragment.javaClass.name,
    val addToBackStack: Boolean = true,
    val containerId: Int = -1,
    var enterAnimation: Int = 0,
    var exitAnimation: Int = 0,
    var popEnterAnimation: Int = 0,
    var popExitAnimation: Int = 0,
    val sharedElements: List<View>? = null
) {
    /** For Java callers: each set bit of [mask] leaves that argument at its default. */
    constructor(
        fragment: Fragment, tag: String?, addToBackStack: Boolean, containerId: Int, enterAnimation: Int, exitAnimation: Int,
        popEnterAnimation: Int, popExitAnimation: Int, sharedElements: List<View>?, mask: Int, marker: DefaultConstructorMarker?
    ) : this(
        fragment, if ((mask and 2) != 0 || tag == null) fragment.javaClass.name else tag, (mask and 4) != 0 || addToBackStack,
        if ((mask and 8) != 0) -1 else containerId, if ((mask and 16) != 0) 0 else enterAnimation, if ((mask and 32) != 0) 0 else exitAnimation,
        if ((mask and 64) != 0) 0 else popEnterAnimation, if ((mask and 128) != 0) 0 else popExitAnimation,
        if ((mask and 256) != 0) null else sharedElements
    )

    fun setAnimations(enter: Int, exit: Int, popEnter: Int, popExit: Int) {
        enterAnimation = enter
        exitAnimation = exit
        popEnterAnimation = popEnter
        popExitAnimation = popExit
    }
}
