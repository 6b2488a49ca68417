/*
 * Handles a request to update an employee id. The event's profile id and employee id are sent
 * through the customer API. The outcome comes back either as an updated event carrying the
 * returned profile or as a failure event carrying the error. Requests are not tracked or
 * cancelled, so overlapping requests each post their own result. The subscriber is delivered in
 * background mode, so a request posted from the main thread is handled off it.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import android.content.Context;

import com.draledor.app.kit.mydriver.manager.customer.MdCustomerCallApi;
import com.draledor.app.kit.mydriver.model.MdProfile;
import com.draledor.common.eventbus.plugincontroller.PluginController;
import com.draledor.one.base.utils.ApiErrorHandler;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class ProfileEmployeeIdController extends PluginController {
    private final Context context;
    private final MdCustomerCallApi customerManager;

    public ProfileEmployeeIdController(Context context, MdCustomerCallApi customerManager) {
        super();
        this.context = context;
        this.customerManager = customerManager;
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public final void onEvent(ProfileEmployeeIdDoUpdateEvent event) {
        customerManager.updateEmployeeId(event.getProfileId(), event.getEmployeeId(), new ApiErrorHandler<MdProfile>(context) {
            @Override
            public void onSuccess(MdProfile result) {
                ProfileEmployeeIdController.this.postEvent(new ProfileEmployeeIdUpdatedEvent(result));
            }

            @Override
            public void handleError(Throwable error) {
                // The base handler's own error handling runs before the failure event is posted.
                super.handleError(error);
                ProfileEmployeeIdController.this.postEvent(new ProfileEmployeeIdDoUpdateFailureEvent(error));
            }
        });
    }
}
