/*
 * Bottom-sheet view where the user confirms a pickup or destination at the map's center. setType
 * must be called before the view is attached, because onAttachedToWindow builds a
 * PickOnMapPresenter from that type and registers a MapLocationFocusEvent for the optional initial
 * location. Detaching unregisters the focus presenter. The presenter drives the view through the
 * PickOnMapView methods, while the app-bar back arrow, the select button and the system back key
 * all call into the presenter. Changes to the sheet's vertical bounds are copied into the map's
 * bottom padding.
 */
package com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.pickonmap;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.draledor.one.base.plugin.home.BottomSheetChildView;
import com.draledor.one.base.plugin.home.map.HomeMapView;
import com.draledor.one.base.plugin.home.map.MapMasterPresenter;
import com.draledor.one.base.plugin.view.toolbar.SoAppBar;
import com.draledor.one.base.utils.DensityUtils;
import com.draledor.one.feature.mydriver.LayoutIds;
import com.draledor.one.feature.mydriver.MyDriverIds;

import java.util.HashMap;

import kotlin.Unit;

import unnamed.DefaultArgsMarker;
import unnamed.Function0;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.StringResourceIds;

public final class PickOnMapBottomSheet extends BottomSheetChildView implements PickOnMapView {
    /**
     * Created only in onAttachedToWindow; reading it earlier through accessPresenter or
     * onBackPressed throws an uninitialized-property exception.
     */
    private PickOnMapPresenter presenter;
    /**
     * Has no default: if setType was not called, onAttachedToWindow throws.
     */
    private PickOnMapType type;
    /**
     * May stay null, in which case the focus presenter leaves the camera where it is.
     */
    private LatLng initialLocation;
    /**
     * Created lazily; maps view ids to views looked up by findCachedViewById.
     */
    private HashMap viewCache;

    public PickOnMapBottomSheet(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Inflates the layout into this view, so the ids below resolve among its own children.
        FrameLayout.inflate(context, LayoutIds.bottom_sheet_pick_on_map, this);
        ((LinearLayout) findCachedViewById(MyDriverIds.bottomSheetPickOnMapContainer))
                .addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public final void onLayoutChange(View view, int left, int top, int right, int bottom,
                    int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Only changes to top or bottom matter, so a change in width alone leaves the map
                // padding untouched.
                if (bottom == oldBottom && top == oldTop) {
                    return;
                }
                HomeMapView mapView = PickOnMapBottomSheet.accessParentMapView(PickOnMapBottomSheet.this);
                Intrinsics.checkExpressionValueIsNotNull(view, "view");
                // The map's bottom padding follows the container's current height, so the map area
                // the sheet covers is padded out.
                mapView.setMapPaddingBottom(view.getHeight());
            }
        });
    }

    public static final HomeMapView accessParentMapView(PickOnMapBottomSheet sheet) {
        return sheet.getParentMapView();
    }

    /**
     * Used by the listener and callback classes; it throws instead of returning null when attach
     * has not yet created the presenter.
     */
    public static final PickOnMapPresenter accessPresenter(PickOnMapBottomSheet sheet) {
        PickOnMapPresenter presenter = sheet.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        return presenter;
    }

    @Override
    public void showDestinationTexts() {
        TextView titleView = (TextView) findCachedViewById(MyDriverIds.bottomSheetPickOnMapTitleTextView);
        Intrinsics.checkExpressionValueIsNotNull(titleView, "bottomSheetPickOnMapTitleTextView");
        titleView.setText(getContext().getString(StringResourceIds.ride_pick_on_map_confirm_destination));
        TextView messageView = (TextView) findCachedViewById(MyDriverIds.bottomSheetPickOnMapMessageTextView);
        Intrinsics.checkExpressionValueIsNotNull(messageView, "bottomSheetPickOnMapMessageTextView");
        messageView.setText(getContext().getString(StringResourceIds.ride_pick_on_map_destination_message));
        Button button = (Button) findCachedViewById(MyDriverIds.bottomSheetPickOnMapSelectButton);
        Intrinsics.checkExpressionValueIsNotNull(button, "bottomSheetPickOnMapSelectButton");
        button.setText(getContext().getString(StringResourceIds.ride_booking_set_dropoff));
    }

    @Override
    public void showPickupTexts() {
        TextView titleView = (TextView) findCachedViewById(MyDriverIds.bottomSheetPickOnMapTitleTextView);
        Intrinsics.checkExpressionValueIsNotNull(titleView, "bottomSheetPickOnMapTitleTextView");
        titleView.setText(getContext().getString(StringResourceIds.ride_pick_on_map_confirm_pickup));
        TextView messageView = (TextView) findCachedViewById(MyDriverIds.bottomSheetPickOnMapMessageTextView);
        Intrinsics.checkExpressionValueIsNotNull(messageView, "bottomSheetPickOnMapMessageTextView");
        messageView.setText(getContext().getString(StringResourceIds.ride_pick_on_map_pickup_message));
        Button button = (Button) findCachedViewById(MyDriverIds.bottomSheetPickOnMapSelectButton);
        Intrinsics.checkExpressionValueIsNotNull(button, "bottomSheetPickOnMapSelectButton");
        button.setText(getContext().getString(StringResourceIds.ride_booking_set_pickup));
    }

    @Override
    public void disableSelectButton() {
        Button button = (Button) findCachedViewById(MyDriverIds.bottomSheetPickOnMapSelectButton);
        Intrinsics.checkExpressionValueIsNotNull(button, "bottomSheetPickOnMapSelectButton");
        button.setEnabled(false);
    }

    @Override
    public void hideCenterOfAddress() {
        TextView addressView = (TextView) findCachedViewById(MyDriverIds.bottomSheetPickOnMapCenterOfAddressTextView);
        Intrinsics.checkExpressionValueIsNotNull(addressView, "bottomSheetPickOnMapCenterOfAddressTextView");
        addressView.setVisibility(View.GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        SoAppBar bar = (SoAppBar) findCachedViewById(MyDriverIds.bottomSheetPickOnMapAppBar);
        // Adds the top safe-area inset to the bar's existing top padding, so its content starts
        // below the system inset.
        bar.setPadding(bar.getPaddingLeft(), DensityUtils.getViewSafeInsetsTop((View) this) + bar.getPaddingTop(),
                bar.getPaddingRight(), bar.getPaddingBottom());
        // Function0 adapter for the app-bar back arrow; invoke forwards to the presenter's back
        // handling and returns Unit.
        final class NavigationCallback extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                onNavigationClicked();
                return Unit.INSTANCE;
            }

            public final void onNavigationClicked() {
                PickOnMapBottomSheet.accessPresenter(PickOnMapBottomSheet.this).onBackPressed();
            }

            NavigationCallback() {
                super(0);
            }
        }
        bar.setNavigationCallback(new NavigationCallback());
        // The bottom navigation stays hidden while this sheet is shown.
        setBottomNavigationVisible(false);

        ((Button) findCachedViewById(MyDriverIds.bottomSheetPickOnMapSelectButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PickOnMapBottomSheet.accessPresenter(PickOnMapBottomSheet.this).onSelectClicked();
            }
        });

        // A missing type is a precondition failure: setType must run before attach.
        PickOnMapType type = this.type;
        if (type == null) {
            Intrinsics.throwUninitializedPropertyAccessException("type");
            throw null;
        }
        // The presenter constructor at once sets the mode texts and disables the button, which
        // works because the layout was inflated in the constructor.
        this.presenter = new PickOnMapPresenter(this, type);
        PickOnMapPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // Subscribing here can deliver the sticky camera event at once and start the first address
        // lookup.
        presenter.initialize();

        // Focuses the map on initialLocation once the map view attaches; a null location leaves
        // the camera in place.
        MapMasterPresenter.Companion.registerChildPresenter(new MapLocationFocusEvent(initialLocation));
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the focus presenter before the base detach runs, keyed by class rather than by
        // instance.
        MapMasterPresenter.Companion.unregisterChildPresenter(MapLocationFocusEvent.class);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onBackPressed() {
        PickOnMapPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // The presenter always returns true, so back is always consumed here.
        return presenter.onBackPressed();
    }

    /**
     * Optional; only takes effect if set before the view is attached.
     */
    public final void setInitialLocation(LatLng initialLocation) {
        this.initialLocation = initialLocation;
    }

    /**
     * Required before attach; the presenter's mode is read from it in onAttachedToWindow.
     */
    public final void setType(PickOnMapType type) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        this.type = type;
    }

    @Override
    public void dismiss() {
        // Called by the presenter on back; this view does not remove itself but clears the
        // foreign-view attach event.
        clearForeignViewAttachEvent();
    }

    @Override
    public void enableSelectButton() {
        Button button = (Button) findCachedViewById(MyDriverIds.bottomSheetPickOnMapSelectButton);
        Intrinsics.checkExpressionValueIsNotNull(button, "bottomSheetPickOnMapSelectButton");
        button.setEnabled(true);
    }

    @Override
    public void showCenterOfAddress(String label) {
        Intrinsics.checkParameterIsNotNull(label, "label");
        // Makes the label visible before setting its text.
        TextView addressView = (TextView) findCachedViewById(MyDriverIds.bottomSheetPickOnMapCenterOfAddressTextView);
        Intrinsics.checkExpressionValueIsNotNull(addressView, "bottomSheetPickOnMapCenterOfAddressTextView");
        addressView.setVisibility(View.VISIBLE);
        TextView labelView = (TextView) findCachedViewById(MyDriverIds.bottomSheetPickOnMapCenterOfAddressTextView);
        Intrinsics.checkExpressionValueIsNotNull(labelView, "bottomSheetPickOnMapCenterOfAddressTextView");
        labelView.setText(label);
    }

    // Default-argument constructor: bits 2 and 4 of the mask leave attrs and defStyleAttr out
    public PickOnMapBottomSheet(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultArgsMarker marker) {
        // With the controller's mask 6 (2|4), attrs becomes null and defStyleAttr becomes 0,
        // whatever was passed.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public View findCachedViewById(int id) {
        // The cache is created on first use.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        // A null result is stored, but a stored null reads as a miss, so that id is looked up
        // again next time.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
