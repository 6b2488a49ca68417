/*
 * Bridges billing-address requests on the event bus to the customer API: fetching a profile's
 * list, setting its default, and creating, updating or deleting one address. Each handler runs on
 * a background thread, makes one API call, and answers through an ApiErrorHandler callback with
 * either a success event or a failure event carrying the error. Every failure path first calls the
 * base handleError. Setting a default or deleting an address is followed by a CustomerDoLoadEvent.
 * The fetched list is the only result sent with postStickyEvent.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import android.content.Context;

import com.draledor.app.kit.mydriver.manager.customer.MdCustomerCallApi;
import com.draledor.app.kit.mydriver.model.MdBillingAddress;
import com.draledor.app.kit.mydriver.model.MdBillingAddressList;
import com.draledor.common.eventbus.plugincontroller.PluginController;
import com.draledor.one.base.utils.ApiErrorHandler;
import com.draledor.one.feature.mydriver.event.CustomerDoLoadEvent;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.Intrinsics;

public final class BillingAddressController extends PluginController {
    private final Context context;
    private final MdCustomerCallApi customerManager;

    public BillingAddressController(Context context2, MdCustomerCallApi mdCustomerCallApi) {
        super();
        Intrinsics.b(context2, "context");
        Intrinsics.b(mdCustomerCallApi, "customerManager");
        this.context = context2;
        this.customerManager = mdCustomerCallApi;
    }

    /**
     * ThreadMode.BACKGROUND keeps the handler off the main thread; if the event is already posted
     * from a background thread, the handler runs on that same thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public final void onEvent(final BillingAddressesDoUpdateEvent billingAddressesDoUpdateEvent) {
        Intrinsics.b(billingAddressesDoUpdateEvent, "event");
        this.customerManager.getBillingAddresses(billingAddressesDoUpdateEvent.getProfileId(), new ApiErrorHandler<MdBillingAddressList>(this.context) {
            @Override
            public void onSuccess(MdBillingAddressList result) {
                Intrinsics.b(result, "result");
                // The profile id is paired with the list so subscribers can tell which profile's
                // addresses arrived. This is sent with postStickyEvent rather than postEvent,
                // unlike every other result in this class.
                BillingAddressController.this.postStickyEvent(new BillingAddressesUpdatedEvent(billingAddressesDoUpdateEvent.getProfileId(), result));
            }

            @Override
            public void handleError(Throwable error) {
                Intrinsics.b(error, "error");
                // super.handleError runs before the failure event is posted, so the base error
                // handling happens whether or not anyone subscribes to the failure.
                super.handleError(error);
                BillingAddressController.this.postEvent(new BillingAddressesDoUpdateFailureEvent(billingAddressesDoUpdateEvent.getProfileId(), error));
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public final void onEvent(DefaultBillingAddressDoUpdateEvent defaultBillingAddressDoUpdateEvent) {
        Intrinsics.b(defaultBillingAddressDoUpdateEvent, "event");
        // Needs both the profile id and the invoice address id to mark as default; the response
        // body passed to onSuccess is never read.
        this.customerManager.updateDefaultBillingAddress(defaultBillingAddressDoUpdateEvent.getProfileId(), defaultBillingAddressDoUpdateEvent.getInvoiceAddressId(), new ApiErrorHandler<ResponseBody>(this.context) {
            @Override
            public void onSuccess(ResponseBody body) {
                // The confirmation is posted before the CustomerDoLoadEvent, so it reaches
                // subscribers ahead of that request.
                BillingAddressController.this.postEvent(new DefaultBillingAddressUpdatedEvent());
                BillingAddressController.this.postEvent(new CustomerDoLoadEvent(null, 1, null));
            }

            @Override
            public void handleError(Throwable error) {
                Intrinsics.b(error, "error");
                super.handleError(error);
                BillingAddressController.this.postEvent(new DefaultBillingAddressDoUpdateFailureEvent(error));
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public final void onEvent(BillingAddressDoCreateEvent billingAddressDoCreateEvent) {
        Intrinsics.b(billingAddressDoCreateEvent, "event");
        // BillingAddressCreatedEvent carries the address returned by the API, not the one taken
        // from the request event.
        this.customerManager.addBillingAddress(billingAddressDoCreateEvent.getBillingAddress(), new ApiErrorHandler<MdBillingAddress>(this.context) {
            @Override
            public void onSuccess(MdBillingAddress result) {
                Intrinsics.b(result, "result");
                BillingAddressController.this.postEvent(new BillingAddressCreatedEvent(result));
            }

            @Override
            public void handleError(Throwable error) {
                Intrinsics.b(error, "error");
                super.handleError(error);
                BillingAddressController.this.postEvent(new BillingAddressDoCreateFailureEvent(error));
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public final void onEvent(BillingAddressDoUpdateEvent billingAddressDoUpdateEvent) {
        Intrinsics.b(billingAddressDoUpdateEvent, "event");
        this.customerManager.updateBillingAddress(billingAddressDoUpdateEvent.getBillingAddress(), new ApiErrorHandler<MdBillingAddress>(this.context) {
            @Override
            public void onSuccess(MdBillingAddress result) {
                Intrinsics.b(result, "result");
                // As with creation, the event carries the API's returned address rather than the
                // one that was sent.
                BillingAddressController.this.postEvent(new BillingAddressUpdatedEvent(result));
            }

            @Override
            public void handleError(Throwable error) {
                Intrinsics.b(error, "error");
                super.handleError(error);
                BillingAddressController.this.postEvent(new BillingAddressUpdateFailureEvent(error));
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public final void onEvent(final BillingAddressDoDeleteEvent billingAddressDoDeleteEvent) {
        Intrinsics.b(billingAddressDoDeleteEvent, "event");
        this.customerManager.removeBillingAddress(billingAddressDoDeleteEvent.getAddressId(), new ApiErrorHandler<ResponseBody>(this.context) {
            @Override
            public void onSuccess(ResponseBody body) {
                BillingAddressController.this.postEvent(new BillingAddressDeletedEvent(billingAddressDoDeleteEvent.getAddressId()));
                // As with a default change, a deletion is followed by a CustomerDoLoadEvent, which
                // is posted after the deletion event.
                BillingAddressController.this.postEvent(new CustomerDoLoadEvent(null, 1, null));
            }

            @Override
            public void handleError(Throwable error) {
                Intrinsics.b(error, "error");
                super.handleError(error);
                BillingAddressController.this.postEvent(new BillingAddressDeleteFailureEvent(error));
            }
        });
    }
}
