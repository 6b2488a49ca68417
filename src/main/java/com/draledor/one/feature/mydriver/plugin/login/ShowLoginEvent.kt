package com.draledor.one.feature.mydriver.plugin.login

/** Shows the log in screen; [redirect] says where to go once logged in. */
class ShowLoginEvent(val redirect: LoginRedirect = LoginRedirect.Default())
