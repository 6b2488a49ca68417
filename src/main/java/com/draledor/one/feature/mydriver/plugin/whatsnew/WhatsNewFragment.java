/*
 * Shows the what's-new list with a done button, acting as the view that WhatsNewPresenter drives.
 * When the layout view is created, it builds the adapter and item factory, wires the RecyclerView,
 * and only then creates the presenter. The presenter's constructor pushes the items straight back
 * through showItems, so the adapter must already exist. The done button goes through the presenter
 * back to dismiss, which posts a DetachFragmentEvent for this class. Views are looked up through a
 * per-instance id-to-view cache that is emptied when the view is destroyed.
 */
package com.draledor.one.feature.mydriver.plugin.whatsnew;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draledor.common.eventbus.event.DetachFragmentEvent;
import com.draledor.one.base.plugin.view.LayoutFragment;
import com.draledor.one.base.plugin.view.lists.genericlistitem.extensions.GenericListItemDefault;
import com.draledor.one.feature.mydriver.LayoutIds;
import com.draledor.one.feature.mydriver.MyDriverIds;

import java.util.HashMap;
import java.util.List;

import unnamed.EventBusUtils;
import unnamed.GenericListAdapter;

public final class WhatsNewFragment extends LayoutFragment implements WhatsNewView {
    /**
     * Maps a view id to the view found for it. It is created lazily on first lookup and cleared in
     * onDestroyView, so views from an old layout are not handed out again.
     */
    private HashMap<Integer, View> _$_findViewCache;

    /**
     * Factory's constructor is private, so this shared instance is the only Factory there is.
     */
    public static final Factory factory = new Factory();

    public static final class Factory {

        public final WhatsNewFragment createFragment() {
            return new WhatsNewFragment();
        }

        private Factory() {
        }
    }

    private WhatsNewPresenter presenter;

    private final int layoutRes = LayoutIds.fragment_whats_new;

    private WhatsNewItemFactory itemFactory;

    private GenericListAdapter adapter;

    @Override
    public int getLayoutId() {
        return layoutRes;
    }

    @Override
    public void dismiss() {
        // Asks other code, over the event bus, to detach fragments of this class rather than
        // removing itself directly.
        EventBusUtils.post(new DetachFragmentEvent(WhatsNewFragment.class, null, 0, 6, null));
    }

    @Override
    public void showItems(final List<? extends GenericListItemDefault> items) {
        adapter.setItems(items);
    }

    @Override
    public void onLayoutViewCreated(final View view, final Bundle savedInstanceState) {
        // Must be set before the presenter is built, because the presenter's constructor calls
        // showItems, which uses this adapter.
        adapter = new GenericListAdapter();
        itemFactory = new WhatsNewItemFactory(view.getContext());

        RecyclerView fragmentWhatsNewRecyclerView =
                (RecyclerView) _$_findCachedViewById(MyDriverIds.fragmentWhatsNewRecyclerView);
        fragmentWhatsNewRecyclerView.setAdapter(adapter);
        fragmentWhatsNewRecyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));

        // Building the presenter fills the list right away; it keeps this fragment as its view for
        // later dismissal.
        presenter = new WhatsNewPresenter(this, itemFactory);

        ((Button) _$_findCachedViewById(MyDriverIds.fragmentWhatsNewDoneButton))
                .setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                // Goes through the presenter, which calls back dismiss on this fragment.
                presenter.dismiss();
            }
        });
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        if (_$_findViewCache != null) {
            _$_findViewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base class tears down the view, so lookups on a later layout find fresh
        // views.
        _$_clearFindViewByIdCache();
    }

    /**
     * Returns the cached view for id, or finds it under getView and caches it. It returns null
     * without caching when there is no root view yet. A null find result is stored, but get
     * returns null for it, so it is searched for again next time.
     */
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View rslt = _$_findViewCache.get(id);
        if (rslt == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            rslt = root.findViewById(id);
            _$_findViewCache.put(id, rslt);
        }
        return rslt;
    }
}
