/*
 * Manages the choice of a bonus miles program and membership number. It loads the available
 * programs, mirrors the customer's current program, validates a number and saves the result to the
 * customer's personal data over the event bus. loadBonusPrograms registers the presenter and stop
 * unregisters it. With a program selected, the number is validated first: valid results,
 * validation errors and user-accepted invalid results are all saved. An invalid result first shows
 * a dialog whose two choices return as BonusProgramInvalidDoAcceptEvent or
 * BonusProgramInvalidDoChangeEvent. With no program selected, an empty number is saved directly.
 */
package com.draledor.one.feature.mydriver.plugin.bonusprogram;

import android.content.Context;

import com.draledor.app.kit.mydriver.model.MdBonusProgram;
import com.draledor.app.kit.mydriver.model.MdPersonalData;
import com.draledor.common.eventbus.plugincontroller.InternetConnectivityUpdatedEvent;
import com.draledor.one.base.plugin.alertdialogs.advanced.ShowAlertDialogAdvancedEvent;
import com.draledor.one.feature.mydriver.event.CustomerLoadSuccessEvent;
import com.draledor.one.feature.mydriver.event.CustomerUpdatedEvent;
import com.draledor.one.feature.mydriver.plugin.bonusprogramslist.BonusProgramSelectedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.BonusProgramDoValidateEvent;
import com.draledor.one.feature.mydriver.plugincontroller.BonusProgramInvalidEvent;
import com.draledor.one.feature.mydriver.plugincontroller.BonusProgramValidEvent;
import com.draledor.one.feature.mydriver.plugincontroller.BonusProgramValidationErrorEvent;
import com.draledor.one.feature.mydriver.plugincontroller.CustomerPersonalDataDoUpdateEvent;
import com.draledor.one.feature.mydriver.plugincontroller.CustomerPersonalDataUpdateFailureEvent;
import com.draledor.one.feature.mydriver.plugincontroller.ReservationBonusMilesProgramSelectionChangedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.RideBonusProgramsDoLoadEvent;
import com.draledor.one.feature.mydriver.plugincontroller.RideBonusProgramsLoadFailedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.RideBonusProgramsLoadedEvent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BasePresenter;
import unnamed.StringResourceIds;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class BonusProgramPresenter extends BasePresenter {
    private final Context context;
    private final BonusProgramView view;
    /**
     * Starts as an empty list so the isEmpty checks work before any load; it is replaced when
     * programs arrive.
     */
    private List<MdBonusProgram> bonusPrograms;
    /**
     * Null means no program is chosen; a program without an id is never stored here.
     */
    private MdBonusProgram selectedBonusProgram;

    private void selectBonusProgram(MdBonusProgram bonusProgram) {
        // A program counts as selected only if it and its id are both non-null; anything else
        // clears the selection.
        if(bonusProgram != null && bonusProgram.getId() != null) {
            this.selectedBonusProgram = bonusProgram;
            BonusProgramView view = this.view;
            String name = bonusProgram.getName();
            // A null program name is shown as "".
            if(name == null) {
                name = "";
            }

            view.showProgramName(name);
            this.view.showValidProgram();
        } else {
            this.selectedBonusProgram = null;
            this.view.showNumberField();
            this.view.hideNumberField();
        }

    }

    public final void validateMembershipNumber(String bonusProgramMembershipNumber) {
        Intrinsics.checkParameterIsNotNull(bonusProgramMembershipNumber, "bonusProgramMembershipNumber");
        this.view.showProgress();
        // The selection change is posted before the branch, so it is announced whether or not
        // validation follows.
        this.post((Object)(new ReservationBonusMilesProgramSelectionChangedEvent(this.selectedBonusProgram, bonusProgramMembershipNumber)));
        if(this.selectedBonusProgram == null) {
            // With no program, the number is ignored and "" is saved with a null program. For
            // example, no program and "12345" saves "".
            this.savePersonalData("");
        } else {
            this.post((Object)(new BonusProgramDoValidateEvent(bonusProgramMembershipNumber)));
        }

    }

    public final void restoreSelection() {
        // XOR with true negates isEmpty, so the selected id is shown only once programs are
        // loaded; the id is null when nothing is selected.
        if(this.bonusPrograms.isEmpty() ^ true) {
            this.view.showSelectedId(this.selectedBonusProgram != null ? this.selectedBonusProgram.getId() : null);
        }

    }

    public final void loadBonusPrograms() {
        this.view.showProgress();
        // Progress is shown before registering, so a sticky event delivered during registration
        // can already hide it.
        this.register();
        this.post((Object)(new RideBonusProgramsDoLoadEvent()));
    }

    /**
     * Sticky, so the latest customer is delivered on registration and prefills the number and
     * program.
     */
    @Subscribe(
            sticky = true,
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(CustomerUpdatedEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        String memberId = event.getCustomer().getMilesprogramMemberId();
        // A null member id leaves the membership field as it is.
        if(memberId != null) {
            this.view.setMembershipNumber(memberId);
        }

        this.selectBonusProgram(event.getCustomer().getMilesprogram());
    }

    public final void clearSelection() {
        this.selectBonusProgram((MdBonusProgram)null);
    }

    public final void stop() {
        this.unregister();
        this.view.hideProgress();
    }

    private void savePersonalData(String membershipNumber) {
        // Only the selected program and membership number are passed; every other field given is
        // null. The source tag marks the update as coming from the bonus program screen.
        this.post((Object)(new CustomerPersonalDataDoUpdateEvent(new MdPersonalData(null, null, null, null, null, null, null, this.selectedBonusProgram, membershipNumber, 127, null), CustomerPersonalDataDoUpdateEvent.Source.BONUS_PROGRAMS)));
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(RideBonusProgramsLoadedEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        this.bonusPrograms = event.getBonusPrograms();
        this.view.hideProgress();
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(RideBonusProgramsLoadFailedEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        // The list keeps its previous value, so the next connectivity event retries if it is still
        // empty.
        this.view.hideProgress();
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(BonusProgramSelectedEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        this.selectBonusProgram(event.getBonusProgram());
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(BonusProgramInvalidEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        this.view.hideProgress();
        // Builds a dialog whose actions carry the card code back: the accept event paired with the
        // change-later label, and the change event with the change-now label.
        String message = this.context.getString(StringResourceIds.ride_error_invalid_bonus_program);
        String changeLaterText = this.context.getString(StringResourceIds.ride_text_change_later);
        String acceptCode = event.getBonusCardCode();
        BonusProgramInvalidDoAcceptEvent acceptEvent = new BonusProgramInvalidDoAcceptEvent(acceptCode);
        String changeNowText = this.context.getString(StringResourceIds.ride_text_change_now);
        String changeCode = event.getBonusCardCode();
        BonusProgramInvalidDoChangeEvent changeEvent = new BonusProgramInvalidDoChangeEvent(changeCode);
        this.post((Object)(new ShowAlertDialogAdvancedEvent(null, null, message, acceptEvent, changeEvent, null, changeLaterText, changeNowText, null, true, false, 1315, null)));
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(BonusProgramValidEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        this.savePersonalData(event.getBonusCardCode());
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(BonusProgramValidationErrorEvent event) {
        // A validation error saves the code just like a valid result; only an explicit invalid
        // result asks the user.
        Intrinsics.checkParameterIsNotNull(event, "event");
        this.savePersonalData(event.getBonusCardCode());
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(BonusProgramInvalidDoAcceptEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        // Progress is shown again because the invalid-result handler hid it before the dialog
        // opened.
        this.view.showProgress();
        this.savePersonalData(event.getBonusCardCode());
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(BonusProgramInvalidDoChangeEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        // Nothing is saved; the view offers the option to change the entry.
        this.view.showChangeOption();
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(CustomerLoadSuccessEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        this.view.hideProgress();
        this.view.showMembershipFields();
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(CustomerPersonalDataUpdateFailureEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        this.view.hideProgress();
    }

    /**
     * Sticky, so the current connectivity is applied on registration. While the program list is
     * still empty, each update triggers another load.
     */
    @Subscribe(
            sticky = true,
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(InternetConnectivityUpdatedEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        if(this.bonusPrograms.isEmpty()) {
            this.view.showProgress();
            this.post((Object)(new RideBonusProgramsDoLoadEvent()));
        }

        this.view.setConnected(event.isConnected());
    }

    public BonusProgramPresenter(Context context, BonusProgramView view) {
        super();
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.context = context;
        this.view = view;
        // Requires a non-null context for dialog texts and a non-null view.
        this.bonusPrograms = CollectionsKt.emptyList();
    }
}
