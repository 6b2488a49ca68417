/*
 * Shows the country list screen. FACTORY stores the preselected ISO code in the fragment
 * arguments. onListReady reads that code back and starts a CountrySelectPresenter, passing this
 * fragment as the SimpleListView that the presenter fills and dismisses. onDestroyView stops the
 * presenter and empties the view cache. The presenter field is set only in onListReady, so that
 * must run before onDestroyView.
 */
package com.draledor.one.feature.mydriver.plugin.countrycode;

import android.os.Bundle;
import android.view.View;

import java.util.HashMap;

import com.draledor.one.feature.mydriver.plugin.base.BaseSimpleListFragment;

import unnamed.DefaultArgsMarker;
import unnamed.Intrinsics;
import unnamed.StringResourceIds;

/*
 * Simple list for showing a selection of countries. Loads the countries itself.
 */
public final class CountrySelectFragment extends BaseSimpleListFragment {

   /**
    * Shared factory; the marker argument is ignored and only chains to the private constructor.
    */
   public static final CountrySelectFragmentFactory FACTORY = new CountrySelectFragmentFactory(null);

   public static final class CountrySelectFragmentFactory {

      private CountrySelectFragmentFactory() {
      }

      public final CountrySelectFragment newInstance(String isoCode) {
         CountrySelectFragment fragment = new CountrySelectFragment();
         Bundle bundle = new Bundle();
         // The key "iso_code_extra" must match the one read in onListReady. A null isoCode is
         // stored as well and reads back as null, so no row is marked selected.
         bundle.putString("iso_code_extra", isoCode);
         fragment.setArguments(bundle);
         return fragment;
      }

      public CountrySelectFragmentFactory(DefaultArgsMarker marker) {
         this();
      }
   }

   @Override
   public String getTitle() {
      String string = getString(StringResourceIds.ride_add_address_select_country);
      Intrinsics.a((Object) string, "getString(RB.string.ride…d_address_select_country)");
      return string;
   }

   private CountrySelectPresenter presenter;

   @Override
   public void onListReady() {
      super.onListReady();
      Bundle arguments = getArguments();
      // A fragment created without arguments also yields null here.
      String isoCode = arguments != null ? arguments.getString("iso_code_extra", null) : null;
      presenter = new CountrySelectPresenter(this, isoCode);
      CountrySelectPresenter countrySelectPresenter = presenter;
      if (countrySelectPresenter != null) {
         countrySelectPresenter.start();
      } else {
         Intrinsics.d("presenter");
         throw null;
      }
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      CountrySelectPresenter countrySelectPresenter = presenter;
      if (countrySelectPresenter != null) {
         // Unregistering stops list and selection events from reaching a presenter whose view is
         // being torn down.
         countrySelectPresenter.stop();
         _$_clearFindViewByIdCache();
      } else {
         Intrinsics.d("presenter");
         throw null;
      }
   }

   /**
    * Lazily created map from view id to found View, emptied in onDestroyView so entries from a
    * destroyed view are dropped.
    */
   private HashMap _$_findViewCache;

   @Override
   public void _$_clearFindViewByIdCache() {
      HashMap hashMap = this._$_findViewCache;
      if (hashMap != null) {
         hashMap.clear();
      }
   }

   /**
    * Returns the cached view for id i, or searches the current root view and stores the result.
    * For example, the first call with an id searches and caches, and a second call returns the
    * stored view. With no root view it returns null and stores nothing.
    */
   @Override
   public View _$_findCachedViewById(int i) {
      if (this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }
      View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
      if (view == null) {
         View view2 = getView();
         if (view2 == null) {
            return null;
         }
         view = view2.findViewById(i);
         this._$_findViewCache.put(Integer.valueOf(i), view);
      }
      return view;
   }
}
