/*
 * Shows the user's favorite places and routes as the view side of a presenter pair.
 * FavoritesPresenter is created in onViewCreated and calls back through the FavoritesView methods
 * to add or remove rows and to show or hide loading overlays. Overlays and closing the screen are
 * requested by posting events on EventBus2, and each overlay is keyed by a tag that the matching
 * hide must repeat. The app bar toggles between an edit menu, which opens every row's swipe layer,
 * and a cancel menu, which closes them again. Views are found through a per-instance cache that is
 * emptied when the view is destroyed.
 */
package com.draledor.one.feature.mydriver.plugin.favorites;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.draledor.common.eventbus.event.DetachFragmentEvent;
import com.draledor.one.base.plugin.progressoverlay.HideProgressOverlayEvent;
import com.draledor.one.base.plugin.progressoverlay.ShowProgressOverlayEvent;
import com.draledor.one.base.plugin.view.BaseFragment;
import com.draledor.one.base.plugin.view.toolbar.SoAppBar;
import com.draledor.one.feature.mydriver.LayoutIds;
import com.draledor.one.feature.mydriver.MenuIds;
import com.draledor.one.feature.mydriver.MyDriverIds;
import com.draledor.one.feature.mydriver.plugin.view.lists.swipeable.ScrollEnablingLayoutManager;

import java.util.HashMap;

import unnamed.DefaultArgsMarker;
import unnamed.EventBus2;
import unnamed.FavoritesDataProvider;
import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.StringResourceIds;

public final class FavoritesFragment extends BaseFragment implements FavoritesView {

    public static final Companion Companion = new Companion(null);
    /**
     * Overlay tags built in the static block. Each show/hide pair, such as showPlacesLoading and
     * hidePlacesLoading, posts the same tag so that the hide matches the show.
     */
    private static final String placesLoadingTag;
    private static final String routesLoadingTag;
    /**
     * Set in onViewCreated and back to null in onDestroyView. Menu handlers that reach it outside
     * that window throw an uninitialized-property exception.
     */
    private FavoritesPresenter presenter;
    /**
     * Created in setupRecyclerView; every row-changing callback throws if it runs before that.
     */
    private FavoritesAdapter favoritesAdapter;
    /**
     * Maps view ids to views found for _$_findCachedViewById. It is created lazily and emptied in
     * onDestroyView.
     */
    private HashMap _$_findViewCache;

    public FavoritesFragment() {
        EditMode mode = EditMode.EDIT;
    }

    /**
     * Installs the cancel menu, whose item closes every open row and swaps back to the edit menu.
     * This method and setEditMenu install each other's callbacks in turn.
     */
    private void setDoneMenu() {
        EditMode mode = EditMode.DONE;
        ((SoAppBar) _$_findCachedViewById(MyDriverIds.fragmentFavoritesAppBar)).getMenu().clear();
        ((SoAppBar) _$_findCachedViewById(MyDriverIds.fragmentFavoritesAppBar))
                .setMenu(MenuIds.md_menu_cancel);
        ((SoAppBar) _$_findCachedViewById(MyDriverIds.fragmentFavoritesAppBar))
                .setMenuItemCallback((Function1) (new Function1() {
                    @Override
                    public Object invoke(Object item) {
                        return onMenuItem((MenuItem) item);
                    }

                    public final boolean onMenuItem(MenuItem it) {
                        Intrinsics.checkParameterIsNotNull(it, "it");
                        getFavoritesAdapter(FavoritesFragment.this).closeAll();
                        switchToEditMenu(FavoritesFragment.this);
                        return true;
                    }
                }));
    }

    /**
     * Installs the edit menu, whose item opens every row's swipe layer and then switches to the
     * cancel menu. It is called at the end of onViewCreated to set the starting state.
     */
    private void setEditMenu() {
        EditMode mode = EditMode.EDIT;
        ((SoAppBar) _$_findCachedViewById(MyDriverIds.fragmentFavoritesAppBar)).getMenu().clear();
        ((SoAppBar) _$_findCachedViewById(MyDriverIds.fragmentFavoritesAppBar))
                .setMenu(MenuIds.md_menu_edit);
        ((SoAppBar) _$_findCachedViewById(MyDriverIds.fragmentFavoritesAppBar))
                .setMenuItemCallback((Function1) (new Function1() {
                    @Override
                    public Object invoke(Object item) {
                        return onMenuItem((MenuItem) item);
                    }

                    public final boolean onMenuItem(MenuItem it) {
                        Intrinsics.checkParameterIsNotNull(it, "it");
                        getFavoritesAdapter(FavoritesFragment.this).openAll();
                        switchToDoneMenu(FavoritesFragment.this);
                        return true;
                    }
                }));
    }

    /**
     * Needs a context and an inflated view: a null context throws, and the RecyclerView lookup
     * depends on getView. One layout manager instance is given both to the RecyclerView and to the
     * adapter's constructor.
     */
    private void setupRecyclerView() {
        Context context = getContext();

        if (context == null) {
            Intrinsics.throwNpe();
        }

        Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
        ScrollEnablingLayoutManager scrollEnablingLayoutManager = new ScrollEnablingLayoutManager(context);
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(MyDriverIds.fragmentFavoritesRecyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "fragmentFavoritesRecyclerView");
        recyclerView.setLayoutManager(scrollEnablingLayoutManager);
        favoritesAdapter = new FavoritesAdapter(scrollEnablingLayoutManager);
        RecyclerView listView = (RecyclerView) _$_findCachedViewById(MyDriverIds.fragmentFavoritesRecyclerView);
        Intrinsics.checkExpressionValueIsNotNull(listView, "fragmentFavoritesRecyclerView");
        FavoritesAdapter adapter = favoritesAdapter;
        if (adapter != null) {
            listView.setAdapter(adapter);
            listView = (RecyclerView) _$_findCachedViewById(MyDriverIds.fragmentFavoritesRecyclerView);
            Context decorationContext = getContext();
            // Orientation 1 is DividerItemDecoration.VERTICAL, which draws dividers between
            // stacked rows.
            androidx.recyclerview.widget.DividerItemDecoration dividerItemDecoration =
                    new androidx.recyclerview.widget.DividerItemDecoration(decorationContext, 1);
            listView.addItemDecoration(dividerItemDecoration);
            return;
        }

        Intrinsics.throwUninitializedPropertyAccessException("favoritesAdapter");
    }

    /**
     * Anchors a popup of add options to the add button. Picked items go through dispatchMenuItem
     * to handleMenuItem.
     */
    private void showAddFavoriteMenu() {
        Context context = getContext();

        if (context == null) {
            Intrinsics.throwNpe();
        }

        Button button = (Button) _$_findCachedViewById(MyDriverIds.fragmentFavoritesAddFavoriteButton);
        PopupMenu popup = new PopupMenu(context, (View) button);
        MenuInflater menuInflater = popup.getMenuInflater();
        Intrinsics.checkExpressionValueIsNotNull(menuInflater, "popup.menuInflater");
        menuInflater.inflate(MenuIds.md_menu_favorite_add, popup.getMenu());
        popup.show();
        popup.setOnMenuItemClickListener((PopupMenu.OnMenuItemClickListener) (new PopupMenu.OnMenuItemClickListener() {
            public final boolean onMenuItemClick(MenuItem item) {
                Intrinsics.checkParameterIsNotNull(item, "item");
                return dispatchMenuItem(FavoritesFragment.this, item);
            }
        }));
    }

    // Accessors used by the listeners above.
    public static final FavoritesAdapter getFavoritesAdapter(FavoritesFragment fragment) {
        FavoritesAdapter adapter = fragment.favoritesAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("favoritesAdapter");
            throw null;
        }
        return adapter;
    }

    public static final void switchToDoneMenu(FavoritesFragment fragment) {
        fragment.setDoneMenu();
    }

    public static final void switchToEditMenu(FavoritesFragment fragment) {
        fragment.setEditMenu();
    }

    public static final void onAddFavoriteClicked(FavoritesFragment fragment) {
        fragment.showAddFavoriteMenu();
    }

    public static final boolean dispatchMenuItem(FavoritesFragment fragment, MenuItem item) {
        return fragment.handleMenuItem(item);
    }

    /**
     * Removes every row that carries this id, not just the first one.
     */
    @Override
    public void removeFavorite(String favoriteId) {
        Intrinsics.checkParameterIsNotNull(favoriteId, "favoriteId");
        FavoritesAdapter adapter = favoritesAdapter;
        if (adapter != null) {
            adapter.removeFavoritesById(favoriteId);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("favoritesAdapter");
        }
    }

    /**
     * Drops all ROUTE rows in one pass and leaves places in place; removePlaces does the reverse.
     */
    @Override
    public void removeRoutes() {
        FavoritesAdapter adapter = favoritesAdapter;
        if (adapter != null) {
            adapter.removeFavoritesByType(FavoriteType.ROUTE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("favoritesAdapter");
        }
    }

    @Override
    public void showPlacesLoading() {
        EventBus2.post(new ShowProgressOverlayEvent(placesLoadingTag, null, 2, null));
    }

    @Override
    public void removePlaces() {
        FavoritesAdapter adapter = favoritesAdapter;
        if (adapter != null) {
            adapter.removeFavoritesByType(FavoriteType.PLACE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("favoritesAdapter");
        }
    }

    @Override
    public void showRoutesLoading() {
        EventBus2.post(new ShowProgressOverlayEvent(routesLoadingTag, null, 2, null));
    }

    @Override
    public void close() {
        // Asks the handler of DetachFragmentEvent to remove this fragment, identified by its
        // class.
        EventBus2.getBus().post(new DetachFragmentEvent(FavoritesFragment.class, null, 0, 6, null));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        return inflater.inflate(LayoutIds.fragment_favorites, container, false);
    }

    /**
     * Stops the presenter only if onDestroyView has not already stopped it and cleared it.
     */
    @Override
    public void onDestroy() {
        FavoritesPresenter currentPresenter = presenter;
        if (currentPresenter != null) {
            currentPresenter.stop();
        }
        super.onDestroy();
    }

    /**
     * Stops and drops the presenter before the view goes, then clears the view cache so a later
     * view hierarchy does not get stale views. Reaching this with no presenter throws.
     */
    @Override
    public void onDestroyView() {
        FavoritesPresenter currentPresenter = presenter;
        if (currentPresenter != null) {
            currentPresenter.stop();
            presenter = null;
            super.onDestroyView();
            _$_clearFindViewByIdCache();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
    }

    /**
     * The order matters: the adapter is built first, then the presenter is created and started,
     * and only then are the add button and edit menu wired. This way the presenter's callbacks
     * find favoritesAdapter already assigned.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();
        Bundle arguments = getArguments();
        // The value that Companion.newInstance stored under this key. A fragment without
        // arguments, or without the key, passes null to the presenter.
        FavoritePlaceDoApplyEvent.PlaceApplyType applyType = (FavoritePlaceDoApplyEvent.PlaceApplyType) (arguments != null
                ? arguments.get("extra_selection_type") : null);
        presenter = new FavoritesPresenter((FavoritesView) this, new FavoritesDataProvider(), applyType);
        FavoritesPresenter currentPresenter = presenter;
        if (currentPresenter != null) {
            currentPresenter.start();
            ((Button) _$_findCachedViewById(MyDriverIds.fragmentFavoritesAddFavoriteButton))
                    .setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
                        public final void onClick(View it) {
                            onAddFavoriteClicked(FavoritesFragment.this);
                        }
                    }));
            setEditMenu();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
    }

    @Override
    public void hideRoutesLoading() {
        EventBus2.post(new HideProgressOverlayEvent(routesLoadingTag));
    }

    /**
     * Duration -1 is Snackbar.LENGTH_SHORT.
     */
    @Override
    public void showApplyError() {
        Snackbar snackbar = Snackbar.make((LinearLayout) _$_findCachedViewById(MyDriverIds.fragmentFavoritesContainer),
                                          StringResourceIds.ride_favorites_apply_error, -1);
        snackbar.show();
    }

    @Override
    public void hidePlacesLoading() {
        EventBus2.post(new HideProgressOverlayEvent(placesLoadingTag));
    }

    /**
     * Uses the plain class name as the tag, which differs from the place and route tags, so only
     * hideLoading matches this overlay.
     */
    @Override
    public void showLoading() {
        String simpleName = FavoritesFragment.class.getSimpleName();
        Intrinsics.checkExpressionValueIsNotNull(simpleName, "this::class.java.simpleName");
        EventBus2.post(new ShowProgressOverlayEvent(simpleName, null, 2, null));
    }

    @Override
    public void addFavorite(FavoriteListItem favorite) {
        Intrinsics.checkParameterIsNotNull(favorite, "favorite");
        FavoritesAdapter adapter = favoritesAdapter;
        if (adapter != null) {
            adapter.addFavorite(favorite);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("favoritesAdapter");
        }
    }

@Override
    public void hideLoading() {
        String simpleName = FavoritesFragment.class.getSimpleName();
        Intrinsics.checkExpressionValueIsNotNull(simpleName, "this::class.java.simpleName");
        EventBus2.post(new HideProgressOverlayEvent(simpleName));
    }

    /**
     * Sends the add-place and add-route ids to the presenter and returns its result. Any other id
     * returns false, so the popup does not treat it as handled.
     */
    private boolean handleMenuItem(MenuItem item) {
        boolean result;
        int itemId = item.getItemId();
        if (itemId == MyDriverIds.menuFavoriteAddPlace) {
            FavoritesPresenter placePresenter = presenter;
            if (placePresenter != null) {
                result = placePresenter.addPlace();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                result = false;
            }
        } else if (itemId == MyDriverIds.menuFavoriteAddRoute) {
            FavoritesPresenter routePresenter = presenter;
            if (routePresenter != null) {
                result = routePresenter.addRoute();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                result = false;
            }
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap cache = _$_findViewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    /**
     * Returns null and caches nothing when the fragment has no view. Otherwise it searches the
     * root view once per id and serves later calls from the cache. A search that finds nothing
     * stores null, which the next call treats as a miss and searches again.
     */
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }

        View view = (View) _$_findViewCache.get(id);
        View result;
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                result = null;
                return result;
            }

            view = rootView.findViewById(id);
            _$_findViewCache.put(id, view);
        }

        result = view;
        return result;
    }

    static {
        // Both tags start with the class name; for example, the places tag is the simple name
        // followed by "_loading_tag_favorite_places".
        String simpleName = FavoritesFragment.class.getSimpleName();

        placesLoadingTag = simpleName + "_loading_tag_favorite_places";
        routesLoadingTag = FavoritesFragment.class.getSimpleName() + "_loading_tag_favorite_routes";
    }

    /**
     * Names the two app bar states: EDIT for the edit menu and DONE for the cancel menu.
     */
    public enum EditMode {
        EDIT,
        DONE;

        private EditMode() {

        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultArgsMarker marker) {
            this();
        }

        /**
         * Stores the apply type as a serializable argument under "extra_selection_type". Fragment
         * arguments survive recreation, and onViewCreated reads the value back.
         */
        public final FavoritesFragment newInstance(FavoritePlaceDoApplyEvent.PlaceApplyType typeOfApply) {
            FavoritesFragment fragment = new FavoritesFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("extra_selection_type", typeOfApply);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
