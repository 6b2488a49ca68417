/*
 * Shows the phone prefix list screen. FACTORY stores the preselected prefix in the fragment
 * arguments. onListReady reads it back and starts a PhonePrefixSelectPresenter, passing this
 * fragment as the SimpleListView that the presenter fills and dismisses. onDestroyView stops the
 * presenter before the superclass teardown and then empties the view cache. The presenter field is
 * set only in onListReady, so that must run first.
 */
package com.draledor.one.feature.mydriver.plugin.countrycode;

import android.os.Bundle;
import android.view.View;

import java.util.HashMap;

import com.draledor.one.feature.mydriver.plugin.base.BaseSimpleListFragment;

import unnamed.DefaultArgsMarker;
import unnamed.Intrinsics;
import unnamed.StringResourceIds;

public final class PhonePrefixSelectFragment extends BaseSimpleListFragment {

   /**
    * Shared factory; the marker argument is ignored and only chains to the private constructor.
    */
   public static final PhonePrefixSelectFragmentFactory FACTORY = new PhonePrefixSelectFragmentFactory(null);

   public static final class PhonePrefixSelectFragmentFactory {

      private PhonePrefixSelectFragmentFactory() {
      }

      public final PhonePrefixSelectFragment newInstance(String phonePrefix) {
         PhonePrefixSelectFragment fragment = new PhonePrefixSelectFragment();
         Bundle bundle = new Bundle();
         // The key "phone_prefix_extra" must match the one read in onListReady. A null prefix
         // reads back as null, so no row is marked selected.
         bundle.putString("phone_prefix_extra", phonePrefix);
         fragment.setArguments(bundle);
         return fragment;
      }

      public PhonePrefixSelectFragmentFactory(DefaultArgsMarker marker) {
         this();
      }
   }

   @Override
   public String getTitle() {
      // Uses the same string resource as the country list title.
      String string = getString(StringResourceIds.ride_add_address_select_country);
      Intrinsics.a((Object) string, "getString(RB.string.ride…d_address_select_country)");
      return string;
   }

   private PhonePrefixSelectPresenter presenter;

   @Override
   public void onListReady() {
      super.onListReady();
      Bundle arguments = getArguments();
      // A fragment created without arguments also yields null here.
      String phonePrefix = arguments != null ? arguments.getString("phone_prefix_extra", null) : null;
      presenter = new PhonePrefixSelectPresenter(this, phonePrefix);
      PhonePrefixSelectPresenter phonePrefixSelectPresenter = presenter;
      if (phonePrefixSelectPresenter != null) {
         phonePrefixSelectPresenter.start();
      } else {
         Intrinsics.d("presenter");
         throw null;
      }
   }

   @Override
   public void onDestroyView() {
      PhonePrefixSelectPresenter phonePrefixSelectPresenter = presenter;
      if (phonePrefixSelectPresenter != null) {
         // Here the presenter is unregistered before super.onDestroyView runs, the reverse of the
         // country list fragment.
         phonePrefixSelectPresenter.stop();
         super.onDestroyView();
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
    * With no root view it returns null and caches nothing.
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
