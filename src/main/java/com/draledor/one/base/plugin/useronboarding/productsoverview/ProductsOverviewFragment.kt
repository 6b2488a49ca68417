package com.draledor.one.base.plugin.useronboarding.productsoverview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.draledor.one.base.plugin.view.BaseFragment
import com.draledor.one.base.plugin.view.toolbar.SoAppBar
import com.draledor.one.feature.debugviews.DebugViewIds
import com.draledor.one.feature.debugviews.LayoutIds

/** The products overview screen: its app bar. */
class ProductsOverviewFragment : BaseFragment() {

    private val appBar: SoAppBar by bindView<SoAppBar>(DebugViewIds.fragmentProductsOverviewAppBar)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = inflater.inflate(LayoutIds.fragment_products_overview, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appBar.setTitles("Products Overview")
    }

    companion object {
        fun create() = ProductsOverviewFragment()
    }
}
