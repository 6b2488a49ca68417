/*
 * Marks a fragment layer clickable when a view is added and non-clickable when any child is
 * removed, so that an occupied layer absorbs touches.
 */
package com.draledor.one.app

import android.view.View
import android.view.ViewGroup

class ContainerHierarchyListener internal constructor() : ViewGroup.OnHierarchyChangeListener {
    override fun onChildViewAdded(parent: View, child: View) {
        parent.isClickable = true
    }

    override fun onChildViewRemoved(parent: View, child: View) {
        parent.isClickable = false
    }
}
