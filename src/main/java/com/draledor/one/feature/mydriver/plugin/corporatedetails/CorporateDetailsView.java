/*
 * Screen operations that CorporateDetailsPresenter drives: showing trip-description and
 * cost-center fields, marking them mandatory, limiting code length and displaying reservation
 * data.
 */
package com.draledor.one.feature.mydriver.plugin.corporatedetails;

import com.draledor.app.kit.mydriver.model.MdCostCenterReference;

import java.util.List;

public interface CorporateDetailsView {
    void showCostCenterFields();

    void setMaxCodeLength(int value);

    void refreshReservation();

    void showMandatoryIndicator();

    void setTripDescriptionKey(String tripDescriptionKey);

    void setTripDescriptionName(String name);

    void showCostCenterReferences(List<MdCostCenterReference> references);

    void markCostCenterRequired();

    void showCostCenterInput();
}
