package com.draledor.one.feature.mydriver.plugincontroller;

import android.content.Context;

import com.draledor.app.kit.mydriver.manager.customer.MdCustomerCallApi;
import com.draledor.app.kit.mydriver.model.MdBookingCustomer;
import com.draledor.app.kit.mydriver.model.MdBookingProfile;
import com.draledor.app.kit.mydriver.model.MdReservation;
import com.draledor.app.kit.mydriver.model.MdReservationRequirements;
import com.draledor.common.eventbus.plugincontroller.PluginController;
import com.draledor.one.base.utils.ApiErrorHandler;
import com.draledor.one.feature.mydriver.event.ReservationDetailsUpdatedEvent;

import org.greenrobot.eventbus.Subscribe;

import unnamed.Intrinsics;

/**
 * The booking prerequisites: loads a profile's reservation requirements (ReservationRequirementsDoUpdateEvent) and
 * checks the reservation and its booking customer before booking (ReservationDoValidateEvent).
 */
public final class ReservationPrerequisitesController extends PluginController {
    private final Context context;
    private final MdCustomerCallApi customerManager;

    public ReservationPrerequisitesController(Context context, MdCustomerCallApi customerManager) {
        super();
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(customerManager, "customerManager");
        this.context = context;
        this.customerManager = customerManager;
    }

    @Subscribe
    public final void onEvent(final ReservationRequirementsDoUpdateEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        customerManager.getReservationRequirements(event.getValue(), new ApiErrorHandler<MdReservationRequirements>(context) {
            @Override
            public void onSuccess(MdReservationRequirements result) {
                Intrinsics.checkParameterIsNotNull(result, "result");
                postStickyEvent(new ReservationRequirementsUpdatedEvent(event.getValue(), result));
            }
        });
    }

    @Subscribe
    public final void onEvent(ReservationDoValidateEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        ReservationDetailsUpdatedEvent details = getStickyEvent(ReservationDetailsUpdatedEvent.class);
        ReservationPrerequisite missing = missing(details != null ? details.getReservation() : null, event.getReservationRequirements());
        postEvent(missing != null ? new ReservationDoValidateFailureEvent(missing) : new ReservationDoValidateSuccessEvent(event.getSource()));
    }

    private static ReservationPrerequisite missing(MdReservation reservation, MdReservationRequirements requirements) {
        MdBookingCustomer customer = reservation != null ? reservation.getBookingCustomer() : null;
        if (customer == null) {
            return ReservationPrerequisite.NO_CUSTOMER;
        }
        MdBookingProfile profile = customer.getSelectedProfile();
        if (profile == null) {
            return ReservationPrerequisite.NO_PROFILE;
        }
        if (isEmpty(reservation.getContactPhoneNumber()) && isEmpty(customer.getPhoneNumber())) {
            return ReservationPrerequisite.NO_PHONE_NUMBER;
        }
        if (profile.getSelectedPaymentMethod() == null && customer.getFallBackPaymentMethod() == null) {
            return ReservationPrerequisite.NO_PAYMENT_METHOD;
        }
        if (customer.isEmployeeIdRequired() && isEmpty(profile.getMdEmployeeId())) {
            return ReservationPrerequisite.NO_EMPLOYEE_ID;
        }
        boolean descriptionMissing = requirements != null && reservation.getTripDescription() == null
                && requirements.getTripDescription().getStatus() == MdReservationRequirements.Status.MANDATORY;
        boolean costCenterMissing = requirements != null && (reservation.getCostCenterReferences() == null || reservation.getCostCenterReferences().isEmpty())
                && requirements.getCostCenterReference().getStatus() == MdReservationRequirements.Status.MANDATORY;
        return descriptionMissing || costCenterMissing ? ReservationPrerequisite.NO_CORPORATE_INFO : null;
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
