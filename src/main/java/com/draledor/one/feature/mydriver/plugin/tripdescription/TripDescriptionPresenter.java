/*
 * Fills a SimpleListView with trip description options and closes it once one is chosen. Between
 * start and stop it is registered for two events. The sticky ReservationRequirementsUpdatedEvent
 * rebuilds the whole list from the requirements' options, and TripDescriptionSelectedEvent
 * dismisses the view. Both handlers run on the main thread.
 */
package com.draledor.one.feature.mydriver.plugin.tripdescription;

import com.draledor.app.kit.mydriver.model.MdTripOption;
import com.draledor.one.feature.mydriver.Styles;
import com.draledor.one.feature.mydriver.plugin.base.SimpleListView;
import com.draledor.one.feature.mydriver.plugin.view.lists.genericlistitem.extensions.GenericListItemModel;
import com.draledor.one.feature.mydriver.plugincontroller.ReservationRequirementsUpdatedEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BasePresenter;
import unnamed.CollectionUtils;
import unnamed.Intrinsics;
import unnamed.ListItem;
import unnamed.StyleResourceIds;

public final class TripDescriptionPresenter extends BasePresenter {
    private final SimpleListView view;
    private final String selectedKey;

    public TripDescriptionPresenter(SimpleListView view, String selectedKey) {
        super();
        Intrinsics.b(view, "view");
        this.view = view;
        this.selectedKey = selectedKey;
    }

    public final void start() {
        register();
    }

    /**
     * Sticky, so on registering it also receives the latest requirements event already posted, not
     * only later ones.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onEvent(ReservationRequirementsUpdatedEvent event) {
        Intrinsics.b(event, "event");
        Iterable options = event.getRequirements().getTripDescription().getOptions();
        int capacity = CollectionUtils.collectionSizeOrDefault(options, 10);
        ArrayList items = new ArrayList<>(capacity);
        for (MdTripOption option : (Iterable<MdTripOption>) options) {
            // With options keyed A and B and selectedKey B, only the second item is selected; a
            // null selectedKey selects none.
            boolean isSelected = selectedKey != null && Intrinsics.a((Object) option.getKey(), (Object) selectedKey);
            String name = option.getName();
            TripDescriptionSelectedEvent clickEvent = new TripDescriptionSelectedEvent(option);
            // The selected item uses the orange headline style, and the others use the plain one.
            int textAppearance = isSelected ? Styles.BaseLayout_TextAppearance_Headline_h3_Orange : StyleResourceIds.BaseLayout_TextAppearance_Headline_h3;
            ListItem listItem = new ListItem(false, null, name, null, 0, 0, clickEvent, isSelected, 0, 0, 0, false, null, textAppearance, 0, 24379, null);
            items.add(new GenericListItemModel(listItem, null, 0, 6,
                    null));
        }
        view.showItems(items);
    }

    public final void stop() {
        unregister();
    }

    /**
     * Any selection closes the view, whichever option the event carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(TripDescriptionSelectedEvent event) {
        Intrinsics.b(event, "event");
        view.dismiss();
    }
}
