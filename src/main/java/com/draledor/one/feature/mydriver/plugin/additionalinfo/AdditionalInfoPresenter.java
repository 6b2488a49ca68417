/*
 * Drives the additional-info form of a reservation: it fills the view from the latest reservation
 * and customer, tracks the chosen bonus program, and turns a submitted form into a
 * ReservationAdditionalInfoUpdatedEvent. A submission with both a selected program and a member id
 * first posts a validation request and waits. The valid, validation-error and accept-anyway
 * replies all post the stored info, while the change-now reply asks the view for another program.
 * reloadBonusPrograms registers the presenter on the bus before requesting programs, and stop
 * unregisters it.
 */
package com.draledor.one.feature.mydriver.plugin.additionalinfo;

import android.content.Context;

import com.draledor.app.kit.mydriver.model.MdAdditionalInfo;
import com.draledor.app.kit.mydriver.model.MdBonusProgram;
import com.draledor.app.kit.mydriver.model.MdReservation;
import com.draledor.one.base.plugin.alertdialogs.advanced.ShowAlertDialogAdvancedEvent;
import com.draledor.one.feature.mydriver.event.CustomerUpdatedEvent;
import com.draledor.one.feature.mydriver.event.ReservationDetailsUpdatedEvent;
import com.draledor.one.feature.mydriver.plugin.bonusprogram.BonusProgramInvalidDoAcceptEvent;
import com.draledor.one.feature.mydriver.plugin.bonusprogram.BonusProgramInvalidDoChangeEvent;
import com.draledor.one.feature.mydriver.plugin.bonusprogramslist.BonusProgramSelectedEvent;
import com.draledor.one.feature.mydriver.plugin.countrycode.PhonePrefixSelectedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.BonusProgramDoValidateEvent;
import com.draledor.one.feature.mydriver.plugincontroller.BonusProgramInvalidEvent;
import com.draledor.one.feature.mydriver.plugincontroller.BonusProgramValidEvent;
import com.draledor.one.feature.mydriver.plugincontroller.BonusProgramValidationErrorEvent;
import com.draledor.one.feature.mydriver.plugincontroller.ReservationAdditionalInfoUpdatedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.ReservationRequirementsDoUpdateEvent;
import com.draledor.one.feature.mydriver.plugincontroller.RideBonusProgramsDoLoadEvent;
import com.draledor.one.feature.mydriver.plugincontroller.RideBonusProgramsLoadFailedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.RideBonusProgramsLoadedEvent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BasePresenter;
import unnamed.PhoneNumberHelper;
import unnamed.StringResourceIds;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class AdditionalInfoPresenter extends BasePresenter {
	private final Context context;
	private final AdditionalInfoView view;
	private final PhoneNumberHelper phoneNumberUtils;
	// The customer's phone is only used while the reservation has no contact phone of its own
	private boolean contactPhoneMissing = true;

	/**
	 * Starts empty, so showBonusPrograms does nothing until a RideBonusProgramsLoadedEvent
	 * replaces it; a failed load leaves the previous list in place.
	 */
	private List<MdBonusProgram> bonusPrograms = CollectionsKt.emptyList();
	/**
	 * Null means no program; selectBonusProgram only ever stores a program whose id is non-null.
	 */
	private MdBonusProgram selectedBonusProgram;
	/**
	 * Set by the first submitAdditionalInfo and never reset; once true, each reservation update
	 * also hides progress and shows the form.
	 */
	private boolean additionalInfoLoaded;

	/**
	 * Last submitted info, kept so the asynchronous validation replies can post it; while it is
	 * null, before any submission, those replies post nothing.
	 */
	private MdAdditionalInfo additionalInfo;

	public AdditionalInfoPresenter(Context context, AdditionalInfoView view, PhoneNumberHelper phoneNumberUtils) {
		Intrinsics.checkParameterIsNotNull(context, "context");
		Intrinsics.checkParameterIsNotNull(view, "view");
		Intrinsics.checkParameterIsNotNull(phoneNumberUtils, "phoneNumberUtils");

		this.context = context;
		this.view = view;
		this.phoneNumberUtils = phoneNumberUtils;
	}

	/**
	 * Decides whether a submission needs bonus-program validation first. Example: a program is
	 * selected and the member id is "123" → the program is attached,
	 * BonusProgramDoValidateEvent("123") is posted, progress is shown and the update waits for a
	 * reply event. With no program or no member id, both fields are cleared on the info and the
	 * update is posted at once.
	 */
	public final void submitAdditionalInfo(MdAdditionalInfo additionalInfo) {
		Intrinsics.checkParameterIsNotNull(additionalInfo, "additionalInfo");

		additionalInfoLoaded = true;
		this.additionalInfo = additionalInfo;

		if (selectedBonusProgram != null && additionalInfo.getMilesprogramMemberId() != null) {
			additionalInfo.setMilesprogram(selectedBonusProgram);
			String member_id = additionalInfo.getMilesprogramMemberId();
			if (member_id == null)
				Intrinsics.throwNpe();
			post(new BonusProgramDoValidateEvent(member_id));
			view.showProgress();
		} else {
			// Clearing both fields together keeps a member id from going out without a program, or
			// a program without a member id.
			additionalInfo.setMilesprogram(null);
			additionalInfo.setMilesprogramMemberId(null);
			post(new ReservationAdditionalInfoUpdatedEvent(additionalInfo));
		}
	}

	/**
	 * Pushes the current selection's id, or null if none, to the view only once the program list
	 * is non-empty; with an empty list nothing happens.
	 */
	public final void showBonusPrograms() {
		if (!bonusPrograms.isEmpty()) {
			view.setBonusProgramId(selectedBonusProgram != null ? selectedBonusProgram.getId() : null);
		}
	}

	/**
	 * Registering before the post lets the loaded or failed reply reach this presenter; the sticky
	 * handlers below are also served the latest customer and reservation events on registration.
	 */
	public final void reloadBonusPrograms() {
		view.showProgress();
		register();
		post(new RideBonusProgramsDoLoadEvent());
	}

	/**
	 * Answers a negative validation by hiding progress and asking for a two-choice dialog. Its
	 * accept and change events both carry the rejected card code, and the handlers below react to
	 * them.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public final void onEvent(BonusProgramInvalidEvent event) {
		Intrinsics.checkParameterIsNotNull(event, "event");

		view.hideProgress();
		String message = context.getString(StringResourceIds.ride_error_invalid_bonus_program);
		String changeLaterText = context.getString(StringResourceIds.ride_text_change_later);

		BonusProgramInvalidDoAcceptEvent acceptEvent = new BonusProgramInvalidDoAcceptEvent(event.getBonusCardCode());
		String changeNowText = context.getString(StringResourceIds.ride_text_change_now);

		BonusProgramInvalidDoChangeEvent changeEvent = new BonusProgramInvalidDoChangeEvent(event.getBonusCardCode());
		post(new ShowAlertDialogAdvancedEvent(null, null, message, acceptEvent, changeEvent, null, changeLaterText, changeNowText, null, true, false, 1315, null));
	}

	/**
	 * Ends event delivery to this presenter and removes any spinner left by a pending load or
	 * validation.
	 */
	public final void stop() {
		unregister();
		view.hideProgress();
	}

	/**
	 * Goes through selectBonusProgram, so clearing hides the same view parts as receiving a null
	 * program.
	 */
	public final void clearBonusProgram() {
		selectBonusProgram((MdBonusProgram) null);
	}

	/**
	 * A valid card lets the stored submission through unchanged.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public final void onEvent(BonusProgramValidEvent event) {
		Intrinsics.checkParameterIsNotNull(event, "event");

		if (additionalInfo != null)
			post(new ReservationAdditionalInfoUpdatedEvent(additionalInfo));
	}

	/**
	 * Copies a reservation into the form. The phone flag is set before any field is filled, so a
	 * later CustomerUpdatedEvent knows whether it may overwrite the phone. A null comment or
	 * member id shows as an empty string.
	 */
	private final void applyReservation(MdReservation reservation) {
		contactPhoneMissing = reservation.getContactPhoneNumber() == null;

		if (reservation.getContactPhoneNumber() != null)
			updatePhoneFields(reservation.getContactPhoneNumber());

		view.setInvoiceReference(reservation.getInvoiceReference());
		AdditionalInfoView infoView = view;
		String text = reservation.getComment();
		if (text == null)
			text = "";

		infoView.setComment(text);
		selectBonusProgram(reservation.getMilesprogram());
		infoView = view;
		text = reservation.getMilesprogramMemberId();
		if (text == null)
			text = "";

		infoView.setMemberId(text);
	}

	/**
	 * A validation error is not treated as an invalid card: the stored submission is still posted
	 * with its program and member id, and no dialog appears.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public final void onEvent(BonusProgramValidationErrorEvent event) {
		Intrinsics.checkParameterIsNotNull(event, "event");

		if (additionalInfo != null)
			post(new ReservationAdditionalInfoUpdatedEvent(additionalInfo));
	}

	/**
	 * The user kept the rejected card, so the submission is posted as it is.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public final void onEvent(BonusProgramInvalidDoAcceptEvent event) {
		Intrinsics.checkParameterIsNotNull(event, "event");

		if (additionalInfo != null)
			post(new ReservationAdditionalInfoUpdatedEvent(additionalInfo));
	}

	/**
	 * The user wants another program: the view is told a change is required, and nothing is
	 * posted.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public final void onEvent(BonusProgramInvalidDoChangeEvent event) {
		Intrinsics.checkParameterIsNotNull(event, "event");

		view.showBonusProgramChangeRequired();
	}

	/**
	 * Sticky, so the last customer update also arrives on registration. Example: if a reservation
	 * with a contact phone was applied first, the flag is false and the customer's phone is
	 * ignored. The requirements update for the active profile is posted either way.
	 */
	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public final void onEvent(CustomerUpdatedEvent event) {
		Intrinsics.checkParameterIsNotNull(event, "event");

		if (contactPhoneMissing)
			updatePhoneFields(event.getCustomer().getPhone());

		post(new ReservationRequirementsDoUpdateEvent(event.getCustomer().getActiveProfileId()));
	}

	/**
	 * A program counts as selected only when both it and its id are non-null; for example, a
	 * program whose id is null clears the selection exactly as null does. Selecting shows the
	 * name, empty if null, and the clear button; clearing hides the program info and details.
	 */
	private final void selectBonusProgram(MdBonusProgram bonusProgram) {
		if (bonusProgram != null) {
			Number id = bonusProgram.getId();
			if (id != null) {
				id.intValue();
				selectedBonusProgram = bonusProgram;
				AdditionalInfoView infoView = view;
				String name = bonusProgram.getName();
				if (name == null)
					name = "";

				infoView.setBonusProgramName(name);
				view.showClearProgramButton();
				return;
			}
		}

		selectedBonusProgram = (MdBonusProgram) null;
		view.hideBonusProgramInfo();
		view.hideBonusProgramDetails();
	}

	/**
	 * Sticky, so the latest reservation is applied on registration. The form is revealed here only
	 * after a submission has set additionalInfoLoaded.
	 */
	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public final void onEvent(ReservationDetailsUpdatedEvent event) {
		Intrinsics.checkParameterIsNotNull(event, "event");

		event.getReservation();
		applyReservation(event.getReservation());
		if (this.additionalInfoLoaded) {
			view.hideProgress();
			view.showForm();
		}
	}

	/**
	 * Changes only the prefix; the number field keeps its text.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public final void onEvent(PhonePrefixSelectedEvent event) {
		Intrinsics.checkParameterIsNotNull(event, "event");

		view.setPhonePrefix2(event.getCountry().getPhonePrefix());
	}

	/**
	 * A null phone becomes "" before the helper splits it into prefix and number, so both fields
	 * are overwritten even when no phone is known.
	 */
	private final void updatePhoneFields(String phoneNumber) {
		view.setPhonePrefix2(phoneNumberUtils.extractPrefix(phoneNumber != null ? phoneNumber : ""));
		view.setPhoneNumber2(phoneNumberUtils.extractNumber(phoneNumber != null ? phoneNumber : ""));
	}

	/**
	 * Replaces the list that showBonusPrograms checks.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public final void onEvent(RideBonusProgramsLoadedEvent event) {
		Intrinsics.checkParameterIsNotNull(event, "event");

		bonusPrograms = event.getBonusPrograms();
		view.hideProgress();
	}

	/**
	 * Only stops the spinner; bonusPrograms keeps its previous contents.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public final void onEvent(RideBonusProgramsLoadFailedEvent event) {
		Intrinsics.checkParameterIsNotNull(event, "event");

		view.hideProgress();
	}

	/**
	 * A choice from the program list goes through the same id check as a reservation's program.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public final void onEvent(BonusProgramSelectedEvent event) {
		Intrinsics.checkParameterIsNotNull(event, "event");

		selectBonusProgram(event.getBonusProgram());
	}
}
