/*
 * Renders an accepted ride in a bottom sheet that has a collapsed and an expanded layout, and
 * forwards its support, call and cancel clicks to a RideAcceptedPresenter. Callers hand over the
 * ride with showAcceptedRide before the view is attached. onAttachedToWindow then builds the
 * presenter from that data, binds it, registers a slide and state callback with the parent sheet
 * and wires the buttons. onDetachedFromWindow removes those callbacks and stops the presenter. The
 * presenter is given this view, and the RideAcceptedView methods write driver, vehicle, route,
 * time and progress data into views fetched through a per-instance id cache. Expand and collapse
 * clicks go out as bus events, not to the presenter.
 */
package com.draledor.one.feature.mydriver.plugin.bottomsheetpostbooking.rideaccepted;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.draledor.app.kit.mydriver.model.MdOngoingRideUpdate;
import com.draledor.app.kit.mydriver.model.MdRide;
import com.draledor.one.feature.mydriver.MyDriverDimens;
import com.draledor.one.feature.mydriver.MyDriverDrawables;
import com.draledor.one.feature.mydriver.MyDriverIds;
import com.draledor.one.feature.mydriver.plugin.base.bottomsheet.BaseBottomSheetDetailsView;
import com.draledor.one.feature.mydriver.plugin.view.SimpleBottomSheetCallback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.FormatStyle;

import unnamed.CircleTransformation;
import unnamed.DefaultArgsMarker;
import unnamed.Intrinsics;
import unnamed.StringResourceIds;
import unnamed.TimeHelper;

public final class RideAcceptedBottomSheet extends BaseBottomSheetDetailsView implements RideAcceptedView {
    /**
     * Created in onAttachedToWindow. Until then getPresenter throws, and so do the support, call
     * and cancel buttons and onDetachedFromWindow.
     */
    private RideAcceptedPresenter presenter;

    /**
     * Obtained in onAttachedToWindow. setDriverImage with a non-null url throws while this is
     * still null.
     */
    private Picasso picasso;
    /**
     * Set only by showAcceptedRide and read once in onAttachedToWindow to build the presenter, and
     * attaching while this or rideUpdate is null throws.
     */
    private MdRide ride;
    private MdOngoingRideUpdate rideUpdate;

    /**
     * Maps Integer view ids to looked-up views; it is created lazily by findCachedView on first
     * use.
     */
    private HashMap viewCache;

    /**
     * Callbacks this view registers with the parent sheet; teardownBottomSheetCallbacks
     * unregisters each one but leaves the list as it is.
     */
    private ArrayList<SimpleBottomSheetCallback> viewCallbacks = new ArrayList<>();
    /**
     * One transformation instance, shared by every driver image request that setDriverImage makes.
     */
    private final CircleTransformation circleTransform = new CircleTransformation();


    /**
     * Only stores the two objects, and nothing is drawn until onAttachedToWindow hands them to a
     * new presenter. It must run before attach, and a later call does not reach a presenter that
     * is already built, because that presenter was given the earlier objects.
     */
    public final void showAcceptedRide(MdRide ride, MdOngoingRideUpdate rideUpdate) {
        Intrinsics.checkParameterIsNotNull(ride, "ride");
        Intrinsics.checkParameterIsNotNull(rideUpdate, "rideUpdate");
        this.ride = ride;
        this.rideUpdate = rideUpdate;
    }

    /**
     * Builds the callback that swaps the collapsed and expanded containers and appends it to
     * viewCallbacks. It then registers every callback held in that list with the parent, not only
     * the new one.
     */
    private final void setupBottomSheetCallbacks() {SimpleBottomSheetCallback simpleBottomSheetCallback = new SimpleBottomSheetCallback() {
        // Cross-fades the collapsed and expanded layouts while the sheet is dragged.
        @Override
        public void onSlide(View view, float offset) {
            Intrinsics.checkParameterIsNotNull(view, "bottomSheet");
            super.onSlide(view, offset);
            // Views come from findCachedView, so repeated slide events hit the cache instead of
            // searching the hierarchy each time.
            ConstraintLayout bottomSheetRideAcceptedCollapsedContainer = (ConstraintLayout) findCachedView(MyDriverIds.bottomSheetRideAcceptedCollapsedContainer);
            Intrinsics.checkExpressionValueIsNotNull(bottomSheetRideAcceptedCollapsedContainer, "bottomSheetRideAcceptedCollapsedContainer");
            float f = 1.0f;
            // Collapsed alpha falls twice as fast as the offset rises: offset 0 gives 1, 0.25
            // gives 0.5 and 0.5 gives 0, so the container has faded out by mid-drag, and above 0.5
            // the value goes negative.
            float f2 = f - (offset * 2);
            bottomSheetRideAcceptedCollapsedContainer.setAlpha(f2);
            // Between 0.3 and 0.6 both containers are visible while the expanded one fades in as
            // (offset - 0.2) * 2. For example, 0.3 gives 0.2, 0.45 gives 0.5 and 0.6 gives 0.8,
            // and the return skips the branches below.
            if (offset > 0.3d) {
                if (offset < 0.6d) {
                    ConstraintLayout bottomSheetRideAcceptedCollapsedContainer2 = (ConstraintLayout) findCachedView(MyDriverIds.bottomSheetRideAcceptedCollapsedContainer);
                    Intrinsics.checkExpressionValueIsNotNull(bottomSheetRideAcceptedCollapsedContainer2, "bottomSheetRideAcceptedCollapsedContainer");
                    bottomSheetRideAcceptedCollapsedContainer2.setVisibility(View.VISIBLE);
                    LinearLayout bottomSheetRideAcceptedExpandedContainer = (LinearLayout) findCachedView(MyDriverIds.bottomSheetRideAcceptedExpandedContainer);
                    Intrinsics.checkExpressionValueIsNotNull(bottomSheetRideAcceptedExpandedContainer, "bottomSheetRideAcceptedExpandedContainer");
                    bottomSheetRideAcceptedExpandedContainer.setVisibility(View.VISIBLE);
                    LinearLayout bottomSheetRideAcceptedExpandedContainer2 = (LinearLayout) findCachedView(MyDriverIds.bottomSheetRideAcceptedExpandedContainer);
                    Intrinsics.checkExpressionValueIsNotNull(bottomSheetRideAcceptedExpandedContainer2, "bottomSheetRideAcceptedExpandedContainer");
                    bottomSheetRideAcceptedExpandedContainer2.setAlpha((offset - 0.2f) * ((float) 2));
                    return;
                }
            }
            // Past 0.6 the collapsed container is removed from layout. The expanded one stays
            // visible at whatever alpha it last received, since this branch sets none.
            if (offset > 0.6d) {
                LinearLayout bottomSheetRideAcceptedExpandedContainer3 = (LinearLayout) findCachedView(MyDriverIds.bottomSheetRideAcceptedExpandedContainer);
                Intrinsics.checkExpressionValueIsNotNull(bottomSheetRideAcceptedExpandedContainer3, "bottomSheetRideAcceptedExpandedContainer");
                bottomSheetRideAcceptedExpandedContainer3.setVisibility(View.VISIBLE);
                ConstraintLayout bottomSheetRideAcceptedCollapsedContainer3 = (ConstraintLayout) findCachedView(MyDriverIds.bottomSheetRideAcceptedCollapsedContainer);
                Intrinsics.checkExpressionValueIsNotNull(bottomSheetRideAcceptedCollapsedContainer3, "bottomSheetRideAcceptedCollapsedContainer");
                bottomSheetRideAcceptedCollapsedContainer3.setVisibility(View.GONE);
            } else {
                // Below 0.3 the expanded container is hidden but keeps its space, and the
                // collapsed one shows again at the alpha set above, which is more than 0.4 here.
                if (offset < 0.3d) {
                    ConstraintLayout bottomSheetRideAcceptedCollapsedContainer4 = (ConstraintLayout) findCachedView(MyDriverIds.bottomSheetRideAcceptedCollapsedContainer);
                    Intrinsics.checkExpressionValueIsNotNull(bottomSheetRideAcceptedCollapsedContainer4, "bottomSheetRideAcceptedCollapsedContainer");
                    bottomSheetRideAcceptedCollapsedContainer4.setVisibility(View.VISIBLE);
                    LinearLayout bottomSheetRideAcceptedExpandedContainer4 = (LinearLayout) findCachedView(MyDriverIds.bottomSheetRideAcceptedExpandedContainer);
                    Intrinsics.checkExpressionValueIsNotNull(bottomSheetRideAcceptedExpandedContainer4, "bottomSheetRideAcceptedExpandedContainer");
                    bottomSheetRideAcceptedExpandedContainer4.setVisibility(View.INVISIBLE);
                    return;
                }
            }
        }

        // Settles visibility when the sheet's state changes. State 3 shows only the expanded
        // container and state 4 only the collapsed one, while any other state leaves what onSlide
        // last set.
        @Override
        public void onStateChanged(View view, int i) {
            Intrinsics.checkParameterIsNotNull(view, "bottomSheet");
            super.onStateChanged(view, i);
            if (i == 3) {
                ConstraintLayout bottomSheetRideAcceptedCollapsedContainer = (ConstraintLayout) findCachedView(MyDriverIds.bottomSheetRideAcceptedCollapsedContainer);
                Intrinsics.checkExpressionValueIsNotNull(bottomSheetRideAcceptedCollapsedContainer, "bottomSheetRideAcceptedCollapsedContainer");
                bottomSheetRideAcceptedCollapsedContainer.setVisibility(View.GONE);
                LinearLayout bottomSheetRideAcceptedExpandedContainer = (LinearLayout) findCachedView(MyDriverIds.bottomSheetRideAcceptedExpandedContainer);
                Intrinsics.checkExpressionValueIsNotNull(bottomSheetRideAcceptedExpandedContainer, "bottomSheetRideAcceptedExpandedContainer");
                bottomSheetRideAcceptedExpandedContainer.setVisibility(View.VISIBLE);
            } else if (i == 4) {
                LinearLayout bottomSheetRideAcceptedExpandedContainer2 = (LinearLayout) findCachedView(MyDriverIds.bottomSheetRideAcceptedExpandedContainer);
                Intrinsics.checkExpressionValueIsNotNull(bottomSheetRideAcceptedExpandedContainer2, "bottomSheetRideAcceptedExpandedContainer");
                bottomSheetRideAcceptedExpandedContainer2.setVisibility(View.INVISIBLE);
                ConstraintLayout bottomSheetRideAcceptedCollapsedContainer2 = (ConstraintLayout) findCachedView(MyDriverIds.bottomSheetRideAcceptedCollapsedContainer);
                Intrinsics.checkExpressionValueIsNotNull(bottomSheetRideAcceptedCollapsedContainer2, "bottomSheetRideAcceptedCollapsedContainer");
                bottomSheetRideAcceptedCollapsedContainer2.setVisibility(View.VISIBLE);
            }
        }
    };
        // Appending before the loop makes the new callback part of what
        // teardownBottomSheetCallbacks later removes.
        this.viewCallbacks.add(simpleBottomSheetCallback);
        Iterator it = this.viewCallbacks.iterator();
        while (it.hasNext()) {
            addParentCallback((SimpleBottomSheetCallback) it.next());
        }
    }

    /**
     * Unregisters each stored callback from the parent. The list itself is kept, so the next
     * setupBottomSheetCallbacks appends to it and registers all of its entries.
     */
    private final void teardownBottomSheetCallbacks() {
        Iterator it = this.viewCallbacks.iterator();
        while (it.hasNext()) {
            removeParentCallback((SimpleBottomSheetCallback) it.next());
        }
    }

    /**
     * Returns the presenter built in onAttachedToWindow, and throws an uninitialized-property
     * exception before that.
     */
    private final RideAcceptedPresenter getPresenter() {
        RideAcceptedPresenter rideAcceptedPresenter = this.presenter;
        if (rideAcceptedPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        return rideAcceptedPresenter;
    }

    /**
     * Checks the cache first and falls back to findViewById, storing the result. A view that is
     * not found is stored as null and so is looked up again on the next call. Nothing is ever
     * removed, so cached views stay tied to this instance's hierarchy.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    /**
     * Mask 6 sets both bits, so attrs is replaced by null and defStyleAttr by 0.
     */
    public RideAcceptedBottomSheet(Context context) {
        this(context, null, 0, 6, null);
    }

    /**
     * Mask 4 replaces only defStyleAttr, with 0, while the given attrs pass through.
     */
    public RideAcceptedBottomSheet(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    /**
     * The sheet starts at state 4, the same value onStateChanged handles by showing only the
     * collapsed container.
     */
    @Override
    public int getInitialBottomSheetState() {
        return 4;
    }

    /**
     * Writes the pickup wait into the expanded pickup time view as the number, a space and the
     * ride_text_minutes string, so 5 becomes 5 followed by a space and that string. Null sets the
     * view's text to an empty string.
     */
    public  void setPickupTimeDetails(Integer minutes) {
        Object sb;
        if (minutes != null) {
            Object valueOf = String.valueOf(minutes);
            Context context = getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(valueOf);
            stringBuilder.append(' ');
            stringBuilder.append(context.getResources().getString(StringResourceIds.ride_text_minutes));
            sb = stringBuilder.toString();
            if (sb == null) {
                sb = "";
            }
        } else {
            sb = "";
        }
        TextView bottomSheetRideAcceptedExpandedPickupTimeTextView = (TextView) findCachedView(MyDriverIds.bottomSheetRideAcceptedExpandedPickupTimeTextView);
        Intrinsics.checkExpressionValueIsNotNull(bottomSheetRideAcceptedExpandedPickupTimeTextView, "bottomSheetRideAcceptedExpandedPickupTimeTextView");
        bottomSheetRideAcceptedExpandedPickupTimeTextView.setText((CharSequence) sb);
    }

    /**
     * Peek height in whole pixels, from the Ongoing_Ride_Bottom_Sheet_Collapsed_Height dimension
     * as converted by getDimensionPixelSize.
     */
    @Override
    public int getPeekHeight() {
        Context context = getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        return context.getResources().getDimensionPixelSize(MyDriverDimens.Ongoing_Ride_Bottom_Sheet_Collapsed_Height);
    }

    /**
     * Fills only the expanded layout's pickup and destination texts; no collapsed view is touched.
     */
    @Override
    public void setCustomerNames(String pickup, String destination) {
        Intrinsics.checkParameterIsNotNull(pickup, "pickup");
        Intrinsics.checkParameterIsNotNull(destination, "destination");
        TextView bottomSheetRideAcceptedExpandedPickupTextView = (TextView) findCachedView(MyDriverIds.bottomSheetRideAcceptedExpandedPickupTextView);
        Intrinsics.checkExpressionValueIsNotNull(bottomSheetRideAcceptedExpandedPickupTextView, "bottomSheetRideAcceptedExpandedPickupTextView");
        bottomSheetRideAcceptedExpandedPickupTextView.setText((CharSequence) pickup);
        TextView bottomSheetRideAcceptedExpandedDestinationTextView = (TextView) findCachedView(MyDriverIds.bottomSheetRideAcceptedExpandedDestinationTextView);
        Intrinsics.checkExpressionValueIsNotNull(bottomSheetRideAcceptedExpandedDestinationTextView, "bottomSheetRideAcceptedExpandedDestinationTextView");
        bottomSheetRideAcceptedExpandedDestinationTextView.setText((CharSequence) destination);
    }

    /**
     * A non-null url loads through Picasso, with circle_background as placeholder and the shared
     * transform, into both driver image views, then hides both placeholder image views, which
     * clearDriverInfo shows again. A null url puts circle_background straight into both image
     * views and leaves the placeholder views' visibility as it was.
     */
    @Override
    public void setDriverImage(String url) {
        if (url != null) {
            Picasso picasso = this.picasso;
            if (picasso == null) {
                Intrinsics.throwUninitializedPropertyAccessException("picasso");
            }
            // One RequestCreator feeds both into calls, so the two image views get the same url,
            // placeholder and transform, each as its own load.
            RequestCreator transform = picasso.load(url).placeholder(MyDriverDrawables.circle_background).transform(this.circleTransform);
            transform.into((ImageView) findCachedView(MyDriverIds.bottomSheetRideAcceptedExpandedDriverImageView));
            transform.into((ImageView) findCachedView(MyDriverIds.bottomSheetRideAcceptedCollapsedDriverImageView));
            ImageView bottomSheetRideAcceptedCollapsedDriverPlaceholderImageView = (ImageView) findCachedView(MyDriverIds.bottomSheetRideAcceptedCollapsedDriverPlaceholderImageView);
            Intrinsics.checkExpressionValueIsNotNull(bottomSheetRideAcceptedCollapsedDriverPlaceholderImageView, "bottomSheetRideAcceptedC\u2026riverPlaceholderImageView");
            bottomSheetRideAcceptedCollapsedDriverPlaceholderImageView.setVisibility(View.GONE);
            ImageView bottomSheetRideAcceptedExpandedDriverPlaceholderImageView = (ImageView) findCachedView(MyDriverIds.bottomSheetRideAcceptedExpandedDriverPlaceholderImageView);
            Intrinsics.checkExpressionValueIsNotNull(bottomSheetRideAcceptedExpandedDriverPlaceholderImageView, "bottomSheetRideAcceptedE\u2026riverPlaceholderImageView");
            bottomSheetRideAcceptedExpandedDriverPlaceholderImageView.setVisibility(View.GONE);
            return;
        }
        ((ImageView) findCachedView(MyDriverIds.bottomSheetRideAcceptedExpandedDriverImageView)).setImageResource(MyDriverDrawables.circle_background);
        ((ImageView) findCachedView(MyDriverIds.bottomSheetRideAcceptedCollapsedDriverImageView)).setImageResource(MyDriverDrawables.circle_background);
    }

    /**
     * Writes the same text to the driver name views of both layouts, so they agree whichever
     * layout is showing.
     */
    @Override
    public void setPrimaryInfo(String primaryInfo) {
        Intrinsics.checkParameterIsNotNull(primaryInfo, "primaryInfo");
        TextView bottomSheetRideAcceptedExpandedDriverNameTextView = (TextView) findCachedView(MyDriverIds.bottomSheetRideAcceptedExpandedDriverNameTextView);
        Intrinsics.checkExpressionValueIsNotNull(bottomSheetRideAcceptedExpandedDriverNameTextView, "bottomSheetRideAcceptedExpandedDriverNameTextView");
        bottomSheetRideAcceptedExpandedDriverNameTextView.setText((CharSequence) primaryInfo);
        TextView bottomSheetRideAcceptedCollapsedDriverNameTextView = (TextView) findCachedView(MyDriverIds.bottomSheetRideAcceptedCollapsedDriverNameTextView);
        Intrinsics.checkExpressionValueIsNotNull(bottomSheetRideAcceptedCollapsedDriverNameTextView, "bottomSheetRideAcceptedCollapsedDriverNameTextView");
        bottomSheetRideAcceptedCollapsedDriverNameTextView.setText((CharSequence) primaryInfo);
    }

    /**
     * Same pattern as setPrimaryInfo, applied to the vehicle detail views of both layouts.
     */
    @Override
    public void setSecondaryInfo(String secondaryInfo) {
        Intrinsics.checkParameterIsNotNull(secondaryInfo, "secondaryInfo");
        TextView bottomSheetRideAcceptedExpandedVehicleDetailsTextView = (TextView) findCachedView(MyDriverIds.bottomSheetRideAcceptedExpandedVehicleDetailsTextView);
        Intrinsics.checkExpressionValueIsNotNull(bottomSheetRideAcceptedExpandedVehicleDetailsTextView, "bottomSheetRideAcceptedE\u2026dedVehicleDetailsTextView");
        bottomSheetRideAcceptedExpandedVehicleDetailsTextView.setText((CharSequence) secondaryInfo);
        TextView bottomSheetRideAcceptedCollapsedVehicleDetailsTextView = (TextView) findCachedView(MyDriverIds.bottomSheetRideAcceptedCollapsedVehicleDetailsTextView);
        Intrinsics.checkExpressionValueIsNotNull(bottomSheetRideAcceptedCollapsedVehicleDetailsTextView, "bottomSheetRideAcceptedC\u2026sedVehicleDetailsTextView");
        bottomSheetRideAcceptedCollapsedVehicleDetailsTextView.setText((CharSequence) secondaryInfo);
    }

    /**
     * Only a positive rating is shown: the expanded bar is made visible and set to the value, and
     * the text view gets it rounded to one decimal. For example, 4.56 gives 4.6, with the decimal
     * separator following the default locale.
     */
    @Override
    public void setDriverRating(Float rating) {
        if (rating != null) {
            if (rating.floatValue() > 0) {
                RatingBar bottomSheetRideAcceptedExpandedDriverRatingBar = (RatingBar) findCachedView(MyDriverIds.bottomSheetRideAcceptedExpandedDriverRatingBar);
                Intrinsics.checkExpressionValueIsNotNull(bottomSheetRideAcceptedExpandedDriverRatingBar, "bottomSheetRideAcceptedExpandedDriverRatingBar");
                bottomSheetRideAcceptedExpandedDriverRatingBar.setVisibility(View.VISIBLE);
                RatingBar bottomSheetRideAcceptedExpandedDriverRatingBar2 = (RatingBar) findCachedView(MyDriverIds.bottomSheetRideAcceptedExpandedDriverRatingBar);
                Intrinsics.checkExpressionValueIsNotNull(bottomSheetRideAcceptedExpandedDriverRatingBar2, "bottomSheetRideAcceptedExpandedDriverRatingBar");
                bottomSheetRideAcceptedExpandedDriverRatingBar2.setRating(rating.floatValue());
                TextView bottomSheetRideAcceptedExpandedDriverRatingTextView = (TextView) findCachedView(MyDriverIds.bottomSheetRideAcceptedExpandedDriverRatingTextView);
                Intrinsics.checkExpressionValueIsNotNull(bottomSheetRideAcceptedExpandedDriverRatingTextView, "bottomSheetRideAcceptedE\u2026andedDriverRatingTextView");
                Object[] ratingArgs = {rating};
                // Arrays.copyOf passes String.format a copy of the one-element argument array
                // holding the boxed Float.
                String ratingText = String.format("%.1f", Arrays.copyOf(ratingArgs, ratingArgs.length));
                Intrinsics.checkExpressionValueIsNotNull(ratingText, "java.lang.String.format(format, *args)");
                bottomSheetRideAcceptedExpandedDriverRatingTextView.setText((CharSequence) ratingText);
                return;
            }
        }
        // Null, zero or negative hides only the expanded rating bar, and the rating text view
        // keeps its previous text and visibility.
        RatingBar bottomSheetRideAcceptedExpandedDriverRatingBar3 = (RatingBar) findCachedView(MyDriverIds.bottomSheetRideAcceptedExpandedDriverRatingBar);
        Intrinsics.checkExpressionValueIsNotNull(bottomSheetRideAcceptedExpandedDriverRatingBar3, "bottomSheetRideAcceptedExpandedDriverRatingBar");
        bottomSheetRideAcceptedExpandedDriverRatingBar3.setVisibility(View.GONE);
    }

    /**
     * Writes only the collapsed status view. setDropoffTimeDetails writes the same view, so
     * whichever runs last decides its text.
     */
    @Override
    public void setStatus(String status) {
        Intrinsics.checkParameterIsNotNull(status, "status");
        TextView bottomSheetRideAcceptedCollapsedStatusTextView = (TextView) findCachedView(MyDriverIds.bottomSheetRideAcceptedCollapsedStatusTextView);
        Intrinsics.checkExpressionValueIsNotNull(bottomSheetRideAcceptedCollapsedStatusTextView, "bottomSheetRideAcceptedCollapsedStatusTextView");
        bottomSheetRideAcceptedCollapsedStatusTextView.setText((CharSequence) status);
    }

    /**
     * Shows the placeholder image views in both layouts, undoing the hide done by setDriverImage
     * with a non-null url. The driver image views themselves are not cleared.
     */
    @Override
    public void clearDriverInfo() {
        ImageView bottomSheetRideAcceptedCollapsedDriverPlaceholderImageView = (ImageView) findCachedView(MyDriverIds.bottomSheetRideAcceptedCollapsedDriverPlaceholderImageView);
        Intrinsics.checkExpressionValueIsNotNull(bottomSheetRideAcceptedCollapsedDriverPlaceholderImageView, "bottomSheetRideAcceptedC\u2026riverPlaceholderImageView");
        bottomSheetRideAcceptedCollapsedDriverPlaceholderImageView.setVisibility(View.VISIBLE);
        ImageView bottomSheetRideAcceptedExpandedDriverPlaceholderImageView = (ImageView) findCachedView(MyDriverIds.bottomSheetRideAcceptedExpandedDriverPlaceholderImageView);
        Intrinsics.checkExpressionValueIsNotNull(bottomSheetRideAcceptedExpandedDriverPlaceholderImageView, "bottomSheetRideAcceptedE\u2026riverPlaceholderImageView");
        bottomSheetRideAcceptedExpandedDriverPlaceholderImageView.setVisibility(View.VISIBLE);
    }

    /**
     * INVISIBLE hides the expanded drop-off time and the collapsed status but keeps their space,
     * so the surrounding layout does not shift.
     */
    @Override
    public void hideDropoffTimeDetails() {
        TextView bottomSheetRideAcceptedExpandedDestinationTimeTextView = (TextView) findCachedView(MyDriverIds.bottomSheetRideAcceptedExpandedDestinationTimeTextView);
        Intrinsics.checkExpressionValueIsNotNull(bottomSheetRideAcceptedExpandedDestinationTimeTextView, "bottomSheetRideAcceptedE\u2026edDestinationTimeTextView");
        bottomSheetRideAcceptedExpandedDestinationTimeTextView.setVisibility(View.INVISIBLE);
        TextView bottomSheetRideAcceptedCollapsedStatusTextView = (TextView) findCachedView(MyDriverIds.bottomSheetRideAcceptedCollapsedStatusTextView);
        Intrinsics.checkExpressionValueIsNotNull(bottomSheetRideAcceptedCollapsedStatusTextView, "bottomSheetRideAcceptedCollapsedStatusTextView");
        bottomSheetRideAcceptedCollapsedStatusTextView.setVisibility(View.INVISIBLE);
    }

    /**
     * Makes the same two views visible again and leaves their text as it was.
     */
    @Override
    public void clearDropoffTimeDetails() {
        TextView bottomSheetRideAcceptedExpandedDestinationTimeTextView = (TextView) findCachedView(MyDriverIds.bottomSheetRideAcceptedExpandedDestinationTimeTextView);
        Intrinsics.checkExpressionValueIsNotNull(bottomSheetRideAcceptedExpandedDestinationTimeTextView, "bottomSheetRideAcceptedE\u2026edDestinationTimeTextView");
        bottomSheetRideAcceptedExpandedDestinationTimeTextView.setVisibility(View.VISIBLE);
        TextView bottomSheetRideAcceptedCollapsedStatusTextView = (TextView) findCachedView(MyDriverIds.bottomSheetRideAcceptedCollapsedStatusTextView);
        Intrinsics.checkExpressionValueIsNotNull(bottomSheetRideAcceptedCollapsedStatusTextView, "bottomSheetRideAcceptedCollapsedStatusTextView");
        bottomSheetRideAcceptedCollapsedStatusTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Reads and writes go to the same ProgressBar, so getProgress returns the last value set here,
     * as limited by the bar's range.
     */
    @Override
    public void setProgress(int progress) {
        ProgressBar fragmentMapPostBookingProgressBar = (ProgressBar) findCachedView(MyDriverIds.fragmentMapPostBookingProgressBar);
        Intrinsics.checkExpressionValueIsNotNull(fragmentMapPostBookingProgressBar, "fragmentMapPostBookingProgressBar");
        fragmentMapPostBookingProgressBar.setProgress(progress);
    }

    @Override
    public int getProgress() {
        ProgressBar fragmentMapPostBookingProgressBar = (ProgressBar) findCachedView(MyDriverIds.fragmentMapPostBookingProgressBar);
        Intrinsics.checkExpressionValueIsNotNull(fragmentMapPostBookingProgressBar, "fragmentMapPostBookingProgressBar");
        return fragmentMapPostBookingProgressBar.getProgress();
    }

    /**
     * Pickup state hides the actions view and the support button, and shows the call and cancel
     * buttons.
     */
    @Override
    public void showPickupState() {
        View bottomSheetRideAcceptedExpandedActionsView = (View) findCachedView(MyDriverIds.bottomSheetRideAcceptedExpandedActionsView);
        Intrinsics.checkExpressionValueIsNotNull(bottomSheetRideAcceptedExpandedActionsView, "bottomSheetRideAcceptedExpandedActionsView");
        bottomSheetRideAcceptedExpandedActionsView.setVisibility(View.GONE);
        Button bottomSheetRideAcceptedExpandedSupportButton = (Button) findCachedView(MyDriverIds.bottomSheetRideAcceptedExpandedSupportButton);
        Intrinsics.checkExpressionValueIsNotNull(bottomSheetRideAcceptedExpandedSupportButton, "bottomSheetRideAcceptedExpandedSupportButton");
        bottomSheetRideAcceptedExpandedSupportButton.setVisibility(View.GONE);
        Button bottomSheetRideAcceptedExpandedCallDriverButton = (Button) findCachedView(MyDriverIds.bottomSheetRideAcceptedExpandedCallDriverButton);
        Intrinsics.checkExpressionValueIsNotNull(bottomSheetRideAcceptedExpandedCallDriverButton, "bottomSheetRideAcceptedExpandedCallDriverButton");
        bottomSheetRideAcceptedExpandedCallDriverButton.setVisibility(View.VISIBLE);
        Button bottomSheetRideAcceptedExpandedCancelButton = (Button) findCachedView(MyDriverIds.bottomSheetRideAcceptedExpandedCancelButton);
        Intrinsics.checkExpressionValueIsNotNull(bottomSheetRideAcceptedExpandedCancelButton, "bottomSheetRideAcceptedExpandedCancelButton");
        bottomSheetRideAcceptedExpandedCancelButton.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the same four views opposite to showPickupState, so after either call exactly one of
     * the two groups is visible.
     */
    @Override
    public void showInProgressState() {
        View bottomSheetRideAcceptedExpandedActionsView = (View) findCachedView(MyDriverIds.bottomSheetRideAcceptedExpandedActionsView);
        Intrinsics.checkExpressionValueIsNotNull(bottomSheetRideAcceptedExpandedActionsView, "bottomSheetRideAcceptedExpandedActionsView");
        bottomSheetRideAcceptedExpandedActionsView.setVisibility(View.VISIBLE);
        Button bottomSheetRideAcceptedExpandedSupportButton = (Button) findCachedView(MyDriverIds.bottomSheetRideAcceptedExpandedSupportButton);
        Intrinsics.checkExpressionValueIsNotNull(bottomSheetRideAcceptedExpandedSupportButton, "bottomSheetRideAcceptedExpandedSupportButton");
        bottomSheetRideAcceptedExpandedSupportButton.setVisibility(View.VISIBLE);
        Button bottomSheetRideAcceptedExpandedCallDriverButton = (Button) findCachedView(MyDriverIds.bottomSheetRideAcceptedExpandedCallDriverButton);
        Intrinsics.checkExpressionValueIsNotNull(bottomSheetRideAcceptedExpandedCallDriverButton, "bottomSheetRideAcceptedExpandedCallDriverButton");
        bottomSheetRideAcceptedExpandedCallDriverButton.setVisibility(View.GONE);
        Button bottomSheetRideAcceptedExpandedCancelButton = (Button) findCachedView(MyDriverIds.bottomSheetRideAcceptedExpandedCancelButton);
        Intrinsics.checkExpressionValueIsNotNull(bottomSheetRideAcceptedExpandedCancelButton, "bottomSheetRideAcceptedExpandedCancelButton");
        bottomSheetRideAcceptedExpandedCancelButton.setVisibility(View.GONE);
    }

    /**
     * Changes visibility only, and the bar keeps its current progress value.
     */
    @Override
    public void showProgress() {
        ProgressBar fragmentMapPostBookingProgressBar = (ProgressBar) findCachedView(MyDriverIds.fragmentMapPostBookingProgressBar);
        Intrinsics.checkExpressionValueIsNotNull(fragmentMapPostBookingProgressBar, "fragmentMapPostBookingProgressBar");
        fragmentMapPostBookingProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * GONE removes the bar from layout, unlike the INVISIBLE used for the drop-off views.
     */
    @Override
    public void hideProgress() {
        ProgressBar fragmentMapPostBookingProgressBar = (ProgressBar) findCachedView(MyDriverIds.fragmentMapPostBookingProgressBar);
        Intrinsics.checkExpressionValueIsNotNull(fragmentMapPostBookingProgressBar, "fragmentMapPostBookingProgressBar");
        fragmentMapPostBookingProgressBar.setVisibility(View.GONE);
    }

    /**
     * Order matters here. picasso is set first, so that setDriverImage works for any call made
     * while the presenter binds. ride and rideUpdate from showAcceptedRide are needed to build the
     * presenter. bind runs before the sheet callback and click listeners are installed.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A shared Picasso instance is fetched again on each attach.
        Picasso picasso = Picasso.with(getContext());
        Intrinsics.checkExpressionValueIsNotNull(picasso, "Picasso.with(context)");
        this.picasso = picasso;
        Context context = getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        MdRide ride = this.ride;
        // Attaching before showAcceptedRide throws here and leaves presenter unset, so
        // onDetachedFromWindow would then throw as well.
        if (ride == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ride");
        }
        MdOngoingRideUpdate rideUpdate = this.rideUpdate;
        if (rideUpdate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rideUpdate");
        }
        // Each attach makes a fresh presenter and TimeHelper from the stored ride data and
        // replaces the previous presenter reference.
        this.presenter = new RideAcceptedPresenter(context, this, ride, rideUpdate, new TimeHelper());
        getPresenter().bind();
        setupBottomSheetCallbacks();
        initPeekHeight();

        ((ImageButton) findCachedView(MyDriverIds.bottomSheetRideAcceptedExpandedCollapseActionButton)).setOnClickListener(CollapseClickListener.INSTANCE);
        ((ImageButton) findCachedView(MyDriverIds.bottomSheetRideAcceptedCollapsedExpansionActionButton)).setOnClickListener(ExpandClickListener.INSTANCE);
        ((ConstraintLayout) findCachedView(MyDriverIds.bottomSheetRideAcceptedCollapsedContainer)).setOnClickListener(CollapsedContainerClickListener.INSTANCE);
        ((Button) findCachedView(MyDriverIds.bottomSheetRideAcceptedExpandedSupportButton)).setOnClickListener(new View.OnClickListener() {
            // Support reads the ride_current_locale string from the context at click time and
            // passes it to presenter.showFaq.
            @Override
            public final void onClick(View view) {
                RideAcceptedPresenter presenter = RideAcceptedBottomSheet.this.getPresenter();
                String string = RideAcceptedBottomSheet.this.getContext().getString(StringResourceIds.ride_current_locale);
                Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(RB.string.ride_current_locale)");
                presenter.showFaq(string);
            }
        });
        ((Button) findCachedView(MyDriverIds.bottomSheetRideAcceptedExpandedCallDriverButton)).setOnClickListener(new View.OnClickListener() {
            // The presenter is fetched through getPresenter on each click, so the button reaches
            // whichever presenter the latest attach created.
            @Override
            public final void onClick(View view) {
                RideAcceptedBottomSheet.this.getPresenter().callDriver();
            }
        });
        ((Button) findCachedView(MyDriverIds.bottomSheetRideAcceptedExpandedCancelButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                RideAcceptedBottomSheet.this.getPresenter().showCancelDialog();
            }
        });
    }

    /**
     * Unregisters the sheet callbacks added on attach, then stops the presenter, which throws if
     * attach never created one.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        teardownBottomSheetCallbacks();
        this.getPresenter().stop();
    }

    /**
     * All other constructors end here. No ride data exists yet; it arrives later through
     * showAcceptedRide.
     */
    public RideAcceptedBottomSheet(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    // Bits 2 and 4 of defaultsMask select the defaults for attrs and defStyleAttr.
    public RideAcceptedBottomSheet(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask, DefaultArgsMarker marker) {
        // The marker is ignored. For example, mask 4 with attrs A and style 7 yields (context, A,
        // 0).
        this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Formats the time in the locale's short time style and builds two texts from it. The
     * ride_booking_eta string goes to the expanded destination time view. The
     * ride_reservation_tracking_estimated_arrival string, filled by String.format, goes to the
     * collapsed status view and replaces any text setStatus put there.
     */
    @Override
    public void setDropoffTimeDetails(LocalDateTime estimatedDropoffTime) {
        Intrinsics.checkParameterIsNotNull(estimatedDropoffTime, "estimatedDropoffTime");
        String formattedTime = estimatedDropoffTime.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT));
        // getString with format arguments and String.format each receive formattedTime as their
        // first format argument.
        String dropoffEta = getContext().getString(StringResourceIds.ride_booking_eta, new Object[]{formattedTime});
        String arrivalFormat = getContext().getString(StringResourceIds.ride_reservation_tracking_estimated_arrival);
        Intrinsics.checkExpressionValueIsNotNull(arrivalFormat, "context.getString(RB.str\u2026acking_estimated_arrival)");
        Object[] arrivalArgs = {formattedTime};
        String dropoffText = String.format(arrivalFormat, Arrays.copyOf(arrivalArgs, arrivalArgs.length));
        Intrinsics.checkExpressionValueIsNotNull(dropoffText, "java.lang.String.format(format, *args)");
        TextView bottomSheetRideAcceptedExpandedDestinationTimeTextView = (TextView) findCachedView(MyDriverIds.bottomSheetRideAcceptedExpandedDestinationTimeTextView);
        Intrinsics.checkExpressionValueIsNotNull(bottomSheetRideAcceptedExpandedDestinationTimeTextView, "bottomSheetRideAcceptedE\u2026edDestinationTimeTextView");
        bottomSheetRideAcceptedExpandedDestinationTimeTextView.setText((CharSequence) dropoffEta);
        TextView bottomSheetRideAcceptedCollapsedStatusTextView = (TextView) findCachedView(MyDriverIds.bottomSheetRideAcceptedCollapsedStatusTextView);
        Intrinsics.checkExpressionValueIsNotNull(bottomSheetRideAcceptedCollapsedStatusTextView, "bottomSheetRideAcceptedCollapsedStatusTextView");
        bottomSheetRideAcceptedCollapsedStatusTextView.setText((CharSequence) dropoffText);
    }
}
