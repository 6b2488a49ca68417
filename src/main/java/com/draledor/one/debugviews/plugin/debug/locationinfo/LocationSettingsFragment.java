/*
 * Shows the debug location settings as a list. onCreateView inflates the layout. onViewCreated
 * gives the lazily bound RecyclerView a vertical LinearLayoutManager and a GenericListAdapter,
 * then builds a DebugLocationSettingsPresenter, attaches this fragment as its LocationSettingsView
 * and sets a tap listener. The presenter pushes rows back through showItems, and each tapped row
 * posts its selection event and passes its title to the presenter. onDestroyView stops the
 * presenter before the view is torn down.
 */
package com.draledor.one.debugviews.plugin.debug.locationinfo;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draledor.one.base.plugin.view.BaseFragment;
import com.draledor.one.base.utils.ManagedLazyProperty;
import com.draledor.one.feature.debugviews.DebugViewIds;
import com.draledor.one.feature.debugviews.LayoutIds;
import com.draledor.one.base.plugin.view.lists.genericlistitem.extensions.GenericListItemDefault;

import java.util.HashMap;
import java.util.List;

import unnamed.DefaultConstructorMarker;
import unnamed.EventBus2;
import unnamed.GenericListAdapter;
import unnamed.Intrinsics;
import unnamed.KProperty;
import unnamed.MigrationItem;
import unnamed.PropertyReference1Impl;
import unnamed.Reflection;

public final class LocationSettingsFragment extends BaseFragment implements LocationSettingsView {
  /**
   * Property references for the delegated properties; index 0 is the recyclerView reference that
   * getRecyclerView hands to the lazy delegate.
   */
  static final KProperty[] $$delegatedProperties;

  public static final Companion Companion;

  static {
    PropertyReference1Impl recyclerViewProperty = new PropertyReference1Impl(Reflection.a(LocationSettingsFragment.class), "recyclerView", "getRecyclerView()Landroidx/recyclerview/widget/RecyclerView;");
    Reflection.a(recyclerViewProperty);
    $$delegatedProperties = new KProperty[] {recyclerViewProperty};
    Companion = new Companion(null);
  }

  private DebugLocationSettingsPresenter presenter;

  private GenericListAdapter adapter;

  /**
   * Lazy delegate for the RecyclerView with the fragmentLocationSettingsRecycler id;
   * getRecyclerView reads it through the reference stored in $$delegatedProperties.
   */
  private final ManagedLazyProperty recyclerViewDelegate$delegate = bindView(DebugViewIds.fragmentLocationSettingsRecycler);

  private final RecyclerView getRecyclerView() {
    return (RecyclerView)recyclerViewDelegate$delegate.getValue(this, $$delegatedProperties[0]);
  }

  @Override
  public void showItems(List<? extends MigrationItem> items) {
    Intrinsics.b(items, "items");
    GenericListAdapter adapter = this.adapter;
    if (adapter != null) {
      adapter.setItems(items);
    } else {
      Intrinsics.d("adapter");
      throw null;
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.b(inflater, "inflater");
    return inflater.inflate(LayoutIds.fragment_debug_location_settings, container, false);
  }

  @Override
  public void onDestroyView() {
    // The presenter is stopped before the superclass tears the view down, and the view cache is
    // cleared last.
    DebugLocationSettingsPresenter presenter = this.presenter;
    if (presenter != null) {
      presenter.stop();
      super.onDestroyView();
      _$_clearFindViewByIdCache();
    } else {
      Intrinsics.d("presenter");
      throw null;
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.b(view, "view");
    super.onViewCreated(view, savedInstanceState);

    // The adapter exists before the presenter is attached, so if attachView delivers rows through
    // showItems at once, the adapter is ready to take them.
    this.adapter = new GenericListAdapter();

    this.getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
    RecyclerView recyclerView = this.getRecyclerView();
    GenericListAdapter adapter = this.adapter;
    if (adapter != null) {
      recyclerView.setAdapter(adapter);
      Context context = getContext();
      // A fragment without a context stops here with an exception, since the presenter is built
      // from that context.
      if (context == null) {
        Intrinsics.a();
        throw null;
      }
      this.presenter = new DebugLocationSettingsPresenter(context);
      DebugLocationSettingsPresenter presenter = this.presenter;
      if (presenter != null) {
        presenter.attachView(this);
        adapter = this.adapter;
        if (adapter != null) {
          // Each tapped row must be a GenericListItemDefault, or the cast throws
          // ClassCastException. Its selection event, if any, is posted on EventBus2 first. Then
          // the text of its title becomes the presenter's location source; a null title becomes
          // the string "null".
          adapter.setListener(new GenericListAdapter.OnItemActionListener() {
            @Override
            public void onItemAction(MigrationItem item, int position) {
              Intrinsics.b(item, "item");
              GenericListItemDefault it = (GenericListItemDefault)item;
              Object event = it.getSelectionEvent();
              if (event != null) {
                EventBus2.post(event);
              }
              presenter.setLocationSource(String.valueOf(it.getTitle()));
            }
          });
          adapter = this.adapter;
          if (adapter != null) {
            adapter.getHeaderProvider();
          } else {
            Intrinsics.d("adapter");
            throw null;
          }
        } else {
          Intrinsics.d("adapter");
          throw null;
        }
      } else {
        Intrinsics.d("presenter");
        throw null;
      }
    } else {
      Intrinsics.d("adapter");
      throw null;
    }
  }

  @Override
  public void _$_clearFindViewByIdCache() {
    // Empties the view cache if it has been created; the map itself is kept for reuse.
    HashMap cache = this.viewCache;
    if (cache != null) {
      cache.clear();
    }
  }

  private HashMap viewCache;

  /**
   * Factory for new fragments; the constructor that takes a DefaultConstructorMarker only
   * delegates to the private one.
   */
  public static final class Companion {
    private Companion() {}

    public final LocationSettingsFragment newInstance() {
      return new LocationSettingsFragment();
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
