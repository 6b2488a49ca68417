/*
 * Shows the driver-not-found dialog by inflating its layout and wiring the action button to
 * dismiss it. Views are found through a per-instance cache keyed by id, which fills lazily and is
 * emptied when the fragment's view is destroyed. New instances come from the static Factory.
 */
package com.draledor.one.feature.mydriver.plugin.drivernotfound;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.draledor.one.feature.mydriver.LayoutIds;
import com.draledor.one.feature.mydriver.MyDriverIds;
import com.draledor.one.feature.mydriver.plugin.base.BaseDialogFragment;

import java.util.HashMap;

import unnamed.DefaultConstructorMarker;

/**
 * A dialog telling the user that no driver was found; its action button dismisses it.
 */
public final class DriverNotFoundDialog extends BaseDialogFragment {
  /**
   * Built with a null marker through the public Factory constructor, which only delegates to the
   * private one.
   */
  public static final Factory factory = new Factory(null);

  @Override
  public View onCreateView(LayoutInflater inflater,
      ViewGroup container, Bundle savedInstanceState) {
    View inflate = inflater.inflate(LayoutIds.dialog_driver_not_found, container, false);
    return inflate;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ((Button) this._$_findCachedViewById(MyDriverIds.dialogDriverNotFoundActionButton)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        DriverNotFoundDialog.this.dismiss();
      }
    });
  }

  @Override
  public void _$_clearFindViewByIdCache() {
    if (this.cachedViews != null) {
      this.cachedViews.clear();
    }

  }

  private java.util.HashMap cachedViews;

  /**
   * Returns null without caching when the fragment has no view yet. Otherwise the first lookup for
   * each id is stored, so cached entries belong only to the current view.
   */
  public View _$_findCachedViewById(int id) {
    if (this.cachedViews == null) {
      this.cachedViews = new HashMap();
    }

    View view = (View) this.cachedViews.get(id);
    if (view == null) {
      view = this.getView();
      if (view == null) {
        return null;
      }

      view = view.findViewById(id);
      this.cachedViews.put(id, view);
    }

    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Emptying the cache here stops a later view from being handed views that belonged to the
    // destroyed one.
    this._$_clearFindViewByIdCache();
  }


  /**
   * A factory for creating [DriverNotFoundDialog]s.
   */
  public static final class Factory {
    public final DriverNotFoundDialog create() {
      return new DriverNotFoundDialog();
    }

    private Factory() {
    }

    public Factory(DefaultConstructorMarker marker) {
      this();
    }
  }
}
