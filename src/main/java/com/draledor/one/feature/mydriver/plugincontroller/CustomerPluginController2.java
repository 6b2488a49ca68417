package com.draledor.one.feature.mydriver.plugincontroller;

import android.content.Context;
import android.os.Build;

import com.draledor.app.kit.mydriver.manager.authentication.MdAuthTokenManager;
import com.draledor.app.kit.mydriver.manager.customer.CustomerManagerImpl;
import com.draledor.app.kit.mydriver.model.MdAuthenticationToken;
import com.draledor.app.kit.mydriver.model.MdCustomer;
import com.draledor.common.eventbus.plugincontroller.PluginController;
import com.draledor.common.restservice.RequestCallback;
import com.draledor.one.feature.mydriver.event.CustomerAuthenticationFailureEvent;
import com.draledor.one.feature.mydriver.event.CustomerAuthenticationSuccessEvent;
import com.draledor.one.feature.mydriver.event.CustomerDoLoadEvent;
import com.draledor.one.feature.mydriver.event.CustomerDoLoginEvent;
import com.draledor.one.feature.mydriver.event.CustomerLoadFailureEvent;
import com.draledor.one.feature.mydriver.event.CustomerLoadSuccessEvent;
import com.draledor.one.feature.mydriver.event.CustomerUpdatedEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.Intrinsics;
import unnamed.StringResourceIds;

/**
 * Logs the customer in (CustomerDoLoginEvent: credentials for a token, then the customer) and loads it
 * (CustomerDoLoadEvent: the given customer, or the one of the current token from the server), posting
 * CustomerUpdatedEvent (sticky) and CustomerLoadSuccessEvent, or the failure events.
 */
public final class CustomerPluginController2 extends PluginController {
    private final Context context;
    private final MdAuthTokenManager authTokenManager;
    private final CustomerManagerImpl customerManager;

    public CustomerPluginController2(Context context, MdAuthTokenManager authTokenManager, CustomerManagerImpl customerManager) {
        super();
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(authTokenManager, "authTokenManager");
        Intrinsics.checkParameterIsNotNull(customerManager, "customerManager");
        this.context = context;
        this.authTokenManager = authTokenManager;
        this.customerManager = customerManager;
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public final void onEvent(CustomerDoLoginEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        final String source = CustomerPluginController2.class.getCanonicalName();
        String language = context.getString(StringResourceIds.ride_current_locale);
        authTokenManager.requestAuthToken(event.getUsername(), event.getPassword(), language, Build.MODEL,
                new RequestCallback<MdAuthenticationToken>() {
                    @Override
                    public void onSuccess(MdAuthenticationToken token) {
                        // the token is stored and handed to the managers before the customer is loaded with it
                        post(new CustomerAuthenticationSuccessEvent(token, source));
                        post(new CustomerDoLoadEvent());
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        post(new CustomerAuthenticationFailureEvent(error, source));
                    }

                    @Override
                    public void onCanceled(Throwable error) {
                        onFailure(error);
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public final void onEvent(CustomerDoLoadEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        if (event.getCustomer() != null) {
            customerLoaded(event.getCustomer());
            return;
        }
        customerManager.getAuthenticatedCustomer(new RequestCallback<MdCustomer>() {
            @Override
            public void onSuccess(MdCustomer customer) {
                customerLoaded(customer);
            }

            @Override
            public void onFailure(Throwable error) {
                post(new CustomerLoadFailureEvent(error));
            }

            @Override
            public void onCanceled(Throwable error) {
                onFailure(error);
            }
        });
    }

    private void customerLoaded(MdCustomer customer) {
        postSticky(new CustomerUpdatedEvent(customer));
        post(new CustomerLoadSuccessEvent());
    }
}
