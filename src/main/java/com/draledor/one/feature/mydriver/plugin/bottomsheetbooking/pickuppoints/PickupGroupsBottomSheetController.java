/*
 * Attaches the pickup-groups bottom sheet to the home screen when a
 * ShowPickupGroupsBottomSheetEvent arrives on the main thread. It reads the sticky
 * HomeForeignViewDoAttachEvent to find the attached view factory. If that factory is already a
 * PickupGroupsViewFactory it does nothing; otherwise it posts a new attach event carrying a fresh
 * factory.
 */
package com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.pickuppoints;

import android.content.Context;
import android.view.ViewGroup;

import com.draledor.common.eventbus.plugincontroller.PluginController;
import com.draledor.one.base.plugin.home.HomeForeignViewDoAttachEvent;
import com.draledor.one.base.plugin.home.HomeViewFactory;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.Intrinsics;

public final class PickupGroupsBottomSheetController extends PluginController {

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public final void onEvent(ShowPickupGroupsBottomSheetEvent event) {
        HomeForeignViewDoAttachEvent attachEvent = getStickyEvent(HomeForeignViewDoAttachEvent.class);
        // With no sticky attach event the factory is null, which fails the instanceof check below,
        // so the first request always attaches.
        HomeViewFactory viewFactory = attachEvent == null ? null : attachEvent.getViewFactory();
        if (viewFactory instanceof PickupGroupsViewFactory) return;
        post(new HomeForeignViewDoAttachEvent(new PickupGroupsViewFactory()));
    }

    private static final class PickupGroupsViewFactory implements HomeViewFactory {

        @Override
        public PickupGroupsBottomSheetView createView(ViewGroup parent) {
            Context context = parent.getContext();
            Intrinsics.a(context, "parent.context");
            return new PickupGroupsBottomSheetView(context, null, 0, 6, null);
        }
    }
}
