/*
 * Form actions the flight number presenter calls: date and number text, hints, errors, flight info
 * display, loading and validating states, and the buffer time.
 */
package com.draledor.one.feature.mydriver.plugin.flighttracking;

import org.threeten.bp.LocalDate;

public interface FlightConnectView {
    void setDate(LocalDate date);

    void setDateText(String text);

    void clearError();
    void setFlightNumberText(String flightNumberText);

    void showDateHint();

    void showError(String message);
    void hideError();
    void hideDateError();

    void showFlightInfo(PresentableFlightInfo flightInfo);
    void showContent();

    void showLoading();

    void showValidating();

    void showNoFlightNumber();

    void setBufferTime(int minutes);
}
