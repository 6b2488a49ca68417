/*
 * Shows a vehicle's seat count, bag count, title header and benefit list. The Companion factory
 * stores the vehicle type in the arguments bundle under one key. onViewCreated reads it back and
 * binds the views, which are found through a per-fragment id-to-view cache that onDestroyView
 * empties. Benefits go to a RecyclerView backed by VehicleBenefitsAdapter. Binding has to run
 * after onCreateView, because the cache lookup returns null while getView() is null.
 */
package com.draledor.one.feature.mydriver.plugin.vehiclebenefitdetails;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draledor.app.kit.mydriver.model.MdVehicleType;
import com.draledor.one.base.plugin.view.BaseFragment;
import com.draledor.one.feature.mydriver.DrawableIds;
import com.draledor.one.feature.mydriver.MyDriverIds;
import com.draledor.one.feature.mydriver.LayoutIds;

import java.util.HashMap;
import java.util.List;

import unnamed.ColorIds;
import unnamed.DefaultArgsMarker;
import unnamed.IconRes;
import unnamed.Intrinsics;
import unnamed.StringResourceIds;

public final class VehicleBenefitDetailsFragment extends BaseFragment {
    public static final Companion Companion = new Companion(null);

    /**
     * Bundle key shared by newInstance, which writes the vehicle type, and onViewCreated, which
     * reads it; both must use this same key.
     */
    private static final String extraVehicleType = "extra_vehicle_type";

    /**
     * Maps view ids to views found under getView(); it is created lazily and emptied in
     * onDestroyView, so views from a destroyed layout are not reused.
     */
    private HashMap _$_findViewCache;

    /**
     * Fills the header views and the benefit list from the vehicle; a null vehicle leaves every
     * view as inflated.
     */
    private final void bindVehicle(MdVehicleType vehicle) {
        Context context = getContext();
        // The tint colour is resolved before the null-vehicle check, so a fragment with no context
        // reaches Intrinsics.throwNpe even when vehicle is null.
        if (context == null) {
            Intrinsics.throwNpe();
        }
        int iconTint = ContextCompat.getColor(context, ColorIds.BaseLayout_color_black);
        if (vehicle != null) {
            // Seat text is the ride_booking_seats string formatted with the passenger count as
            // text, so 4 passengers passes the argument "4".
            TextView seatsView = (TextView) _$_findCachedViewById(MyDriverIds.fragmentVehicleBenefitDetailsNumberOfSeatsTextView);
            seatsView.setText(seatsView.getContext().getString(StringResourceIds.ride_booking_seats,
                    String.valueOf(vehicle.getNrOfPassengers())));
            Drawable seatsIcon = ContextCompat.getDrawable(seatsView.getContext(), IconRes.ico_people);
            // The icon is set only when the drawable resolves; a missing drawable leaves the text
            // without a start icon instead of failing.
            if (seatsIcon != null) {
                DrawableCompat.setTint(seatsIcon, iconTint);
                seatsView.setCompoundDrawablesWithIntrinsicBounds(seatsIcon, null, null, null);
            }

            TextView bagsView = (TextView) _$_findCachedViewById(MyDriverIds.fragmentVehicleBenefitDetailsNumberOfBagsTextView);
            bagsView.setText(bagsView.getContext().getString(StringResourceIds.ride_booking_bags,
                    String.valueOf(vehicle.getNrOfBaggage())));
            Drawable bagsIcon = ContextCompat.getDrawable(bagsView.getContext(), DrawableIds.ico_handbag);
            if (bagsIcon != null) {
                DrawableCompat.setTint(bagsIcon, iconTint);
                bagsView.setCompoundDrawablesWithIntrinsicBounds(bagsIcon, null, null, null);
            }

            // Title is the ride_booking_about string, one space, then the vehicle title; for a
            // title "Van" the result is that string followed by " Van".
            StringBuilder builder = new StringBuilder();
            Context titleContext = getContext();
            if (titleContext == null) {
                Intrinsics.throwNpe();
            }
            String title = builder.append(titleContext.getString(StringResourceIds.ride_booking_about))
                    .append(' ')
                    .append(vehicle.getTitle())
                    .toString();
            TextView titleView = (TextView) _$_findCachedViewById(MyDriverIds.fragmentVehicleBenefitDetailsTitleTextView);
            titleView.setText(title);
        }
        // Benefits are bound only when both the vehicle and its benefit list are non-null; with a
        // null list the RecyclerView gets no adapter and shows no rows.
        if (vehicle != null) {
            List<String> benefits = vehicle.getBenefits();
            if (benefits != null) {
                bindBenefits(benefits);
            }
        }
    }

    /**
     * Each call sets a new adapter over the given list and a vertical LinearLayoutManager on the
     * same RecyclerView.
     */
    private final void bindBenefits(List<String> list) {
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(MyDriverIds.fragmentVehicleBenefitsRecycleView);
        recyclerView.setAdapter(new VehicleBenefitsAdapter(list));
        RecyclerView layoutRecyclerView = (RecyclerView) _$_findCachedViewById(MyDriverIds.fragmentVehicleBenefitsRecycleView);
        layoutRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false so the fragment host attaches the view; this root becomes
        // getView(), which the cache lookups search.
        return inflater.inflate(LayoutIds.fragment_vehicle_benefit_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // A missing bundle or key yields null, which bindVehicle treats as no vehicle; the cast
        // fails if some other type is stored under the key.
        bindVehicle((MdVehicleType) (arguments != null ? arguments.getSerializable(extraVehicleType) : null));
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap cache = _$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Returns the cached view for id and searches under getView() on a miss; returns null without
     * caching while no view exists.
     */
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            // A failed search caches null, but a null entry counts as a miss, so the next call
            // searches again.
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache after teardown makes a later onCreateView start with fresh lookups.
        _$_clearFindViewByIdCache();
    }

    public static final class Companion {
        private Companion() {}

        /**
         * The vehicle type goes into the arguments bundle, which Android restores when it
         * recreates the fragment, so onViewCreated still finds it.
         */
        public final VehicleBenefitDetailsFragment newInstance(MdVehicleType vehicleType) {
            VehicleBenefitDetailsFragment fragment = new VehicleBenefitDetailsFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable(extraVehicleType, vehicleType);
            fragment.setArguments(bundle);
            return fragment;
        }

        /**
         * The marker argument is ignored; the static Companion field is built through this
         * constructor with null.
         */
        public Companion(DefaultArgsMarker marker) {
            this();
        }
    }
}
