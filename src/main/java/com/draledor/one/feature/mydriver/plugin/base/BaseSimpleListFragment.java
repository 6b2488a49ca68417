/*
 * Base for full-screen list screens with an app bar and a fast-scroll RecyclerView, showing the
 * subclass title on the bar. It fills one adapter with the GenericListItemModel rows given to
 * showItems and scrolls to the last selected one. Dismissal posts a DetachFragmentEvent for the
 * concrete class. Tearing down the view hides a progress overlay keyed by the class's simple name.
 */
package com.draledor.one.feature.mydriver.plugin.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;
import com.draledor.common.eventbus.event.DetachFragmentEvent;
import com.draledor.one.base.plugin.progressoverlay.HideProgressOverlayEvent;
import com.draledor.one.base.plugin.view.BaseFragment;
import com.draledor.one.base.plugin.view.toolbar.SoAppBar;
import com.draledor.one.feature.mydriver.LayoutIds;
import com.draledor.one.feature.mydriver.MyDriverIds;
import com.draledor.one.feature.mydriver.plugin.view.lists.genericlistitem.extensions.GenericListItemModel;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.EventBus2;
import unnamed.Intrinsics;
import unnamed.ResultsAdapter;

public abstract class BaseSimpleListFragment extends BaseFragment implements SimpleListView {
    /**
     * One adapter per fragment; it is attached to the RecyclerView in onViewCreated and later
     * refilled by showItems.
     */
    private final ResultsAdapter adapter = new ResultsAdapter();

    /**
     * Used as both titles of the app bar.
     */
    public abstract String getTitle();

    public abstract View _$_findCachedViewById(int i);

    public abstract void _$_clearFindViewByIdCache();

    /**
     * Empty hook run after the layout manager and adapter are set, so subclasses can start work
     * that needs the list.
     */
    public void onListReady() {
    }

    protected final ResultsAdapter getAdapter() {
        return this.adapter;
    }

    /**
     * Identifies the overlay by the simple name of the concrete class, not by this base class.
     */
    public void hideProgressOverlay() {
        String simpleName = getClass().getSimpleName();
        Intrinsics.a((Object) simpleName, "this::class.java.simpleName");
        EventBus2.post(new HideProgressOverlayEvent(simpleName));
    }

    public void dismiss() {
        EventBus2.getDefault().post(new DetachFragmentEvent(getClass(), null, 0, 6, null));
    }

    /**
     * The work is posted to the RecyclerView, so it runs later on the UI thread; the view must
     * already exist when showItems is called, since it is looked up at once.
     */
    public void showItems(final List<? extends GenericListItemModel> items) {
        Intrinsics.b(items, "items");
        ((FastScrollRecyclerView) _$_findCachedViewById(MyDriverIds.fragmentSimpleListRecyclerView)).post(new Runnable() {
            @Override
            public final void run() {
                // Position of the last selected item, or -1 if none is selected
                Iterator iterator = CollectionUtils.indices((Collection) items).iterator();
                // Scans every index and keeps the last match. With items [a, b*, c, d*], where
                // starred items are selected, the result is 3; with an empty list or no selection
                // it stays null.
                Object lastSelected = null;
                while (iterator.hasNext()) {
                    Object index = iterator.next();
                    if (items.get(((Number) index).intValue()).isSelected()) {
                        lastSelected = index;
                    }
                }
                Integer selectedIndex = (Integer) lastSelected;
                int position = selectedIndex != null ? selectedIndex : -1;
                // Items are set before scrolling so the target position exists in the adapter.
                BaseSimpleListFragment.this.getAdapter().setItems(items);
                // Only with a selection is the app bar expanded with animation and the list moved
                // to the selected row; otherwise the scroll position is left as it is.
                if (position >= 0) {
                    ((SoAppBar) BaseSimpleListFragment.this._$_findCachedViewById(MyDriverIds.fragmentSimpleListAppBar)).setExpanded(true, true);
                    ((FastScrollRecyclerView) BaseSimpleListFragment.this._$_findCachedViewById(MyDriverIds.fragmentSimpleListRecyclerView)).scrollToPosition(position);
                }
            }
        });
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.b(layoutInflater, "inflater");
        return layoutInflater.inflate(LayoutIds.fragment_simple_list, viewGroup, false);
    }

    public void onDestroyView() {
        // Runs before super.onDestroyView, so the overlay does not outlive the list view.
        hideProgressOverlay();
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.b(view, "view");
        super.onViewCreated(view, bundle);
        ((SoAppBar) _$_findCachedViewById(MyDriverIds.fragmentSimpleListAppBar)).setTitles(getTitle(), getTitle());
        // The layout manager and adapter are set before onListReady, so the hook works on a ready
        // list.
        FastScrollRecyclerView fastScrollRecyclerView = (FastScrollRecyclerView) _$_findCachedViewById(MyDriverIds.fragmentSimpleListRecyclerView);
        Intrinsics.a((Object) fastScrollRecyclerView, "fragmentSimpleListRecyclerView");
        fastScrollRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        FastScrollRecyclerView fastScrollRecyclerView2 = (FastScrollRecyclerView) _$_findCachedViewById(MyDriverIds.fragmentSimpleListRecyclerView);
        Intrinsics.a((Object) fastScrollRecyclerView2, "fragmentSimpleListRecyclerView");
        fastScrollRecyclerView2.setAdapter(this.adapter);
        onListReady();
    }
}
