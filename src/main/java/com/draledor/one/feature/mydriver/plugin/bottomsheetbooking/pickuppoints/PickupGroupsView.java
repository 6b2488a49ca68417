/*
 * Contract PickupGroupsPresenter uses to fill the group list and to close the sheet.
 */
package com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.pickuppoints;

import java.util.List;

import unnamed.FilterOption;

public interface PickupGroupsView {

    void close();

    void setGroupLabels(List<FilterOption> filterOptionList);

}
