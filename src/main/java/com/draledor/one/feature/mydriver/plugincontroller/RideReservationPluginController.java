package com.draledor.one.feature.mydriver.plugincontroller;

import android.content.Context;
import android.os.Build;

import com.draledor.app.kit.mydriver.manager.reservation.RideService;
import com.draledor.app.kit.mydriver.model.MdOffer;
import com.draledor.app.kit.mydriver.model.MdReservation;
import com.draledor.app.kit.mydriver.model.MdRide;
import com.draledor.app.kit.mydriver.model.MdTrackingPayload;
import com.draledor.app.kit.mydriver.model.MdVehicleType;
import com.draledor.app.kit.one.manager.payment.model.SoPaymentThreeDSRequest;
import com.draledor.app.kit.one.manager.sac.model.error.SoPaymentThreeDSError;
import com.draledor.common.eventbus.plugincontroller.PluginController;
import com.draledor.one.base.model.Product;
import com.draledor.one.base.plugincontroller.PaymentThreeDSActionDoHandleEvent;
import com.draledor.one.base.utils.ApiErrorHandler;
import com.draledor.one.feature.mydriver.plugin.reservationconfirmation.ShowReservationConfirmationEvent;
import com.draledor.one.feature.mydriver.plugin.termsondemand.PartnerTermsAcceptedEvent;
import com.draledor.one.feature.mydriver.plugin.termsondemand.ShowTermsOnDemandEvent;

import org.greenrobot.eventbus.Subscribe;

import java.util.HashSet;
import java.util.Set;

import unnamed.Intrinsics;
import unnamed.ThreeDSCallback;

/**
 * Books the ride of the offers' sheet: a partner's terms must be accepted first (ShowTermsOnDemandEvent, then
 * PartnerTermsAcceptedEvent), then the reservation goes to {@link RideService} (as a guest's when it has no
 * MyDriver customer) and the ride is posted (RideReservationCreationSuccessEvent, ShowReservationConfirmationEvent).
 * A payment that needs 3-D Secure runs its check (PaymentThreeDSActionDoHandleEvent); the reservation goes again with its result.
 */
public final class RideReservationPluginController extends PluginController {
    private final Context context;
    private final RideService rideService;
    private final Set<String> acceptedTerms = new HashSet<>();
    private RideCheckTermsAndReservationDoCreateEvent waitingForTerms;

    public RideReservationPluginController(Context context, RideService rideService) {
        super();
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(rideService, "rideService");
        this.context = context;
        this.rideService = rideService;
    }

    @Subscribe
    public final void onEvent(RideCheckTermsAndReservationDoCreateEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        MdOffer offer = event.getReservation().getOffer();
        MdVehicleType vehicleType = offer != null ? offer.getVehicleType() : null;
        String terms = vehicleType != null ? vehicleType.getBrandTermsAndConditions() : null;
        if (terms != null && !acceptedTerms.contains(terms)) {
            waitingForTerms = event;
            String brand = vehicleType.getBrand();
            postEvent(new ShowTermsOnDemandEvent(brand != null ? brand : "", terms));
            return;
        }
        createReservation(event.getReservation(), event.getSource(), null);
    }

    @Subscribe
    public final void onEvent(PartnerTermsAcceptedEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        acceptedTerms.add(event.getTermsUrl());
        RideCheckTermsAndReservationDoCreateEvent waiting = waitingForTerms;
        if (waiting != null) {
            waitingForTerms = null;
            onEvent(waiting);
        }
    }

    private void createReservation(final MdReservation reservation, final ReservationSource source, SoPaymentThreeDSRequest threeDSRequest) {
        MdTrackingPayload trackingPayload = new MdTrackingPayload(Build.MANUFACTURER, Build.MODEL, appVersion(), Build.VERSION.RELEASE);
        ApiErrorHandler<MdRide> callback = new ApiErrorHandler<MdRide>(context) {
            @Override
            public void onSuccess(MdRide result) {
                Intrinsics.checkParameterIsNotNull(result, "result");
                postEvent(new RideReservationCreationSuccessEvent(result, source));
                postEvent(new ShowReservationConfirmationEvent(result));
            }

            @Override
            public void onPaymentThreeDSError(SoPaymentThreeDSError error) {
                Intrinsics.checkParameterIsNotNull(error, "error");
                postEvent(new PaymentThreeDSActionDoHandleEvent(error.getErrorData(), Product.RIDE, new ThreeDSCallback(Product.RIDE) {
                    @Override
                    public void startIdentification(SoPaymentThreeDSRequest threeDSRequest) {
                        createReservation(reservation, source, threeDSRequest);
                    }

                    @Override
                    public void startChallenge(SoPaymentThreeDSRequest threeDSRequest) {
                        createReservation(reservation, source, threeDSRequest);
                    }
                }));
            }
        };
        boolean guest = reservation.getBookingCustomer() != null && reservation.getBookingCustomer().getMdCustomerId() == null;
        if (guest) {
            rideService.createGuestReservation(reservation, trackingPayload, threeDSRequest, callback);
        } else {
            rideService.createReservation(reservation, trackingPayload, threeDSRequest, callback);
        }
    }

    private String appVersion() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return null;
        }
    }
}
