/*
 * Turns an AccountDoVerifyEvent into a call to the customer API's authenticate with the event's
 * token, then reports the outcome on the event bus. Success posts an AccountVerifiedEvent carrying
 * the returned MdAuthenticationToken, and failure posts an AccountVerifyFailureEvent carrying the
 * error. The context is only handed to the ApiErrorHandler callback.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import android.content.Context;

import com.draledor.app.kit.mydriver.manager.customer.MdCustomerCallApi;
import com.draledor.app.kit.mydriver.model.MdAuthenticationToken;
import com.draledor.common.eventbus.plugincontroller.PluginController;
import com.draledor.one.base.utils.ApiErrorHandler;

import org.greenrobot.eventbus.Subscribe;

import unnamed.Intrinsics;

public final class AccountVerificationController extends PluginController {

    private final Context context;
    private final MdCustomerCallApi customerManager;

    public AccountVerificationController(Context context2, MdCustomerCallApi mdCustomerCallApi) {
        super();
        Intrinsics.b(context2, "context");
        Intrinsics.b(mdCustomerCallApi, "customerManager");
        this.context = context2;
        this.customerManager = mdCustomerCallApi;
    }

    /**
     * Uses the default thread mode, so the handler runs on the posting thread; the result comes
     * back later through the callback, not as a return value.
     */
    @Subscribe
    public final void onEvent(AccountDoVerifyEvent accountDoVerifyEvent) {
        Intrinsics.b(accountDoVerifyEvent, "event");
        this.customerManager.authenticate(accountDoVerifyEvent.getToken(), new ApiErrorHandler<MdAuthenticationToken>(this.context) {
            @Override
            public void onSuccess(MdAuthenticationToken result) {
                Intrinsics.b(result, "result");
                AccountVerificationController.this.postEvent(new AccountVerifiedEvent(result));
            }

            // Unlike the billing handlers, this does not call super.handleError, so posting the
            // failure event is the only reaction to an error here.
            @Override
            public void handleError(Throwable error) {
                Intrinsics.b(error, "error");
                AccountVerificationController.this.postEvent(new AccountVerifyFailureEvent(error));
            }
        });
    }
}
