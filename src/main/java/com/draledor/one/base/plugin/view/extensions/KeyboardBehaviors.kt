// Kotlin extension functions that make a fragment's layout follow the soft keyboard: hand on to FragmentExtensionsKt.
package com.draledor.one.base.plugin.view.extensions

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/** Pads the fragment's view (by default its root view, without scroll view) while the keyboard is open. */
fun Fragment.addAdjustResizeKeyboardStateBehavior() =
    FragmentExtensionsKt.addAdjustResizeKeyboardStateBehavior(this, null, null, 3, null)

/** Moves targetChild into parentKeyboardExpanded while the keyboard is open and back into parentKeyboardCollapsed when it closes. */
fun Fragment.addKeyboardStateBehavior(targetChild: View, parentKeyboardExpanded: ViewGroup, parentKeyboardCollapsed: ViewGroup) =
    FragmentExtensionsKt.addKeyboardStateBehavior(this, targetChild, parentKeyboardExpanded, parentKeyboardCollapsed, null, 8, null)
