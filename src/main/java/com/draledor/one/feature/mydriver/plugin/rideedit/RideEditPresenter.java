/*
 * Drives the ride edit screen. populateView registers on the bus, fills the view from the ride,
 * and asks for the bonus program list unless a sticky or earlier result already holds one.
 * submitRideEdit builds an update from the entered values and either posts it at once or, when a
 * bonus program is selected, first posts a validation request. A valid result, a validation error
 * and the accept button of the invalid dialog all save the update, while the change button opens
 * the program list. stop unregisters and hides the loading indicator.
 */
package com.draledor.one.feature.mydriver.plugin.rideedit;

import android.content.Context;

import com.draledor.app.kit.mydriver.model.MdBonusProgram;
import com.draledor.app.kit.mydriver.model.MdRide;
import com.draledor.app.kit.mydriver.model.MdRideUpdate;
import com.draledor.app.kit.mydriver.model.dto.MdMembershipProgramDTO;
import com.draledor.one.base.plugin.alertdialogs.advanced.ShowAlertDialogAdvancedEvent;
import com.draledor.one.feature.mydriver.RideDoEditEvent;
import com.draledor.one.feature.mydriver.RideEditFailureEvent;
import com.draledor.one.feature.mydriver.RideEditSuccessEvent;
import com.draledor.one.feature.mydriver.plugin.bonusprogram.BonusProgramInvalidDoAcceptEvent;
import com.draledor.one.feature.mydriver.plugin.bonusprogram.BonusProgramInvalidDoChangeEvent;
import com.draledor.one.feature.mydriver.plugin.bonusprogramslist.BonusProgramSelectedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.BonusProgramDoValidateEvent;
import com.draledor.one.feature.mydriver.plugincontroller.BonusProgramInvalidEvent;
import com.draledor.one.feature.mydriver.plugincontroller.BonusProgramValidEvent;
import com.draledor.one.feature.mydriver.plugincontroller.BonusProgramValidationErrorEvent;
import com.draledor.one.feature.mydriver.plugincontroller.RideBonusProgramsDoLoadEvent;
import com.draledor.one.feature.mydriver.plugincontroller.RideBonusProgramsLoadFailedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.RideBonusProgramsLoadedEvent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BasePresenter;
import unnamed.CollectionUtils;
import unnamed.StringResourceIds;

public final class RideEditPresenter extends BasePresenter {
  private final Context context;
  private final RideEditView view;
  private final MdRide ride;

  public RideEditPresenter(Context context, RideEditView view, MdRide ride) {
    this.context = context;
    this.view = view;
    this.ride = ride;
    bonusPrograms = CollectionUtils.emptyList();
  }

  /**
   * Registering first means the bus handlers below only work after this call. The flight number
   * field is shown only for a non-empty number, so an empty string leaves it hidden.
   */
  public final void populateView() {
    register();
    selectBonusProgram(ride.getMilesprogram());
    String milesprogramMemberId = ride.getMilesprogramMemberId();
    if (milesprogramMemberId != null) {
      view.setMilesProgramMemberId(milesprogramMemberId);
    }
    String flightNumber = ride.getFlightNumber();
    if (flightNumber != null && flightNumber.length() != 0) {
      view.setFlightNumber(ride.getFlightNumber());
      view.showFlightNumberField();
    }
    String comment = ride.getComment();
    if (comment != null) {
      view.setComment(comment);
    }

    // Check existence of sticky event and display it or try to load
    RideBonusProgramsLoadedEvent stickyEvent = getStickyEvent(RideBonusProgramsLoadedEvent.class);
    if (stickyEvent != null) {
      bonusPrograms = stickyEvent.getBonusPrograms();
    }
    // The list starts empty from the constructor, so a load is requested when no sticky event
    // exists or its list is empty.
    if (bonusPrograms.isEmpty()) {
      view.showLoading();
      post(new RideBonusProgramsDoLoadEvent());
    }
  }

  /**
   * Hiding loading here keeps a spinner from a pending load or save from staying on screen.
   */
  public final void stop() {
    unregister();
    view.hideLoading();
  }

  public final void clearBonusProgram() {
    selectBonusProgram(null);
  }

  /**
   * Nothing is pushed while the program list is empty; with a list but no selection, null is
   * passed.
   */
  public final void showSelectedBonusProgram() {
    if (!bonusPrograms.isEmpty()) {
      view.setSelectedBonusProgramId(selectedBonusProgram != null ? selectedBonusProgram.getId() : null);
    }
  }

  /**
   * The membership list stays null when no program is selected. With program id 7 and number "A1",
   * it holds one DTO of 7 and "A1". The update is kept in a field so the later event handlers can
   * save it.
   */
  public final void submitRideEdit(String flightNumber, String bonusProgramMembershipNumber, String comment) {
    List<MdMembershipProgramDTO> membershipPrograms = null;
    if (selectedBonusProgram != null) {
      Integer id = selectedBonusProgram.getId();
      if (id != null) {
        membershipPrograms = CollectionUtils.listOf(new MdMembershipProgramDTO(id, bonusProgramMembershipNumber));
      }
    }
    rideUpdate = new MdRideUpdate(comment, flightNumber, membershipPrograms);
    // With a program selected, saving waits for one of the validation result events.
    if (selectedBonusProgram != null) {
      view.showLoading();
      post(new BonusProgramDoValidateEvent(bonusProgramMembershipNumber));
      return;
    }
    saveRideUpdate();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void onEvent(RideEditSuccessEvent event) {
    view.hideLoading();
    view.resetBonusProgram();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void onEvent(RideEditFailureEvent event) {
    view.hideLoading();
  }

  /**
   * Both dialog buttons carry the bonus card code from the invalid event: "change later" posts the
   * accept event, which saves as is, and "change now" posts the change event, which opens the
   * program list.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void onEvent(BonusProgramInvalidEvent event) {
    view.hideLoading();
    String message = context.getString(StringResourceIds.ride_error_invalid_bonus_program);
    String buttonNeutralText = context.getString(StringResourceIds.ride_text_change_later);
    BonusProgramInvalidDoAcceptEvent buttonNeutralEvent = new BonusProgramInvalidDoAcceptEvent(event.getBonusCardCode());
    String buttonPositiveText = context.getString(StringResourceIds.ride_text_change_now);
    BonusProgramInvalidDoChangeEvent buttonPositiveEvent = new BonusProgramInvalidDoChangeEvent(event.getBonusCardCode());
    post(new ShowAlertDialogAdvancedEvent(null, null, message, buttonNeutralEvent, buttonPositiveEvent, null,
        buttonNeutralText, buttonPositiveText, null, true, false, 1315, null));
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void onEvent(BonusProgramValidEvent event) {
    saveRideUpdate();
  }

  /**
   * A validation error still saves, so a failing check does not block the edit.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void onEvent(BonusProgramValidationErrorEvent event) {
    saveRideUpdate();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void onEvent(BonusProgramInvalidDoAcceptEvent event) {
    saveRideUpdate();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void onEvent(BonusProgramInvalidDoChangeEvent event) {
    view.showBonusProgramsList();
  }

  /**
   * Does nothing until submitRideEdit has built an update. Each call posts the latest update with
   * the ride's reservation id.
   */
  private void saveRideUpdate() {
    MdRideUpdate update = rideUpdate;
    if (update != null) {
      post(new RideDoEditEvent(ride.getReservationId(), update));
      view.showLoading();
    }
  }

  /**
   * A program is accepted only when it has an id; a missing name is shown as an empty string. Null
   * or an id-less program clears the selection and shows the placeholder.
   */
  private void selectBonusProgram(MdBonusProgram program) {
    if (program != null && program.getId() != null) {
      selectedBonusProgram = program;
      String name = program.getName();
      view.setBonusProgramName(name == null ? "" : name);
      view.showBonusProgramSelected();
    } else {
      selectedBonusProgram = null;
      view.clearBonusProgramName();
      view.showBonusProgramPlaceholder();
    }
  }

  /**
   * A failed load resets the bonus program part of the view and leaves the list empty, so
   * showSelectedBonusProgram does nothing.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void onEvent(RideBonusProgramsLoadFailedEvent event) {
    view.resetBonusProgram();
    view.hideLoading();
  }

  /**
   * Storing the list enables showSelectedBonusProgram.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void onEvent(RideBonusProgramsLoadedEvent event) {
    bonusPrograms = event.getBonusPrograms();
    view.hideLoading();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void onEvent(BonusProgramSelectedEvent event) {
    selectBonusProgram(event.getBonusProgram());
  }

  /**
   * Set to an empty list by the constructor and replaced by loaded lists.
   */
  private List<MdBonusProgram> bonusPrograms;
  /**
   * Null until the first submit, then replaced on each submit.
   */
  private MdRideUpdate rideUpdate;
  /**
   * Either null or a program whose id was non-null when it was chosen.
   */
  private MdBonusProgram selectedBonusProgram;
}
