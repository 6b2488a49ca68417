package com.draledor.one.feature.mydriver.plugin.favorites;

import com.draledor.one.base.plugin.view.EventPlugin;

import org.greenrobot.eventbus.Subscribe;

/** Shows the favourites on ShowFavoritesEvent (from the address selection: to apply as pickup or destination). */
public final class ShowFavoritesPlugin extends EventPlugin<ShowFavoritesEvent, FavoritesFragment> {
    public ShowFavoritesPlugin() {
        super(FavoritesFragment.class);
    }

    @Override
    protected FavoritesFragment createFragment(ShowFavoritesEvent event) {
        return FavoritesFragment.Companion.newInstance(event.getSelectionType());
    }

    @Subscribe
    public final void onEvent(ShowFavoritesEvent event) {
        handleEvent(event);
    }
}
