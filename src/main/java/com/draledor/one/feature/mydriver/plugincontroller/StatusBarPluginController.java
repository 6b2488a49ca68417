/*
 * Styles the hosting activity's status bar according to the app environment. On each
 * AppEnvironmentUpdatedEvent, production on API level 23 or later gets a transparent, translucent
 * bar, and every other case gets an orange bar. Both paths change flags on the same activity
 * window, and each clears the flag the other adds, so a later event can switch the style either
 * way.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

import com.draledor.app.kit.mydriver.model.MdAppEnvironment;
import com.draledor.common.eventbus.plugincontroller.PluginController;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ColorHelper;
import unnamed.ColorIds;
import unnamed.Intrinsics;

public final class StatusBarPluginController extends PluginController {
   private final Activity activity;

   /**
    * Sticky delivery gives a controller that registers late the last environment event posted.
    * MAIN_ORDERED runs the window changes on the main thread, queued behind earlier posts.
    */
   @Subscribe(
      sticky = true,
      threadMode = ThreadMode.MAIN_ORDERED
   )
   public final void onEvent(final AppEnvironmentUpdatedEvent event) {
      Intrinsics.checkParameterIsNotNull(event, "event");
      // Both conditions are required: a production build on API 22 still gets the orange bar.
      if (event.getEnvironment() == MdAppEnvironment.PRODUCTION && this.isMarshmallowOrLater()) {
         this.makeStatusBarTransparent();
      } else {
         this.setStatusBarOrange();
      }

   }

   private final boolean isMarshmallowOrLater() {
      return Build.VERSION.SDK_INT >= 23;
   }

   private final void makeStatusBarTransparent() {
      Window window = this.activity.getWindow();
      // Translucent status bar instead of a drawn system bar background
      window.clearFlags(-2147483648);
      window.addFlags(67108864);
      if (this.isMarshmallowOrLater()) {
         Intrinsics.checkExpressionValueIsNotNull(window, "window");
         // A status bar color of 0 is fully transparent.
         window.setStatusBarColor(0);
      }

   }

   private final void setStatusBarOrange() {
      Window window = this.activity.getWindow();
      Intrinsics.checkExpressionValueIsNotNull(window, "activityContext.window");
      View decorView = window.getDecorView();
      Intrinsics.checkExpressionValueIsNotNull(decorView, "activityContext.window.decorView");
      decorView.setSystemUiVisibility(1280);
      Window statusWindow = this.activity.getWindow();
      statusWindow.clearFlags(67108864);
      statusWindow.addFlags(-2147483648);
      Intrinsics.checkExpressionValueIsNotNull(statusWindow, "window");
      statusWindow.setStatusBarColor(ColorHelper.withAlpha(androidx.core.content.ContextCompat.getColor(this.activity.getApplicationContext(), ColorIds.BaseLayout_color_orange), 89));
   }

   public StatusBarPluginController(Activity activityContext) {
      super();
      Intrinsics.checkParameterIsNotNull(activityContext, "activityContext");
      this.activity = activityContext;
   }
}
