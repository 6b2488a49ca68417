/*
 * Shows and edits a ride's additional info: the phone prefix and number, invoice reference,
 * comment, and an optional bonus program with its membership number. onViewCreated sets up
 * keyboard handling, click listeners and validation, and then creates AdditionalInfoPresenter,
 * passing this fragment as the AdditionalInfoView whose methods fill the fields and switch the
 * bonus-program widgets. Progress overlays, the bonus program list and detaching this screen are
 * all requested by posting events on the default event bus. Saving checks the two phone fields,
 * builds an MdAdditionalInfo from what the view currently shows, and hands it to the presenter.
 */
package com.draledor.one.feature.mydriver.plugin.additionalinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.draledor.app.kit.mydriver.model.MdAdditionalInfo
import com.draledor.common.eventbus.event.DetachFragmentEvent
import com.draledor.one.base.plugin.progressoverlay.HideProgressOverlayEvent
import com.draledor.one.base.plugin.progressoverlay.ShowProgressOverlayEvent
import com.draledor.one.base.plugin.view.BaseFragment
import com.draledor.one.base.plugin.view.extensions.addAdjustResizeKeyboardStateBehavior
import com.draledor.one.base.plugin.view.extensions.addKeyboardStateBehavior
import com.draledor.one.base.plugin.view.searchablelist.SearchableListUseCase
import com.draledor.one.base.plugin.view.searchablelist.ShowSearchableListEvent
import com.draledor.one.base.plugin.view.textinput.SoTextInputLayout
import com.draledor.one.base.utils.ActivityHelper
import com.draledor.one.base.utils.applyTextAppearance
import com.draledor.one.feature.mydriver.MyDriverDrawables
import com.draledor.one.feature.mydriver.LayoutIds
import com.draledor.one.feature.mydriver.MyDriverIds
import com.draledor.one.feature.mydriver.Styles
import com.draledor.one.feature.mydriver.event.EmptyPlaceholderEvent
import com.draledor.one.feature.mydriver.plugin.bonusprogramslist.BonusProgramsList
import com.draledor.one.feature.mydriver.plugin.view.phonenumber.PhoneNumberView
import unnamed.EventBusProvider
import unnamed.RequiredFieldValidator
import unnamed.FormValidationSet
import unnamed.IconRes
import unnamed.PhoneNumberHelper
import unnamed.StringResourceIds

class AdditionalInfoFragment : BaseFragment(), AdditionalInfoView {

    /**
     * Assigned in setupPresenter during onViewCreated. Listeners registered earlier read it only
     * when the user triggers them, by which time it is set.
     */
    private lateinit var presenter: AdditionalInfoPresenter
    /**
     * Holds only the phone prefix and phone number validators. Invoice reference, comment and
     * bonus fields are never validated.
     */
    private lateinit var formValidationSet: FormValidationSet

    companion object {
        /**
         * Takes no arguments: every field value arrives later through the presenter's calls to the
         * view methods.
         */
        fun create(): AdditionalInfoFragment {
            return AdditionalInfoFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutIds.fragment_additional_info, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The keyboard is hidden before the presenter is stopped, so no input stays open for a
        // view that is being torn down.
        ActivityHelper.FocusHelper.hideKeyboard(activity)
        presenter.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addAdjustResizeKeyboardStateBehavior()
        val saveButton = view.findViewById<Button>(MyDriverIds.fragmentAdditionalInfoSaveButton)
        val contentView = view.findViewById<LinearLayout>(MyDriverIds.fragmentAdditionalInfoFormContainer)
        val buttonContainer = view.findViewById<FrameLayout>(MyDriverIds.fragmentAdditionalInfoSaveButtonContainer)
        // Receives the save button, the form container and the button container, so the keyboard
        // behaviour can adjust the layout around the save button.
        addKeyboardStateBehavior(saveButton, contentView, buttonContainer)
        // Order matters: setupFormValidation and setupPresenter both call requireView, which is
        // valid here because onViewCreated has already received the view.
        setupClickListeners()
        setupFormValidation()
        setupPresenter()

        // The bonus program field starts with a dropdown icon that opens the list.
        // setBonusProgramName later swaps it for a clear icon, and hideBonusProgramInfo swaps it
        // back.
        view.findViewById<SoTextInputLayout>(MyDriverIds.mdBonusProgramTextInputLayout).setActionIcon(IconRes.ic_dropdown_tinted_selector) {
            presenter.showBonusPrograms()
        }
    }

    /**
     * Reads the current widget contents each time it is called. Only the membership number is
     * trimmed, so "  123 " is sent as "123", while the invoice reference and comment keep their
     * spaces.
     */
    private fun buildAdditionalInfo(): MdAdditionalInfo {
        val phonePrefix = requireView().findViewById<PhoneNumberView>(MyDriverIds.fragmentAdditionalInfoPhoneNumberView).phonePrefix
        val phoneNumber = requireView().findViewById<PhoneNumberView>(MyDriverIds.fragmentAdditionalInfoPhoneNumberView).phoneNumber
        val invoiceReference = requireView().findViewById<TextInputEditText>(MyDriverIds.fragmentAdditionalInfoInvoiceReferenceEditText).text.toString()
        val comment = requireView().findViewById<TextInputEditText>(MyDriverIds.fragmentAdditionalInfoCommentEditText).text.toString()
        val membershipNumber = requireView().findViewById<TextInputEditText>(MyDriverIds.mdBonusProgramMembershipNumberEditText).text.toString().trim()
        // The membership number is passed by name as milesprogramMemberId; the other four values
        // are positional.
        return MdAdditionalInfo(phonePrefix, phoneNumber, invoiceReference, comment, milesprogramMemberId = membershipNumber)
    }

    private fun setupFormValidation() {
        formValidationSet = FormValidationSet()
        // Each validator wraps the text input layout inside PhoneNumberView rather than the
        // PhoneNumberView itself, one for the prefix and one for the number.
        formValidationSet.add(RequiredFieldValidator(requireView().findViewById<PhoneNumberView>(MyDriverIds.fragmentAdditionalInfoPhoneNumberView).findViewById(MyDriverIds.viewPhoneNumberPhonePrefixTextInputLayout)))
        formValidationSet.add(RequiredFieldValidator(requireView().findViewById<PhoneNumberView>(MyDriverIds.fragmentAdditionalInfoPhoneNumberView).findViewById(MyDriverIds.viewPhoneNumberPhoneNumberTextInputLayout)))
    }

    private fun setupPresenter() {
        presenter = AdditionalInfoPresenter(requireContext(), this, PhoneNumberHelper(PhoneNumberUtil.getInstance()))
        // post defers reloadBonusPrograms to the view's message queue, so it runs after
        // onViewCreated returns and after every listener and validator is in place.
        requireView().findViewById<LinearLayout>(MyDriverIds.fragmentAdditionalInfoLayout).post {
            presenter.reloadBonusPrograms()
        }
    }

    private fun validateAndSubmit() {
        // The keyboard is hidden on every save tap, even when validation then fails.
        ActivityHelper.FocusHelper.hideKeyboard(activity)
        // When either phone field fails validation, nothing is submitted and the presenter is not
        // called.
        if (formValidationSet.isValid()) {
            presenter.submitAdditionalInfo(buildAdditionalInfo())
        }
    }

    private fun setupInvoiceReferenceInfo() {
        // The info icon opens a dialog with an orange-styled OK button. Its listener is null, so
        // the button only dismisses the dialog.
        requireView().findViewById<SoTextInputLayout>(MyDriverIds.fragmentAdditionalInfoInvoiceReferenceInputLayout).setActionIcon(MyDriverDrawables.ico_info_default) {
            val builder = AlertDialog.Builder(requireContext())
            builder.setMessage(StringResourceIds.ride_booking_invoice_reference_message)
            builder.setPositiveButton(getString(StringResourceIds.ride_text_ok).applyTextAppearance(requireContext(),
                    Styles.BaseLayout_TextAppearance_Label_Medium_Orange), null)
            builder.create().show()
        }
    }

    private fun setupClickListeners() {
        requireView().findViewById<Button>(MyDriverIds.fragmentAdditionalInfoSaveButton).setOnClickListener { validateAndSubmit() }
        setupInvoiceReferenceInfo()
        requireView().findViewById<TextInputEditText>(MyDriverIds.mdBonusProgramEditText).setOnClickListener {
            // Tapping the text field posts EmptyPlaceholderEvent before opening the list. The
            // dropdown icon calls showBonusPrograms without posting it.
            EventBusProvider.getDefault().post(EmptyPlaceholderEvent())
            presenter.showBonusPrograms()
        }
    }

    override fun hideBonusProgramInfo() {
        // Clearing the name and restoring the dropdown icon returns the field to its starting
        // state from onViewCreated.
        requireView().findViewById<TextInputEditText>(MyDriverIds.mdBonusProgramEditText).text?.clear()
        requireView().findViewById<SoTextInputLayout>(MyDriverIds.mdBonusProgramTextInputLayout).setActionIcon(IconRes.ic_dropdown_tinted_selector) {
            presenter.showBonusPrograms()
        }
    }

    override fun setBonusProgramId(id: Int?) {
        // Nothing in this view changes here. It posts a request to show BonusProgramsList, built
        // from the given id, which may be null, under the ride bonus program use case.
        EventBusProvider.getDefault().post(ShowSearchableListEvent(BonusProgramsList.create(id), SearchableListUseCase.SHOW_RIDE_BONUS_PROGRAM))
    }

    override fun setBonusProgramName(bonusProgram: String) {
        requireView().findViewById<TextInputEditText>(MyDriverIds.mdBonusProgramEditText).setText(bonusProgram)
        // Once a program name is shown, the action icon clears it through the presenter instead of
        // opening the list.
        requireView().findViewById<SoTextInputLayout>(MyDriverIds.mdBonusProgramTextInputLayout).setActionIcon(IconRes.ico_clearinput_small) {
            presenter.clearBonusProgram()
        }
    }

    override fun showBonusProgramChangeRequired() {
        // Focuses the membership field and moves the cursor to the end of its text. Null text
        // gives position 0.
        requireView().findViewById<TextInputEditText>(MyDriverIds.mdBonusProgramMembershipNumberEditText).requestFocus()
        requireView().findViewById<TextInputEditText>(MyDriverIds.mdBonusProgramMembershipNumberEditText)
                .setSelection(requireView().findViewById<TextInputEditText>(MyDriverIds.mdBonusProgramMembershipNumberEditText).text?.length ?: 0)
    }

    override fun showClearProgramButton() {
        // Makes the membership number input layout visible.
        requireView().findViewById<SoTextInputLayout>(MyDriverIds.mdBonusProgramMembershipNumberTextInputLayout).visibility = View.VISIBLE
    }

    override fun setMemberId(membershipNumber: String) {
        requireView().findViewById<TextInputEditText>(MyDriverIds.mdBonusProgramMembershipNumberEditText).setText(membershipNumber)
    }

    override fun hideBonusProgramDetails() {
        // Hiding also empties the field, so buildAdditionalInfo then sends an empty membership
        // number instead of a stale one.
        requireView().findViewById<SoTextInputLayout>(MyDriverIds.mdBonusProgramMembershipNumberTextInputLayout).visibility = View.GONE
        requireView().findViewById<TextInputEditText>(MyDriverIds.mdBonusProgramMembershipNumberEditText).setText("")
    }

    override fun setPhoneNumber2(phoneNumber: String) {
        requireView().findViewById<PhoneNumberView>(MyDriverIds.fragmentAdditionalInfoPhoneNumberView).setPhoneNumber(phoneNumber)
    }

    override fun setPhonePrefix2(phonePrefix: String) {
        requireView().findViewById<PhoneNumberView>(MyDriverIds.fragmentAdditionalInfoPhoneNumberView).setPhonePrefix(phonePrefix)
    }

    override fun setInvoiceReference(reference: String) {
        requireView().findViewById<TextInputEditText>(MyDriverIds.fragmentAdditionalInfoInvoiceReferenceEditText).setText(reference)
    }

    override fun setComment(comment: String) {
        requireView().findViewById<TextInputEditText>(MyDriverIds.fragmentAdditionalInfoCommentEditText).setText(comment)
    }

    override fun showProgress() {
        // The show and hide calls use the same tag string, which pairs this overlay request with
        // its hide request.
        EventBusProvider.getDefault().post(ShowProgressOverlayEvent("Additional_Info_Progress"))
    }

    override fun hideProgress() {
        EventBusProvider.getDefault().post(HideProgressOverlayEvent("Additional_Info_Progress"))
    }

    override fun showForm() {
        // Posts a request to detach this fragment's class, which closes this screen.
        EventBusProvider.getDefault().post(DetachFragmentEvent(AdditionalInfoFragment::class.java))
    }
}
