package com.draledor.one.feature.mydriver.plugincontroller;

import android.content.Context;

import com.draledor.common.eventbus.plugincontroller.PluginController;
import com.draledor.one.base.plugin.alertdialogs.advanced.ShowAlertDialogAdvancedEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.Intrinsics;
import com.draledor.one.feature.mydriver.MyDriverStringIds;

import unnamed.StringResourceIds;

/** The voucher push (ShowRideVoucherConfirmationEvent): asks to apply the voucher; applying puts it into the reservation being booked. */
public final class RideVoucherConfirmationHandler extends PluginController {
    private final Context context;

    public RideVoucherConfirmationHandler(Context context) {
        super();
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(ShowRideVoucherConfirmationEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        postEvent(new ShowAlertDialogAdvancedEvent(null, null,
                context.getString(MyDriverStringIds.ride_voucher_confirmation, event.getVoucher()),
                new ReservationVoucherCodeDoUpdateEvent(event.getVoucher()), null, null,
                context.getString(StringResourceIds.common_voucher_apply), context.getString(StringResourceIds.common_cancel), null, true, true));
    }
}
