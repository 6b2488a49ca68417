/*
 * Puts the offers bottom sheet on the home screen through the event bus. On a
 * ShowOffersBottomSheetEvent, it reads the current sticky HomeForeignViewDoAttachEvent and posts a
 * new sticky one carrying its private view factory, unless the current event already holds such a
 * factory. That factory builds a BottomSheetOffersView from the parent's context.
 */
package com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.offers;

import android.content.Context;
import android.view.ViewGroup;

import com.draledor.common.eventbus.plugincontroller.PluginController;
import com.draledor.one.base.plugin.home.HomeForeignViewDoAttachEvent;
import com.draledor.one.base.plugin.home.HomeViewFactory;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class OffersBottomSheetPlugin extends PluginController {

    private static final class OffersForeignViewFactory implements HomeViewFactory {
        public OffersForeignViewFactory() {}

        /** {@inheritDoc} */
        @Override
        public BottomSheetOffersView createView(ViewGroup parent) {
            Context context = parent.getContext();
            return new BottomSheetOffersView(context, null, 0, 6, null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public final void onEvent(ShowOffersBottomSheetEvent event) {
        // Attach the offers view unless it is already displayed
        HomeForeignViewDoAttachEvent homeForeignViewAttachEvent = getStickyEvent(HomeForeignViewDoAttachEvent.class);
        // The instanceof test is also false for a missing sticky event or a null factory, so those
        // cases post a new attach event too.
        if (!(((homeForeignViewAttachEvent != null) ? homeForeignViewAttachEvent.getViewFactory() : null) instanceof OffersBottomSheetPlugin.OffersForeignViewFactory)) 
            postStickyEvent((new HomeForeignViewDoAttachEvent(new OffersForeignViewFactory())));
    }


}
