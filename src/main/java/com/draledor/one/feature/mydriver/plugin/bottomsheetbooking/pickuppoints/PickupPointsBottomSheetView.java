/*
 * Bottom sheet that lists the pickup points of one group, with a title, an optional change-group
 * button and a select button. The layout is inflated in the constructor, which also ties the map's
 * bottom padding to the sheet height. On attach the view wires the app bar, the list, its divider
 * and the row callback, registers a PickupPointMapHandler, creates and starts a
 * PickupPointsPresenter, and only then wires the select button. During start the presenter calls
 * back into setTitle, setPointLabels and setGroupChangeVisible. Row taps, the select button, the
 * change button and back navigation all lead to presenter methods. Detach removes the map handler
 * by class.
 */
package com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.pickuppoints;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draledor.app.kit.mydriver.model.MdLocation;
import com.draledor.one.base.plugin.home.BottomSheetChildView;
import com.draledor.one.base.plugin.home.map.HomeMapView;
import com.draledor.one.base.plugin.home.map.MapMasterPresenter;
import com.draledor.one.base.plugin.view.toolbar.SoAppBar;
import com.draledor.one.base.utils.DensityUtils;
import com.draledor.one.feature.mydriver.Drawable2;
import com.draledor.one.feature.mydriver.LayoutIds;
import com.draledor.one.feature.mydriver.MyDriverIds;
import com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.map.maphandler.PickupPointMapHandler;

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

public final class PickupPointsBottomSheetView extends BottomSheetChildView implements PickupPointsView {

    /**
     * Created with the view and kept for its whole life; the presenter fills it through
     * setPointLabels.
     */
    private final FilterOptionAdapter pointAdapter = new FilterOptionAdapter();

    /**
     * Null until onAttachedToWindow; onBackPressed, the button listeners and the callbacks
     * dereference it, so they rely on an earlier attach that completed.
     */
    private PickupPointsPresenter presenter;
    /**
     * Created on first use by getCachedView and maps a view id to the view found for it.
     */
    private HashMap viewCache;

    /*
     Init
    */

    public PickupPointsBottomSheetView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        // The layout must be inflated before the container lookup below.
        FrameLayout.inflate(context, LayoutIds.bottom_sheet_pickup_points, this);
        // Keeps the map's bottom padding in line with the sheet height
        ((LinearLayout) getCachedView(MyDriverIds.bottomSheetPickupPointsContainer)).addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Only a change of the top or bottom edge updates the map padding to the
                // container's current height.
                if (!(bottom == oldBottom && top == oldTop)) {
                    HomeMapView mapView = getParentMapView();
                    mapView.setMapPaddingBottom(view.getHeight());
                }
            }
        });
    }

    // Default-arguments constructor: mask bits 2 and 4 select the defaults for attributeSet and defStyleAttr
    public PickupPointsBottomSheetView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // With mask 6 the call becomes this(context, null, 0); with mask 4 only defStyleAttr
        // becomes 0.
        this(context, (mask & 2) != 0 ? (AttributeSet) null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /*
     Callbacks
    */

    @Override
    public void setPointLabels(List<FilterOption> labels) {
        Intrinsics.checkParameterIsNotNull(labels, "labels");
        // Rows come from PickupPointsPresenter.refreshView, and each row's value is an
        // MdPickupPoint that PickupPointSelectedCallback casts back.
        pointAdapter.setItems(labels);
    }

    @Override
    public void setTitle(String title) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        TextView bottomSheetPickupPointsTitleTextView = (TextView) getCachedView(MyDriverIds.bottomSheetPickupPointsTitleTextView);
        // The presenter passes the selected group's label as the title.
        bottomSheetPickupPointsTitleTextView.setText(title);
    }

    @Override
    public void setGroupChangeVisible(boolean visible) {
        Button bottomSheetPickupPointsChangeButton = (Button) getCachedView(MyDriverIds.bottomSheetPickupPointsChangeButton);
        // The presenter passes true only when the origin has more than one group label.
        DensityUtils.setVisible(bottomSheetPickupPointsChangeButton, visible, 0, 2, null);

        // The click listener is attached only when the button is made visible; hiding the button
        // does not remove a listener set earlier.
        if (visible) {
            ((Button) getCachedView(MyDriverIds.bottomSheetPickupPointsChangeButton)).setOnClickListener(new View.OnClickListener() {
                public final void onClick(View it) {
                    presenter.changeGroup();
                }
            });
        }
    }

    /*
     Lifecycle methods
    */

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        setBottomNavigationVisible(false);

        SoAppBar bottomSheetPickupPointsAppBar = (SoAppBar) getCachedView(MyDriverIds.bottomSheetPickupPointsAppBar);
        // Adds the status bar height to the app bar's top padding and keeps the other three sides
        // unchanged.
        bottomSheetPickupPointsAppBar.setPadding(bottomSheetPickupPointsAppBar.getPaddingLeft(), bottomSheetPickupPointsAppBar.getPaddingTop() + DensityUtils.getStatusBarHeight(this), bottomSheetPickupPointsAppBar.getPaddingRight(), bottomSheetPickupPointsAppBar.getPaddingBottom());
        // App bar back navigation takes the same presenter.onBack path as the system back key.
        bottomSheetPickupPointsAppBar.setNavigationCallback(new NavigationCallback());

        RecyclerView bottomSheetPickupPointsRecyclerView = (RecyclerView) getCachedView(MyDriverIds.bottomSheetPickupPointsRecyclerView);
        Context context = getContext();
        // The layout manager is set before the adapter here, the reverse of the groups sheet;
        // RecyclerView accepts either order.
        bottomSheetPickupPointsRecyclerView.setLayoutManager(new LinearLayoutManager(context));

        RecyclerView bottomSheetPickupPointsRecyclerView2 = (RecyclerView) getCachedView(MyDriverIds.bottomSheetPickupPointsRecyclerView);
        bottomSheetPickupPointsRecyclerView2.setAdapter(pointAdapter);
        RecyclerView bottomSheetPickupPointsRecyclerView3 = (RecyclerView) getCachedView(MyDriverIds.bottomSheetPickupPointsRecyclerView);

        Context context2 = getContext();
        // A null context or a missing divider drawable ends in Intrinsics.throwNpe, which throws a
        // NullPointerException; in that case no callbacks, map handler or presenter are set up.
        if (context2 != null) {
            Drawable drawable = context2.getDrawable(Drawable2.divider_decoration_vertical_gray);
            if (drawable != null) {
                bottomSheetPickupPointsRecyclerView3.addItemDecoration(new DividerItemDecoration(drawable));

                // Row taps go to PickupPointSelectedCallback, which passes the row's pickup point
                // to presenter.selectPoint.
                pointAdapter.setOnItemClickListener(new PickupPointSelectedCallback());

                // Registered on each attach and removed by class in onDetachedFromWindow.
                MapMasterPresenter.Companion.registerChildPresenter(new PickupPointMapHandler(context));

                presenter = new PickupPointsPresenter(this);
                // start sets the title, the rows and the change button's visibility on this view,
                // and posts a PickupPointFocusedEvent for the starting point.
                presenter.start();

                ((Button) getCachedView(MyDriverIds.bottomSheetPickupPointsSelectButton)).setOnClickListener(new View.OnClickListener() {

                    // Wired after start, so a click reaches a presenter whose selected point has
                    // already been set.
                    public final void onClick(View it) {
                        presenter.confirmSelection();
                    }
                });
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
        // Closing only clears the foreign view attach event through the base class; map handler
        // cleanup is done in onDetachedFromWindow.
        clearForeignViewAttachEvent();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the map handler registered on attach, by its class, before the base class
        // detaches.
        MapMasterPresenter.Companion.unregisterChildPresenter(PickupPointMapHandler.class);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onBackPressed() {
        // Always reports the back press as handled, because PickupPointsPresenter.onBack returns
        // true on both of its paths.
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

    final class PickupPointSelectedCallback extends Lambda implements Function1 {

        /**
         * One-argument click callback for the adapter; invoke passes the row's value to
         * onPointSelected and returns Unit.
         */
        PickupPointSelectedCallback() {
            super(1);
        }

        public final void onPointSelected(Object it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            // A row value that is not an MdPickupPoint would throw ClassCastException here.
            presenter.selectPoint((MdLocation.MdPickupPoint) it);
        }

        @Override
        public Object invoke(Object p1) {
            onPointSelected(p1);
            return Unit.INSTANCE;
        }
    }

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
}
