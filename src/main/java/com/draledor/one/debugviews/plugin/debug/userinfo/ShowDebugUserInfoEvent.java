package com.draledor.one.debugviews.plugin.debug.userinfo;

/** Asks for the debug user info/activation screen (debug menu item "User Info/Activation"). */
public final class ShowDebugUserInfoEvent {
}
