package com.draledor.one.feature.mydriver.plugin.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.draledor.common.eventbus.event.ClearBackStackFragmentsEvent
import com.draledor.common.eventbus.event.DetachFragmentEvent
import com.draledor.one.base.plugin.progressoverlay.HideProgressOverlayEvent
import com.draledor.one.base.plugin.progressoverlay.ShowProgressOverlayEvent
import com.draledor.one.base.plugin.view.BaseFragment
import com.draledor.one.base.plugin.view.toolbar.SoAppBar
import com.draledor.one.base.utils.ActivityHelper
import com.draledor.one.feature.mydriver.LayoutIds
import com.draledor.one.feature.mydriver.MyDriverIds
import com.draledor.one.feature.mydriver.MyDriverStringIds
import com.draledor.one.feature.mydriver.R
import com.draledor.one.feature.mydriver.plugin.customersettings.ShowCustomerSettingsEvent
import com.draledor.one.feature.mydriver.plugin.registration.ShowRegistrationEvent
import com.draledor.one.feature.mydriver.plugin.resetpassword.ShowResetPasswordEvent
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import unnamed.EventBus2

/** The log in screen: e-mail and password, the link to reset the password and the way to a new account. */
class LoginFragment : BaseFragment(), LoginView {

    private lateinit var presenter: LoginPresenter
    private lateinit var redirect: LoginRedirect

    companion object {
        fun newInstance(redirect: LoginRedirect): LoginFragment {
            return LoginFragment().apply {
                arguments = Bundle().apply { putSerializable("redirect", redirect) }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutIds.md_fragment_login, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        redirect = arguments!!.get("redirect") as LoginRedirect
        presenter = LoginPresenter(this)
        presenter.start()

        view.findViewById<SoAppBar>(MyDriverIds.fragmentLoginAppBar).setTitles(getString(MyDriverStringIds.common_login))
        view.findViewById<Button>(MyDriverIds.fragmentLoginButton).setOnClickListener { submit() }
        view.findViewById<TextView>(MyDriverIds.fragmentLoginForgotPasswordButton).setOnClickListener {
            EventBus2.post(ShowResetPasswordEvent())
        }
        view.findViewById<TextView>(R.id.fragmentLoginCreateAccountTextView).setOnClickListener {
            EventBus2.post(DetachFragmentEvent(LoginFragment::class.java))
            EventBus2.post(ShowRegistrationEvent(redirect))
        }
    }

    override fun onDestroyView() {
        presenter.stop()
        hideProgress()
        super.onDestroyView()
    }

    /** Both fields are required; an empty one shows its error and nothing is sent. */
    private fun submit() {
        ActivityHelper.FocusHelper.hideKeyboard(activity)
        val username = required(MyDriverIds.fragmentLoginUsernameTextInputLayout, MyDriverIds.fragmentLoginUsernameEditText,
            MyDriverStringIds.ride_error_email_required)
        val password = required(MyDriverIds.fragmentLoginPasswordTextInputLayout, MyDriverIds.fragmentLoginPasswordEditText,
            MyDriverStringIds.ride_error_password_required)
        if (username != null && password != null) {
            errorView().visibility = View.GONE
            presenter.login(username.trim(), password)
        }
    }

    private fun required(layoutId: Int, editTextId: Int, errorId: Int): String? {
        val text = requireView().findViewById<TextInputEditText>(editTextId).text?.toString().orEmpty()
        val layout = requireView().findViewById<TextInputLayout>(layoutId)
        layout.error = if (text.isBlank()) getString(errorId) else null
        return if (text.isBlank()) null else text
    }

    private fun errorView() = requireView().findViewById<TextView>(R.id.fragmentLoginErrorTextView)

    override fun showProgress() {
        EventBus2.post(ShowProgressOverlayEvent(javaClass.simpleName))
    }

    override fun hideProgress() {
        EventBus2.post(HideProgressOverlayEvent(javaClass.simpleName))
    }

    override fun showError(message: String) {
        errorView().text = message
        errorView().visibility = View.VISIBLE
    }

    override fun showLoggedIn() {
        EventBus2.post(ClearBackStackFragmentsEvent())
        if (redirect is LoginRedirect.CustomerSettings) {
            EventBus2.post(ShowCustomerSettingsEvent())
        }
    }
}
