/*
 * Operations the ride-accepted presenter calls to draw its card: driver details, status text,
 * pickup versus in-progress layout, a progress value and a drop-off time.
 */
package com.draledor.one.feature.mydriver.plugin.bottomsheetpostbooking.rideaccepted;

import org.threeten.bp.LocalDateTime;

public interface RideAcceptedView {
    /**
     * Read back by the presenter so the progress never drops below the value already shown.
     */
    int getProgress();
    void hideProgress();
    void setDriverImage(String imageUrl);
    void setStatus(String status);
    void setPrimaryInfo(String primaryInfo);
    void setSecondaryInfo(String secondaryInfo);
    void setCustomerNames(String customerName, String destinationName);
    void setProgress(int value);
    void showProgress();
    void showPickupState();
    void showInProgressState();
    void setDriverRating(Float rating);
    void clearDriverInfo();
    void setDropoffTimeDetails(LocalDateTime dropOffTime);
    void clearDropoffTimeDetails();
    void hideDropoffTimeDetails();
}
