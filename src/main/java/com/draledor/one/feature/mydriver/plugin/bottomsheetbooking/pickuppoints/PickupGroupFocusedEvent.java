/*
 * Event carrying one pickup group label; PickupGroupsPresenter handles it by selecting that group,
 * the same way a tapped row is handled.
 */
package com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.pickuppoints;

public final class PickupGroupFocusedEvent{
    private final String groupLabel;

    public PickupGroupFocusedEvent(String groupLabel){
        this.groupLabel = groupLabel;
    }

    public final String getGroupLabel(){
        return groupLabel;
    }
}
