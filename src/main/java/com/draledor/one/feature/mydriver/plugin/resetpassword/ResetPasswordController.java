/*
 * Performs the password reset call when a ResetPasswordEvent arrives and reports the outcome on
 * the bus. The e-mail from the event goes to the customer API. The handler posts a
 * ResetPasswordSuccessEvent on success, or a ResetPasswordFailureEvent after the shared error
 * handling.
 */
package com.draledor.one.feature.mydriver.plugin.resetpassword;

import android.content.Context;

import com.draledor.app.kit.mydriver.manager.customer.MdCustomerCallApi;
import com.draledor.common.eventbus.plugincontroller.PluginController;
import com.draledor.one.base.utils.ApiErrorHandler;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;

import unnamed.Intrinsics;

public final class ResetPasswordController extends PluginController {
   private final MdCustomerCallApi customerManager;
   private final Context context;

   /**
    * Static helper through which the anonymous handler below posts on this controller.
    */
   public static final void access$post(ResetPasswordController controller, Object event) {
      controller.post(event);
   }

   @Subscribe
   public final void onEvent(ResetPasswordEvent event) {
      Intrinsics.checkParameterIsNotNull(event, "event");
      this.customerManager.resetPassword(event.getEmail(), new ApiErrorHandler<ResponseBody>(this.context) {
         @Override
         public void handleError(Throwable error) {
            Intrinsics.checkParameterIsNotNull(error, "error");
            // Base handling runs first with the stored context, then the failure event is posted.
            super.handleError(error);
            ResetPasswordController.access$post(ResetPasswordController.this, new ResetPasswordFailureEvent());
         }

         @Override
         public void onSuccess(ResponseBody body) {
            // The response body is not read; only the fact of success is reported.
            ResetPasswordController.access$post(ResetPasswordController.this, new ResetPasswordSuccessEvent());
         }
      });
   }

   public ResetPasswordController(MdCustomerCallApi customerManager, Context context) {
      super();
      Intrinsics.checkParameterIsNotNull(customerManager, "customerManager");
      Intrinsics.checkParameterIsNotNull(context, "context");
      this.customerManager = customerManager;
      this.context = context;
   }
}
