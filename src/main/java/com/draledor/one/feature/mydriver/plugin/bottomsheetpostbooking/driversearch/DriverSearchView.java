package com.draledor.one.feature.mydriver.plugin.bottomsheetpostbooking.driversearch;

/**
 * Receives each ready-to-show driver-search state. DriverSearchBottomSheet implements it.
 */
public interface DriverSearchView
{
    void render(PresentableDriverSearch presentableDriverSearch);
}
