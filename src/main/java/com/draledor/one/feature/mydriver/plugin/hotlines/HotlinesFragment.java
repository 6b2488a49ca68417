/*
 * Shows the hotline list in a RecyclerView and opens the dialer for a tapped entry. When the view
 * is created, it makes a HotlinesPresenter and starts it, which may show an overlay and request a
 * load, and then wires up the list. The presenter later pushes sorted items through showHotlines
 * and hides the overlay. A tap posts an analytics event and dials the entry's subtitle. Looked-up
 * views are cached per id until the view is destroyed, and the presenter is stopped in onDestroy.
 */
package com.draledor.one.feature.mydriver.plugin.hotlines;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draledor.one.base.plugin.progressoverlay.HideProgressOverlayEvent;
import com.draledor.one.base.plugin.progressoverlay.ShowProgressOverlayEvent;
import com.draledor.one.base.plugin.view.BaseFragment;
import com.draledor.one.feature.mydriver.LayoutIds;
import com.draledor.one.feature.mydriver.MyDriverIds;
import com.draledor.one.feature.mydriver.plugin.view.lists.genericlistitem.extensions.GenericListItemModel;
import com.draledor.one.feature.mydriver.plugincontroller.eventlogging.AnalyticsHotlineSelected;

import java.util.HashMap;
import java.util.List;

import unnamed.Checks;
import unnamed.DefaultArgsMarker;
import unnamed.EventBus2;
import unnamed.ListItem2;
import unnamed.ResultsAdapter;

public final class HotlinesFragment extends BaseFragment implements HotlinesView {
    /**
     * Set in onViewCreated; it stays null if no view was ever created, which is why onDestroy
     * checks it.
     */
    private HotlinesPresenter presenter;
    /**
     * Created in the constructor, so showHotlines can fill it even before setupRecyclerView
     * attaches it to the list.
     */
    private final ResultsAdapter adapter;
    /**
     * Maps a view id to the found view; cleared in onDestroyView so views from a destroyed
     * hierarchy are not reused.
     */
    private HashMap _$_findViewCache;
    public static final HotlinesFragment.HotlinesFragmentFactory factory = new HotlinesFragment.HotlinesFragmentFactory(
            (DefaultArgsMarker)null);

    /**
     * Returns the cached view, or else looks it up under the fragment's root view. Before a view
     * exists, or after it is gone, the result is null and nothing is cached. A failed lookup
     * stores null, which the next call treats as a miss, so the lookup runs again.
     */
    public View _$_findCachedViewById(int id) {
        if(this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(Integer.valueOf(id));
        if(view == null) {
            View rootView = this.getView();
            if(rootView == null) {
                return null;
            }

            view = rootView.findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        if(this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }

    /**
     * Needs the view hierarchy, hence the call from onViewCreated; after the first lookup, later
     * lookups of the same id come from the cache.
     */
    private final void setupRecyclerView() {
        RecyclerView listView = (RecyclerView)this._$_findCachedViewById(MyDriverIds.fragmentHotlinesRecyclerView);
        Checks.checkNotNullValue(listView, "fragmentHotlinesRecyclerView");
        listView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        listView = (RecyclerView)this._$_findCachedViewById(MyDriverIds.fragmentHotlinesRecyclerView);
        Checks.checkNotNullValue(listView, "fragmentHotlinesRecyclerView");
        listView.setAdapter(this.adapter);
        this.adapter.setOnItemClickListener(new ResultsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ListItem2 item, int position) {
                Checks.checkNotNullParameter(item, "item");
                String title = item.getTitle();
                // A missing title is logged as an empty string rather than null.
                EventBus2.getBus().post(new AnalyticsHotlineSelected(title == null ? "" : title));
                // Example: a subtitle of +49301234 gives the URI tel:+49301234. ACTION_DIAL only
                // fills in the dialer and does not place the call.
                Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + item.getSubTitle()));
                intent.addFlags(268435456);
                HotlinesFragment.this.startActivity(intent);
            }
        });
        RecyclerView recyclerView = (RecyclerView)this._$_findCachedViewById(MyDriverIds.fragmentHotlinesRecyclerView);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this.getContext(), 1);
        recyclerView.addItemDecoration(dividerItemDecoration);
    }

    /**
     * Hands the presenter's already sorted items to the adapter.
     */
    public void showHotlines(List<? extends GenericListItemModel> hotlines) {
        Checks.checkNotNullParameter(hotlines, "hotlines");
        this.adapter.setItems(hotlines);
    }

    public void showProgressOverlay() {
        // Show and hide use the same tag, the simple class name, which differs from the
        // controller's "rides_hotlines_loading" tag.
        String simpleName = HotlinesFragment.class.getSimpleName();
        Checks.checkNotNullValue(simpleName, "this::class.java.simpleName");
        EventBus2.post(new ShowProgressOverlayEvent(simpleName, null, 2, null));
    }

    public void hideProgressOverlay() {
        String simpleName = HotlinesFragment.class.getSimpleName();
        Checks.checkNotNullValue(simpleName, "this::class.java.simpleName");
        EventBus2.post(new HideProgressOverlayEvent(simpleName));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching, since the fragment framework adds the returned view to
        // container itself.
        return inflater.inflate(LayoutIds.fragment_hotlines, container, false);
    }

    @Override
    public void onDestroy() {
        // Stopping unregisters the presenter and hides its overlay; the null check covers a
        // fragment whose view was never created.
        HotlinesPresenter currentPresenter = this.presenter;
        if(currentPresenter != null) {
            currentPresenter.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Each new view gets a new presenter. start runs before the list is wired, and the adapter
        // created earlier keeps any items delivered in between.
        this.presenter = new HotlinesPresenter(this);
        HotlinesPresenter currentPresenter = this.presenter;
        if(currentPresenter != null) {
            currentPresenter.start();
            this.setupRecyclerView();
        } else {
            Checks.throwUninitialized("presenter");
            throw null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views so a recreated view hierarchy is looked up afresh.
        this._$_clearFindViewByIdCache();
    }

    public HotlinesFragment() {
        this.adapter = new ResultsAdapter();
    }

    /**
     * Used by ShowRideHotlinesPlugin to build the fragment; the marker argument is ignored.
     */
    public static final class HotlinesFragmentFactory {
        public final HotlinesFragment create() {
            return new HotlinesFragment();
        }

        private HotlinesFragmentFactory() {
        }

        public HotlinesFragmentFactory(DefaultArgsMarker marker) {
            this();
        }
    }
}
