/*
 * Puts the ride bottom sheet into the home screen by posting a sticky attach event carrying a view
 * factory. A show request is ignored when the sticky attach event already holds this factory type.
 * Selecting the Ride tab posts a new show request.
 */
package com.draledor.one.feature.mydriver.plugins.home;

import android.content.Context;
import android.view.ViewGroup;

import com.draledor.common.eventbus.plugincontroller.PluginController;
import com.draledor.one.base.plugin.home.HomeForeignViewDoAttachEvent;
import com.draledor.one.base.plugin.home.HomeViewFactory;
import com.draledor.one.base.plugin.home.bottomnavigation.BottomNavigationItem;
import com.draledor.one.base.plugin.home.bottomnavigation.BottomNavigationSelectionUpdatedEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.Intrinsics;

public final class RideHomeBottomSheetPlugin extends PluginController {
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public final void onEvent(ShowRideHomeBottomSheetEvent event) {
        Intrinsics.b(event, "event");
        HomeForeignViewDoAttachEvent homeUIReceiverEvent = (HomeForeignViewDoAttachEvent) getStickyEvent(HomeForeignViewDoAttachEvent.class);
        // the bottom sheet is attached only once
        if ((homeUIReceiverEvent != null ? homeUIReceiverEvent.getViewFactory() : null) instanceof BottomSheetViewFactory) {
            return;
        }
        // Sticky, so a home screen that registers later still receives the factory.
        postSticky(new HomeForeignViewDoAttachEvent(new BottomSheetViewFactory()));
    }

    // the home drops its sheet on each tab change: selecting Ride shows it again
    @Subscribe
    public final void onEvent(BottomNavigationSelectionUpdatedEvent event) {
        Intrinsics.b(event, "event");
        if (event.getItem() == BottomNavigationItem.RIDE) {
            post(new ShowRideHomeBottomSheetEvent());
        }
    }

    /**
     * Builds a fresh bottom sheet view, using the parent's context, each time the home asks for
     * one.
     */
    private static final class BottomSheetViewFactory implements HomeViewFactory {
        public BottomSheetViewFactory() {
        }

        @Override
        public RideHomeBottomSheetView createView(ViewGroup parent) {
            Intrinsics.b(parent, "parent");
            Context context = parent.getContext();
            Intrinsics.a((Object) context, "parent.context");
            return new RideHomeBottomSheetView(context, null, 0);
        }
    }
}
