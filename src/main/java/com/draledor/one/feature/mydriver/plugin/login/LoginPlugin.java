package com.draledor.one.feature.mydriver.plugin.login;

import com.draledor.one.base.plugin.view.EventPlugin;

import org.greenrobot.eventbus.Subscribe;

import unnamed.Intrinsics;

/** Shows the log in screen on ShowLoginEvent. */
public final class LoginPlugin extends EventPlugin<ShowLoginEvent, LoginFragment> {

    public LoginPlugin() {
        super(LoginFragment.class);
    }

    @Override
    protected LoginFragment createFragment(ShowLoginEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        return LoginFragment.Companion.newInstance(event.getRedirect());
    }

    @Subscribe
    public final void onEvent(ShowLoginEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        handleEvent(event);
    }
}
