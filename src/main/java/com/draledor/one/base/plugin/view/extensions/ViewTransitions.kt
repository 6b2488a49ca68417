// Kotlin top-level function for layout transitions: hands on to ViewExtensionsKt.
package com.draledor.one.base.plugin.view.extensions

import android.animation.LayoutTransition
import android.view.View

/** A layout transition for the view's children: appearing children scale up, disappearing ones scale down. */
fun createScaleLayoutTransition(view: View): LayoutTransition = ViewExtensionsKt.createScaleLayoutTransition(view)
