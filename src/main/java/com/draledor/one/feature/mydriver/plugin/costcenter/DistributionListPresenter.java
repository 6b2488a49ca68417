/*
 * Builds the list of selectable percentages for one cost-center distribution and closes it once a
 * choice is made. showPercentages subscribes, then gives the view one item per percentage from
 * 100% down to 0%. Each item carries a PercentageDistributionSelectedEvent tagged with viewTag,
 * and the entry equal to selectedPercentage is marked selected and styled orange. stop
 * unsubscribes.
 */
package com.draledor.one.feature.mydriver.plugin.costcenter;

import com.draledor.one.feature.mydriver.Styles;
import com.draledor.one.feature.mydriver.plugin.base.SimpleListView;
import com.draledor.one.feature.mydriver.plugin.view.lists.genericlistitem.extensions.GenericListItemModel;

import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BasePresenter;
import unnamed.CollectionUtils;
import kotlin.collections.IntIterator;
import unnamed.IntRanges;
import unnamed.Intrinsics;
import unnamed.ListItem;
import unnamed.StyleResourceIds;

public final class DistributionListPresenter extends BasePresenter {
    private final int selectedPercentage;
    private final SimpleListView view;
    private final String viewTag;

    /**
     * @param viewTag distribution tag
     * @param selectedPercentage currently selected percentage amount
     */
    public DistributionListPresenter(SimpleListView view, int selectedPercentage, String viewTag) {
        Intrinsics.b(view, "view");
        Intrinsics.b(viewTag, "viewTag");
        this.view = view;
        this.selectedPercentage = selectedPercentage;
        this.viewTag = viewTag;
    }

    public final void showPercentages() {
        // Subscribing here, before the items exist, lets onEvent dismiss the list on the first
        // tap. stop is the only place that undoes it.
        super.subscribe();
        // Percentages from 100 down to 0
        Iterable percentages = IntRanges.downTo(100, 0);
        ArrayList<GenericListItemModel> items = new ArrayList<>(CollectionUtils.sizeOrDefault(percentages, 10));
        Iterator iterator = percentages.iterator();

        while(iterator.hasNext()) {
            boolean selected = false;
            int percentage = ((IntIterator) iterator).nextInt();

            // Example: a selectedPercentage of 40 marks the "40%" item. A value outside the listed
            // range marks none.
            if (percentage == this.selectedPercentage) {
                selected = true;
            }

            // The item's click event carries both viewTag and this percentage, which is how
            // listeners learn which distribution changed and to what.
            items.add(new GenericListItemModel(new ListItem(false, null, percentage + "%", null, 0, 0, new PercentageDistributionSelectedEvent(this.viewTag, percentage), selected, 0, 0, 0, false, null, selected ? Styles.BaseLayout_TextAppearance_Headline_h3_Orange : StyleResourceIds.BaseLayout_TextAppearance_Headline_h3, 0, 24379, null), null, 0, 6, null));
        }

        view.showItems(items);
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(PercentageDistributionSelectedEvent event) {
        Intrinsics.b(event, "event");
        view.dismiss();
    }

    public final void stop() {
        super.unsubscribe();
    }

}
