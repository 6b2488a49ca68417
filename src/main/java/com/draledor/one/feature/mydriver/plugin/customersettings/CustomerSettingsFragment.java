/*
 * Shows the customer settings screen and acts as the CustomerSettingsView that
 * CustomerSettingsPresenter drives. onViewCreated wires the app bar and two RecyclerViews, each
 * with its own ResultsAdapter. It then creates the presenter with an item factory, calls load and
 * hooks up the logout button. Presenter callbacks then fill the lists, set the title and reveal
 * the profiles heading. Views are looked up through a per-fragment id cache, which onDestroyView
 * clears after stopping the presenter, and closing is requested over the event bus.
 */
package com.draledor.one.feature.mydriver.plugin.customersettings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draledor.common.eventbus.event.DetachFragmentEvent;
import com.draledor.one.base.plugin.progressoverlay.HideProgressOverlayEvent;
import com.draledor.one.base.plugin.view.BaseFragment;
import com.draledor.one.base.plugin.view.toolbar.SoAppBar;
import com.draledor.one.feature.mydriver.LayoutIds;
import com.draledor.one.feature.mydriver.MenuIds;
import com.draledor.one.feature.mydriver.MyDriverIds;
import com.draledor.one.feature.mydriver.event.EmptyPlaceholderEvent;
import com.draledor.one.feature.mydriver.plugin.view.lists.genericlistitem.extensions.GenericListItemModel;

import java.util.HashMap;
import java.util.List;

import unnamed.DefaultArgsMarker;
import unnamed.EventBus2;
import unnamed.Intrinsics;
import unnamed.ResultsAdapter;
import unnamed.StringResourceIds;

public final class CustomerSettingsFragment extends BaseFragment implements CustomerSettingsView {
    /**
     * Holder for newInstance, which ShowCustomerSettingsHandler uses to create the fragment.
     */
    public static final Companion companion = new Companion(null);
    /**
     * Map from view id to the found View. _$_findCachedViewById creates it lazily, and it is
     * emptied when the view is destroyed.
     */
    private HashMap _$_findViewCache;

    /**
     * Set in onViewCreated. Any access through getPresenter or onDestroyView before that throws
     * the uninitialized property exception.
     */
    private CustomerSettingsPresenter presenter;
    /**
     * These back the fixed items list and the profiles list. Both are created in onViewCreated
     * before the presenter exists, so showDefaultItems and showProfiles find them set.
     */
    private ResultsAdapter defaultItemsAdapter;
    private ResultsAdapter profilesAdapter;

    /**
     * The adapter is created first, so the null check below always passes. The same RecyclerView
     * is fetched twice, and the second lookup is served from the view cache.
     */
    private final void setupDefaultItemsList() {
        defaultItemsAdapter = new ResultsAdapter();

        RecyclerView fragmentCustomerSettingsDefaultItemsRecyclerView = (RecyclerView) _$_findCachedViewById(MyDriverIds.fragmentCustomerSettingsDefaultItemsRecyclerView);
        Intrinsics.checkNotNullExpressionValue(fragmentCustomerSettingsDefaultItemsRecyclerView, "fragmentCustomerSettingsDefaultItemsRecyclerView");
        fragmentCustomerSettingsDefaultItemsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        RecyclerView fragmentCustomerSettingsDefaultItemsRecyclerView2 = (RecyclerView) _$_findCachedViewById(MyDriverIds.fragmentCustomerSettingsDefaultItemsRecyclerView);
        Intrinsics.checkNotNullExpressionValue(fragmentCustomerSettingsDefaultItemsRecyclerView2, "fragmentCustomerSettingsDefaultItemsRecyclerView");
        ResultsAdapter resultsAdapter = defaultItemsAdapter;
        if (resultsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("defaultItemsAdapter");
            throw null;
        }
        fragmentCustomerSettingsDefaultItemsRecyclerView2.setAdapter(resultsAdapter);
    }

    /**
     * Same steps as setupDefaultItemsList, for the profiles RecyclerView. That list receives rows
     * only when the customer has multiple profiles.
     */
    private final void setupProfilesList() {
        profilesAdapter = new ResultsAdapter();

        RecyclerView fragmentCustomerSettingsProfilesRecyclerView = (RecyclerView) _$_findCachedViewById(MyDriverIds.fragmentCustomerSettingsProfilesRecyclerView);
        Intrinsics.checkNotNullExpressionValue(fragmentCustomerSettingsProfilesRecyclerView, "fragmentCustomerSettingsProfilesRecyclerView");
        fragmentCustomerSettingsProfilesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        RecyclerView fragmentCustomerSettingsProfilesRecyclerView2 = (RecyclerView) _$_findCachedViewById(MyDriverIds.fragmentCustomerSettingsProfilesRecyclerView);
        Intrinsics.checkNotNullExpressionValue(fragmentCustomerSettingsProfilesRecyclerView2, "fragmentCustomerSettingsProfilesRecyclerView");
        ResultsAdapter resultsAdapter = profilesAdapter;
        if (resultsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("profilesAdapter");
            throw null;
        }
        fragmentCustomerSettingsProfilesRecyclerView2.setAdapter(resultsAdapter);
    }

    /**
     * Inflates the about menu into the app bar and routes item clicks to the shared
     * AboutMenuItemListener.
     */
    private final void setupAppBar() {
        SoAppBar soAppBar = (SoAppBar) _$_findCachedViewById(MyDriverIds.fragmentCustomerSettingsAppBar);
        soAppBar.setMenu(MenuIds.md_menu_about);
        soAppBar.setMenuItemCallback(AboutMenuItemListener.INSTANCE);
    }

    /**
     * Static accessor used by the logout click listener; it throws if the presenter is unset. The
     * listener is attached only after the presenter is assigned.
     */
    public static final CustomerSettingsPresenter getPresenter(CustomerSettingsFragment customerSettingsFragment) {
        CustomerSettingsPresenter customerSettingsPresenter = customerSettingsFragment.presenter;
        if (customerSettingsPresenter != null) {
            return customerSettingsPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override // com.draledor.one.feature.mydriver.plugin.customersettings.CustomerSettingsView
    public void close() {
        // First asks for this fragment to be detached, then posts the empty placeholder event.
        // Both go through the bus; no fragment transaction is made here.
        EventBus2.getBus().post(new DetachFragmentEvent(CustomerSettingsFragment.class, null, 0, 6, null));
        EventBus2.getBus().post(new EmptyPlaceholderEvent());
    }

    @Override // com.draledor.one.feature.mydriver.plugin.customersettings.CustomerSettingsView
    public void hideProgress() {
        // The event carries the simple class name, here "CustomerSettingsFragment".
        String simpleName = CustomerSettingsFragment.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "this::class.java.simpleName");
        EventBus2.post(new HideProgressOverlayEvent(simpleName));
    }

    @Override // com.draledor.one.feature.mydriver.plugin.customersettings.CustomerSettingsView
    public void setTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "title");
        SoAppBar soAppBar = (SoAppBar) _$_findCachedViewById(MyDriverIds.fragmentCustomerSettingsAppBar);
        Context context = getContext();
        // getContext() is null when the fragment is not attached, and then this throws instead of
        // setting the title.
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        String string = context.getString(StringResourceIds.ride_account_title_placeholder, str);
        Intrinsics.checkNotNullExpressionValue(string, "context!!.getString(RB.s…title_placeholder, title)");
        // The same formatted text is passed as both titles.
        soAppBar.setTitles(string, string);
    }

    @Override // com.draledor.one.feature.mydriver.plugin.customersettings.CustomerSettingsView
    public void showProfiles(List<? extends GenericListItemModel> list) {
        Intrinsics.checkNotNullParameter(list, "profiles");
        ResultsAdapter resultsAdapter = profilesAdapter;
        if (resultsAdapter != null) {
            resultsAdapter.setItems(list);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("profilesAdapter");
            throw null;
        }
    }

    @Override // com.draledor.one.feature.mydriver.plugin.customersettings.CustomerSettingsView
    public void showDefaultItems(List<? extends GenericListItemModel> list) {
        Intrinsics.checkNotNullParameter(list, "items");
        ResultsAdapter resultsAdapter = defaultItemsAdapter;
        if (resultsAdapter != null) {
            resultsAdapter.setItems(list);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("defaultItemsAdapter");
            throw null;
        }
    }

    @Override // com.draledor.one.feature.mydriver.plugin.customersettings.CustomerSettingsView
    public void showProfilesTitle() {
        TextView fragmentCustomerSettingsProfilesTitleTextView = (TextView) _$_findCachedViewById(MyDriverIds.fragmentCustomerSettingsProfilesTitleTextView);
        Intrinsics.checkNotNullExpressionValue(fragmentCustomerSettingsProfilesTitleTextView, "fragmentCustomerSettingsProfilesTitleTextView");
        fragmentCustomerSettingsProfilesTitleTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without attaching, because onCreateView returns the root for the fragment to
        // attach.
        return layoutInflater.inflate(LayoutIds.fragment_customer_settings, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        // The presenter is stopped before the base teardown. The id cache is cleared last, so a
        // later view for this fragment is not served views from the destroyed one.
        CustomerSettingsPresenter customerSettingsPresenter = presenter;
        if (customerSettingsPresenter != null) {
            customerSettingsPresenter.stop();
            super.onDestroyView();
            _$_clearFindViewByIdCache();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        // Setup order matters: the adapters must exist before load. The presenter's sticky
        // main-thread CustomerUpdatedEvent subscription can fire during registration and call
        // showDefaultItems or showProfiles at once.
        setupAppBar();
        setupDefaultItemsList();
        setupProfilesList();

        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        // The factory gets the view's context for its string lookups.
        presenter = new CustomerSettingsPresenter(this, new CustomerSettingsDefaultsItemFactory(context));
        CustomerSettingsPresenter customerSettingsPresenter = presenter;
        if (customerSettingsPresenter != null) {
            customerSettingsPresenter.load();
            ((Button) _$_findCachedViewById(MyDriverIds.fragmentCustomerSettingsLogoutButton)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Logout posts the logout event, closes this screen and unregisters the
                    // presenter.
                    CustomerSettingsFragment.getPresenter(com.draledor.one.feature.mydriver.plugin.customersettings.CustomerSettingsFragment.this).logout();
                }
            });
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    /**
     * Returns the cached view for an id, or looks it up in the current root and caches the result.
     * With no root yet, it returns null and stores nothing.
     */
    public View _$_findCachedViewById(int i) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View) _$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        // A missing id is stored as null. Because a null entry counts as a miss, the lookup
        // repeats on the next call.
        _$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override // com.draledor.one.base.plugin.view.BaseFragment
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Takes no arguments and sets no bundle; the screen's data arrives through the presenter.
         */
        public final CustomerSettingsFragment newInstance() {
            return new CustomerSettingsFragment();
        }

        public Companion(DefaultArgsMarker marker) {
            this();
        }
    }
}
