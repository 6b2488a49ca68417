package com.draledor.one.feature.mydriver.plugin.login

import com.draledor.one.feature.mydriver.event.CustomerAuthenticationFailureEvent
import com.draledor.one.feature.mydriver.event.CustomerDoLoginEvent
import com.draledor.one.feature.mydriver.event.CustomerLoadFailureEvent
import com.draledor.one.feature.mydriver.event.CustomerLoadSuccessEvent
import com.draledor.one.feature.mydriver.kit.model.error.MdServerErrorImplementation
import com.draledor.one.feature.mydriver.plugincontroller.CustomerPluginController2
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BasePresenter

/** Logs in through CustomerPluginController2 and tells the view how it went. */
class LoginPresenter(private val view: LoginView) : BasePresenter() {
    private var loggingIn = false

    fun start() {
        register()
    }

    fun login(username: String, password: String) {
        loggingIn = true
        view.showProgress()
        post(CustomerDoLoginEvent(username, password))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CustomerAuthenticationFailureEvent) {
        if (loggingIn && event.source == CustomerPluginController2::class.java.canonicalName) {
            loggingIn = false
            view.hideProgress()
            view.showError(messageOf(event.error))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CustomerLoadSuccessEvent) {
        if (loggingIn) {
            loggingIn = false
            view.hideProgress()
            view.showLoggedIn()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CustomerLoadFailureEvent) {
        if (loggingIn) {
            loggingIn = false
            view.hideProgress()
            view.showError(messageOf(event.error))
        }
    }

    private fun messageOf(error: Throwable): String =
        (error as? MdServerErrorImplementation)?.serverError?.errorMessage ?: error.message ?: error.toString()
}
