/*
 * Links ShowVehicleBenefitDetailsEvent to VehicleBenefitDetailsFragment. EventBus delivers the
 * event to onEvent, which hands it to the base EventPlugin. The overrides supply a vertical new
 * layer and a fragment built from the event's vehicle type.
 */
package com.draledor.one.feature.mydriver.plugin.vehiclebenefitdetails;

import com.draledor.one.base.plugin.view.EventPlugin;
import com.draledor.one.base.plugin.view.LayerPosition;

import org.greenrobot.eventbus.Subscribe;

public final class VehicleBenefitDetailsPlugin
        extends EventPlugin<ShowVehicleBenefitDetailsEvent, VehicleBenefitDetailsFragment> {

    public VehicleBenefitDetailsPlugin() {
        super(VehicleBenefitDetailsFragment.class);
    }

    /**
     * EventBus calls this only while the plugin is registered with it; everything after delivery
     * is left to handleEvent.
     */
    @Subscribe
    public final void onEvent(ShowVehicleBenefitDetailsEvent event) {
        super.handleEvent(event);
    }

    @Override
    protected LayerPosition getLayerPosition(ShowVehicleBenefitDetailsEvent event) {
        return LayerPosition.VERTICAL_NEW_LAYER;
    }

    @Override
    protected VehicleBenefitDetailsFragment createFragment(ShowVehicleBenefitDetailsEvent event) {
        // Going through the Companion factory puts the vehicle type into the fragment's arguments
        // bundle.
        return VehicleBenefitDetailsFragment.Companion.newInstance(event.getVehicleType());
    }
}
