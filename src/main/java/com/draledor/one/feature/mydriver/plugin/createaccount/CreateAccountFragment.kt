/*
 * Shows the create-account screen and turns its taps into event-bus posts instead of navigating by
 * itself. newInstance stores a Redirect in the arguments; once the view exists, onViewCreated
 * reads it back and hands it to the sign-in and login listeners, which post registration and login
 * events carrying it. The app bar's menu posts an about event. Whatever subscribes to those events
 * does the navigation.
 */
package com.draledor.one.feature.mydriver.plugin.createaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import com.draledor.one.base.plugin.view.BaseFragment
import com.draledor.one.base.plugin.view.toolbar.SoAppBar
import com.draledor.one.feature.mydriver.DrawableIds
import com.draledor.one.feature.mydriver.LayoutIds
import com.draledor.one.feature.mydriver.MenuIds
import com.draledor.one.feature.mydriver.MyDriverIds
import com.draledor.one.feature.mydriver.plugin.about.ShowAboutEvent
import com.draledor.one.feature.mydriver.plugin.login.Redirect
import com.draledor.one.feature.mydriver.plugin.login.ShowLoginEvent
import com.draledor.one.feature.mydriver.plugin.registration.ShowRegistrationEvent

import unnamed.EventBusProvider

class CreateAccountFragment : BaseFragment() {
    companion object {
        /**
         * The Redirect goes in as a Serializable argument under "redirect", which
         * setupClickListeners reads back by the same key.
         */
        fun newInstance(redirect: Redirect): CreateAccountFragment {
            val fragment = CreateAccountFragment()
            val args = Bundle()
            args.putSerializable("redirect", redirect)
            fragment.arguments = args
            return fragment
        }
    }

    private fun setupClickListeners() {
        // The non-null assertion needs the fragment to be built through newInstance; without
        // arguments this throws when the view is created, and a value of another type fails the
        // cast.
        val loginRedirect: Redirect = arguments!!.get("redirect") as Redirect
        // Both listeners get the same Redirect, so the registration and login events carry the
        // same value.
        requireView().findViewById<Button>(MyDriverIds.fragmentCreateAccountSignInButton).setOnClickListener(SignInClickListener(loginRedirect))
        requireView().findViewById<TextView>(MyDriverIds.fragmentCreateAccountLoginTextView).setOnClickListener(LoginClickListener(loginRedirect))
    }

    private fun setupAppBar() {
        requireView().findViewById<SoAppBar>(MyDriverIds.fragmentCreateAccountAppBar).apply {
            setMenu(MenuIds.md_menu_about)
            // The menu callback returns true on every tap and puts this class's fully qualified
            // name into the about event.
            menuItemCallback = MenuAboutItemListener
            setNavigationIcon(this@CreateAccountFragment.context!!.getDrawable(DrawableIds.ico_cross_white))
        }
    }

    //region Overrides
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutIds.fragment_create_account, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both setups run here rather than earlier because they call requireView, which throws
        // until onCreateView has returned a view.
        setupClickListeners()
        setupAppBar()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    //endregion

    //region Inner Classes
    private class SignInClickListener(private val loginRedirect: Redirect) : View.OnClickListener {
        override fun onClick(view: View) {
            EventBusProvider.getBus().post(ShowRegistrationEvent(loginRedirect))
        }
    }

    private class LoginClickListener(private val loginRedirect: Redirect) : View.OnClickListener {
        override fun onClick(view: View) {
            EventBusProvider.getBus().post(ShowLoginEvent(loginRedirect))
        }
    }

    private object MenuAboutItemListener : (MenuItem) -> Boolean {
        override fun invoke(item: MenuItem): Boolean {
            EventBusProvider.getBus().post(ShowAboutEvent(CreateAccountFragment::class.java.name))
            return true
        }
    }
    //endregion
}
