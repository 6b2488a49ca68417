/*
 * Contract PickupPointsPresenter uses to set the title, fill the rows, toggle group change and
 * close the sheet.
 */
package com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.pickuppoints;

import java.util.List;

import unnamed.FilterOption;

public interface PickupPointsView {

    void close();

    void setPointLabels(List<FilterOption> filterOptionList);

    void setGroupChangeVisible(boolean visible);

    void setTitle(String title);
}
