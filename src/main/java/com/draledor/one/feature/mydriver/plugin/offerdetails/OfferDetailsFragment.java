/*
 * Shows the details of one ride offer and passes the user's actions on to a presenter. newInstance
 * stores a vehicle type code and reservation requirements in the arguments. onViewCreated reads
 * them back, wires the buttons, builds an OfferDetailsPresenter with this fragment as its view,
 * and calls refresh. The presenter then fills the screen through the OfferDetailsView setters
 * below, and clicks go back to it. Every view lookup goes through a per-view cache, and
 * onDestroyView clears that cache after stopping the presenter.
 */
package com.draledor.one.feature.mydriver.plugin.offerdetails;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draledor.app.kit.mydriver.model.MdImageSet;
import com.draledor.app.kit.mydriver.model.MdReservationRequirements;
import com.draledor.app.kit.mydriver.model.MdVehicleType;
import com.draledor.one.base.plugin.progressoverlay.HideProgressOverlayEvent;
import com.draledor.one.base.plugin.progressoverlay.ShowProgressOverlayEvent;
import com.draledor.one.base.plugin.view.BaseFragment;
import com.draledor.one.base.plugin.view.extensions.PicassoExtensionsKt;
import com.draledor.one.base.plugin.view.lists.SpanningLinearLayoutManager;
import com.draledor.one.base.plugin.view.textview.MultiPartTextView;
import com.draledor.one.base.plugin.view.toolbar.SoAppBar;
import com.draledor.one.base.utils.DensityUtils;
import com.draledor.one.base.utils.SpannableExtensionsKt;
import com.draledor.one.feature.mydriver.Drawable2;
import com.draledor.one.feature.mydriver.MyDriverColorIds;
import com.draledor.one.feature.mydriver.MyDriverIds;
import com.draledor.one.feature.mydriver.LayoutIds;
import com.draledor.one.feature.mydriver.plugin.view.RideOfferLegalTextView;
import com.draledor.one.feature.mydriver.plugin.view.button.DescriptiveButton;
import com.squareup.picasso.Picasso;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.FormatStyle;

import unnamed.CollectionUtils;
import unnamed.DefaultConstructorMarker;
import unnamed.EventBus2;
import unnamed.ColorIds;
import unnamed.DimenIds;
import unnamed.IconRes;
import unnamed.ResourceIds;
import unnamed.StringResourceIds;
import unnamed.StyleResourceIds;
import unnamed.PluralsHelper;
import unnamed.Intrinsics;

/**
 * Passive view: it formats and shows what the presenter hands it and makes no decisions about the
 * offer itself. The only state it keeps is the presenter and the view cache.
 */
public final class OfferDetailsFragment extends BaseFragment implements OfferDetailsView {
    /**
     * Factory holder; create the fragment through Companion.newInstance so the argument keys match
     * what onViewCreated reads.
     */
    public static final Companion Companion = new Companion(null);
    // Factor applied to the scroll offset for the parallax effect of the header image.
    private final float parallaxFactor = 0.5f;
    /**
     * Assigned in onViewCreated. Any read through access$getPresenter$p or onDestroyView before
     * that throws an uninitialized-property exception instead of returning null.
     */
    private OfferDetailsPresenter presenter;
    /**
     * Lazily created map from view id to the View found under the current root view. It is emptied
     * in onDestroyView so lookups never return views from a destroyed hierarchy.
     */
    private HashMap viewCache;

    public OfferDetailsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle state) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(LayoutIds.md_fragment_offer_details, group, false);
    }

    /**
     * The listeners fetch the presenter when they are clicked, not when they are bound. That is
     * why this runs safely in onViewCreated before the presenter is assigned. A click arriving
     * before assignment would throw from the accessor.
     */
    private final void bindClickListeners() {
        ((DescriptiveButton) _$_findCachedViewById(MyDriverIds.fragmentOfferDetailsVoucherCodeDescriptiveButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                OfferDetailsFragment.access$getPresenter$p(OfferDetailsFragment.this).showVoucherCode();
            }
        });
        ((DescriptiveButton) _$_findCachedViewById(MyDriverIds.fragmentOfferDetailsCorporateDetailsDescriptiveButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                OfferDetailsFragment.access$getPresenter$p(OfferDetailsFragment.this).showCorporateDetails();
            }
        });
        ((DescriptiveButton) _$_findCachedViewById(MyDriverIds.fragmentOfferDetailsAdditionalInfoDescriptiveButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                OfferDetailsFragment.access$getPresenter$p(OfferDetailsFragment.this).showAdditionalInfo();
            }
        });
        ((Button) _$_findCachedViewById(MyDriverIds.fragmentOfferDetailsBookButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                OfferDetailsFragment.access$getPresenter$p(OfferDetailsFragment.this).reserveRide();
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = this.getArguments();
        // Both arguments are optional at this point. A fragment built without newInstance passes
        // null for the code and the requirements to the presenter.
        String offerVehicleTypeCode = arguments != null ? arguments.getString("extra_offer_vehicletype_code") : null;
        Bundle requirementsArguments = this.getArguments();
        MdReservationRequirements requirements = (MdReservationRequirements) (requirementsArguments != null ? requirementsArguments.getSerializable("extra_reservation_requirements") : null);
        // Binding needs the inflated view, which exists by onViewCreated. Doing it in onCreateView
        // would find nothing, because getView is still null there.
        this.bindClickListeners();
        Context context = view.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "view.context");
        // A new presenter is built on every view creation, so a recreated view gets fresh
        // presenter state. The previous one was stopped in onDestroyView.
        this.presenter = new OfferDetailsPresenter(context, this, offerVehicleTypeCode, requirements);
        OfferDetailsPresenter currentPresenter = this.presenter;
        if (currentPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // Starts loading. Results arrive through the setters below, so the views must already be
        // inflated, which they are here.
        currentPresenter.refresh();
        ((NestedScrollView) this._$_findCachedViewById(MyDriverIds.fragmentOfferDetailsNestedScrollView)).setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public final void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Intrinsics.checkParameterIsNotNull(scrollView, "scrollView");
                ImageView imageView = (ImageView) OfferDetailsFragment.this._$_findCachedViewById(MyDriverIds.fragmentOfferDetailsImageView);
                Intrinsics.checkExpressionValueIsNotNull(imageView, "fragmentOfferDetailsImageView");
                // Parallax: the image moves down by half the scroll distance, so it appears to
                // scroll at half speed. Example: scrollY 200 px gives translationY 100 px, and the
                // image shifts up only 100 px on screen.
                imageView.setTranslationY((float) scrollView.getScrollY() * OfferDetailsFragment.access$getParallaxFactor$p(OfferDetailsFragment.this));
            }
        });
    }

    @Override
    public void onDestroyView() {
        OfferDetailsPresenter currentPresenter = this.presenter;
        if (currentPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }

        // The presenter is stopped before the view is torn down, so it stops pushing updates into
        // views that are going away.
        currentPresenter.stop();
        super.onDestroyView();
        // Cleared last, because a later view may reuse the same ids. Stale cached views would
        // otherwise be returned and changes would go to the detached hierarchy.
        this._$_clearFindViewByIdCache();
    }

    // Pushes the toolbar below the status bar.
    protected View adjustToolbarMargin() {
        View toolbar = ((SoAppBar) this._$_findCachedViewById(MyDriverIds.fragmentOfferDetailsAppBar)).findViewById(ResourceIds.viewToolbarToolbar);
        Intrinsics.checkExpressionValueIsNotNull(toolbar, "fragmentOfferDetailsAppB\u2026RB.id.viewToolbarToolbar)");
        ViewGroup.LayoutParams layoutParams = ((Toolbar) toolbar).getLayoutParams();
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) (layoutParams instanceof ViewGroup.MarginLayoutParams ? layoutParams : null);

        if (params != null) {
            View rootView = this.getView();
            params.topMargin = rootView != null ? DensityUtils.getStatusBarHeight(rootView) : null;
        }

        return null;
    }

    @Override
    public void setPickupLabel(String label) {
        Intrinsics.checkParameterIsNotNull(label, "label");
        TextView textView = (TextView) this._$_findCachedViewById(MyDriverIds.fragmentOfferDetailsPickupTextView);
        Intrinsics.checkExpressionValueIsNotNull(textView, "fragmentOfferDetailsPickupTextView");
        textView.setText(label);
    }

    @Override
    public void setPickupTime(LocalDateTime time) {
        Intrinsics.checkParameterIsNotNull(time, "time");
        TextView textView = (TextView) this._$_findCachedViewById(MyDriverIds.fragmentOfferDetailsPickupTimeTextView);
        Intrinsics.checkExpressionValueIsNotNull(textView, "fragmentOfferDetailsPickupTimeTextView");
        // Localized short date and time. Locale and pattern come from the device; for example, a
        // US locale gives a form like "6/15/24, 9:30 AM".
        textView.setText(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT).format(time));
    }

    /**
     * Writes to the same text view as setPickupTime, so whichever of the two is called last wins.
     */
    @Override
    public void setPickupMinutes(int timeInMinutes) {
        TextView textView = (TextView) this._$_findCachedViewById(MyDriverIds.fragmentOfferDetailsPickupTimeTextView);
        Intrinsics.checkExpressionValueIsNotNull(textView, "fragmentOfferDetailsPickupTimeTextView");
        Context context = this.getContext();
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // The minutes are passed as a string format argument. For example, 7 becomes "7" inside
        // the ride_text_in_minutes template.
        textView.setText(context.getString(StringResourceIds.ride_text_in_minutes, String.valueOf(timeInMinutes)));
    }

    @Override
    public void setDestinationLabel(String label) {
        Intrinsics.checkParameterIsNotNull(label, "label");
        TextView textView = (TextView) this._$_findCachedViewById(MyDriverIds.fragmentOfferDetailsDestinationTextView);
        Intrinsics.checkExpressionValueIsNotNull(textView, "fragmentOfferDetailsDestinationTextView");
        textView.setText(label);
    }

    /**
     * Hides only the destination label; hideDestinationDetails also hides the marker, dotted line
     * and time.
     */
    public void hideDestinationText() {
        TextView textView = (TextView) this._$_findCachedViewById(MyDriverIds.fragmentOfferDetailsDestinationTextView);
        Intrinsics.checkExpressionValueIsNotNull(textView, "fragmentOfferDetailsDestinationTextView");
        textView.setVisibility(View.GONE);
    }

    @Override
    public Object hideDestination() {
        this.hideDestinationText();
        // Returns Unit.INSTANCE only because the interface declares an Object result; callers get
        // no meaningful value.
        return Unit.INSTANCE;
    }

    @Override
    public void setDestinationTime(LocalDateTime time) {
        Intrinsics.checkParameterIsNotNull(time, "time");
        // Formats only the time of day, using the localized short style.
        CharSequence formattedTime = time.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT));
        String text = "";
        // Treats a null format result as empty, so the text view ends up blank instead of showing
        // the template.
        if (formattedTime == null) {
            formattedTime = "";
        }
        // The ETA template is used only when there is a formatted time. Otherwise the time view is
        // set to the empty string, which clears any earlier ETA.
        if (formattedTime.length() > 0) {
            Context context = this.getContext();
            if (context == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            text = context.getString(StringResourceIds.ride_booking_eta, formattedTime);
        }
        TextView textView = (TextView) this._$_findCachedViewById(MyDriverIds.fragmentOfferDetailsDestinationTimeTextView);
        Intrinsics.checkExpressionValueIsNotNull(textView, "fragmentOfferDetailsDestinationTimeTextView");
        textView.setText(text);
    }

    @Override
    public void setPriceLabel(String label) {
        Intrinsics.checkParameterIsNotNull(label, "label");
        TextView textView = (TextView) this._$_findCachedViewById(MyDriverIds.fragmentOfferDetailsPriceLabelTextView);
        Intrinsics.checkExpressionValueIsNotNull(textView, "fragmentOfferDetailsPriceLabelTextView");
        textView.setText(label);
    }

    @Override
    public void setPrice(String currency, String finalAmount) {
        Intrinsics.checkParameterIsNotNull(currency, "currency");
        Intrinsics.checkParameterIsNotNull(finalAmount, "finalAmount");
        ((MultiPartTextView) this._$_findCachedViewById(MyDriverIds.fragmentOfferDetailsPriceTextView)).setLeftMiddleText(currency, finalAmount);
    }

    @Override
    public void setVehicleTypeName(String name) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        TextView textView = (TextView) this._$_findCachedViewById(MyDriverIds.fragmentOfferDetailsVehicleTypeTextView);
        Intrinsics.checkExpressionValueIsNotNull(textView, "fragmentOfferDetailsVehicleTypeTextView");
        textView.setText(name);
    }

    @Override
    public void setVehicleDescription(String description) {
        Intrinsics.checkParameterIsNotNull(description, "description");
        TextView textView = (TextView) this._$_findCachedViewById(MyDriverIds.fragmentOfferDetailsVehicleDescriptionTextView);
        Intrinsics.checkExpressionValueIsNotNull(textView, "fragmentOfferDetailsVehicleDescriptionTextView");
        textView.setText(description);
    }

    /**
     * Hides the whole destination block: marker, connecting dotted line, label and time. Nothing
     * here shows them again, so it is one-way for the life of this view.
     */
    @Override
    public void hideDestinationDetails() {
        View marker = this._$_findCachedViewById(MyDriverIds.fragmentOfferDetailsDestinationMarker);
        Intrinsics.checkExpressionValueIsNotNull(marker, "fragmentOfferDetailsDestinationMarker");
        marker.setVisibility(View.GONE);
        View dottedLine = this._$_findCachedViewById(MyDriverIds.fragmentOfferDetailsDottedLine);
        Intrinsics.checkExpressionValueIsNotNull(dottedLine, "fragmentOfferDetailsDottedLine");
        dottedLine.setVisibility(View.GONE);
        TextView destinationText = (TextView) this._$_findCachedViewById(MyDriverIds.fragmentOfferDetailsDestinationTextView);
        Intrinsics.checkExpressionValueIsNotNull(destinationText, "fragmentOfferDetailsDestinationTextView");
        destinationText.setVisibility(View.GONE);
        TextView destinationTime = (TextView) this._$_findCachedViewById(MyDriverIds.fragmentOfferDetailsDestinationTimeTextView);
        Intrinsics.checkExpressionValueIsNotNull(destinationTime, "fragmentOfferDetailsDestinationTimeTextView");
        destinationTime.setVisibility(View.GONE);
    }

    /**
     * url and title are passed on unchecked. The view gets a gray color and a white color resolved
     * from the fragment's context.
     */
    @Override
    public void setTerms(String url, String title) {
        RideOfferLegalTextView termsView = (RideOfferLegalTextView) this._$_findCachedViewById(MyDriverIds.fragmentOfferDetailsTermsTextView);
        Context context = this.getContext();
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        int textColor = context.getColor(MyDriverColorIds.BaseLayout_color_gray_55);
        Context highlightContext = this.getContext();
        if (highlightContext == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        termsView.bindOffer(url, title, textColor, highlightContext.getColor(ColorIds.BaseLayout_color_white));
    }

    /**
     * Chooses between a single-line and a two-line button label depending on whether cardText has
     * content.
     */
    @Override
    public void showContinueButton(String text, String cardText) {
        Intrinsics.checkParameterIsNotNull(text, "text");
        // Single-line case: both null and "" count as no card text. Padding is reset to zero
        // because the two-line case below adds bottom padding that would otherwise persist.
        if (cardText == null || cardText.length() == 0) {
            Button button = (Button) this._$_findCachedViewById(MyDriverIds.fragmentOfferDetailsBookButton);
            Intrinsics.checkExpressionValueIsNotNull(button, "fragmentOfferDetailsBookButton");
            button.setText(SpannableExtensionsKt.toBrandCase(text));
            ((Button) this._$_findCachedViewById(MyDriverIds.fragmentOfferDetailsBookButton)).setPadding(0, 0, 0, 0);
        } else {
            Button button = (Button) this._$_findCachedViewById(MyDriverIds.fragmentOfferDetailsBookButton);
            Intrinsics.checkExpressionValueIsNotNull(button, "fragmentOfferDetailsBookButton");
            // Two-line label built from three spans: the action text in the h3 headline style, a
            // newline, and the card text in the smaller h5 style. TextUtils.concat keeps each
            // part's styling.
            CharSequence[] parts = new CharSequence[3];
            String brandText = SpannableExtensionsKt.toBrandCase(text);
            Button headlineButton = (Button) this._$_findCachedViewById(MyDriverIds.fragmentOfferDetailsBookButton);
            Intrinsics.checkExpressionValueIsNotNull(headlineButton, "fragmentOfferDetailsBookButton");
            Context headlineContext = headlineButton.getContext();
            Intrinsics.checkExpressionValueIsNotNull(headlineContext, "fragmentOfferDetailsBookButton.context");
            parts[0] = SpannableExtensionsKt.applyTextAppearance$default(brandText, headlineContext, StyleResourceIds.BaseLayout_TextAppearance_Headline_h3, null, null, 12, null);
            parts[1] = "\n";
            String brandCardText = SpannableExtensionsKt.toBrandCase(cardText);
            Button cardButton = (Button) this._$_findCachedViewById(MyDriverIds.fragmentOfferDetailsBookButton);
            Intrinsics.checkExpressionValueIsNotNull(cardButton, "fragmentOfferDetailsBookButton");
            Context cardContext = cardButton.getContext();
            Intrinsics.checkExpressionValueIsNotNull(cardContext, "fragmentOfferDetailsBookButton.context");
            parts[2] = SpannableExtensionsKt.applyTextAppearance$default(brandCardText, cardContext, StyleResourceIds.BaseLayout_TextAppearance_Headline_h5, null, null, 12, null);
            button.setText(TextUtils.concat(parts));
            Button paddedButton = (Button) this._$_findCachedViewById(MyDriverIds.fragmentOfferDetailsBookButton);
            Button resourceButton = (Button) this._$_findCachedViewById(MyDriverIds.fragmentOfferDetailsBookButton);
            Intrinsics.checkExpressionValueIsNotNull(resourceButton, "fragmentOfferDetailsBookButton");
            // Adds a small bottom padding (rhythmTwelfth) so the second line does not sit on the
            // button's edge.
            paddedButton.setPadding(0, 0, 0, resourceButton.getResources().getDimensionPixelSize(DimenIds.BaseLayout_rhythmTwelfth));
        }
    }

    @Override
    public void setVoucherCode(String voucherCode) {
        ((DescriptiveButton) this._$_findCachedViewById(MyDriverIds.fragmentOfferDetailsVoucherCodeDescriptiveButton)).setDescriptiveDetail(voucherCode);
    }

    /**
     * Switches the corporate-details button's detail line between an error message and the normal
     * description.
     */
    @Override
    public void setCorporateDetailsError(boolean hasError) {
        // Error case: the mandatory-data-missing message, prefixed with an exclamation icon and
        // the rhythmSixth dimension, then colored black. The method returns early so the normal
        // text is not applied afterwards.
        if (hasError) {
            DescriptiveButton button = (DescriptiveButton) this._$_findCachedViewById(MyDriverIds.fragmentOfferDetailsCorporateDetailsDescriptiveButton);
            Context context = this.getContext();
            if (context == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            String message = context.getString(StringResourceIds.ride_error_mandatory_data_missing);
            Intrinsics.checkExpressionValueIsNotNull(message, "context!!.getString(RB.s\u2026r_mandatory_data_missing)");
            Context iconContext = this.getContext();
            if (iconContext == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.checkExpressionValueIsNotNull(iconContext, "context!!");
            SpannableStringBuilder builder = SpannableExtensionsKt.prependDrawableRes$default(message, iconContext, IconRes.ico_exclamation, null,
                    this.getResources().getDimensionPixelSize(DimenIds.BaseLayout_rhythmSixth), 4, null);
            Context colorContext = this.getContext();
            if (colorContext == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.checkExpressionValueIsNotNull(colorContext, "context!!");
            button.setDescriptiveDetail(SpannableExtensionsKt.inColor(builder, colorContext, ColorIds.BaseLayout_color_black));
            return;
        }
        DescriptiveButton button = (DescriptiveButton) this._$_findCachedViewById(MyDriverIds.fragmentOfferDetailsCorporateDetailsDescriptiveButton);
        Context context = this.getContext();
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // No error: the standard trip description and cost center text.
        button.setDescriptiveDetail(context.getString(StringResourceIds.ride_booking_trip_description_and_cost_center));
    }

    @Override
    public void setLogo(boolean visible, MdImageSet logo) {
        // Visibility is set before loading, so a hidden logo is still loaded into the view.
        ImageView logoView = (ImageView) this._$_findCachedViewById(MyDriverIds.fragmentOfferDetailsLogoImageView);
        Intrinsics.checkExpressionValueIsNotNull(logoView, "fragmentOfferDetailsLogoImageView");
        String logoUrl = null;
        DensityUtils.setVisibility$default(logoView, visible, 0, 2, null);
        Context context = this.getContext();
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Picasso picasso = Picasso.with(context);
        Intrinsics.checkExpressionValueIsNotNull(picasso, "Picasso.with(context!!)");
        // With no logo set, logoUrl stays null and that null is what loadSource receives.
        if (logo != null) {
            Context metricContext = this.getContext();
            if (metricContext == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.checkExpressionValueIsNotNull(metricContext, "context!!");
            // Picks the image variant matching the device's density metric from the image set.
            logoUrl = logo.getForMetric(DensityUtils.getImageMetric(metricContext));
        }
        PicassoExtensionsKt.loadSource(picasso, logoUrl)
                .into((ImageView) this._$_findCachedViewById(MyDriverIds.fragmentOfferDetailsLogoImageView));
    }

    @Override
    public void setVehicleImage(List<MdImageSet> images, MdImageSet vehicleImage) {
        Intrinsics.checkParameterIsNotNull(vehicleImage, "vehicleImage");
        // Only the first list entry is used; the others are ignored here.
        if (images != null && !images.isEmpty()) {
            Picasso picasso = Picasso.with(this.getContext());
            MdImageSet imageSet = CollectionUtils.first(images);
            Context context = this.getContext();
            if (context == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            picasso.load(imageSet.getForMetric(DensityUtils.getImageMetric(context))).fit().centerCrop()
                    .into((ImageView) this._$_findCachedViewById(MyDriverIds.fragmentOfferDetailsImageView));
        } else {
            Picasso picasso = Picasso.with(this.getContext());
            Context context = this.getContext();
            if (context == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            picasso.load(vehicleImage.getForMetric(DensityUtils.getImageMetric(context))).fit().centerInside()
                    .into((ImageView) this._$_findCachedViewById(MyDriverIds.fragmentOfferDetailsImageView));
        }
    }

    /**
     * Fills the horizontal benefits list. A new adapter and layout manager are created on each
     * call, replacing any earlier list contents.
     */
    @Override
    public void showVehicleDetails(MdVehicleType vehicleType) {
        Intrinsics.checkParameterIsNotNull(vehicleType, "vehicleType");
        OfferBenefitsAdapter adapter = new OfferBenefitsAdapter();
        RecyclerView recyclerView = (RecyclerView) this._$_findCachedViewById(MyDriverIds.fragmentOfferDetailsVehicleDetailsRecyclerView);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "fragmentOfferDetailsVehicleDetailsRecyclerView");
        Context context = this.getContext();
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
        recyclerView.setLayoutManager(new SpanningLinearLayoutManager(context, 0, false, 6, null));
        RecyclerView adapterRecyclerView = (RecyclerView) this._$_findCachedViewById(MyDriverIds.fragmentOfferDetailsVehicleDetailsRecyclerView);
        Intrinsics.checkExpressionValueIsNotNull(adapterRecyclerView, "fragmentOfferDetailsVehicleDetailsRecyclerView");
        adapterRecyclerView.setAdapter(adapter);
        // Seats and bags always appear, in that order, built from the vehicle type counts.
        // Example: 4 passengers and 2 bags give two entries with the people and handbag icons.
        OfferBenefit[] defaultBenefits = new OfferBenefit[2];
        Context seatsContext = this.getContext();
        if (seatsContext == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        String seats = seatsContext.getString(StringResourceIds.ride_booking_seats, String.valueOf(vehicleType.getNrOfPassengers()));
        Intrinsics.checkExpressionValueIsNotNull(seats, "context!!.getString(RB.s\u2026rOfPassengers.toString())");
        defaultBenefits[0] = new OfferBenefit(seats, Drawable2.ico_people, null, 4, null);
        Context bagsContext = this.getContext();
        if (bagsContext == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        String bags = bagsContext.getString(StringResourceIds.ride_booking_bags, String.valueOf(vehicleType.getNrOfBaggage()));
        Intrinsics.checkExpressionValueIsNotNull(bags, "context!!.getString(RB.s\u2026e.nrOfBaggage.toString())");
        defaultBenefits[1] = new OfferBenefit(bags, Drawable2.ico_handbag, null, 4, null);
        List benefits = CollectionUtils.toMutableList(defaultBenefits);
        Collection vehicleBenefits = vehicleType.getBenefits();
        // A third "details" entry appears only when the vehicle type has a non-empty benefits
        // collection. That entry carries a VehicleDetailsSelectedEvent for this vehicle type; the
        // first two carry none.
        if (vehicleBenefits != null && !vehicleBenefits.isEmpty()) {
            Context detailsContext = this.getContext();
            if (detailsContext == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            String details = detailsContext.getString(StringResourceIds.ride_booking_details);
            Intrinsics.checkExpressionValueIsNotNull(details, "context!!.getString(RB.s\u2026ing.ride_booking_details)");
            VehicleDetailsSelectedEvent itemSelectedEvent = new VehicleDetailsSelectedEvent(vehicleType);
            benefits.add(new OfferBenefit(details, Drawable2.ico_dots, itemSelectedEvent));
        }

        // The adapter receives a copy as a list; later changes to benefits do not reach it.
        adapter.setBenefits(CollectionUtils.toList((Iterable) benefits));
    }

    /**
     * Writes to the pickup label view, so it replaces any text set by setPickupLabel.
     */
    @Override
    public void setPickupDuration(String label, int duration) {
        Intrinsics.checkParameterIsNotNull(label, "label");
        Context context = this.getContext();
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
        Resources resources = context.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "context!!.resources");
        // The result is the label, a comma, and an hour count chosen from the singular or plural
        // resource. Example: label "Airport" and duration 3 use the plural form, while duration 1
        // uses the singular.
        String pickupText = label + ", " + PluralsHelper.getQuantityString(resources, StringResourceIds.ride_text_hour_quantity_one, StringResourceIds.ride_text_hour_quantity_other, duration, duration);
        TextView textView = (TextView) this._$_findCachedViewById(MyDriverIds.fragmentOfferDetailsPickupTextView);
        Intrinsics.checkExpressionValueIsNotNull(textView, "fragmentOfferDetailsPickupTextView");
        textView.setText(pickupText);
    }

    @Override
    public void hideCorporateDetails() {
        DescriptiveButton button = (DescriptiveButton) this._$_findCachedViewById(MyDriverIds.fragmentOfferDetailsCorporateDetailsDescriptiveButton);
        Intrinsics.checkExpressionValueIsNotNull(button, "fragmentOfferDetailsCorp\u2026eDetailsDescriptiveButton");
        button.setVisibility(View.GONE);
    }

    @Override
    public void showCorporateDetails() {
        DescriptiveButton button = (DescriptiveButton) this._$_findCachedViewById(MyDriverIds.fragmentOfferDetailsCorporateDetailsDescriptiveButton);
        Intrinsics.checkExpressionValueIsNotNull(button, "fragmentOfferDetailsCorp\u2026eDetailsDescriptiveButton");
        button.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgress() {
        String simpleName = OfferDetailsFragment.class.getSimpleName();
        Intrinsics.checkExpressionValueIsNotNull(simpleName, "this::class.java.simpleName");
        // The fragment's simple class name tags the overlay request; hideProgress uses the same
        // tag for the matching hide event.
        EventBus2.post(new ShowProgressOverlayEvent(simpleName, null, 2, null));
    }

    @Override
    public void hideProgress() {
        String simpleName = OfferDetailsFragment.class.getSimpleName();
        Intrinsics.checkExpressionValueIsNotNull(simpleName, "this::class.java.simpleName");
        EventBus2.post(new HideProgressOverlayEvent(simpleName));
    }

    @Override
    public void closeScreen() {
        // A no-op when the fragment is not attached to a manager. Otherwise it pops the top
        // back-stack entry, which is expected to be this screen.
        FragmentManager fragmentManager = this.getFragmentManager();
        if (fragmentManager != null) {
            fragmentManager.popBackStack();
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    /**
     * Looks the id up in the cache first and falls back to findViewById on the root view, storing
     * the result. Before onCreateView returns, and after the view is destroyed, there is no root
     * view, so it returns null without caching. A null result from findViewById is stored but
     * counts as a miss next time.
     */
    public View _$_findCachedViewById(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }

    /**
     * Lets the anonymous listener classes read the private presenter, with the same uninitialized
     * check as direct access.
     */
    public static final OfferDetailsPresenter access$getPresenter$p(OfferDetailsFragment fragment) {
        OfferDetailsPresenter currentPresenter = fragment.presenter;
        if (currentPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        return currentPresenter;
    }

    /**
     * Lets the scroll listener read the private parallax factor.
     */
    public static final float access$getParallaxFactor$p(OfferDetailsFragment fragment) {
        return fragment.parallaxFactor;
    }

    public static final class Companion {

        /**
         * offerVehicleTypeCode must be non-null, but requirements may be null and is stored as a
         * serializable argument. Both keys must match the ones read in onViewCreated.
         */
        public final OfferDetailsFragment newInstance(String offerVehicleTypeCode, MdReservationRequirements requirements) {
            Intrinsics.checkParameterIsNotNull(offerVehicleTypeCode, "offerVehicleTypeCode");
            OfferDetailsFragment fragment = new OfferDetailsFragment();
            Bundle args = new Bundle();
            args.putString("extra_offer_vehicletype_code", offerVehicleTypeCode);
            args.putSerializable("extra_reservation_requirements", requirements);
            fragment.setArguments(args);
            return fragment;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
