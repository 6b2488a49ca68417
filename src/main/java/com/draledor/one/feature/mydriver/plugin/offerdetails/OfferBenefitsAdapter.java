/*
 * Shows each OfferBenefit as one button in a RecyclerView list. onCreateViewHolder inflates the
 * benefit layout, and the holder looks up and keeps its button once. onBindViewHolder then styles
 * that button from the benefit at the given position. A benefit with an action gets white text, a
 * white-tinted icon and a BenefitClickListener that posts the action. A benefit without one gets
 * black text and is made non-clickable. The list set through setBenefits is the one getItemCount
 * and onBindViewHolder read from.
 */
package com.draledor.one.feature.mydriver.plugin.offerdetails;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.draledor.one.feature.mydriver.LayoutIds;
import com.draledor.one.feature.mydriver.ViewIds;

import java.util.HashMap;
import java.util.List;

import unnamed.CollectionsKt;
import unnamed.ColorIds;
import unnamed.Intrinsics;
import unnamed.LayoutContainer;

public final class OfferBenefitsAdapter extends RecyclerView.Adapter<OfferBenefitsAdapter.BenefitViewHolder> {

    private List<OfferBenefit> benefits = CollectionsKt.a();

    /**
     * Stores the caller's list reference as given, so later reads of size and items go to that
     * same list.
     */
    public final void setBenefits(List<OfferBenefit> benefits) {
        Intrinsics.b(benefits, "<set-?>");
        this.benefits = benefits;
    }

    @Override
    public int getItemCount() {
        return this.benefits.size();
    }

    @Override
    public void onBindViewHolder(BenefitViewHolder holder, int position) {
        Intrinsics.b(holder, "holder");
        OfferBenefit benefit = this.benefits.get(position);
        // The colour follows whether there is an action: a null action gives
        // BaseLayout_color_black, and any non-null action gives BaseLayout_color_white.
        int textColor = benefit.getAction() == null ? ColorIds.BaseLayout_color_black : ColorIds.BaseLayout_color_white;
        Button button = holder.getButton();
        Intrinsics.a(button, "holder.button");
        // Clickability is tied to the same check, so only benefits with an action react to taps.
        button.setClickable(benefit.getAction() != null);
        button = holder.getButton();
        Intrinsics.a(button, "holder.button");
        // The resource id is turned into an actual colour through the button's context; this one
        // value is used for both the text and the icon tint.
        int color = androidx.core.content.ContextCompat.getColor(button.getContext(), textColor);
        button = holder.getButton();
        Intrinsics.a(button, "holder.button");
        Drawable icon = androidx.core.content.ContextCompat.getDrawable(button.getContext(), benefit.getIconRes());
        button = holder.getButton();
        Intrinsics.a(button, "holder.button");
        button.setText(benefit.getTitle());
        holder.getButton().setTextColor(color);
        // If no drawable comes back for the icon resource, the title and colour are still applied,
        // but the button's compound drawables are left as they were.
        if (icon != null) {
            androidx.core.graphics.drawable.DrawableCompat.setTint(icon, color);
            // The tinted icon goes in the top slot, so it sits above the title.
            holder.getButton().setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
        }

        Object action = benefit.getAction();
        // A new listener that captures this benefit's action is created on every bind.
        if (action != null) {
            holder.getButton().setOnClickListener(new BenefitClickListener(action));
        }

    }

    @Override
    public BenefitViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.b(parent, "parent");
        // attachToRoot is false because the RecyclerView adds the item view itself; the parent is
        // passed only for layout parameters.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.view_vehicle_benefit, parent, false);
        Intrinsics.a(itemView, "LayoutInflater.from(pare…e_benefit, parent, false)");
        return new BenefitViewHolder(itemView);
    }

    /**
     * Keeps the inflated item view as its container and fetches the benefit button once, in the
     * constructor, so binds do not search the view tree again.
     */
    public static final class BenefitViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {

        private HashMap viewCache;

        private final View containerView;

        private Button button;

        @Override
        public View getContainerView() {
            return this.containerView;
        }

        public final Button getButton() {
            return this.button;
        }

        public BenefitViewHolder(View containerView) {
            super(containerView);
            Intrinsics.b(containerView, "containerView");
            this.containerView = containerView;
            // The button is found through findCachedView, which also stores it in the id cache.
            this.button = (Button)this.findCachedView(ViewIds.viewVehicleBenefitButton);
        }

        // Looks up child views of the container once and caches them by id.
        public View findCachedView(int id) {
            // The cache map is created on the first lookup, not at construction.
            if(this.viewCache == null)
                this.viewCache = new HashMap();

            View view = (View)this.viewCache.get(id);
            // A missing entry and a stored null both count as a miss, so an id that was not found
            // earlier is searched for again.
            if(view == null) {
                View container = this.getContainerView();
                // Without a container there is nothing to search, so null is returned and nothing
                // is cached.
                if(container == null)
                    return null;

                view = container.findViewById(id);
                // Whatever findViewById returns is stored under the id, null included.
                this.viewCache.put(id, view);
            }

            return view;
        }
    }
}
