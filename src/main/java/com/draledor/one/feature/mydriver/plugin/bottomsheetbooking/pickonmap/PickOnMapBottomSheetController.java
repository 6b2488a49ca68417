/*
 * Plugin controller that, on main-thread ordered delivery of a ShowPickOnMapBottomSheetEvent, asks
 * the home screen to attach a pick-on-map sheet. It posts a HomeForeignViewDoAttachEvent whose
 * factory holds the requested type and initial location. It first reads the sticky attach event
 * and stops if the current factory is already a pick-on-map one. The factory then sets type and
 * location on the new sheet before returning it, which meets the sheet's need for a type before
 * attach.
 */
package com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.pickonmap;

import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.maps.model.LatLng;
import com.draledor.common.eventbus.plugincontroller.PluginController;
import com.draledor.one.base.plugin.home.HomeForeignViewDoAttachEvent;
import com.draledor.one.base.plugin.home.HomeViewFactory;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.Intrinsics;

/**
 * Attaches the pick-on-map bottom sheet upon request.
 */
public final class PickOnMapBottomSheetController extends PluginController {
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public final void onEvent(ShowPickOnMapBottomSheetEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        HomeForeignViewDoAttachEvent attachEvent = getStickyEvent(HomeForeignViewDoAttachEvent.class);
        // Any request while a pick-on-map factory is the sticky attach event is ignored, even one
        // with a different type or location.
        if ((attachEvent != null ? attachEvent.getViewFactory() : null) instanceof PickOnMapForeignView) {
            // bottom sheet already attached
            return;
        }

        sendEvent(new HomeForeignViewDoAttachEvent(
                new PickOnMapForeignView(
                        event.getType(),
                        event.getInitialLocation()
                )
        ));
    }

    /**
     * View factory that keeps the request's type and location until the home screen asks for the
     * view.
     */
    private static final class PickOnMapForeignView implements HomeViewFactory {
        private final PickOnMapType type;
        private final LatLng initialLocation;

        public PickOnMapForeignView(PickOnMapType type, LatLng initialLocation) {
            Intrinsics.checkParameterIsNotNull(type, "type");
            this.type = type;
            this.initialLocation = initialLocation;
        }

        @Override
        public PickOnMapBottomSheet createView(ViewGroup parent) {
            Intrinsics.checkParameterIsNotNull(parent, "parent");
            Context context = parent.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "parent.context");
            // Mask 6 makes attrs null and defStyleAttr 0.
            PickOnMapBottomSheet pickOnMapBottomSheet = new PickOnMapBottomSheet(context, null, 0, 6, null);
            pickOnMapBottomSheet.setType(type);
            pickOnMapBottomSheet.setInitialLocation(initialLocation);

            return pickOnMapBottomSheet;
        }
    }
}
