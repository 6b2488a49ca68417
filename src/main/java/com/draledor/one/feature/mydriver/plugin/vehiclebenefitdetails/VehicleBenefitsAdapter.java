/*
 * Shows each string of a benefit list as one row. onCreateViewHolder inflates the row layout, and
 * the holder finds its text view once in its constructor. onBindViewHolder then writes the string
 * at the row's position into that view. The list is kept as given, and its size is the row count,
 * so an empty list shows no rows.
 */
package com.draledor.one.feature.mydriver.plugin.vehiclebenefitdetails;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draledor.one.feature.mydriver.MyDriverIds;
import com.draledor.one.feature.mydriver.LayoutIds;

import java.util.HashMap;
import java.util.List;

import unnamed.LayoutContainer;

public final class VehicleBenefitsAdapter extends RecyclerView.Adapter<VehicleBenefitsAdapter.BenefitViewHolder> {
    /**
     * Never reassigned, and the adapter sends no change notifications, so rows change only when
     * the RecyclerView rebinds them.
     */
    private final List<String> items;

    public VehicleBenefitsAdapter(List<String> items) {
        super();
        this.items = items;
    }

    @Override
    public void onBindViewHolder(BenefitViewHolder holder, int position) {
        TextView benefitText = holder.getBenefitText();
        // position runs from 0 to getItemCount() minus one, so get stays in range while the list
        // keeps its size.
        benefitText.setText(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public BenefitViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.view_vehicle_benefit_detail_list_item, parent, false);
        return new BenefitViewHolder(view);
    }

    public static final class BenefitViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {
        private HashMap _$_findViewCache;
        private final View containerView;
        private TextView benefitText;

        public BenefitViewHolder(View containerView) {
            super(containerView);
            this.containerView = containerView;
            // Found once here so binding does no view search; if the row layout lacks
            // benefitTextView the field is null and binding fails.
            benefitText = (TextView) _$_findCachedViewById(MyDriverIds.benefitTextView);
        }

        @Override
        public View getContainerView() {
            return containerView;
        }

        public final TextView getBenefitText() {
            return benefitText;
        }

        /**
         * Same caching as the fragment's lookup, but searching under containerView, which the
         * constructor sets before its first call to this method.
         */
        public View _$_findCachedViewById(int id) {
            if (_$_findViewCache == null) {
                _$_findViewCache = new HashMap<>();
            }
            View view = (View) _$_findViewCache.get(id);
            if (view == null) {
                View root = getContainerView();
                if (root == null) {
                    return null;
                }
                view = root.findViewById(id);
                _$_findViewCache.put(id, view);
            }
            return view;
        }
    }
}
