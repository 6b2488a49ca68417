// Kotlin extension property for a view group's children: hands on to DensityUtils.
package com.draledor.one.base.utils

import android.view.View
import android.view.ViewGroup

/** The children of the view group, from the first to the last. */
val ViewGroup.children: Sequence<View>
    get() = DensityUtils.getChildren(this)
