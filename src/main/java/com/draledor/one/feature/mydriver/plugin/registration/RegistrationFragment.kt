/*
 * Shows a customer registration form, checks its fields and passes the entered data to a
 * RegistrationPresenter, which reports back through the RegistrationView callbacks implemented
 * here. newInstance stores the login redirect and a country code as arguments. onViewCreated reads
 * them, builds the presenter, asks it for country codes, sets up the fields and validation, and
 * finally wires the register button. Navigation, errors and the progress overlay are all handled
 * by posting events on EventBus2 rather than by calling other screens directly.
 */
package com.draledor.one.feature.mydriver.plugin.registration

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputEditText
import com.draledor.app.kit.mydriver.model.MdRegistrationForm
import com.draledor.common.eventbus.event.ClearBackStackFragmentsEvent
import com.draledor.common.eventbus.event.DetachFragmentEvent
import com.draledor.one.base.plugin.progressoverlay.HideProgressOverlayEvent
import com.draledor.one.base.plugin.progressoverlay.ShowProgressOverlayEvent
import com.draledor.one.base.plugin.view.BaseFragment
import com.draledor.one.base.plugin.view.extensions.addAdjustResizeKeyboardStateBehavior
import com.draledor.one.base.plugin.view.extensions.addKeyboardStateBehavior
import com.draledor.one.base.plugin.view.textinput.SoTextInputLayout
import com.draledor.one.base.utils.ActivityHelper
import com.draledor.one.feature.mydriver.LayoutIds
import com.draledor.one.feature.mydriver.MyDriverIds
import com.draledor.one.feature.mydriver.plugin.customersettings.ShowCustomerSettingsEvent
import com.draledor.one.feature.mydriver.plugin.login.LoginRedirect
import com.draledor.one.feature.mydriver.plugin.login.ShowLoginEvent
import com.draledor.one.feature.mydriver.plugin.view.phonenumber.PhoneNumberView
import com.draledor.one.feature.mydriver.plugin.view.salutation.Salutation
import com.draledor.one.feature.mydriver.plugin.view.salutation.SalutationRadioView
import unnamed.InvalidValueValidator
import unnamed.EventBus2
import unnamed.MinLengthValidator
import unnamed.StringLocalizer
import unnamed.RequiredFieldValidator
import unnamed.FormValidationSet

class RegistrationFragment : BaseFragment(), RegistrationView {

    /**
     * Set in onViewCreated; any callback or click before that point would throw because lateinit
     * is still uninitialized.
     */
    private lateinit var presenter: RegistrationPresenter
    private lateinit var validationSet: FormValidationSet
    private lateinit var redirect: LoginRedirect

    /**
     * Joins the prefix and the number with no separator, so prefix "+1" and number "5550100"
     * become "+15550100".
     */
    private fun getFullPhoneNumber(): String {
        val prefix = requireView().findViewById<PhoneNumberView>(MyDriverIds.fragmentRegistrationPhoneNumberView).getPhonePrefix()
        val number = requireView().findViewById<PhoneNumberView>(MyDriverIds.fragmentRegistrationPhoneNumberView).getPhoneNumber()
        return prefix + number
    }

    /**
     * Must run after the view exists, since every validator is bound to a layout looked up through
     * requireView().
     */
    private fun initFormValidation() {
        validationSet = FormValidationSet().apply {
            add(RequiredFieldValidator(requireView().findViewById<SoTextInputLayout>(MyDriverIds.fragmentRegistrationEmailTextInputLayout)))
            add(RequiredFieldValidator(requireView().findViewById<SoTextInputLayout>(MyDriverIds.fragmentRegistrationPasswordTextInputLayout)))
            add(RequiredFieldValidator(requireView().findViewById<SoTextInputLayout>(MyDriverIds.fragmentRegistrationFirstNameTextInputLayout)))
            add(RequiredFieldValidator(requireView().findViewById<SoTextInputLayout>(MyDriverIds.fragmentRegistrationLastNameTextInputLayout)))
            // The prefix and number layouts live inside PhoneNumberView and are reached through
            // its findCachedView, then cast; a different view type at that id would throw
            // ClassCastException.
            add(RequiredFieldValidator(
                requireView().findViewById<PhoneNumberView>(MyDriverIds.fragmentRegistrationPhoneNumberView).findCachedView(
                MyDriverIds.viewPhoneNumberPhonePrefixTextInputLayout) as SoTextInputLayout
            ))
            add(RequiredFieldValidator(
                requireView().findViewById<PhoneNumberView>(MyDriverIds.fragmentRegistrationPhoneNumberView).findCachedView(
                MyDriverIds.viewPhoneNumberPhoneNumberTextInputLayout) as SoTextInputLayout
            ))
            // Email is checked twice, first for presence and then by InvalidValueValidator.
            add(InvalidValueValidator(requireView().findViewById<SoTextInputLayout>(MyDriverIds.fragmentRegistrationEmailTextInputLayout)))
            // A password of 5 characters fails this check, while 6 or more passes.
            add(MinLengthValidator(6, requireView().findViewById<SoTextInputLayout>(MyDriverIds.fragmentRegistrationPasswordTextInputLayout)))
        }
    }

    private fun submitForm() {
        // The keyboard is hidden before validation, so it closes even when the form is rejected.
        ActivityHelper.FocusHelper.hideKeyboard(activity)

        // Nothing is sent unless every validator in the set passes, which covers the required
        // fields, the email check and the 6-character password minimum.
        if (validationSet.isValid()) {
            val email = requireView().findViewById<TextInputEditText>(MyDriverIds.fragmentRegistrationEmailEditText).text.toString()
            val password = requireView().findViewById<TextInputEditText>(MyDriverIds.fragmentRegistrationPasswordEditText).text.toString()
            // If no salutation is selected, the MALE code is sent, which matches the default set
            // in onViewCreated.
            val salutation = requireView().findViewById<SalutationRadioView>(MyDriverIds.fragmentRegistrationSalutationRadioView).getSelectedSalutation()?.code ?: Salutation.MALE.code
            val firstName = requireView().findViewById<TextInputEditText>(MyDriverIds.fragmentRegistrationFirstNameEditText).text.toString()
            val lastName = requireView().findViewById<TextInputEditText>(MyDriverIds.fragmentRegistrationLastNameEditText).text.toString()
            val phoneNumber = getFullPhoneNumber()

            val form = MdRegistrationForm(email, password, salutation, firstName, lastName, phoneNumber)
            presenter.registerCustomer(form)
        }
    }

    private fun getLocalizedString(region: String): String {
        return StringLocalizer.localized(context!!, region)
    }

    /**
     * The argument keys here must match the ones read back in onViewCreated.
     */
    companion object {
        fun newInstance(redirect: LoginRedirect, currentCountryCode: String): RegistrationFragment {
            return RegistrationFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("redirect_extra", redirect)
                    putString("current_location_country_code_extra", currentCountryCode)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutIds.md_fragment_registration, container, false)
    }

    override fun onDestroyView() {
        presenter.onResume()

        // Hides the keyboard as the view is torn down, so it does not stay open over the next
        // screen.
        ActivityHelper.FocusHelper.hideKeyboard(activity)

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        addAdjustResizeKeyboardStateBehavior()
        addKeyboardStateBehavior(
            view.findViewById<Button>(MyDriverIds.fragmentRegistrationRegisterButton),
            view.findViewById<LinearLayout>(MyDriverIds.fragmentRegistrationFormContainer),
            view.findViewById<FrameLayout>(MyDriverIds.fragmentRegistrationRegisterButtonContainer)
        )

        // A missing country code becomes an empty string, which is still passed through the
        // localizer.
        val currentLocationCountryCode: String = arguments?.getString("current_location_country_code_extra") ?: ""
        // Requires the fragment to have been created through newInstance. Missing arguments throw
        // on the !! operator, and a value of another type throws on the cast.
        redirect = arguments!!.get("redirect_extra") as LoginRedirect
        presenter = RegistrationPresenter(
            this, getLocalizedString(currentLocationCountryCode))
        // Called once the presenter exists; its result comes back later through setPhonePrefix4 or
        // showLoadError.
        presenter.loadCountryCodes()

        requireView().findViewById<TextInputEditText>(MyDriverIds.fragmentRegistrationPasswordEditText).transformationMethod =
            PasswordTransformationMethod()

        // Preselects MALE so that submitForm normally finds a selected salutation.
        requireView().findViewById<SalutationRadioView>(MyDriverIds.fragmentRegistrationSalutationRadioView).setSelectedSalutation(Salutation.MALE)

        initFormValidation()

        // The listener is attached last, so submitForm can rely on the presenter and validationSet
        // already being initialized.
        requireView().findViewById<Button>(MyDriverIds.fragmentRegistrationRegisterButton).setOnClickListener { submitForm() }
    }

    /**
     * On a load failure, this screen detaches itself and the login screen is shown with the same
     * redirect it was opened with.
     */
    override fun showLoadError() {
        EventBus2.getBus().post(DetachFragmentEvent(RegistrationFragment::class.java))
        EventBus2.getBus().post(ShowLoginEvent(redirect))
    }

    override fun setPhonePrefix4(phonePrefix: String) {
        // Posting to the view's queue defers setting the prefix until the view has processed
        // pending work, rather than setting it in the middle of the current callback.
        requireView().findViewById<PhoneNumberView>(MyDriverIds.fragmentRegistrationPhoneNumberView).post {
            requireView().findViewById<PhoneNumberView>(MyDriverIds.fragmentRegistrationPhoneNumberView).setPhonePrefix(phonePrefix)
        }
    }

    /**
     * The overlay event is tagged with this class's simple name, and hideProgress sends the same
     * tag so the two calls pair up.
     */
    override fun showProgress() {
        EventBus2.post(ShowProgressOverlayEvent(javaClass.simpleName))
    }

    override fun hideProgress() {
        EventBus2.post(HideProgressOverlayEvent(javaClass.simpleName))
    }

    /**
     * The back stack is cleared in both branches. Only a CustomerSettings redirect also opens the
     * customer settings screen.
     */
    override fun showForm() {
        if (redirect is LoginRedirect.CustomerSettings) {
            EventBus2.getBus().post(ClearBackStackFragmentsEvent())
            EventBus2.getBus().post(ShowCustomerSettingsEvent())
        } else {
            EventBus2.getBus().post(ClearBackStackFragmentsEvent())
        }
    }
}
