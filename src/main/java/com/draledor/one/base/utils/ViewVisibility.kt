// Kotlin extension functions for view visibility and the status bar's height and space: hand on to DensityUtils.
package com.draledor.one.base.utils

import android.view.View
import android.widget.TextView

/** Shows the view, or gives it invisibleState (View.GONE or View.INVISIBLE) when not shown. */
fun View.setVisible(show: Boolean, invisibleState: Int = View.GONE) = DensityUtils.setVisible(this, show, invisibleState)

/** setVisible under the name the ride rating uses. */
fun View.setVisibleOrHidden(show: Boolean, invisibleState: Int = View.GONE) = setVisible(show, invisibleState)

/** Shows the text, the view shown only when there is text to show (else given invisibleState). */
fun TextView.setTextWithVisibility(text: CharSequence?, invisibleState: Int = View.GONE) {
    this.text = text
    setVisible(!text.isNullOrEmpty(), invisibleState)
}

/** The height of the status bar above this view's window. */
fun View.visibility(show: Boolean) = setVisible(show)

fun View.getStatusBarHeight(): Int = DensityUtils.getStatusBarHeight(this)

/** The space this view must leave free at the top for the status bar (or a deeper display cutout). */
fun View.getStatusBarSpace(): Int = DensityUtils.getViewSafeInsetsTop(this)
