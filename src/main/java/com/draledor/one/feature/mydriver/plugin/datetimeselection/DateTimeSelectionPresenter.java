/*
 * Drives the pickup-time picker: it chooses the ride type and which picker options are visible
 * from the trip and reservation events that getEvent returns. It keeps the chosen date-time up to
 * date as dates and times are picked, and tells the view when that time falls inside the minimum
 * prebooking window. initialize must run first, because it sets the ride type that the config, the
 * warning and the confirm logic read; it then subscribes to DateSelectedEvent and
 * TimeSelectedEvent until stop unsubscribes. Confirming publishes either a connect-flight request
 * or a trip time update.
 */
package com.draledor.one.feature.mydriver.plugin.datetimeselection;

import com.draledor.app.kit.mydriver.model.MdLocation;
import com.draledor.app.kit.mydriver.model.MdReservation;
import com.draledor.app.kit.mydriver.model.MdTrip;
import com.draledor.one.feature.mydriver.event.ReservationDetailsUpdatedEvent;
import com.draledor.one.feature.mydriver.plugin.datepicker.DateSelectedEvent;
import com.draledor.one.feature.mydriver.plugin.datepicker.ShowDatePickerEvent;
import com.draledor.one.feature.mydriver.plugin.datetimeselection.TimePickerConfig.RideType;
import com.draledor.one.feature.mydriver.plugin.flighttracking.ShowConnectFlightEvent;
import com.draledor.one.feature.mydriver.plugin.timepicker.TimeSelectedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.TripTimeDoUpdateEvent;
import com.draledor.one.feature.mydriver.plugincontroller.TripUpdatedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.eventlogging.AnalyticsDateTimeSelectedEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneOffset;

import unnamed.BasePresenter;
import unnamed.TimeUtils;

/**
 * The business logic underlying the pickup time picker.
 */
public final class DateTimeSelectionPresenter extends BasePresenter {

  public DateTimeSelectionPresenter(
      DateTimeSelectionView view,
      LocalDateTime selectedDateTime,
      boolean disableOnDemand,
      boolean disableAirport) {
    this.view = view;
    this.disableOnDemand = disableOnDemand;
    this.disableAirport = disableAirport;
    // A null starting value falls back to the current time as a local date-time, so
    // selectedDateTime is never null afterwards and later date or time picks can always borrow its
    // other half.
    this.selectedDateTime = selectedDateTime != null ? selectedDateTime : TimeUtils.INSTANCE.nowAccurate().toLocalDateTime();
  }

  private final DateTimeSelectionView view;
  private final boolean disableOnDemand;
  private final boolean disableAirport;

  private LocalDateTime selectedDateTime;
  /**
   * Null until initialize calls resolveRideType; selectRideType replaces it afterwards.
   */
  private RideType selectedRideType;

  private boolean isAirportReservation(MdReservation reservation) {
    MdLocation origin = reservation.getOrigin();
    return origin != null && origin.isAirport();
  }

  private boolean isOnDemandReservation(MdReservation reservation) {
    MdLocation origin = reservation.getOrigin();
    // A nonzero duration rules out on-demand even when the origin allows it.
    return origin != null && origin.isOnDemandAvailable() && reservation.getDuration() == 0;
  }

  /**
   * Treated as minutes, since isTimeValid adds it with plusMinutes; 0 when there is no trip event
   * or no trip, so the check then compares against the current time alone.
   */
  private long getMinPrebookingTime() {
    TripUpdatedEvent tripUpdatedEvent = getEvent(TripUpdatedEvent.class);
    if (tripUpdatedEvent == null) {
      return 0L;
    } else {
      MdTrip trip = tripUpdatedEvent.getTrip();
      if (trip == null) {
        return 0L;
      } else {
        return trip.getMinimumPrebookingTime();
      }
    }
  }

  /**
   * On-demand is tested first, so an airport origin with an on-demand trip becomes ON_DEMAND.
   * disableOnDemand also blocks CONNECTED_FLIGHT, and a missing event, trip or origin falls back
   * to SCHEDULED.
   */
  private RideType resolveRideType() {
    TripUpdatedEvent tripUpdatedEvent = getEvent(TripUpdatedEvent.class);
    if (tripUpdatedEvent == null) {
      return RideType.SCHEDULED;
    } else {
      MdTrip trip = tripUpdatedEvent.getTrip();
      if (trip == null) {
        return RideType.SCHEDULED;
      } else {
        MdLocation originLocation = trip.getOriginLocation();
        if (originLocation == null) {
          return RideType.SCHEDULED;
        } else {
          if (originLocation.isOnDemandAvailable() && trip.isOnDemand() && !disableOnDemand) {
            return RideType.ON_DEMAND;
          } else if (originLocation.isAirport() && !disableOnDemand && !disableAirport) {
            return RideType.CONNECTED_FLIGHT;
          } else {
            return RideType.SCHEDULED;
          }
        }
      }
    }
  }

  /**
   * A missing event, trip, origin or offset counts as valid, so no warning shows. Example: with
   * offset "+02:00", picking 10:00 gives 10:00+02:00; with a 30-minute minimum and the clock at
   * 09:45+02:00, the threshold is 10:15, so 10:00 is before it and invalid. A time equal to the
   * threshold passes.
   */
  private boolean isTimeValid() {
    TripUpdatedEvent tripUpdatedEvent = getEvent(TripUpdatedEvent.class);
    if (tripUpdatedEvent == null) {
      return true;
    } else {
      MdTrip trip = tripUpdatedEvent.getTrip();
      if (trip == null) {
        return true;
      } else {
        MdLocation originLocation = trip.getOriginLocation();
        if (originLocation == null) {
          return true;
        } else {
          String timezoneOffset = originLocation.getTimezoneOffsetGMT();
          if (timezoneOffset == null) {
            return true;
          } else {
            // Attaching the origin's offset turns the local pick into an instant, and isBefore
            // compares instants, so the two sides may carry different offsets.
            OffsetDateTime selected = selectedDateTime.atOffset(ZoneOffset.of(timezoneOffset));
            OffsetDateTime now = TimeUtils.INSTANCE.nowAccurate().plusMinutes(getMinPrebookingTime()).toOffsetDateTime();
            return !selected.isBefore(now);
          }
        }
      }
    }
  }

  /**
   * Does nothing without a reservation event and reservation. isDateTimeVisible reads
   * selectedRideType, so the ride type has to be set before this runs. The minimum prebooking time
   * is packed into the config as well.
   */
  private void publishTimePickerConfig() {
    ReservationDetailsUpdatedEvent reservationDetailsUpdatedEvent = getEvent(ReservationDetailsUpdatedEvent.class);
    if (reservationDetailsUpdatedEvent != null) {
      MdReservation reservation = reservationDetailsUpdatedEvent.getReservation();
      if (reservation != null) {
        boolean isConnectFlightVisible = isAirportReservation(reservation) && !disableAirport && !disableOnDemand;
        boolean isRideNowVisible = isOnDemandReservation(reservation);
        boolean isScheduleVisible = (isOnDemandReservation(reservation) && (!isAirportReservation(reservation) || disableOnDemand || disableAirport));
        boolean isDateTimeVisible = selectedRideType == RideType.SCHEDULED;
        boolean isScheduleLabelVisible = !isOnDemandReservation(reservation) && (!isAirportReservation(reservation) || disableOnDemand);
        boolean isNoOnDemandInfoVisible = !isOnDemandReservation(reservation);
        long minPrebookingTime = getMinPrebookingTime();
        TimePickerConfig config = new TimePickerConfig(isRideNowVisible, isScheduleVisible, isConnectFlightVisible, isDateTimeVisible, isScheduleLabelVisible, isNoOnDemandInfoVisible, minPrebookingTime);
        view.showTimePickerConfig(config);
      }
    }
  }

  private void refreshTimeWarning() {
    // Only ride types other than ON_DEMAND and CONNECTED_FLIGHT can show the warning, and neither
    // of those two sends the selected time from onTimeClicked.
    if (!isTimeValid() && selectedRideType != RideType.ON_DEMAND && selectedRideType != RideType.CONNECTED_FLIGHT) {
      view.showPrebookingWarning(getMinPrebookingTime());
    } else {
      view.hideTimeWarning();
    }
  }

  /**
   * The config is sent again because date-time visibility depends on the new ride type.
   */
  public final void selectRideType(RideType rideType) {
    selectedRideType = rideType;
    refreshTimeWarning();
    publishTimePickerConfig();
  }

  public final void onDateClicked() {
    publish(new ShowDatePickerEvent(selectedDateTime));
  }

  public final void onTimeClicked() {
    // The view's time selection is cleared before either branch publishes.
    view.clearTimeSelection();
    if (selectedRideType == RideType.CONNECTED_FLIGHT) {
      publish(new ShowConnectFlightEvent(ShowConnectFlightEvent.ConnectFlightSource.TIME_PICKER));
    } else {
      publish(new AnalyticsDateTimeSelectedEvent());
      LocalDateTime time;
      if (selectedRideType == RideType.SCHEDULED) {
        time = this.selectedDateTime;
      } else {
        // ON_DEMAND, or a ride type not yet set, sends a null time instead of the picked one.
        time = null;
      }
      publish(new TripTimeDoUpdateEvent(time));
    }
  }

  /**
   * Order matters: the ride type must be set before publishTimePickerConfig and refreshTimeWarning
   * read it. Subscribing last means date and time events are handled only once the view shows the
   * initial state.
   */
  public final void initialize() {
    selectedRideType = resolveRideType();
    publishTimePickerConfig();
    view.showRideType(selectedRideType);
    view.showSelectedDateTime(selectedDateTime);

    refreshTimeWarning();
    subscribe();
  }

  @SuppressWarnings("unused")
  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void onEvent(DateSelectedEvent event) {
    // Keeps the current time of day, for example 14:30, and swaps in the picked date.
    selectedDateTime = LocalDateTime.of(event.getDate(), selectedDateTime.toLocalTime());
    view.showSelectedDateTime(selectedDateTime);
    refreshTimeWarning();
  }

  @SuppressWarnings("unused")
  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void onEvent(TimeSelectedEvent event) {
    // Keeps the current date and swaps in the picked time of day.
    selectedDateTime = LocalDateTime.of(selectedDateTime.toLocalDate(), event.getTime());
    view.showSelectedDateTime(selectedDateTime);
    refreshTimeWarning();
  }

  /**
   * Pairs with the subscribe call in initialize.
   */
  public final void stop() {
    unsubscribe();
  }
}
