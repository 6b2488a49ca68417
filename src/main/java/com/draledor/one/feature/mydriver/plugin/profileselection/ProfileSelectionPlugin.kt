package com.draledor.one.feature.mydriver.plugin.profileselection

import com.draledor.one.base.plugin.view.EventPlugin
import com.draledor.one.base.plugin.view.LayerPosition
import com.draledor.one.feature.mydriver.plugincontroller.PaymentMethodsAllDoUpdateEvent
import org.greenrobot.eventbus.Subscribe

/** Shows the profile selection; the payment methods of every profile are loaded for its rows. */
class ProfileSelectionPlugin : EventPlugin<ShowProfileSelectionEvent, ProfileSelectionFragment>(ProfileSelectionFragment::class.java) {

    override fun createFragment(event: ShowProfileSelectionEvent) = ProfileSelectionFragment.newInstance(event.customer, null)

    override fun getLayerPosition(event: ShowProfileSelectionEvent) = LayerPosition.VERTICAL_NEW_LAYER

    @Subscribe
    fun onEvent(event: ShowProfileSelectionEvent) {
        post(PaymentMethodsAllDoUpdateEvent(event.customer.profiles))
        handleEvent(event)
    }
}
