/*
 * RecyclerView adapter that renders offer rows and tracks which one is selected. setItems replaces
 * the list contents and selectItem sets the selected flag on the items, and both rebind every row.
 * bindItem fills the text and sets what is visible from the item's fields and selection. A
 * selected row animates to full alpha and full image scale and then gets a white bordered
 * background. Other rows are set at once to alpha 0.7, image scale 0.8 and a transparent
 * background. Clicks reach the listener through OfferClickListener with the position and the offer
 * id, and Picasso loads the images.
 */
package com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.offers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AnticipateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.draledor.one.base.plugin.view.textview.MultiPartTextView;
import com.draledor.one.base.utils.DensityUtils;
import com.draledor.one.feature.mydriver.LayoutIds;
import com.draledor.one.feature.mydriver.MyDriverColorIds;
import com.draledor.one.feature.mydriver.MyDriverIds;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import unnamed.DefaultArgsMarker;
import unnamed.Function2;
import unnamed.LayoutContainer;

/**
 * Adapter for the list of offers.
 *
 * @property picasso used to load the images into their respective Views.
 */
public final class OffersAdapter extends RecyclerView.Adapter<OffersAdapter.OfferViewHolder> {

    private final Picasso picasso;

    /**
     * setItems copies elements into this list, so later changes to the caller's list do not affect
     * it. The item objects themselves are shared, and selectItem changes their selected flag.
     */
    private ArrayList<OfferListItem> items = new ArrayList<>();
    /**
     * Stays null until setListener is called, and clicks are ignored while it is null.
     */
    private Function2<? super Integer, ? super String, Unit> listener;

    static {
        new OffersAdapterCompanion(null);
    }

    public OffersAdapter(Picasso picasso) {
        this.picasso = picasso;
    }

    /**
     * Static accessor used by OfferClickListener to look up the clicked item's offer id.
     */
    public static final ArrayList<OfferListItem> getItems(OffersAdapter adapter) {
        return adapter.items;
    }

    public static final Function2<? super Integer, ? super String, Unit> getListener(OffersAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(OfferViewHolder holder, int position) {
        bindItem(holder, this.items.get(position));
    }

    /**
     * Change the selected item in the list.
     *
     * @param index: item's index to select
     */
    public final void selectItem(int index) {
        // The counter rises once per item, so only the item at index ends up selected. For
        // example, index 1 of 3 items gives false, true, false, and an index outside the list
        // deselects them all.
        int counter = 0;
        for (OfferListItem item : this.items) {
            item.setSelected(counter++ == index);
        }
        // Every row is rebound, because a change of selection alters the look of both the old and
        // the new selected rows.
        notifyDataSetChanged();
    }

    @Override
    public OfferViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                LayoutIds.view_offer_list_item, parent, false);
        OfferViewHolder offerViewHolder = new OfferViewHolder(itemView);
        // One listener per holder is made here, not in bindItem. It reads the position at click
        // time, so it still holds after the rows shift.
        offerViewHolder.getLayout().setOnClickListener(new OfferClickListener(offerViewHolder, this));
        return offerViewHolder;
    }

    /**
     * Binds the information of one item to its [OfferViewHolder] using [android.view.View.setVisibility] where
     * necessary
      */
    private void bindItem(OfferViewHolder holder, OfferListItem item) {
        // A recycled holder may still be animating for its previous item. Cancelling stops that,
        // and ViewPropertyAnimator skips a withEndAction action on cancel, so the white background
        // cannot land on a row that is now unselected.
        holder.getLayoutAnimator().cancel();
        holder.getVehicleImageAnimator().cancel();

        holder.getVehicleClassText().setText(item.getVehicleType());
        holder.getPriceText().setLeftMiddleText("", item.getPrice());
        // A missing price before discount becomes an empty string, and the visibility check below
        // hides the view in that case.
        holder.getStrikePriceText().setLeftMiddleText(item.getPriceBeforeDiscount() != null ? item.getPriceBeforeDiscount() : "", "");
        holder.getPromotionHeadline().setText(item.getPromotionHeadline());

        DensityUtils.setVisible$default(holder.getVehicleClassText(), true, 0, 2, null);
        // The price shows only when it is not empty.
        DensityUtils.setVisible(holder.getPriceText(), item.getPrice().length() > 0, 4);
        MultiPartTextView strikePriceText = holder.getStrikePriceText();
        DensityUtils.setVisible$default(strikePriceText, item.getPriceBeforeDiscount() != null && item.getPriceBeforeDiscount().length() != 0, 0, 2, null);
        TextView promotionHeadline = holder.getPromotionHeadline();
        // The promotion headline, brand text, brand logo and info icon appear only on the selected
        // row, and each of the first three also needs its own value to be present.
        DensityUtils.setVisible$default(promotionHeadline, item.getPromotionHeadline() != null && item.getPromotionHeadline().length() != 0 && item.isSelected(), 0, 2, null);
        TextView brandText = holder.getBrandText();
        // The brand text is shown only when there is a logo URL, even though the text itself is
        // not set here.
        boolean hasImage = item.getBrandLogoImageUrl() != null && item.getBrandLogoImageUrl().length() != 0;
        DensityUtils.setVisible$default(brandText, hasImage && item.isSelected(), 0, 2, null);
        ImageView brandImage = holder.getBrandImage();
        DensityUtils.setVisible$default(brandImage, hasImage && item.isSelected(), 0, 2, null);
        ImageView infoIcon = holder.getInfoIcon();
        DensityUtils.setVisible$default(infoIcon, item.isSelected(), 0, 2, null);
        if (item.getVehicleImageUrl() != null && item.getVehicleImageUrl().length() != 0) {
            ImageView vehicleImage = holder.getVehicleImage();
            vehicleImage.setVisibility(View.VISIBLE);
            this.picasso.load(item.getVehicleImageUrl()).into(holder.getVehicleImage());
        } else {
            // With no vehicle URL, any pending Picasso load into this view is cancelled. This
            // stops an earlier item's image from arriving into the recycled row, and the view is
            // then cleared.
            this.picasso.cancelRequest(holder.getVehicleImage());
            holder.getVehicleImage().setImageDrawable(null);
        }

        // Loads only when a URL is present. Without one, the brand image is already hidden by the
        // visibility set above.
        if (item.getBrandLogoImageUrl() != null && item.getBrandLogoImageUrl().length() != 0) {
            this.picasso.load(item.getBrandLogoImageUrl()).into(holder.getBrandImage());
        }

        if (item.isSelected()) {
            // The 150 ms animations set on the holder apply here, and OfferBackgroundRunnable sets
            // the white bordered background only after the fade finishes.
            holder.getLayoutAnimator().alpha(1.0F).withEndAction((Runnable)(new  OfferBackgroundRunnable(holder))).start();
            holder.getVehicleImageAnimator().scaleX(1.0F).scaleY(1.0F).start();
        } else {
            // An unselected row is styled at once, without animation.
            ViewGroup layout = holder.getLayout();
            Context context = holder.getContainerView().getContext();
            layout.setBackgroundColor(context.getColor(MyDriverColorIds.BaseLayout_color_transparent));
            holder.getLayout().setAlpha(0.7F);
            holder.getVehicleImage().setScaleX(0.8F);
            holder.getVehicleImage().setScaleY(0.8F);
        }

    }

    public final void setListener(Function2<? super Integer, ? super String, Unit> listener) {
        this.listener = listener;
    }

    public final void setItems(List<OfferListItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public static final class OffersAdapterCompanion {
        private OffersAdapterCompanion() {}

        public OffersAdapterCompanion(DefaultArgsMarker marker) {
            this();
        }
    }

    /**
     * Container for the data belonging to one offer inside the [RecyclerView].
     *
     * @property containerView: view this [ViewHolder] belongs to
     */
    public static final class OfferViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {
        /**
         * The child views are looked up once in the constructor through findCachedView. The two
         * animators are configured once and then reused by every bindItem call for this holder.
         */
        private final View containerView;

        private final ViewGroup layout;

        private final TextView vehicleClassText;

        private final ImageView vehicleImage;

        private final MultiPartTextView priceText;

        private final MultiPartTextView strikePriceText;

        private final ImageView brandImage;

        private final TextView brandText;

        private final TextView promotionHeadline;

        private final ImageView infoIcon;

        /**
         * View.animate returns the same animator for a view each time. The duration and
         * interpolator set in the constructor therefore still hold when bindItem starts and
         * cancels animations.
         */
        private final ViewPropertyAnimator layoutAnimator;
        private final ViewPropertyAnimator vehicleImageAnimator;
        private HashMap viewCache;

        public OfferViewHolder(View containerView) {
            super(containerView);
            this.containerView = containerView;

            // The cast fails at construction if the layout view in view_offer_list_item is not a
            // ConstraintLayout.
            this.layout = (ConstraintLayout) findCachedView(MyDriverIds.viewOfferListItemLayout);
            this.vehicleClassText = (TextView) findCachedView(MyDriverIds.viewOfferListItemVehicleClassTextView);
            this.vehicleImage = (ImageView) findCachedView(MyDriverIds.viewOfferListItemVehicleImageView);
            this.priceText = (MultiPartTextView) findCachedView(MyDriverIds.viewOfferListItemPriceTextView);
            this.strikePriceText = (MultiPartTextView) findCachedView(MyDriverIds.viewOfferListItemStrikePriceTextView);
            this.brandImage = (ImageView) findCachedView(MyDriverIds.viewOfferListItemBrandImageView);
            this.brandText = (TextView) findCachedView(MyDriverIds.viewOfferListItemBrandTextView);
            this.promotionHeadline = (TextView) findCachedView(MyDriverIds.viewOfferListItemPromotionHeadlineTextView);
            this.infoIcon = (ImageView) findCachedView(MyDriverIds.viewOfferListItemInfoIcon);

            layoutAnimator = this.layout.animate();
            layoutAnimator.setDuration(150L);
            // AnticipateInterpolator briefly moves backwards before going forward, so a fade to
            // 1.0 first dips slightly below its starting alpha.
            layoutAnimator.setInterpolator(new AnticipateInterpolator());

            vehicleImageAnimator = this.vehicleImage.animate();
            vehicleImageAnimator.setDuration(150L);
            vehicleImageAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        }

        @Override
        public View getContainerView() {
            return containerView;
        }

        public ViewGroup getLayout() {
            return layout;
        }

        public TextView getVehicleClassText() {
            return vehicleClassText;
        }

        public ImageView getVehicleImage() {
            return vehicleImage;
        }

        public MultiPartTextView getPriceText() {
            return priceText;
        }

        public MultiPartTextView getStrikePriceText() {
            return strikePriceText;
        }

        public ImageView getBrandImage() {
            return brandImage;
        }

        public TextView getBrandText() {
            return brandText;
        }

        public TextView getPromotionHeadline() {
            return promotionHeadline;
        }

        public ImageView getInfoIcon() {
            return infoIcon;
        }

        public ViewPropertyAnimator getLayoutAnimator() {
            return layoutAnimator;
        }

        public ViewPropertyAnimator getVehicleImageAnimator() {
            return vehicleImageAnimator;
        }

        public View findCachedView(int viewId) {
            // The map is created on first use and keyed by view id.
            if (this.viewCache == null) {
                this.viewCache = new HashMap();
            }

            View view = (View)this.viewCache.get(viewId);
            // A lookup that found nothing is stored as null and searched again on the next call.
            // Only ids that were found are truly served from the cache.
            if (view == null) {
                View container = this.getContainerView();
                if (container == null) {
                    // Returns null without caching when there is no container view.
                    return null;
                }

                view = container.findViewById(viewId);
                this.viewCache.put(viewId, view);
            }

            return view;
        }
    }
}
