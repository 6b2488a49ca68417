/*
 * Drives the corporate-details screen for one profile from EventBus events. Reservation updates
 * fill in the trip description and cost centers. Requirement updates for this profile decide which
 * fields appear and which are mandatory. A trip-description selection replaces the chosen option.
 * publishCostCenters posts the entered references together with that option. The presenter holds
 * the last reservation, requirements and trip option between events, and start must run before any
 * handler fires.
 */
package com.draledor.one.feature.mydriver.plugin.corporatedetails;

import com.draledor.app.kit.mydriver.model.MdCostCenterReference;
import com.draledor.app.kit.mydriver.model.MdCostCenterReferenceRequirements;
import com.draledor.app.kit.mydriver.model.MdProfile;
import com.draledor.app.kit.mydriver.model.MdReservation;
import com.draledor.app.kit.mydriver.model.MdReservationRequirements;
import com.draledor.app.kit.mydriver.model.MdTripDescription;
import com.draledor.app.kit.mydriver.model.MdTripOption;
import com.draledor.one.feature.mydriver.event.CustomerUpdatedEvent;
import com.draledor.one.feature.mydriver.event.ReservationDetailsUpdatedEvent;
import com.draledor.one.feature.mydriver.plugin.tripdescription.TripDescriptionSelectedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.ReservationCorporateDetailsUpdatedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.ReservationRequirementsDoUpdateEvent;
import com.draledor.one.feature.mydriver.plugincontroller.ReservationRequirementsUpdatedEvent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BasePresenter;
import unnamed.Intrinsics;

public final class CorporateDetailsPresenter extends BasePresenter {

    private final CorporateDetailsView view;

    private final MdProfile profile;

    private MdReservationRequirements requirements;

    /**
     * The trip option sent by publishCostCenters. It is overwritten by whichever arrives last: a
     * reservation carrying a trip description, or a user selection.
     */
    private MdTripOption tripDescription;

    /**
     * Set by the first publishCostCenters call and never cleared here. Until then, reservation
     * updates do not call refreshReservation.
     */
    private boolean costCentersPublished;
    private MdReservation reservation;

    public CorporateDetailsPresenter(CorporateDetailsView view, MdProfile profile) {
        Intrinsics.b(view, "view");
        Intrinsics.b(profile, "profile");
        this.view = view;
        this.profile = profile;
    }

    public final void start() {
        subscribe();
    }

    public final void stop() {
        unsubscribe();
    }

    @Subscribe(
            sticky = true,
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(ReservationDetailsUpdatedEvent event) {
        Intrinsics.b(event, "event");
        this.reservation = event.getReservation();
        this.applyReservation(event.getReservation());
        if (this.costCentersPublished) {
            this.view.refreshReservation();
        }
    }

    @Subscribe(
            sticky = true,
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(ReservationRequirementsUpdatedEvent event) {
        Intrinsics.b(event, "event");
        // Requirements for other profiles are ignored, and the field keeps the last matching
        // value.
        if (this.profile.getProfileId() == event.getValue()) {
            this.requirements = event.getRequirements();
            MdReservationRequirements requirements = this.requirements;
            // A matching event with null requirements clears the field but leaves the view as it
            // was.
            if (requirements != null) {
                this.applyTripDescription(requirements.getTripDescription());
                this.applyCostCenterRequirements(requirements.getCostCenterReference());
            }

        }
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(TripDescriptionSelectedEvent event) {
        Intrinsics.b(event, "event");
        this.tripDescription = event.getOption();
        this.view.setTripDescriptionName(event.getOption().getName());
    }

    @Subscribe(
            sticky = true
    )
    public final void onEvent(CustomerUpdatedEvent event) {
        Intrinsics.b(event, "event");
        this.post(new ReservationRequirementsDoUpdateEvent(event.getCustomer().getActiveProfileId()));
    }

    /**
     * Reads the key from the stored reservation, not from the selected tripDescription field. With
     * no reservation yet, or no trip description on it, the view receives null.
     */
    public final void pushTripDescriptionKey() {
        CorporateDetailsView view = this.view;
        MdReservation reservation = this.reservation;

        MdTripOption tripOption;

        if (reservation != null) {
            tripOption = reservation.getTripDescription();
        } else {
            tripOption = null;
        }

        view.setTripDescriptionKey((tripOption != null ? tripOption.getKey() : null));
    }

    /**
     * The flag is set before posting, so later reservation updates trigger refreshReservation. The
     * posted trip option is null if neither a reservation nor a selection has supplied one.
     */
    public final void publishCostCenters(List<MdCostCenterReference> costCenterReferences) {
        Intrinsics.b(costCenterReferences, "costCenterReferences");
        this.costCentersPublished = true;
        this.post(new ReservationCorporateDetailsUpdatedEvent(costCenterReferences, this.tripDescription));
    }

    /**
     * A null trip description keeps the previous option and name. A null reference list leaves the
     * shown cost centers unchanged.
     */
    private void applyReservation(MdReservation mdReservation) {
        MdTripOption tripDescription = mdReservation.getTripDescription();
        if (tripDescription != null) {
            MdTripOption mdTripOption = tripDescription;
            CorporateDetailsView presenter = CorporateDetailsPresenter.this.view;
            CorporateDetailsPresenter.this.tripDescription = mdTripOption;
            presenter.setTripDescriptionName(mdTripOption.getName());
        }
        List<MdCostCenterReference> costCenterReferences = mdReservation.getCostCenterReferences();
        if (costCenterReferences != null) {
            List<MdCostCenterReference> costCenterReferences2 = costCenterReferences;
            CorporateDetailsPresenter.this.view.showCostCenterReferences(costCenterReferences2);
        }
    }

    /**
     * MANDATORY shows the fields and the mandatory indicator. OPTIONAL shows only the fields. Any
     * other status, null included, changes nothing.
     */
    private void applyTripDescription(MdTripDescription mdTripDescription) {
        if (mdTripDescription.getStatus() == MdReservationRequirements.Status.MANDATORY) {
            CorporateDetailsPresenter.this.view.showCostCenterFields();
            CorporateDetailsPresenter.this.view.showMandatoryIndicator();
        } else if (mdTripDescription.getStatus() == MdReservationRequirements.Status.OPTIONAL) {
            CorporateDetailsPresenter.this.view.showCostCenterFields();
        }
    }


    /**
     * Any status other than DISABLED, null included, shows the input and applies the length limit.
     * MANDATORY also marks it required. For example, OPTIONAL with a limit of 10 shows the input
     * capped at 10 but does not mark it required.
     */
    private void applyCostCenterRequirements(MdCostCenterReferenceRequirements costCenterReferenceRequirements) {
        if (costCenterReferenceRequirements.getStatus() != MdReservationRequirements.Status.DISABLED) {
            CorporateDetailsPresenter.this.view.showCostCenterInput();
            CorporateDetailsPresenter.this.view.setMaxCodeLength(costCenterReferenceRequirements.getMaxCodeLength());
        }
        if (costCenterReferenceRequirements.getStatus() == MdReservationRequirements.Status.MANDATORY) {
            CorporateDetailsPresenter.this.view.markCostCenterRequired();
        }
    }
}
