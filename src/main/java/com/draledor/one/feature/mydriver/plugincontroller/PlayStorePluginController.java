/*
 * Opens the app's store listing when an OpenPlayStoreEvent arrives, using a market details link
 * built from this app's package name.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.draledor.common.eventbus.plugincontroller.PluginController;

import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;

public final class PlayStorePluginController
  extends PluginController
{
  private final Context context;
  
  public PlayStorePluginController(@NotNull Context context)
  {
    this.context = context;
  }
  
  @Subscribe
  public final void onEvent(@NotNull OpenPlayStoreEvent event)
  {
    Context context = this.context;
    // The package name is read from the held context at call time, and the same context starts the
    // view intent.
    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + context.getPackageName()));context.startActivity(intent);
  }
}
