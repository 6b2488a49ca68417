/*
 * Requests ride offers when a RideOfferListDoUpdateEvent arrives and reports the outcome on the
 * event bus. The request time is the final arrival time of a flight from a sticky
 * FlightConnectedEvent when one is available, and otherwise the trip's own time. Success posts a
 * sticky RideOfferListUpdatedEvent, which onCancelled removes again; failure posts a
 * RideOfferListUpdateFailedEvent. A RideOfferListUpdateDoCancelEvent cancels pending offer
 * requests through the service.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import android.content.Context;

import com.draledor.app.kit.mydriver.manager.offer.OfferListService;
import com.draledor.app.kit.mydriver.model.MdBookingCustomer;
import com.draledor.app.kit.mydriver.model.MdBookingProfile;
import com.draledor.app.kit.mydriver.model.MdFlight;
import com.draledor.app.kit.mydriver.model.MdOfferList;
import com.draledor.app.kit.mydriver.model.error.MdErrorConstantKt;
import com.draledor.app.kit.one.manager.sac.model.error.SoBackendError;
import com.draledor.common.restservice.error.SxClientSideException;
import com.draledor.one.base.plugincontroller.CancellableCallController;
import com.draledor.one.base.utils.ApiErrorHandler;
import com.draledor.one.feature.mydriver.kit.model.error.MdServerErrorImplementation;
import com.draledor.one.feature.mydriver.plugin.flighttracking.FlightConnectedEvent;

import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;
import org.threeten.bp.LocalDateTime;

public final class OfferListPluginController
  extends CancellableCallController
{
  private final OfferListService offerListManager;
  private final Context context;
  
  public OfferListPluginController(@NotNull OfferListService offerListManager, @NotNull Context context)
  {
    this.offerListManager = offerListManager;this.context = context;
  }
  
  @Override
  public void onCancelled()
  {
    removeStickyEvent(RideOfferListUpdatedEvent.class);
  }
 
  @Subscribe
  public final void onEvent(@NotNull final RideOfferListDoUpdateEvent event)
  {   
    MdFlight flight;
    LocalDateTime localDateTime;
    // Read from the bus's sticky events, so it reflects the latest flight connection posted before
    // this request.
    FlightConnectedEvent flightConnectedEvent = (FlightConnectedEvent)getStickyEvent(FlightConnectedEvent.class);
    
    // A connected flight's final arrival time takes precedence over the trip's time
    if ((flightConnectedEvent == null) || ((flight = flightConnectedEvent.getFlight()) == null) || ((localDateTime = flight.getFinalDateTime()) == null)) {
      // Used when there is no connected flight, the flight is null or the flight has no final
      // time.
      localDateTime = event.getTrip().getDateTime();
    }
    // The handler captures the triggering event so that its customer, trip and source can be
    // copied into the result events.
    this.offerListManager.requestOffers(event.getTrip(), localDateTime, event.getCustomer(), event.getVoucherCode(), new ApiErrorHandler<MdOfferList>(this.context) {
     
      @Override
      public void onSuccess(@NotNull MdOfferList result)
      {
      MdBookingCustomer customer = event.getCustomer();
      MdBookingProfile selectedProfile;
      String customerProfileId;
      // The selected profile id is null when the event has no customer or the customer has no
      // selected profile.
      if ((customer != null) && ((selectedProfile = customer.getSelectedProfile()) != null)) {
        customerProfileId = selectedProfile.getId();
      } else {
        customerProfileId = null;
      }
      boolean onDemand = event.getTrip().isOnDemand();
      RideOfferListDoUpdateEvent.Source source = event.getSource();
      // Posted sticky so that subscribers registering later still receive the latest offer list.
      OfferListPluginController.this.postSticky(new RideOfferListUpdatedEvent(result, customerProfileId, onDemand, source));
      
      }
      
      @Override
      public void handleError(@NotNull Throwable error)
      {
        // The base handler runs first; after it, the failure event is posted with the trip's
        // on-demand flag and the original source.
        super.handleError(error);
        OfferListPluginController.this.post(new RideOfferListUpdateFailedEvent(error, event.getTrip().isOnDemand(), event.getSource()));
      }
 
      // Ride offer errors are not shown as backend errors
      @Override
      public void showBackendError(@NotNull SoBackendError error)
      {                                                                
       String errorCode = error.getErrorCode();
        if (errorCode != null) {
            // Errors whose code counts as a ride offer error are not passed on to the base
            // display; an error with a null code always is.
            if (MdErrorConstantKt.isRideOfferError(errorCode)) return;
        }
       super.showBackendError(error);
      }

      // Nor as client side errors (the MyDriver API's answers)
      @Override
      public void showClientSideError(@NotNull SxClientSideException error)
      {
        // The error constant is turned into text before the check. Client side errors of any other
        // kind fall through to the base display.
        if (error instanceof MdServerErrorImplementation
            && MdErrorConstantKt.isRideOfferError(String.valueOf(((MdServerErrorImplementation) error).getServerError().getErrorConstant()))) return;
       super.showClientSideError(error);
      }
     
    });
  } 
  
  @Subscribe
  public final void onEvent(@NotNull RideOfferListUpdateDoCancelEvent event)
  {
    // Cancels through the service only; no event is posted here.
    this.offerListManager.cancelOffers();
  }
}
