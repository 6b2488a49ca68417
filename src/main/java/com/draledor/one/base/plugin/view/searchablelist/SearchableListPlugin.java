/*
 * Subscribes on the greenrobot EventBus to ShowSearchableListEvent and hands each event to the
 * EventPlugin base through handleEvent. The overrides give every such event a VERTICAL_NEW_LAYER
 * position and build a SearchableListFragment from the event's presenter factory; the use case is
 * not passed on to the fragment.
 */
package com.draledor.one.base.plugin.view.searchablelist;

import com.draledor.one.base.plugin.view.EventPlugin;
import com.draledor.one.base.plugin.view.LayerPosition;

import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;

public final class SearchableListPlugin extends EventPlugin<ShowSearchableListEvent, SearchableListFragment> {

    public SearchableListPlugin() {
        super(SearchableListFragment.class);
    }

    @Override
    @NotNull
    protected LayerPosition getLayerPosition(@NotNull ShowSearchableListEvent event) {
        return LayerPosition.VERTICAL_NEW_LAYER;
    }

    @Subscribe
    public final void onEvent(@NotNull ShowSearchableListEvent event) {
        super.handleEvent(event);
    }

    @Override
    @NotNull
    protected SearchableListFragment createFragment(ShowSearchableListEvent event) {
        return SearchableListFragment.Companion.newInstance(
                ((ShowSearchableListEvent) event).getPresenterFactory()
        );
    }


}
