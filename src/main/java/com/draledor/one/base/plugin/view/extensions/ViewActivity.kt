// Kotlin extension function that finds a view's activity: hands on to ViewExtensionsKt.
package com.draledor.one.base.plugin.view.extensions

import android.view.View
import androidx.fragment.app.FragmentActivity

/** The activity whose context the view has, or null. */
fun View.findActivity(): FragmentActivity? = ViewExtensionsKt.findActivity(this)
