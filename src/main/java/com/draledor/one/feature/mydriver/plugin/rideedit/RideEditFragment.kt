/*
 * Provides an edit form for a reserved ride's flight number, bonus program, membership number and
 * comment. onCreate reads the ride from the arguments. onViewCreated then wires keyboard handling,
 * the app bar title and the click listeners, builds RideEditPresenter, which fills the fields
 * through the view setters, and finally registers validation. Choosing a bonus program and showing
 * progress both go out as EventBus2 events, not direct calls. submitForm hides the keyboard,
 * validates, and hands the three field texts to the presenter, and onDestroyView stops the
 * presenter.
 */
package com.draledor.one.feature.mydriver.plugin.rideedit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.material.textfield.TextInputEditText
import com.draledor.app.kit.mydriver.model.MdRide
import com.draledor.common.eventbus.event.DetachFragmentEvent
import com.draledor.one.base.plugin.progressoverlay.HideProgressOverlayEvent
import com.draledor.one.base.plugin.progressoverlay.ShowProgressOverlayEvent
import com.draledor.one.base.plugin.view.BaseFragment
import com.draledor.one.base.plugin.view.extensions.addAdjustResizeKeyboardStateBehavior
import com.draledor.one.base.plugin.view.extensions.addKeyboardStateBehavior
import com.draledor.one.base.plugin.view.searchablelist.SearchableListUseCase
import com.draledor.one.base.plugin.view.searchablelist.ShowSearchableListEvent
import com.draledor.one.base.plugin.view.textinput.SoTextInputLayout
import com.draledor.one.base.plugin.view.toolbar.SoAppBar
import com.draledor.one.base.utils.ActivityHelper
import com.draledor.one.feature.mydriver.LayoutIds
import com.draledor.one.feature.mydriver.MyDriverIds
import com.draledor.one.feature.mydriver.event.EmptyPlaceholderEvent
import com.draledor.one.feature.mydriver.plugin.bonusprogramslist.BonusProgramsList

import unnamed.EventBus2
import unnamed.RequiredFieldValidator as FieldValidator
import unnamed.IconRes
import unnamed.StringResourceIds
import unnamed.FormValidationSet as ValidationSet

class RideEditFragment : BaseFragment(), RideEditView {

    /**
     * Read in onCreate, which runs before onViewCreated needs it for the title and the presenter.
     */
    private lateinit var ride: MdRide
    private lateinit var presenter: RideEditPresenter

    /**
     * Assigned in initValidation after the presenter has populated the view; submitForm uses it
     * only on a save tap.
     */
    private lateinit var validationSet: ValidationSet

    override fun setFlightNumber(flightNumber: String) {
        view!!.findViewById<TextInputEditText>(MyDriverIds.fragmentReservationEditFlightNumberEditText).setText(flightNumber)
    }

    /**
     * Reveals the flight-number alert text and disables the flight-number input layout.
     */
    override fun showFlightNumberField() {
        view!!.findViewById<TextView>(MyDriverIds.fragmentReservationEditFlightNumberAlertEditText).visibility = View.VISIBLE
        view!!.findViewById<SoTextInputLayout>(MyDriverIds.fragmentReservationEditFlightNumberTextInputLayout).isEnabled = false
    }

    override fun setMilesProgramMemberId(membershipNumber: String) {
        view!!.findViewById<TextInputEditText>(MyDriverIds.mdBonusProgramMembershipNumberEditText).setText(membershipNumber)
    }

    override fun setComment(comment: String) {
        view!!.findViewById<TextInputEditText>(MyDriverIds.fragmentReservationEditCommentEditText).setText(comment)
    }

    override fun setBonusProgramName(bonusProgram: String) {
        view!!.findViewById<TextInputEditText>(MyDriverIds.mdBonusProgramEditText).setText(bonusProgram)
        // Swaps the field's action icon to a clear icon; tapping it asks the presenter to clear
        // the program. clearBonusProgramName swaps it back.
        view!!.findViewById<SoTextInputLayout>(MyDriverIds.mdBonusProgramTextInputLayout).setActionIcon(
            IconRes.ico_clearinput_small) { presenter.clearBonusProgram() }
    }

    override fun showBonusProgramSelected() {
        view!!.findViewById<SoTextInputLayout>(MyDriverIds.mdBonusProgramMembershipNumberTextInputLayout).visibility =
            View.VISIBLE
    }

    override fun clearBonusProgramName() {
        view!!.findViewById<TextInputEditText>(MyDriverIds.mdBonusProgramEditText).text?.clear()
        // Restores the dropdown icon, whose tap reopens the program selection through the
        // presenter.
        view!!.findViewById<SoTextInputLayout>(MyDriverIds.mdBonusProgramTextInputLayout).setActionIcon(
            IconRes.ic_dropdown_tinted_selector) { presenter.showSelectedBonusProgram() }
    }

    /**
     * Focuses the membership-number input and puts the cursor after its text, or at 0 when the
     * text is null.
     */
    override fun showBonusProgramsList() {
        val etMembershipId = view!!.findViewById<TextInputEditText>(MyDriverIds.mdBonusProgramMembershipNumberEditText)
        etMembershipId.run {
            requestFocus()
            setSelection(text?.length ?: 0)
        }
    }

    /**
     * The id, which may be null, is passed unchanged to BonusProgramsList.presenterFactory for the
     * searchable list.
     */
    override fun setSelectedBonusProgramId(selectedBonusProgramId: Int?) {
        EventBus2.bus().post(
            ShowSearchableListEvent(
                BonusProgramsList.presenterFactory(selectedBonusProgramId),
                SearchableListUseCase.SHOW_RIDE_BONUS_PROGRAM)
        )
    }

    override fun showBonusProgramPlaceholder() {
        // Clearing matters because submitForm reads this field even while it is hidden, so an
        // empty string is sent instead of an old number.
        view!!.findViewById<SoTextInputLayout>(MyDriverIds.mdBonusProgramMembershipNumberTextInputLayout).visibility = View.GONE
        view!!.findViewById<TextInputEditText>(MyDriverIds.mdBonusProgramMembershipNumberEditText).setText("")
    }

    override fun showLoading() {
        // Show and hide use the same simple-class-name tag, so each hide pairs with the overlay
        // this fragment showed.
        EventBus2.postEvent(ShowProgressOverlayEvent(RideEditFragment::class.java.simpleName))
    }

    override fun hideLoading() {
        EventBus2.postEvent(HideProgressOverlayEvent(RideEditFragment::class.java.simpleName))
    }

    companion object RideEditFragmentFactory {
        fun newInstance(reservation: MdRide): RideEditFragment {
            return RideEditFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("extra_reservation", reservation)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both arguments!! and the cast throw unless the fragment was built through newInstance.
        ride = arguments!!["extra_reservation"] as MdRide
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutIds.fragment_reservation_edit, container, false)
    }

    override fun onDestroyView() {
        // Stops the presenter and hides the keyboard while the view still exists, before super
        // tears it down.
        presenter.stop()
        ActivityHelper.hideKeyboard(activity)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addAdjustResizeKeyboardStateBehavior()

        val mdSubmitButton = this.view!!.findViewById<Button>(MyDriverIds.fragmentReservationEditSaveButton)
        val mdContainer = this.view!!.findViewById<LinearLayout>(MyDriverIds.fragmentReservationEditFormContainer)
        val mdButtonContainer = this.view!!.findViewById<FrameLayout>(MyDriverIds.fragmentReservationEditSaveButtonContainer)
        // The submit button, form container and button container are passed together to the
        // keyboard-state behaviour.
        addKeyboardStateBehavior(mdSubmitButton, mdContainer, mdButtonContainer)

        this.view!!.findViewById<SoAppBar>(MyDriverIds.fragmentReservationEditAppBar).setTitles(buildBookingLabel())
        this.view!!.findViewById<Button>(MyDriverIds.fragmentReservationEditSaveButton).setOnClickListener { submitForm() }
        this.view!!.findViewById<TextInputEditText>(MyDriverIds.mdBonusProgramEditText).setOnClickListener {
            // EmptyPlaceholderEvent is posted before the presenter is asked to show the selection.
            EventBus2.bus().post(EmptyPlaceholderEvent())
            presenter.showSelectedBonusProgram()
        }

        // Created after the listeners are set; the bonus-program lambda reads presenter only when
        // tapped.
        presenter = RideEditPresenter(context!!, this, ride)
        presenter.populateView()
        // Only the membership-number layout is registered, so an empty flight number or comment
        // still passes validation.
        initValidation()
    }

    override fun resetBonusProgram() {
        // Posts an event that detaches this fragment.
        EventBus2.bus().post(DetachFragmentEvent(RideEditFragment::class.java))
    }

    private fun initValidation() {
        validationSet = ValidationSet()
        this.view!!.findViewById<SoTextInputLayout>(MyDriverIds.mdBonusProgramMembershipNumberTextInputLayout).let {
            validationSet.add(FieldValidator(it))
        }
    }

    private fun buildBookingLabel(): String {
        // Joins the localized label, a space and the reservation id, such as "<label> 4711".
        return "${context!!.getString(StringResourceIds.ride_reservation_detail_booking_id)} ${ride.reservationId}"
    }

    private fun submitForm() {
        ActivityHelper.hideKeyboard(activity)

        // If validation fails, nothing is passed to the presenter.
        if (validationSet.isValid()) {
            val flightNumber =
                view!!.findViewById<TextInputEditText>(MyDriverIds.fragmentReservationEditFlightNumberEditText).text.toString()

            val milesProgramId =
                view!!.findViewById<TextInputEditText>(MyDriverIds.mdBonusProgramMembershipNumberEditText).text.toString().trim()

            val comment = view!!.findViewById<TextInputEditText>(MyDriverIds.fragmentReservationEditCommentEditText).text.toString()

            presenter.submitRideEdit(flightNumber, milesProgramId, comment)
        }
    }
}
