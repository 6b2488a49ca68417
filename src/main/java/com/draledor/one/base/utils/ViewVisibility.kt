// Kotlin extension functions for view visibility and the status bar's height and space: hand on to DensityUtils.
package com.draledor.one.base.utils

import android.view.View

/** Shows the view, or gives it invisibleState (View.GONE or View.INVISIBLE) when not shown. */
fun View.setVisible(show: Boolean, invisibleState: Int = View.GONE) = DensityUtils.setVisible(this, show, invisibleState)

/** The height of the status bar above this view's window. */
fun View.getStatusBarHeight(): Int = DensityUtils.getStatusBarHeight(this)

/** The space this view must leave free at the top for the status bar (or a deeper display cutout). */
fun View.getStatusBarSpace(): Int = DensityUtils.getViewSafeInsetsTop(this)
