/*
 * Shows the user's rides as three swipeable tabs (upcoming, completed and canceled) in a TabLayout
 * bound to a ViewPager. onViewCreated builds the pager adapter first and only then starts the
 * presenter. The presenter later calls back through MyRidesView to pick the opening page and
 * reveal the tabs, and onDestroy stops it. View lookups go through a per-fragment id cache that is
 * emptied when the view hierarchy is destroyed.
 */
package com.draledor.one.feature.mydriver.plugin.myrides;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.draledor.one.base.plugin.view.BaseFragment;
import com.draledor.one.feature.mydriver.LayoutIds;
import com.draledor.one.feature.mydriver.MyDriverIds;

import java.util.HashMap;

import unnamed.DefaultArgsMarker;
import unnamed.NullChecks;

public final class MyRidesFragment extends BaseFragment implements MyRidesView {
    /**
     * Shared, stateless creator; the null marker only selects the public Factory constructor.
     */
    public static final MyRidesFragment.Factory factory = new MyRidesFragment.Factory((DefaultArgsMarker)null);
    /**
     * Created once per fragment with this fragment as its view, so it outlives view recreation; it
     * is started in onViewCreated and stopped in onDestroy.
     */
    private final MyRidesPresenter presenter = new MyRidesPresenter(this);
    /**
     * Null until setupTabs runs.
     */
    private MyRidesPagerAdapter tabAdapter;
    /**
     * Maps a view id to the View found under the current root; created lazily on the first lookup.
     */
    private HashMap _$_findViewCache;

    /**
     * Needs the view to exist, because cached lookups return null without a root view. It also
     * needs an attached context, otherwise throwNpe raises a NullPointerException.
     */
    private final void setupTabs() {
        FragmentManager childFragmentManager = this.getChildFragmentManager();
        NullChecks.checkExpressionNotNull(childFragmentManager, "childFragmentManager");
        Context context = this.getContext();
        if (context == null) {
            NullChecks.throwNpe();
        }

        NullChecks.checkExpressionNotNull(context, "context!!");
        this.tabAdapter = new MyRidesPagerAdapter(childFragmentManager, context);
        ViewPager pager = (ViewPager)(this._$_findCachedViewById(MyDriverIds.fragmentMyRidesTabbedViewPager));
        NullChecks.checkExpressionNotNull(pager, "fragmentMyRidesTabbedViewPager");
        // A limit of 2 keeps both other pages alive from any of the three positions, so switching
        // tabs does not tear down a ride list.
        pager.setOffscreenPageLimit(2);
        pager = (ViewPager)(this._$_findCachedViewById(MyDriverIds.fragmentMyRidesTabbedViewPager));
        NullChecks.checkExpressionNotNull(pager, "fragmentMyRidesTabbedViewPager");
        MyRidesPagerAdapter adapter = this.tabAdapter;
        if (adapter == null) {
            NullChecks.throwUninitialized("tabAdapter");
        }

        // The adapter must be set before the TabLayout is bound to the pager, because the tab
        // labels are read from its getPageTitle.
        pager.setAdapter(adapter);
        ((TabLayout)(this._$_findCachedViewById(MyDriverIds.fragmentMyRidesTabLayout))).setupWithViewPager((ViewPager)(this._$_findCachedViewById(MyDriverIds.fragmentMyRidesTabbedViewPager)));
    }

    /**
     * Index 2 is the canceled page in MyRidesPagerAdapter; false switches pages without the scroll
     * animation.
     */
    @Override
    public void showCanceledRides() {
        ((ViewPager)(this._$_findCachedViewById(MyDriverIds.fragmentMyRidesTabbedViewPager))).setCurrentItem(2, false);
    }

    /**
     * Called by the presenter once all three lists have answered, after it has chosen a page.
     */
    @Override
    public void showTabs() {
        TabLayout tabLayout = (TabLayout)(this._$_findCachedViewById(MyDriverIds.fragmentMyRidesTabLayout));
        NullChecks.checkExpressionNotNull(tabLayout, "fragmentMyRidesTabLayout");
        tabLayout.setVisibility(View.VISIBLE);
        ViewPager pager = (ViewPager)(this._$_findCachedViewById(MyDriverIds.fragmentMyRidesTabbedViewPager));
        NullChecks.checkExpressionNotNull(pager, "fragmentMyRidesTabbedViewPager");
        pager.setVisibility(View.VISIBLE);
    }

    /**
     * Index 0 is the upcoming page in MyRidesPagerAdapter.
     */
    @Override
    public void showUpcomingRides() {
        ((ViewPager)(this._$_findCachedViewById(MyDriverIds.fragmentMyRidesTabbedViewPager))).setCurrentItem(0, false);
    }

    /**
     * Inflates without attaching to container, because the fragment system adds the returned view
     * itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.checkParameterNotNull(inflater, "inflater");
        return inflater.inflate(LayoutIds.fragment_my_rides, container, false);
    }

    /**
     * Unregisters the presenter before the fragment goes away, so no further load events reach
     * this view.
     */
    @Override
    public void onDestroy() {
        this.presenter.stop();
        super.onDestroy();
    }

    /**
     * The tabs must exist before the presenter starts, since its callbacks set the pager's current
     * item.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.checkParameterNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.setupTabs();
        this.presenter.start();
    }

    /**
     * Index 1 is the completed page in MyRidesPagerAdapter.
     */
    @Override
    public void showCompletedRides() {
        ((ViewPager)(this._$_findCachedViewById(MyDriverIds.fragmentMyRidesTabbedViewPager))).setCurrentItem(1, false);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }

    /**
     * Returns the cached View for id, or looks it up under getView() and caches it. While the
     * fragment has no view it returns null and caches nothing. A null lookup result is stored, but
     * it is queried again next time, because get() returning null counts as a miss.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    /**
     * Clearing after the hierarchy is gone stops old views from being returned once a new view is
     * created.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this._$_clearFindViewByIdCache();
    }

    /**
     * Builds a new fragment on each create call.
     */
    public static final class Factory {
        public final MyRidesFragment create() {
            return new MyRidesFragment();
        }

        private Factory() {
        }

        public Factory(DefaultArgsMarker marker) {
            this();
        }
    }
}
