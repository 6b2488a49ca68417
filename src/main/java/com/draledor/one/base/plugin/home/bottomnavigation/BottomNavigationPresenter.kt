/*
 * Drives a four-tab bottom navigation view from event-bus events and stored settings. The widget
 * calls attach when shown and stop when removed. Attach registers for events and restores the
 * selection from a sticky BottomNavigationSelectionUpdatedEvent, or else from the last item kept
 * in UserSettings. Each selection update is shown on the view and saved unless it is MY_SIXT. Tab
 * taps go through select, and a sticky customer event keeps isLoggedIn in step with the account
 * tab.
 */
package com.draledor.one.base.plugin.home.bottomnavigation

import android.content.Context
import com.draledor.one.base.persistence.UserSettings
import com.draledor.one.base.plugin.profileentry.ShowProfileEntryTabEvent
import com.draledor.one.base.plugin.userdashboard.ShowUserDashboardTabEvent
import com.draledor.one.base.plugin.view.extensions.getBooleanResource
import com.draledor.one.base.utils.CountryLocaleHelper
import com.draledor.one.feature.mydriver.plugincontroller.BookingCustomerUpdatedEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale
import unnamed.BasePresenter
import unnamed.EventBus2
import unnamed.FlagIds
import unnamed.IconRes
import unnamed.OverlayController

class BottomNavigationPresenter
(
    private val context: Context,
    private val view: BottomNavigationView,
    private val userSettings: UserSettings = UserSettings(context)
) : BasePresenter() {
    // Starts true only when a stored access token is present and non-empty; after that only the
    // customer event changes it.
    var isLoggedIn = !UserSettings(context).userAccessToken.isNullOrEmpty()
        private set

    private fun clearOverlay() {
        view.reset()
    }

    private fun showAccountTab() {
        if (isLoggedIn) {
            EventBus2.post(ShowUserDashboardTabEvent())
        } else {
            post(ShowProfileEntryTabEvent())
        }
    }

    // The sticky selection is replaced only when one already exists with a different item, so with
    // no sticky event nothing is posted here; the tab action below runs either way.
    fun select(tab: BottomNavigationItem) {
        val event = getStickyEvent(BottomNavigationSelectionUpdatedEvent::class.java)
        if (event?.item != null && event.item != tab) {
            postSticky(BottomNavigationSelectionUpdatedEvent(tab))
        }

        when (tab) {
            BottomNavigationItem.MY_SIXT -> showAccountTab()
            BottomNavigationItem.RENT, BottomNavigationItem.SHARE, BottomNavigationItem.RIDE -> clearOverlay()
        }
    }

    val isRideEnabled: Boolean
            get() = getBooleanResource(
                context,
                FlagIds.flag_feature_ride_enabled
            )

    val isShareEnabled: Boolean
            get() = getBooleanResource(
                context,
                FlagIds.flag_feature_share_enabled
            )

    fun attach() {
        register()
        view.setBottomNavigationVisible(!OverlayController.isActive)
        // A sticky selection left from before takes priority and is replayed straight to the view;
        // without one, the item below comes from the last saved selection.
        val event = getStickyEvent(BottomNavigationSelectionUpdatedEvent::class.java)
        if (event != null) {
            onEvent(event)
            return
        }
        val item = getStickyEvent(BottomNavigationSelectionUpdatedEvent::class.java)?.item
            ?: userSettings.lastSelectedBottomNavigationItem
        postSticky(BottomNavigationSelectionUpdatedEvent(item))
        view.selectWithAnimation(BottomNavigationItem.SHARE, isShareEnabled)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BottomNavigationSelectionUpdatedEvent) {
        view.select(event.item)
        // MY_SIXT is never saved, so a restore lands on the last of RENT, SHARE or RIDE that was
        // selected.
        if (event.item != BottomNavigationItem.MY_SIXT) {
            userSettings.lastSelectedBottomNavigationItem = event.item
        }
    }

    override fun stop() {
        unregister()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: BookingCustomerUpdatedEvent) {
        val newIsLoggedIn = event.customer != null
        // Nothing changes when the state is the same: logged out with a null customer returns
        // here, while logged out with a non-null customer sets isLoggedIn to true and refreshes
        // the account tab.
        if (newIsLoggedIn && isLoggedIn || !newIsLoggedIn && !isLoggedIn) {
            return
        }
        isLoggedIn = newIsLoggedIn

        view.setItemsEnabled(isLoggedIn)
    }

    companion object {
        fun getRideIcon(context: Context): Int {
            // Taxi icon only when the locale or the SIM country is Germany
            if (Locale.getDefault().country != Locale.GERMANY.country &&
                CountryLocaleHelper.getSimCountryCode(context) != Locale.GERMANY.country
                    .toUpperCase(Locale.US)) {
                return IconRes.ic_tab_ride
            }

            return IconRes.ic_tab_ride_taxi
        }
    }
}
