/*
 * Turns a registration request posted on the event bus into a call to the customer manager, then
 * reports the outcome back on the bus. The subscriber passes the event's form to registerCustomer
 * along with an ApiErrorHandler bound to the stored context. On success, the returned
 * authentication token goes out in a success event; on error, a failure event carries the
 * throwable.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import android.content.Context;

import com.draledor.app.kit.mydriver.manager.customer.CustomerManagerImpl;
import com.draledor.app.kit.mydriver.model.MdAuthenticationToken;
import com.draledor.common.eventbus.plugincontroller.PluginController;
import com.draledor.one.base.utils.ApiErrorHandler;
import com.draledor.one.feature.mydriver.event.CustomerDoRegistrationEvent;
import com.draledor.one.feature.mydriver.event.CustomerRegistrationFailureEvent;
import com.draledor.one.feature.mydriver.event.CustomerRegistrationSuccessEvent;

import org.greenrobot.eventbus.Subscribe;

import unnamed.Intrinsics;

public final class CustomerRegistrationPluginController extends PluginController {
   private final CustomerManagerImpl customerManager;
   private final Context context;

   @Subscribe
   public final void onEvent(CustomerDoRegistrationEvent event) {
      Intrinsics.checkParameterIsNotNull(event, "event");
      // The handler is an anonymous inner class, so it holds a reference to this controller until
      // the manager calls back.
      this.customerManager.registerCustomer(event.getForm(), new ApiErrorHandler<MdAuthenticationToken>(this.context) {
         @Override
         public void onSuccess(MdAuthenticationToken result) {
            Intrinsics.checkParameterIsNotNull(result, "result");
            CustomerRegistrationPluginController.this.post(new CustomerRegistrationSuccessEvent(result));
         }

         @Override
         public void handleError(Throwable error) {
            Intrinsics.checkParameterIsNotNull(error, "error");
            // The base handler runs first and the failure event is posted afterwards, so
            // subscribers see the failure only after the shared error handling has run.
            super.handleError(error);
            CustomerRegistrationPluginController.this.post(new CustomerRegistrationFailureEvent(error));
         }
      });
   }

   public CustomerRegistrationPluginController(CustomerManagerImpl customerManager, Context context) {
      super();
      Intrinsics.checkParameterIsNotNull(customerManager, "customerManager");
      Intrinsics.checkParameterIsNotNull(context, "context");
      this.customerManager = customerManager;
      this.context = context;
   }
}
