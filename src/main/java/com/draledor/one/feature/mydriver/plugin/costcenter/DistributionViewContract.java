/*
 * Single hook through which a CostCenterViewItem is handed to an implementing view.
 */
package com.draledor.one.feature.mydriver.plugin.costcenter;

public interface DistributionViewContract {
    void setPresenter(CostCenterViewItem item);
}
