/*
 * Hosts a two-tab pager for connecting a flight to a ride. It relays back presses, the progress
 * overlay and detach requests between its presenter and the event bus. onViewCreated wires the
 * pager, tabs and app bar, then creates the presenter and calls initPage, which may jump to the
 * second tab. onDestroyView stops the presenter before clearing the view cache. The presenter
 * drives the screen through FlightConnectFragmentView, and the fragment turns those calls into bus
 * events or pager moves.
 */
package com.draledor.one.feature.mydriver.plugin.flighttracking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.draledor.common.eventbus.event.DetachFragmentEvent;
import com.draledor.one.base.plugin.progressoverlay.HideProgressOverlayEvent;
import com.draledor.one.base.plugin.progressoverlay.ShowProgressOverlayEvent;
import com.draledor.one.base.plugin.view.BaseFragment;
import com.draledor.one.base.plugin.view.toolbar.SoAppBar;
import com.draledor.one.feature.mydriver.LayoutIds;
import com.draledor.one.feature.mydriver.MyDriverIds;

import java.util.HashMap;

import kotlin.Unit;

import unnamed.BackPressHandler;
import unnamed.EventBus2;
import unnamed.StringResourceIds;

public final class FlightConnectFragment extends BaseFragment implements BackPressHandler, FlightConnectFragmentView {

    public static final Companion Companion = new Companion();

    /**
     * Created in onViewCreated. The back press, the navigation callback and onDestroyView all use
     * it, so it is null until the view exists.
     */
    private FlightConnectFragmentPresenter presenter;
    /**
     * Maps view ids to found views so repeated lookups skip findViewById. It is created lazily and
     * emptied when the view is destroyed.
     */
    private HashMap<Integer, View> findViewCache;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.fragment_connect_flight, container, false);
    }

    @Override
    public void onDestroyView() {
        // Stopping first hides any overlay this screen posted and unregisters the presenter before
        // the views go away.
        presenter.stop();
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter is built on the child fragment manager, so the tab pages belong to this
        // fragment.
        FlightConnectPagerAdapter adapter = new FlightConnectPagerAdapter(getChildFragmentManager(), getContext());
        ((ViewPager) _$_findCachedViewById(MyDriverIds.fragmentConnectFlightViewPager)).setAdapter(adapter);

        ((ViewPager) _$_findCachedViewById(MyDriverIds.fragmentConnectFlightViewPager)).setOffscreenPageLimit(1);
        ((TabLayout) _$_findCachedViewById(MyDriverIds.fragmentConnectFlightTabLayout))
                .setupWithViewPager((ViewPager) _$_findCachedViewById(MyDriverIds.fragmentConnectFlightViewPager));

        ((SoAppBar) _$_findCachedViewById(MyDriverIds.fragmentConnectFlightAppBar)).setNavigationCallback(() -> {
            // The app bar's navigation arrow follows the same path as the system back button. The
            // callback must return Unit.
            presenter.handleBackPress();
            return Unit.INSTANCE;
        });

        // Created after the pager is set up, because initPage may call showConnectPage, which
        // needs the pager's adapter.
        presenter = new FlightConnectFragmentPresenter(this);
        presenter.initPage();
    }

    @Override
    public boolean handleBackPress() {
        // The presenter always returns true, so every back press is consumed here.
        return presenter.handleBackPress();
    }

    @Override
    public void detachFragment() {
        // Asks the host, through the bus, to remove the fragment identified by this class.
        EventBus2.post(new DetachFragmentEvent(FlightConnectFragment.class, null, 0, 6, null));
    }

    /**
     * Selects page 1, which is the private flight tab in FlightConnectPagerAdapter, without a
     * scroll animation.
     */
    @Override
    public void showConnectPage() {
        ((ViewPager) _$_findCachedViewById(MyDriverIds.fragmentConnectFlightViewPager)).setCurrentItem(1, false);
    }

    @Override
    public void showProgressOverlay() {
        // The class's simple name tags the overlay so that hideProgressOverlay removes the same
        // one.
        String simpleName = FlightConnectFragment.class.getSimpleName();
        String message = getString(StringResourceIds.ride_offers_loading_offers);
        EventBus2.post(new ShowProgressOverlayEvent(simpleName, message));
    }

    @Override
    public void hideProgressOverlay() {
        String simpleName = FlightConnectFragment.class.getSimpleName();
        EventBus2.post(new HideProgressOverlayEvent(simpleName));
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        if (findViewCache != null) {
            findViewCache.clear();
        }
    }

    /**
     * Returns the view for id from the cache or from the current root view. It returns null
     * without caching when the fragment has no view yet. A lookup that finds nothing stores null,
     * and the next call treats that as a miss and searches again.
     */
    public View _$_findCachedViewById(int id) {
        if (findViewCache == null) {
            findViewCache = new HashMap<>();
        }
        View view = findViewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            findViewCache.put(id, view);
        }
        return view;
    }

    public static final class Companion {
        private Companion() {}

        /**
         * Builds a fresh fragment with no arguments.
         */
        public FlightConnectFragment create() {
            return new FlightConnectFragment();
        }
    }
}
