package com.draledor.one.feature.mydriver.plugin.login

interface LoginView {
    fun showProgress()

    fun hideProgress()

    fun showError(message: String)

    /** Logged in, the customer loaded: leave for the redirect. */
    fun showLoggedIn()
}
