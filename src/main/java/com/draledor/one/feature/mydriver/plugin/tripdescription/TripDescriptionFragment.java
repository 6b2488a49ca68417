/*
 * List screen for choosing a trip description, titled from a string resource. When the list is
 * ready it reads an optional preselected key from its arguments, creates a
 * TripDescriptionPresenter for itself and starts it. onDestroyView stops that presenter before
 * tearing down the view, so the presenter runs only between those two calls. Companion.newInstance
 * stores the key under the same argument name that onListReady reads.
 */
package com.draledor.one.feature.mydriver.plugin.tripdescription;

import android.os.Bundle;
import android.view.View;

import com.draledor.one.feature.mydriver.plugin.base.BaseSimpleListFragment;

import java.util.HashMap;

import unnamed.DefaultArgsMarker;
import unnamed.Intrinsics;
import unnamed.StringResourceIds;

public final class TripDescriptionFragment extends BaseSimpleListFragment {
    public static final TripDescriptionFragment.Companion Companion = new TripDescriptionFragment.Companion(null);
    private TripDescriptionPresenter presenter;
    private HashMap _$_findViewCache;

    @Override
    public String getTitle() {
        String title = getString(StringResourceIds.ride_booking_trip_description);
        Intrinsics.a((Object) title, "getString(RB.string.ride_booking_trip_description)");
        return title;
    }

    @Override
    public void onListReady() {
        super.onListReady();

        Bundle arguments = getArguments();
        // No arguments and no key both yield null, which the presenter treats as nothing
        // preselected.
        String descriptionKey = arguments != null ? arguments.getString("trip_description_key_extra", null) : null;
        presenter = new TripDescriptionPresenter(this, descriptionKey);
        TripDescriptionPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.d("presenter");
            throw null;
        }
        presenter.start();
    }

    @Override
    public void onDestroyView() {
        TripDescriptionPresenter presenter = this.presenter;
        // Reached when onListReady never ran, so start and stop must stay paired; the path ends in
        // throw null, which raises a NullPointerException.
        if (presenter == null) {
            Intrinsics.d("presenter");
            throw null;
        }
        // Stopped before super.onDestroyView so the presenter stops before the view it updates is
        // gone.
        presenter.stop();

        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap map = _$_findViewCache;
        if (map != null) {
            map.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    public static final class Companion {
        private Companion() {}

        public final TripDescriptionFragment newInstance(String descriptionKey) {
            TripDescriptionFragment fragment = new TripDescriptionFragment();
            Bundle bundle = new Bundle();
            // A null key is stored as is and reads back as null.
            bundle.putString("trip_description_key_extra", descriptionKey);
            fragment.setArguments(bundle);
            return fragment;
        }

        public Companion(DefaultArgsMarker marker) {
            this();
        }
    }
}
