/*
 * What the presenter needs from the sheet: mode texts, select-button state, the address label, and
 * closing the sheet.
 */
package com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.pickonmap;

public interface PickOnMapView {
    void showPickupTexts();

    void showDestinationTexts();

    void enableSelectButton();
    void disableSelectButton();

    void showCenterOfAddress(String label);
    void hideCenterOfAddress();

    void dismiss();
}
