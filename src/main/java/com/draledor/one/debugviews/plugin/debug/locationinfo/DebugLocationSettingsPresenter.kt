/*
 * Backs a debug screen for overriding the country code by source. The list shows the activation
 * country, taken from the first product requirement in the sticky
 * UserProductRequirementsUpdatedEvent, and the device country code twice, followed by the
 * per-source items and a reset item. setLocationSource records which source a later country-picker
 * choice applies to. A picker selection then asks for a product requirements update, posts a
 * sticky override event for that source and rebuilds the list. The list is rebuilt again when the
 * update event arrives.
 */
package com.draledor.one.debugviews.plugin.debug.locationinfo

import android.content.Context
import com.draledor.one.base.plugin.countrypicker.CountryPickerItemSelectedEvent
import com.draledor.one.base.plugin.view.lists.genericlistitem.extensions.GenericListItemLabel
import com.draledor.one.base.plugin.view.lists.genericlistitem.extensions.GenericListItemVerticalSpace
import com.draledor.one.base.plugincontroller.UserProductRequirementsDoUpdateEvent
import com.draledor.one.base.plugincontroller.UserProductRequirementsUpdatedEvent
import com.draledor.one.base.utils.CountryLocaleHelper
import com.draledor.one.base.utils.applyTextAppearance
import com.draledor.one.feature.debugviews.DebugGpsCountryCodeUpdatedEvent
import com.draledor.one.feature.debugviews.DebugNetworkCountryCodeUpdatedEvent
import com.draledor.one.feature.debugviews.DebugSimCountryCodeUpdatedEvent
import unnamed.BasePresenter
import unnamed.CoroutineLauncher
import unnamed.DimenIds
import unnamed.EventBus2
import unnamed.MigrationItem
import unnamed.StyleResourceIds

class DebugLocationSettingsPresenter(private val context: Context) : BasePresenter() {

    private lateinit var view: LocationSettingsView
    /**
     * Source selector: 0 network (the default), 1 GPS, 2 SIM.
     */
    private var locationSource = 0

    fun attachView(view: LocationSettingsView) {
        this.view = view
        this.view.showItems(buildItems())

        // Registration comes after the list is first shown, and both handlers depend on the view
        // already being set.
        register()
    }

    override fun stop() {
        unregister()
    }

    private fun buildItems(): List<MigrationItem> {
        val productRequirementsUpdatedEvent = EventBus2.getStickyEvent(UserProductRequirementsUpdatedEvent::class.java)
        // The null-safe chain makes the label read "Activation country code: null" when no sticky
        // requirements event exists.
        val currentCountry = productRequirementsUpdatedEvent?.productRequirements?.get(0)?.country
        val deviceCountryCode = CountryLocaleHelper.getDeviceCountryCode(context)
        val items = mutableListOf<MigrationItem>()
        items.add(GenericListItemVerticalSpace(DimenIds.BaseLayout_rhythmHalf))
        items.add(
            GenericListItemLabel(
                "Activation country code: $currentCountry".applyTextAppearance(
                    context,
                    StyleResourceIds.BaseLayout_TextAppearance_Headline_h5
                )
            )
        )
        items.add(
            GenericListItemLabel(
                "Default phone country code: $deviceCountryCode".applyTextAppearance(
                    context,
                    StyleResourceIds.BaseLayout_TextAppearance_Headline_h5
                )
            )
        )
        items.add(
            GenericListItemLabel(
                "Default country picker: $deviceCountryCode".applyTextAppearance(
                    context,
                    StyleResourceIds.BaseLayout_TextAppearance_Headline_h5
                )
            )
        )
        items.add(GenericListItemVerticalSpace(DimenIds.BaseLayout_rhythmHalf))
        items.add(
            GenericListItemLabel(
                "CHANGE COUNTRY CODE".applyTextAppearance(
                    context,
                    StyleResourceIds.BaseLayout_TextAppearance_Headline_h3
                )
            )
        )
        // Network, GPS, SIM and phone settings items appear in this fixed order, and the reset
        // item is set apart by a spacer.
        items.add(LocationSettingsItems.INSTANCE.createNetworkItem(context))
        items.add(LocationSettingsItems.INSTANCE.createGpsItem(context))
        items.add(LocationSettingsItems.INSTANCE.createSimItem(context))
        items.add(LocationSettingsItems.INSTANCE.createPhoneSettingsItem(context))
        items.add(GenericListItemVerticalSpace(DimenIds.BaseLayout_rhythmHalf))
        items.add(LocationSettingsItems.INSTANCE.createResetItem(context))
        return items
    }

    @org.greenrobot.eventbus.Subscribe
    fun onEvent(event: CountryPickerItemSelectedEvent) {
        // The update request is posted before the sticky override, so its subscribers run first.
        post(UserProductRequirementsDoUpdateEvent())

        when (locationSource) {
            // Only values 0 to 2 post anything, and setLocationSource only ever stores those
            // values.
            0 -> postSticky(DebugNetworkCountryCodeUpdatedEvent(event.locale))
            1 -> postSticky(DebugGpsCountryCodeUpdatedEvent(event.locale))
            2 -> postSticky(DebugSimCountryCodeUpdatedEvent(event.locale))
        }

        // Rebuilt at once to show the choice; the update event rebuilds the list again later.
        view.showItems(buildItems())
    }

    @org.greenrobot.eventbus.Subscribe
    fun onEvent(event: UserProductRequirementsUpdatedEvent) {
        // Without a threadMode this runs on the posting thread, so the view update goes through
        // CoroutineLauncher instead of running here directly.
        CoroutineLauncher.launch { view.showItems(buildItems()) }
    }

    fun setLocationSource(selectedItem: String) {
        // Case-insensitive substring match that checks "gps" first, e.g. "GPS/SIM" gives 1, "Sim
        // card" gives 2 and anything else gives 0.
        locationSource =
            if (selectedItem.toLowerCase().contains("gps")) {
                1
            } else if (selectedItem.toLowerCase().contains("sim")) {
                2
            } else {
                0
            }
    }
}
