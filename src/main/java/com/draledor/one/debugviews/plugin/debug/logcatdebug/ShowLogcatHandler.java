/*
 * Opens the logcat screen. onEvent passes each ShowLogcatEvent to showFragment, and createFragment
 * hands that same event to LogcatFragment.Companion.newInstance, so each fragment is built from
 * the event that asked for it.
 */
package com.draledor.one.debugviews.plugin.debug.logcatdebug;

import com.draledor.one.base.plugin.view.EventPlugin;

import org.greenrobot.eventbus.Subscribe;

import unnamed.Intrinsics;

public final class ShowLogcatHandler extends EventPlugin<ShowLogcatEvent, LogcatFragment> {
  @Override
  protected LogcatFragment createFragment(ShowLogcatEvent event) {
    Intrinsics.b(event, "event");
    return LogcatFragment.Companion.newInstance(event);
  }

  @Subscribe
  public final void onEvent(ShowLogcatEvent event) {
    Intrinsics.b(event, "event");
    super.showFragment(event);
  }

  public ShowLogcatHandler() {
    super(LogcatFragment.class);
  }
}
