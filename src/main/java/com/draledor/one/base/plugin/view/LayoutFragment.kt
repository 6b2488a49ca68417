// The base of the fragments that show one layout: inflates layoutId and hands the new view to onLayoutViewCreated.
package com.draledor.one.base.plugin.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class LayoutFragment : BaseFragment() {

    /** The layout that this fragment shows. */
    abstract val layoutId: Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onLayoutViewCreated(view, savedInstanceState)
    }

    /** The layout's view is created and its views can be bound. */
    open fun onLayoutViewCreated(view: View, savedInstanceState: Bundle?) {
    }
}
