/*
 * Drives the ride home bottom sheet by reacting to event-bus events and view callbacks, and by
 * posting events for other plugins to handle. When the map camera settles, it reads the needle
 * position from the view. The first time, it requests an initial map location. After that, it
 * starts an address lookup whose callback stores a valid result as the pending pickup. Pickup and
 * destination clicks pass that location on as the trip origin before opening address selection.
 * Sticky expiry and migration events decide which controls and banner the view shows.
 * onViewAttached registers the presenter and stop unregisters it.
 */
package com.draledor.one.feature.mydriver.plugins.home

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.draledor.app.kit.mydriver.model.MdLocation
import com.draledor.app.kit.mydriver.model.MdLocationSelectionType
import com.draledor.app.kit.mydriver.model.MdTrip
import com.draledor.one.base.plugin.home.map.MapCameraUpdatedEvent
import com.draledor.one.feature.mydriver.plugin.addressselection.ShowAddressSelectionEvent
import com.draledor.one.feature.mydriver.plugin.myrides.ShowMyRidesEvent
import com.draledor.one.feature.mydriver.plugin.ridenotifications.RideRemindersUpdatedEvent
import com.draledor.one.feature.mydriver.plugincontroller.AppExpiredEvent
import com.draledor.one.feature.mydriver.plugincontroller.BookingCustomerUpdatedEvent
import com.draledor.one.feature.mydriver.plugincontroller.LocationSearchDetailsByLocationDoLoadEvent
import com.draledor.one.feature.mydriver.plugincontroller.MigrationEnabledEvent
import com.draledor.one.feature.mydriver.plugincontroller.ShowCustomerSettingsOrLoginEvent
import com.draledor.one.feature.mydriver.plugincontroller.TripOriginLocationDoUpdateEvent
import com.draledor.one.feature.mydriver.plugincontroller.TripUpdatedEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BasePresenter
import unnamed.ColorIds
import unnamed.FeatureFlags
import unnamed.IconRes
import unnamed.ShowMigrationInfoEvent
import unnamed.StringResourceIds
import unnamed.launchCoroutine

internal class RideHomeBottomSheetPresenter(val context: Context, val view: RideHomeView) :
    BasePresenter() {

    /**
     * Set at the first non-null needle position, so only that camera idle requests the initial
     * location and later ones run lookups.
     */
    private var initialLocationRequested = false
    /**
     * Holds the last lookup result whose address type was valid or managed-area. It is cleared
     * when each lookup starts and on an invalid result.
     */
    private var pendingLocation: MdLocation? = null

    override fun stop() {
        unregister()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MigrationEnabledEvent) {
        // Expiry counts as true only if a sticky AppExpiredEvent is already held, so a migration
        // change refreshes the banner without changing expiry.
        applyExpiryState(getStickyEvent(AppExpiredEvent::class.java) != null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AppExpiredEvent) {
        applyExpiryState(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MapCameraUpdatedEvent) {
        onCameraIdle()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RideRemindersUpdatedEvent) {
        // The view reveals its center-of-map marker on the first showLoading call and ignores
        // later calls.
        view.showLoading()
    }

    fun onCameraIdle() {
        // This is null until the view has revealed the marker, and null while the camera moves, so
        // nothing is posted then.
        val needleLocationOnMap = view.needleLocationOnMap
        if (needleLocationOnMap != null) {
            if (!initialLocationRequested) {
                postEvent(RideInitialMapLocationDoRequestEvent())
                initialLocationRequested = true
            } else {
                searchLocationAt(needleLocationOnMap)
            }
        }
    }

    fun onPickupClicked() {
        openAddressSelection(ShowAddressSelectionEvent.FocusField.PICKUP)
    }

    fun onMigrationClicked() {
        postEvent(ShowMigrationInfoEvent())
    }

    fun onSettingsClicked() {
        postEvent(ShowCustomerSettingsOrLoginEvent())
    }

    fun onMyRidesClicked() {
        // A customer in the sticky booking event opens My rides; otherwise settings or login is
        // shown.
        val event = getStickyEvent(BookingCustomerUpdatedEvent::class.java)
        if (event?.customer != null) {
            postEvent(ShowMyRidesEvent())
        } else {
            postEvent(ShowCustomerSettingsOrLoginEvent())
        }
    }

    fun onDestinationClicked() {
        openAddressSelection(ShowAddressSelectionEvent.FocusField.DESTINATION)
    }

    private fun searchLocationAt(location: LatLng) {
        // Cleared first so a click during the lookup does not reuse the previous address. The
        // view's hideLoading restarts its dots animation until updateLocation shows a title.
        pendingLocation = null
        view.hideLoading()
        postEvent(LocationSearchDetailsByLocationDoLoadEvent(location, MdLocationSelectionType.MANUAL, { updateLocation(it) }))
    }

    private fun updateLocation(location: MdLocation?) = launchCoroutine {
        // A null location, or one whose type is neither VALID_ADDRESS nor MANAGED_AREA, shows the
        // invalid-location text.
        if (location != null && location.typeOfAddress != null
            && (location.typeOfAddress == MdLocation.MdAddressType.VALID_ADDRESS
                    || location.typeOfAddress == MdLocation.MdAddressType.MANAGED_AREA)
        ) {
            pendingLocation = location
            // Shows the label up to its first comma, e.g. "Main Street 5, Old Town" becomes "Main
            // Street 5"; a label without a comma is shown whole.
            view.showTitle(location.label.substringBefore(","))
        } else {
            pendingLocation = null
            view.showTitle(context.getString(StringResourceIds.common_invalid_location))
        }
    }

    fun onViewAttached() {
        if (FeatureFlags.isSunsetEnabled()) {
            val appExpired = getStickyEvent(AppExpiredEvent::class.java) != null
            view.showRideHome()
            view.refreshView()

            applyExpiryState(appExpired)
        }

        register()
        val tripUpdatedEvent = getStickyEvent(TripUpdatedEvent::class.java)
        // A trip already held in the sticky TripUpdatedEvent reopens address selection with no
        // focus field and no source.
        if (tripUpdatedEvent?.trip != null) {
            postEvent(ShowAddressSelectionEvent(true, null, null))
        }
    }

    /**
     * Expired shows the not-allowed subtitle, hides search, shows My rides, and uses the v2
     * warning with an exclamation icon on the error colour. Otherwise it uses the entry subtitle,
     * search, no My rides, and the v1 warning with an info icon on orange. The banner is visible
     * only if a sticky MigrationEnabledEvent is enabled.
     */
    private fun applyExpiryState(appExpired: Boolean) {
        val isMigrationEnabled = getStickyEvent(MigrationEnabledEvent::class.java)
        view.setMigrationMessageVisibility(isMigrationEnabled?.isEnabled ?: false)

        val subtitle = context.getString(
            if (appExpired) {
                StringResourceIds.mydriver_sunset_booking_not_allowed
            } else {
                StringResourceIds.ride_home_entry_subtitle
            }
        )
        view.setSubtitle(subtitle)
        view.setSearchVisibility(!appExpired)
        view.setMyRidesButtonVisibility(appExpired)

        val snackText = context.getString(
            if (appExpired) {
                StringResourceIds.mydriver_migration_warning_v2
            } else {
                StringResourceIds.mydriver_migration_warning_v1
            }
        )
        val snackIcon = if (appExpired) {
            IconRes.ico_exclamation
        } else {
            IconRes.ico_info_small
        }
        val snackBackground = if (appExpired) {
            ColorIds.BaseLayout_textColor_error
        } else {
            ColorIds.BaseLayout_color_orange
        }
        view.showSnackbar(snackText, snackIcon, snackBackground)
    }

    private fun openAddressSelection(focusField: ShowAddressSelectionEvent.FocusField) {

        // With a pending location, the trip origin is set from it as MAP_POINT before the screen
        // opens focused on the clicked field. Without one, no field is focused.
        if (pendingLocation != null) {
            postEvent(TripOriginLocationDoUpdateEvent(pendingLocation!!, MdTrip.LocationSource.MAP_POINT))
            postEvent(
                ShowAddressSelectionEvent(
                    true,
                    focusField,
                    ShowAddressSelectionEvent.AddressSource.HOME
                )
            )
        } else {
            postEvent(
                ShowAddressSelectionEvent(
                    true,
                    null,
                    ShowAddressSelectionEvent.AddressSource.HOME
                )
            )
        }

    }
}
