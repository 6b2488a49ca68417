/*
 * Shows the billing address form fragment in a new vertical layer whenever a
 * ShowBillingAddressFormEvent arrives. The fragment gets the event's customer id, profile id and
 * address, plus a country code remembered from earlier location lookups. That code starts empty
 * and changes only when a LocationSearchDetailLoadedEvent of a qualifying selection type arrives.
 * A form opened before any such event therefore receives an empty string.
 */
package com.draledor.one.feature.mydriver.plugin.billingaddress;

import com.draledor.app.kit.mydriver.model.MdLocationSelectionType;
import com.draledor.one.base.plugin.view.EventPlugin;
import com.draledor.one.base.plugin.view.LayerPosition;
import com.draledor.one.feature.mydriver.plugincontroller.LocationSearchDetailLoadedEvent;

import org.greenrobot.eventbus.Subscribe;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class BillingAddressFormPlugin extends EventPlugin<ShowBillingAddressFormEvent, BillingAddressFormFragment> {
    /**
     * Never null: it starts as "" and a null country code from a location is replaced with ""
     * before createFragment can read it.
     */
    private String countryCode = "";

    public BillingAddressFormPlugin() {
        super(BillingAddressFormFragment.class);
    }

    @Override
    protected BillingAddressFormFragment createFragment(ShowBillingAddressFormEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        // The country code is read when the fragment is built, so the form gets the last
        // qualifying location seen before it opened.
        return BillingAddressFormFragment.FACTORY.newInstance(event.getCustomerId(), event.getProfileId(), event.getAddress(), this.countryCode);
    }

    @Override
    protected LayerPosition getLayerPosition(ShowBillingAddressFormEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        return LayerPosition.VERTICAL_NEW_LAYER;
    }

    @Subscribe
    public final void onEvent(ShowBillingAddressFormEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        super.show(event);
    }

    @Subscribe
    public final void onEvent(LocationSearchDetailLoadedEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        // only locations found automatically or from the current position preset the country
        if(CollectionsKt.listOf(new MdLocationSelectionType[]{MdLocationSelectionType.AUTO, MdLocationSelectionType.CURRENT_LOCATION}).contains(event.getSelectionType())) {
            this.countryCode = event.getLocation().getCountryCode();
            // A location without a country code resets the field to "" rather than leaving the
            // previous country in place.
            if(this.countryCode == null) {
                this.countryCode = "";
            }
        }

    }
}
