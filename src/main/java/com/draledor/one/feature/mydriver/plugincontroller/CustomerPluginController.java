/*
 * Sends customer changes to the server and turns the answers into events. A personal data change
 * reloads the customer from the returned data, an email change logs in again with the new
 * credentials, and a profile selection publishes the returned customer as the sticky
 * CustomerUpdatedEvent. Personal data and email failures both post
 * CustomerPersonalDataUpdateFailureEvent; profile selection failures post no event.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import android.content.Context;

import com.draledor.app.kit.mydriver.manager.customer.MdCustomerCallApi;
import com.draledor.app.kit.mydriver.model.MdCustomer;
import com.draledor.common.eventbus.plugincontroller.PluginController;
import com.draledor.one.base.utils.ApiErrorHandler;
import com.draledor.one.feature.mydriver.event.CustomerDoLoadEvent;
import com.draledor.one.feature.mydriver.event.CustomerDoLoginEvent;
import com.draledor.one.feature.mydriver.event.CustomerUpdatedEvent;

import org.greenrobot.eventbus.Subscribe;

import unnamed.Intrinsics;

public final class CustomerPluginController extends PluginController {
    private final MdCustomerCallApi customerManager;
    private final Context context;

    @Subscribe
    public final void onEvent(CustomerPersonalDataDoUpdateEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        this.customerManager.updateCustomer(event.getPersonalData(), new ApiErrorHandler<MdCustomer>(this.context) {
            @Override
            public void onSuccess(MdCustomer result) {
                Intrinsics.checkParameterIsNotNull(result, "result");
                // The server's updated customer is handed on through CustomerDoLoadEvent rather
                // than published directly.
                CustomerPluginController.this.postEvent(new CustomerDoLoadEvent(result));
            }

            @Override
            public void handleError(Throwable error) {
                Intrinsics.checkParameterIsNotNull(error, "error");
                // The shared handler's default error handling runs before the failure event is
                // posted.
                super.handleError(error);
                CustomerPluginController.this.postEvent(new CustomerPersonalDataUpdateFailureEvent(error));
            }
        });
    }

    @Subscribe
    public final void onEvent(final CustomerEmailDoUpdateEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        this.customerManager.updateCustomer(event.getEmailData(), new ApiErrorHandler<MdCustomer>(this.context) {
            @Override
            public void onSuccess(MdCustomer result) {
                Intrinsics.checkParameterIsNotNull(result, "result");
                CustomerPluginController controller = CustomerPluginController.this;
                // The new email and password are both needed for the fresh login; a null in either
                // throws a NullPointerException inside the success callback, and no login event is
                // posted.
                String email = event.getEmailData().getEmail();
                if (email == null) {
                    Intrinsics.throwNpe();
                }

                String password = event.getEmailData().getPassword();
                if (password == null) {
                    Intrinsics.throwNpe();
                }

                controller.postEvent(new CustomerDoLoginEvent(email, password));
            }

            @Override
            public void handleError(Throwable error) {
                Intrinsics.checkParameterIsNotNull(error, "error");
                super.handleError(error);
                // An email failure reuses the personal data failure event, so listeners cannot
                // tell the two apart.
                CustomerPluginController.this.postEvent(new CustomerPersonalDataUpdateFailureEvent(error));
            }
        });
    }

    @Subscribe
    public final void onEvent(final ProfileSelectionDoUpdateEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        this.customerManager.updateCustomerProfile(event.getSelectedProfileId(), new ApiErrorHandler<MdCustomer>(this.context) {
            @Override
            public void onSuccess(MdCustomer result) {
                Intrinsics.checkParameterIsNotNull(result, "result");
                // Posted sticky so BookingCustomerPluginController rebuilds the booking customer
                // with the new active profile and later subscribers also get it.
                CustomerPluginController.this.postStickyEvent(new CustomerUpdatedEvent(result));
            }

            @Override
            public void handleError(Throwable error) {
                Intrinsics.checkParameterIsNotNull(error, "error");
                // Only a manual selection shows the error; for any other use case the failure is
                // dropped and nothing is posted.
                if (event.getUseCase() == LocationMode.MANUAL) {
                    super.handleError(error);
                }

            }
        });
    }

    public CustomerPluginController(MdCustomerCallApi customerManager, Context context) {
        super();
        Intrinsics.checkParameterIsNotNull(customerManager, "customerManager");
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.customerManager = customerManager;
        this.context = context;
    }
}
