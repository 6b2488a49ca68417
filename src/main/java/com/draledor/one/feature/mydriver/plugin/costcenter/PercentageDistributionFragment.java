/*
 * Screen listing distribution percentages. Factory.newInstance stores the tag and preselected
 * amount in the fragment arguments. onListReady reads them back and creates a
 * DistributionListPresenter that fills the list, and onDestroyView stops that presenter before the
 * view is torn down. A per-fragment map caches views looked up by id and is cleared after each
 * view destruction.
 */
package com.draledor.one.feature.mydriver.plugin.costcenter;

import android.os.Bundle;
import android.view.View;

import com.draledor.one.feature.mydriver.plugin.base.BaseSimpleListFragment;

import java.util.HashMap;

import unnamed.DefaultArgsMarker;
import unnamed.Intrinsics;
import unnamed.StringResourceIds;

public final class PercentageDistributionFragment extends BaseSimpleListFragment {

    private DistributionListPresenter presenter;
    /**
     * Created lazily on first lookup. It maps view ids to views of the current layout and is
     * cleared in onDestroyView, so views from a destroyed layout are not handed out.
     */
    private HashMap _$_findViewCache;
    public static final Factory factory = new Factory(null);

    @Override
    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    @Override
    public View _$_findCachedViewById( int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        // A stored null counts as a miss, so a later call searches again. Before the root view
        // exists, nothing is cached and null is returned.
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            } else {
                view = rootView.findViewById(id);
                this._$_findViewCache.put(id, view);
                return view;
            }
        } else {
            return view;
        }
    }

    @Override
    public String getTitle() {
        String string = getString(StringResourceIds.ride_cost_center_distribution_label);
        Intrinsics.a(string, "getString(RB.string.ride…enter_distribution_label)");
        return string;
    }

    @Override
    public void onListReady() {
        super.onListReady();
        Bundle arguments = this.getArguments();
        String tag;
        // Missing arguments or a missing tag fall back to an empty string, and the list's
        // selection events then carry that empty tag.
        if (arguments == null || (tag = arguments.getString("tag_extra")) == null) {
            tag = "";
        }
        Bundle amountArguments = this.getArguments();
        // Without arguments the amount defaults to 100, so "100%" appears selected.
        int amount = amountArguments != null ? amountArguments.getInt("amount_extra", 100) : 100;
        this.presenter = new DistributionListPresenter(
                this,
                amount,
                tag
        );
        DistributionListPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.d("presenter");
            throw null;
        }

        presenter.showPercentages();
    }

    @Override
    public void onDestroyView() {
        DistributionListPresenter presenter =
                this.presenter;
        // onListReady must have run first. Otherwise presenter is still null and this path ends in
        // throw null, which raises a NullPointerException.
        if (presenter == null) {
            Intrinsics.d("presenter");
            throw null;
        }
        // The presenter is stopped before the superclass destroys the view, so it stops receiving
        // selection events while the view still exists.
        presenter.stop();
        super.onDestroyView();
        this._$_clearFindViewByIdCache();
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * The keys "tag_extra" and "amount_extra" must match the ones read in onListReady, or the
         * fragment falls back to an empty tag and 100.
         */
        public final PercentageDistributionFragment newInstance(String tag, int amount) {
            Intrinsics.b(tag, "tag");
            PercentageDistributionFragment fragment = new PercentageDistributionFragment();
            Bundle bundle = new Bundle();
            bundle.putString("tag_extra", tag);
            bundle.putInt("amount_extra", amount);
            fragment.setArguments(bundle);
            return fragment;
        }

        /**
         * Only delegates to the private constructor; the static factory field is created through
         * it.
         */
        public Factory(DefaultArgsMarker marker) {
            this();
        }
    }

}
