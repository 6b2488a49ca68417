/*
 * Runs the commercial flight form. The user enters a flight number and an arrival date, and once
 * both are set a FlightNumberDoValidateEvent is posted. The success event stores the returned
 * MdFlightInfo and shows it with the current buffer time; the failure event clears it and shows a
 * message. connectFlight posts the stored info as a sticky FlightConnectedEvent, and
 * loadConnectedFlight refills the form from such an event before registering. flightNumber,
 * selectedDate, flightInfo and bufferTime are the shared state these calls read and write.
 */
package com.draledor.one.feature.mydriver.plugin.flighttracking;

import com.draledor.app.kit.mydriver.model.MdCommercialFlight;
import com.draledor.app.kit.mydriver.model.MdFlight;
import com.draledor.app.kit.mydriver.model.MdFlightInfo;
import com.draledor.one.feature.mydriver.plugin.buffertime.BufferTimeSelectedEvent;

import kotlin.NoWhenBranchMatchedException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.threeten.bp.LocalDate;

import unnamed.BasePresenter;
import unnamed.DefaultArgsMarker;
import unnamed.TimeHelper;

public final class FlightConnectPresenter extends BasePresenter {

    private final FlightConnectView view;
    private final FlightConnectMessages messages;
    private final TimeHelper timeHelper;
    private final FlightNumberValidator flightNumberValidator;
    /**
     * Turns flight info and a buffer time into the PresentableFlightInfo the view shows.
     */
    private final FlightInfoPresenter messageProvider;

    /**
     * The normalized number from the validator. It stays null until the first valid entry, and a
     * later invalid entry keeps the previous value.
     */
    private String flightNumber;
    private LocalDate selectedDate;
    /**
     * The result of the last validation. It is null after a failure, and connectFlight does
     * nothing while it is null.
     */
    private MdFlightInfo flightInfo;

    /**
     * Minutes of buffer added to the flight. It is 15 until a BufferTimeSelectedEvent or a loaded
     * connection changes it.
     */
    private int bufferTime;

    // Default-argument constructor: bit 8 of the mask selects the default validator
    public FlightConnectPresenter(FlightConnectView view, FlightConnectMessages messages, TimeHelper timeHelper,
                                  FlightNumberValidator flightNumberValidator, int defaultsMask,
                                  DefaultArgsMarker marker) {
        this(view, messages, timeHelper,
                (defaultsMask & 8) != 0 ? new DefaultFlightNumberValidator() : flightNumberValidator);
    }

    public FlightConnectPresenter(FlightConnectView view, FlightConnectMessages messages, TimeHelper timeHelper,
                                  FlightNumberValidator flightNumberValidator) {
        this.view = view;
        this.messages = messages;
        this.timeHelper = timeHelper;
        this.flightNumberValidator = flightNumberValidator;
        this.messageProvider = new FlightInfoPresenter(messages);
        this.bufferTime = 15;
    }

    public void setDate(LocalDate date) {
        this.selectedDate = date;
        view.setDateText(DateFormatKt.formatDate(date));
        view.hideDateError();
        validateFlight();
        // Without a number, validateFlight did nothing, so the date hint is shown instead.
        if(flightNumber == null) {
            view.showDateHint();
        }
    }

    public void setFlightNumber(String flightNumber) {
        view.showLoading();
        view.hideError();
        try {
            // An invalid number throws before the assignment. The old number and any shown result
            // stay, and no validation is posted.
            this.flightNumber = flightNumberValidator.validateFlightNumber(flightNumber);
            validateFlight();
        } catch (InvalidFlightNumberException ignored) {
            // not showing errors to user
        }
    }

    public void connectFlight() {
        if (flightInfo != null) {
            // Wraps the stored info with the current buffer time. The event is sticky so later
            // readers, such as the fragment presenter and FlightDisconnectPlugin, can find it.
            postSticky(new FlightConnectedEvent(new MdCommercialFlight(flightInfo, bufferTime)));
        }
    }

    public void showDatePicker() {
        // Opens on the chosen date, or on today in the current zone when none has been chosen yet.
        LocalDate date = selectedDate != null ? selectedDate : timeHelper.getCurrentZonedDateTime().toLocalDate();
        view.setDate(date);
    }

    public void openManualEntry() {
        post(new RidePickupDateTimeManualEntrySelectedEvent());
    }

    public void loadConnectedFlight() {
        final FlightConnectedEvent event = getStickyEvent(FlightConnectedEvent.class);
        final MdFlight flight = (event != null) ? event.getFlight() : null;
        final MdCommercialFlight commercialFlight = (flight instanceof MdCommercialFlight)
                ? (MdCommercialFlight) flight
                : null;

        // Only a commercial flight refills the form. A private flight or no event leaves it empty.
        if (commercialFlight != null) {
            final MdFlightInfo flightInfo = commercialFlight.getFlightInfo();
            // The shown number is the carrier code followed by the flight number. The same string
            // goes into flightNumber, so a later date change revalidates it.
            view.setFlightNumberText(commercialFlight.getFlightInfo().getCarrierCode()
                    + commercialFlight.getFlightInfo().getFlightNumber());

            this.flightInfo = flightInfo;

            LocalDate localDate = commercialFlight.getFlightInfo().getArrivalTime().toLocalDate();
            view.setDateText(DateFormatKt.formatDate(localDate));
            this.selectedDate = localDate;
            this.flightNumber = commercialFlight.getFlightInfo().getCarrierCode()
                    + commercialFlight.getFlightInfo().getFlightNumber();

            this.bufferTime = commercialFlight.getBufferTime();
            view.showFlightInfo(messageProvider.present(commercialFlight.getFlightInfo(),
                    commercialFlight.getBufferTime()));
            view.showDateHint();
        }
        // Registers after refilling, so only later validation and buffer events update the form.
        register();
    }


    @Subscribe (threadMode = ThreadMode.MAIN)
    public void onEvent(FlightNumberValidateSuccessEvent event) {
        this.flightInfo = event.getFlightInfo();
        view.clearError();
        view.showLoading();
        // Shows the new info with the current buffer time, not the one it was connected with.
        view.showFlightInfo(messageProvider.present(event.getFlightInfo(), bufferTime));
        view.showContent();
    }

    @Subscribe (threadMode = ThreadMode.MAIN)
    public void onEvent(FlightNumberValidationFailureEvent event) {
        this.flightInfo = null;
        final String errorMessage;
        // Each failure maps to its own message. The default branch is reached only by a constant
        // that has no case here.
        switch (event.getError()) {
            case FLIGHT_NUMBER_NOT_FOUND:
                errorMessage = messages.getFlightNotFoundMessage();
                break;
            case ARRIVAL_AIRPORT_NOT_MATCH:
                errorMessage = messages.getWrongArrivalAirportMessage();
                break;
            case FLIGHT_ALREADY_LANDED:
                errorMessage = messages.getAlreadyLandedMessage();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        view.showError(errorMessage);
        view.showContent();
    }

    @Subscribe (threadMode = ThreadMode.MAIN)
    public void onEvent(BufferTimeSelectedEvent event) {
        bufferTime = event.getBufferTime();
        // The new buffer is kept even with no flight info, but it is only displayed when info
        // exists.
        if (this.flightInfo != null)
            view.showFlightInfo(messageProvider.present(this.flightInfo, event.getBufferTime()));
    }

    /**
     * Posts a validation request only when both number and date are set. A number without a date
     * calls showNoFlightNumber, and without a number nothing happens.
     */
    private void validateFlight() {
        if (this.flightNumber != null) {
            if (this.selectedDate != null) {
                view.showValidating();
                post(new FlightNumberDoValidateEvent(flightNumber, selectedDate));
                return;
            }
            view.showNoFlightNumber();
        }
    }

    public void showBufferTime() {
        // Passes the current buffer minutes, 15 unless changed, to the view.
        view.setBufferTime(bufferTime);
    }

    public void stop() {
        unregister();
    }
}
