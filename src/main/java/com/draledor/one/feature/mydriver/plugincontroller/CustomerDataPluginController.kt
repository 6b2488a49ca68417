/*
 * Tracks the signed-in customer and its stored authentication token, and keeps the event bus in
 * step with them. On activity start, or when an app environment update arrives, a stored token is
 * re-announced and a customer load is requested. Token saving, customer updates and profile
 * selection update the shared customer field, which also decides when payment methods and
 * reservation requirements are refreshed. Logout clears the field and the token, and removes the
 * customer-related sticky events.
 */
package com.draledor.one.feature.mydriver.plugincontroller

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.draledor.app.kit.mydriver.model.MdAuthenticationToken
import com.draledor.app.kit.mydriver.model.MdCustomer
import com.draledor.one.feature.mydriver.event.CustomerAuthenticationSuccessEvent
import com.draledor.one.feature.mydriver.event.CustomerDoLoadEvent
import com.draledor.one.feature.mydriver.event.CustomerDoLogoutEvent
import com.draledor.one.feature.mydriver.event.CustomerUpdatedEvent
import com.draledor.common.eventbus.plugincontroller.PluginController
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AuthTokenStore

/**
 * Keeps the current customer and its authentication token, and clears customer related sticky events on logout.
 */

class CustomerDataPluginController (
        private val activity: AppCompatActivity,
        private val tokenRepo: AuthTokenStore
) : PluginController(), LifecycleObserver {

    /**
     * The lifecycle observer is added after bus registration, so ON_START reaches onActivityStart
     * only while the controller is registered.
     */
    override fun register() {
        super.register()
        activity.lifecycle.addObserver(this)
    }

    override fun unregister() {
        super.unregister()
        activity.lifecycle.removeObserver(this)
    }

    /**
     * Last customer received from CustomerUpdatedEvent. It is null until one arrives and again
     * after logout, and that null decides whether a payment method refresh is requested.
     */
    private var customer: MdCustomer? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onActivityStart() {
        // This runs on every activity start. With a stored token, it posts an authentication
        // success wrapping that token plus a load request. With no token, nothing is posted.
        tokenRepo.getAuthToken()?.run {
            postEvent(CustomerAuthenticationSuccessEvent(MdAuthenticationToken(this)))
            postEvent(CustomerDoLoadEvent())
        }
    }

    /**
     * Because the subscription is sticky, this also runs at registration if an environment update
     * was posted earlier, repeating the start-up announcement.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.BACKGROUND)
    fun onEvent(event: AppEnvironmentUpdatedEvent) {
        tokenRepo.getAuthToken()?.run {
            postEvent(CustomerAuthenticationSuccessEvent(MdAuthenticationToken(this)))
            postEvent(CustomerDoLoadEvent())
        }
    }

    @Subscribe
    fun onEvent(event: CustomerAuthenticationSuccessEvent) {
        // Persists the token hash so later starts and environment updates can restore the session.
        tokenRepo.saveAuthToken(event.token.hash)
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEvent(event: CustomerDoLogoutEvent) {
        // Resetting this makes the next CustomerUpdatedEvent count as a first load again.
        customer = null
        tokenRepo.clearAuthToken()

        // Dropping these sticky events keeps the logged-out customer's data from reaching
        // subscribers that register later.
        removeStickyEvent(CustomerUpdatedEvent::class.java)
        removeStickyEvent(FavoritePlacesUpdatedEvent::class.java)
        removeStickyEvent(FavoriteRoutesUpdatedEvent::class.java)
        removeStickyEvent(PaymentMethodsAllUpdatedEvent::class.java)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.BACKGROUND)
    fun onEvent(event: CustomerUpdatedEvent) {
        val updatedCustomer = event.customer
        // Only the first customer after creation or logout triggers a payment method refresh.
        // Later updates just replace the stored object.
        if (customer == null) {
            postEvent(PaymentMethodsDoUpdateEvent(updatedCustomer.activeProfileId))
        }
        customer = updatedCustomer
    }

    @Subscribe
    fun onEvent(event: ProfileSelectionDoUpdateEvent) {
        // If no customer is loaded, these safe calls do nothing and the corporate check below
        // evaluates to false.
        customer?.activeProfileId = event.selectedProfileId

        customer?.let { postStickyEvent(CustomerUpdatedEvent(it)) }

        // The id is widened to Long for getProfile. Reservation requirements are refreshed only
        // when the selected profile is corporate.
        if (customer?.getProfile(event.selectedProfileId.toLong())?.isCorporateProfile == true) {
            postEvent(ReservationRequirementsDoUpdateEvent(event.selectedProfileId))
        }
    }
}
