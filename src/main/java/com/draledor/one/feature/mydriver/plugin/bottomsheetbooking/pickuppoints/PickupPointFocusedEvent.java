/*
 * Event carrying one pickup point id; PickupPointsPresenter posts it whenever a point becomes the
 * selected one.
 */
package com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.pickuppoints;

public final class PickupPointFocusedEvent {
    private final String pickupPointId;

    public PickupPointFocusedEvent(String id){
        this.pickupPointId = id;
    }

    public final String getId(){
        return pickupPointId;
    }
}
