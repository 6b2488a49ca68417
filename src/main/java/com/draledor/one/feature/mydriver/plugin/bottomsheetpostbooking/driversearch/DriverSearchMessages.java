/*
 * Supplies the four texts that PresentDriverSearchUseCase puts into its searching and assigned
 * states.
 */
package com.draledor.one.feature.mydriver.plugin.bottomsheetpostbooking.driversearch;

public interface DriverSearchMessages
{
    String getLookingForDriverMessage();

    String getRideConfirmedMessage();

    String getAssigningExplanation();

    String getAssigningDriverMessage();
}
