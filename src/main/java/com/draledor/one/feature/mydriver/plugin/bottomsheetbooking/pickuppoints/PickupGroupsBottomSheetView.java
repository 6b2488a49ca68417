/*
 * Bottom sheet that lists the trip origin's pickup groups so one can be chosen. The constructor
 * inflates the layout and ties the map's bottom padding to the sheet height. On attach the view
 * wires the app bar, the list, its divider and the row callback, registers a
 * GroupPickupMapHandler, then creates and starts a PickupGroupsPresenter, which pushes the labels
 * back through setGroupLabels. Row taps and back navigation both go to the presenter, which posts
 * bus events and calls close. On detach the presenter is stopped and the map handler is
 * unregistered, so attach and detach are expected to come in pairs.
 */
package com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.pickuppoints;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draledor.one.base.plugin.home.BottomSheetChildView;
import com.draledor.one.base.plugin.home.map.HomeMapView;
import com.draledor.one.base.plugin.home.map.MapMasterPresenter;
import com.draledor.one.base.plugin.view.toolbar.SoAppBar;
import com.draledor.one.base.utils.DensityUtils;
import com.draledor.one.feature.mydriver.Drawable2;
import com.draledor.one.feature.mydriver.LayoutIds;
import com.draledor.one.feature.mydriver.MyDriverIds;
import com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.map.maphandler.GroupPickupMapHandler;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import unnamed.DividerItemDecoration;
import unnamed.FilterOption;
import unnamed.FilterOptionAdapter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PickupGroupsBottomSheetView extends BottomSheetChildView implements PickupGroupsView {

    /**
     * Created with the view and kept for its whole life; it is attached to the list on each
     * attach, and the presenter fills it through setGroupLabels.
     */
    private final FilterOptionAdapter groupAdapter = new FilterOptionAdapter();

    /**
     * Null until onAttachedToWindow, yet onDetachedFromWindow, onBackPressed and both callbacks
     * dereference it, so they rely on an earlier attach that completed.
     */
    private PickupGroupsPresenter presenter;
    /**
     * Created on first use by getCachedView and maps a view id to the view found for it.
     */
    private HashMap viewCache;

    /*
     Init
    */

    public PickupGroupsBottomSheetView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        // The layout must be inflated before the container lookup below, or getCachedView would
        // find no view for that id.
        FrameLayout.inflate(context, LayoutIds.bottom_sheet_pickup_groups, this);
        // Keeps the map's bottom padding in line with the sheet height
        ((LinearLayout) getCachedView(MyDriverIds.bottomSheetPickupGroupsContainer)).addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Only a change of the top or bottom edge counts. For example, a bottom edge
                // moving from 800 to 760 sets the map padding to the new height, while a purely
                // horizontal move leaves the padding alone.
                if (!(bottom == oldBottom && top == oldTop)) {
                    HomeMapView mapView = getParentMapView();
                    mapView.setMapPaddingBottom(view.getHeight());
                }
            }
        });
    }

    // Default-arguments constructor: mask bits 2 and 4 select the defaults for attributeSet and defStyleAttr
    public PickupGroupsBottomSheetView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // With mask 6 both bits are set, so the call becomes this(context, null, 0); with mask 2
        // only the attribute set is replaced by null.
        this(context, (mask & 2) != 0 ? (AttributeSet) null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /*
     Callbacks
    */

    @Override
    public void setGroupLabels(List<FilterOption> labels) {
        Intrinsics.checkParameterIsNotNull(labels, "labels");
        // Replaces the adapter's rows with the given options; the presenter calls this from start.
        groupAdapter.setItems(labels);
    }

    /*
     Lifecycle methods
    */

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Hides the bottom navigation while this sheet is attached.
        setBottomNavigationVisible(false);

        SoAppBar bottomSheetPickupGroupsAppBar = (SoAppBar) getCachedView(MyDriverIds.bottomSheetPickupGroupsAppBar);
        // Adds the status bar height to the app bar's top padding and keeps the other three sides
        // unchanged.
        bottomSheetPickupGroupsAppBar.setPadding(bottomSheetPickupGroupsAppBar.getPaddingLeft(), bottomSheetPickupGroupsAppBar.getPaddingTop() + DensityUtils.getStatusBarHeight(this), bottomSheetPickupGroupsAppBar.getPaddingRight(), bottomSheetPickupGroupsAppBar.getPaddingBottom());
        // App bar back navigation takes the same presenter.onBack path as the system back key.
        bottomSheetPickupGroupsAppBar.setNavigationCallback(new NavigationCallback());

        RecyclerView bottomSheetPickupGroupsRecyclerView = (RecyclerView) getCachedView(MyDriverIds.bottomSheetPickupGroupsRecyclerView);
        // The adapter and layout manager are in place before presenter.start pushes the labels.
        bottomSheetPickupGroupsRecyclerView.setAdapter(groupAdapter);
        RecyclerView bottomSheetPickupGroupsRecyclerView2 = (RecyclerView) getCachedView(MyDriverIds.bottomSheetPickupGroupsRecyclerView);
        Context context = getContext();
        bottomSheetPickupGroupsRecyclerView2.setLayoutManager(new LinearLayoutManager(context));
        RecyclerView bottomSheetPickupGroupsRecyclerView3 = (RecyclerView) getCachedView(MyDriverIds.bottomSheetPickupGroupsRecyclerView);

        Context context2 = getContext();
        // A null context or a missing divider drawable ends in Intrinsics.throwNpe, which throws a
        // NullPointerException; in that case no click listener, map handler or presenter is set
        // up.
        if (context2 != null) {
            Drawable drawable = context2.getDrawable(Drawable2.divider_decoration_vertical_gray);
            if (drawable != null) {
                bottomSheetPickupGroupsRecyclerView3.addItemDecoration(new DividerItemDecoration(drawable));
                // Row taps go to GroupSelectedCallback, which hands the row's value to the
                // presenter as a group label.
                groupAdapter.setOnItemClickListener(new GroupSelectedCallback());

                // Registered on each attach and removed by class in onDetachedFromWindow.
                MapMasterPresenter.Companion.registerChildPresenter(new GroupPickupMapHandler(context));

                // A new presenter is made on each attach; start loads the labels into this view
                // and then registers the presenter on the event bus.
                presenter = new PickupGroupsPresenter(this);
                presenter.start();
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public void close() {
        // Closing only clears the foreign view attach event through the base class; presenter and
        // map handler cleanup is done in onDetachedFromWindow, not here.
        clearForeignViewAttachEvent();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The presenter is stopped, which unregisters it from the event bus, before the map
        // handler is removed and the base class detaches.
        presenter.stop();
        MapMasterPresenter.Companion.unregisterChildPresenter(GroupPickupMapHandler.class);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onBackPressed() {
        // Always reports the back press as handled, because PickupGroupsPresenter.onBack returns
        // true on every call.
        return presenter.onBack();
    }

    /*
     Util methods
    */

    public View getCachedView(int id) {
        // The id is boxed as an Integer key. A lookup that finds nothing stores null, so the next
        // call searches the hierarchy again.
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /*
     Inner classes
    */

    final class NavigationCallback extends Lambda implements Function0 {

        /**
         * Zero-argument callback given to the app bar; invoke runs navigateBack and returns Unit,
         * discarding onBack's boolean.
         */
        NavigationCallback() {
            super(0);
        }

        public final void navigateBack() {
            presenter.onBack();
        }

        @Override
        public Object invoke() {
            navigateBack();
            return Unit.INSTANCE;
        }
    }

    /**
     * One-argument click callback for the adapter; the argument is the row's value, which
     * PickupGroupsPresenter sets to the group label string.
     */
    final class GroupSelectedCallback extends Lambda implements Function1 {

        GroupSelectedCallback() {
            super(1);
        }

        public final void onGroupSelected(Object it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            // A row value that is not a String would throw ClassCastException here.
            presenter.selectGroup((String) it);
        }

        @Override
        public Object invoke(Object p1) {
            onGroupSelected(p1);
            return Unit.INSTANCE;
        }
    }
}
