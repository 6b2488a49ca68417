/*
 * Displays event-bus debug information: a RecyclerView list of items and two text lines, one for
 * subscriptions and one for posted events. DebugEventBusPresenter fills these through the
 * DebugEventBusView setters. onViewCreated builds and installs the adapter, creates the presenter,
 * attaches itself as its view and wires two click actions; onDestroyView stops the presenter. The
 * adapter and presenter fields are null until onViewCreated runs, and reading either earlier
 * throws UninitializedPropertyAccessException.
 */
package com.draledor.one.debugviews.plugin.debug.eventbusdebug;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draledor.one.base.plugin.view.BaseFragment;
import com.draledor.one.base.utils.ManagedLazyProperty;
import com.draledor.one.feature.debugviews.DebugViewIds;
import com.draledor.one.feature.debugviews.LayoutIds;

import java.util.HashMap;
import java.util.List;

import unnamed.DefaultArgsMarker;
import unnamed.GenericListAdapter;
import unnamed.Intrinsics;
import unnamed.KProperty;
import unnamed.MigrationItem;
import unnamed.PropertyReference1Impl;
import unnamed.Reflection;

public final class DebugEventBusFragment extends BaseFragment implements DebugEventBusView {
   /**
    * Indices 0 recycler, 1 subscriptions text, 2 events text; each entry is passed with this
    * fragment to its delegate's getValue.
    */
   static final KProperty[] $$delegatedProperties;
   public static final DebugEventBusFragment.Companion Companion;
   /**
    * Created in onViewCreated; setEvents throws if it is called before then.
    */
   public GenericListAdapter adapter;
   /**
    * Replaced on every onViewCreated, after the previous instance was stopped in onDestroyView.
    */
   public DebugEventBusPresenter presenter;
   /**
    * Resolved on read through managedView with the given view id.
    */
   private final ManagedLazyProperty stickyEventsRecycler$delegate = this.managedView(DebugViewIds.fragmentDebugEventBusRecycler);
   private final ManagedLazyProperty subscriptionsInfoText$delegate = this.managedView(DebugViewIds.fragmentDebugEventBusSubscriptionsInfoText);
   private final ManagedLazyProperty eventsInfoText$delegate = this.managedView(DebugViewIds.fragmentDebugEventBusPostedEventsInfoText);
   /**
    * Cleared in onDestroyView; a null cache is skipped.
    */
   private HashMap _$_findViewCache;

   static {
      KProperty[] properties = new KProperty[3];
      PropertyReference1Impl recyclerProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DebugEventBusFragment.class), "stickyEventsRecycler", "getStickyEventsRecycler()Landroidx/recyclerview/widget/RecyclerView;");
      Reflection.property1(recyclerProperty);
      properties[0] = recyclerProperty;
      PropertyReference1Impl subscriptionsProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DebugEventBusFragment.class), "subscriptionsInfoTextView", "getSubscriptionsInfoTextView()Landroid/widget/TextView;");
      Reflection.property1(subscriptionsProperty);
      properties[1] = subscriptionsProperty;
      PropertyReference1Impl eventsProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DebugEventBusFragment.class), "eventsInfoTextView", "getEventsInfoTextView()Landroid/widget/TextView;");
      Reflection.property1(eventsProperty);
      properties[2] = eventsProperty;
      $$delegatedProperties = properties;
      Companion = new DebugEventBusFragment.Companion(null);
   }

   private final TextView getEventsInfoTextView() {
      ManagedLazyProperty delegate = this.eventsInfoText$delegate;
      KProperty property = $$delegatedProperties[2];
      return (TextView)delegate.getValue(this, property);
   }

   private final RecyclerView getStickyEventsRecycler() {
      ManagedLazyProperty delegate = this.stickyEventsRecycler$delegate;
      KProperty property = $$delegatedProperties[0];
      return (RecyclerView)delegate.getValue(this, property);
   }

   private final TextView getSubscriptionsInfoTextView() {
      ManagedLazyProperty delegate = this.subscriptionsInfoText$delegate;
      KProperty property = $$delegatedProperties[1];
      return (TextView)delegate.getValue(this, property);
   }

   /**
    * Non-null accessor used by the click listeners; it reads the field at click time, so a
    * listener always reaches the current presenter.
    */
   public final DebugEventBusPresenter getPresenter() {
      DebugEventBusPresenter eventBusPresenter = this.presenter;
      if(eventBusPresenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
      }

      return eventBusPresenter;
   }

   @Override
   public void setEventsInfo(String text) {
      Intrinsics.checkParameterIsNotNull(text, "text");
      this.getEventsInfoTextView().setText(text);
   }

   @Override
   public void setEvents(List<? extends MigrationItem> items) {
      Intrinsics.checkParameterIsNotNull(items, "items");
      GenericListAdapter listAdapter = this.adapter;
      if(listAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
      }

      // The adapter receives the whole list at once rather than individual changes.
      listAdapter.setItems(items);
   }

   @Override
   public void setSubscriptionsInfo(String text) {
      Intrinsics.checkParameterIsNotNull(text, "text");
      this.getSubscriptionsInfoTextView().setText(text);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      // attachToRoot is false: the container only supplies layout parameters, and the fragment
      // framework adds the returned view itself.
      return inflater.inflate(LayoutIds.fragment_debug_eventbus, container, false);
   }

   @Override
   public void onDestroyView() {
      // The superclass teardown runs first; the presenter is then stopped so nothing writes to
      // views that are going away.
      super.onDestroyView();
      DebugEventBusPresenter eventBusPresenter = this.presenter;
      if(eventBusPresenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
      }

      eventBusPresenter.stop();
      this._$_clearFindViewByIdCache();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // The adapter is created and installed before the presenter is attached, so a setEvents call
      // made from attachView finds it set.
      this.adapter = new GenericListAdapter();
      this.getStickyEventsRecycler().setLayoutManager(new LinearLayoutManager(this.getContext()));
      RecyclerView recycler = this.getStickyEventsRecycler();
      GenericListAdapter listAdapter = this.adapter;
      if(listAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
      }

      recycler.setAdapter(listAdapter);
      // A new presenter for each view creation, bound to this fragment as its DebugEventBusView.
      this.presenter = new DebugEventBusPresenter();
      DebugEventBusPresenter eventBusPresenter = this.presenter;
      if(eventBusPresenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
      }

      eventBusPresenter.attachView(this);
      // Tapping the subscriptions line requests subscriber info; tapping the events line starts
      // monitoring.
      this.getSubscriptionsInfoTextView().setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View v) {
            DebugEventBusFragment.this.getPresenter().showSubscriberInfo();
         }
      });
      this.getEventsInfoTextView().setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View v) {
            DebugEventBusFragment.this.getPresenter().startMonitoring();
         }
      });
   }

   @Override
   public void _$_clearFindViewByIdCache() {
      if(this._$_findViewCache != null) {
         this._$_findViewCache.clear();
      }

   }

   /**
    * Factory holder; create returns a fragment with no arguments, and the marker constructor
    * exists only for the static initializer.
    */
   public static final class Companion {
      private Companion() {
      }

      public final DebugEventBusFragment create() {
         return new DebugEventBusFragment();
      }

      public Companion(DefaultArgsMarker marker) {
         this();
      }
   }
}
