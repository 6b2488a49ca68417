/*
 * Bottom-sheet view for browsing ride offers, which pushes user actions to an
 * OffersBottomSheetPresenter and draws whatever that presenter sends back through the OffersView
 * methods. The presenter and the map handler exist only between onAttachedToWindow and
 * onDetachedFromWindow, and every click handler here calls the presenter, so they rely on the view
 * being attached. Two pager adapters are kept: placeholder pages shown by hideContent and real
 * category pages shown by clearOffers. Only while the real pages are shown does a page listener
 * report the selected category back to the presenter. Child views are found through a lazily built
 * id-to-view cache.
 */
package com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.offers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.draledor.one.base.plugin.home.BottomSheetChildView;
import com.draledor.one.base.plugin.home.map.MapMasterPresenter;
import com.draledor.one.base.plugin.userprofileselection.UserProfileSelectionTextView;
import com.draledor.one.base.plugin.view.toolbar.SoAppBar;
import com.draledor.one.base.utils.DensityUtils;
import com.draledor.one.base.utils.SpannableExtensionsKt;
import com.draledor.one.feature.mydriver.Drawable2;
import com.draledor.one.feature.mydriver.LayoutIds;
import com.draledor.one.feature.mydriver.MyDriverIds;
import com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.map.maphandler.BookingRouteMapHandler;
import com.draledor.one.feature.mydriver.plugin.datetimeselection.RideTimeFormatter;
import com.draledor.one.feature.mydriver.plugin.view.RideOfferLegalTextView;
import com.draledor.one.feature.mydriver.plugin.view.SaveButtonTooltip;
import com.draledor.one.feature.mydriver.plugin.view.tablayout.CenterSelectedTabLayout;

import java.util.HashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import unnamed.CollectionUtils;
import unnamed.ColorIds;
import unnamed.DefaultArgsMarker;
import unnamed.DimenIds;
import unnamed.IconRes;
import unnamed.StringResourceIds;
import unnamed.StyleResourceIds;

public final class BottomSheetOffersView extends BottomSheetChildView
        implements OffersView {

    /**
     * Created on first use in findCachedViewById. A lookup that found nothing stores null, so the
     * next call for that id searches the hierarchy again.
     */
    private HashMap<Integer, View> viewCache;
    /**
     * Stays null until onAttachedToWindow assigns it, and everything that talks to the presenter
     * goes through this field.
     */
    private OffersBottomSheetPresenter presenter;
    /**
     * Field initialisers run after the superclass constructor, so getContext() already returns the
     * view's context here.
     */
    private final SaveButtonTooltip tutorialHelper = new SaveButtonTooltip(getContext());

    /**
     * Holds the real offers and is put on the pager only by clearOffers. setCategorisedOffers
     * replaces this reference without touching the pager.
     */
    private OffersPagerAdapter categorisedOffersAdapter = new OffersPagerAdapter(CollectionUtils.emptyList());
    /**
     * Holds the placeholder pages and is put on the pager only by hideContent. setProgressOffers
     * replaces this reference without touching the pager.
     */
    private OffersPagerAdapter progressOffersAdapter = new OffersPagerAdapter(CollectionUtils.emptyList());

    private final ViewPager.SimpleOnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // Each selection schedules its own call 150 ms later, and none is cancelled, so quick
            // swipes across three tabs produce three selectCategory calls in order.
            postDelayed(() -> presenter.selectCategory(position), 150);
        }
    };

    static {
        // Companion declares no fields or methods, so this only runs its empty constructor.
        new Companion(null);
    }

    // Default-arguments constructor: mask bit 2 drops attrs, mask bit 4 drops defStyleAttr.
    public BottomSheetOffersView(Context context, AttributeSet attrs, int defStyleAttr, int mask,
                                 DefaultArgsMarker marker) {
        // Example: mask 6 gives 6 & 2 = 2 and 6 & 4 = 4, so both bits are set and the call becomes
        // this(context, null, 0).
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public BottomSheetOffersView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The container used just below exists only after this inflation, so this line must come
        // before the lookup.
        inflate(context, LayoutIds.bottom_sheet_offers, this);
        // Keeps the map padding in line with the sheet height.
        ((LinearLayout) findCachedViewById(MyDriverIds.bottomSheetOffersContainer))
                .addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Edges are compared rather than height, so a sheet that moves without resizing
                // also re-sends its height. A change that moves only the left or right edge does
                // not.
                if ((bottom != oldBottom) || top != oldTop) {
                    getParentMapView().setMapPaddingBottom(v.getHeight());
                }
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Bottom navigation is hidden for as long as the offers sheet is on screen.
        setBottomNavigationVisible(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        ((UserProfileSelectionTextView) findCachedViewById(MyDriverIds.bottomSheetOffersProfileSelectionTextView))
                .setPresenter(new UserProfileSelectionPlugin(null, null, 3, null));

        ((Button) findCachedViewById(MyDriverIds.bottomSheetOffersContinueButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onReserveClicked();
            }
        });

        // The status-bar height is added to the existing top padding. For example, 16 px plus a 63
        // px status bar gives 79 px, so the bar content sits below the status bar.
        SoAppBar appBar = (SoAppBar) findCachedViewById(MyDriverIds.bottomSheetOffersAppBar);
        appBar.setPadding(appBar.getPaddingLeft(),
                DensityUtils.getStatusBarHeight(this) + appBar.getPaddingTop(),
                appBar.getPaddingRight(),
                appBar.getPaddingBottom());

        // The app bar's navigation action takes the same path as handleBackPress. It returns Unit
        // because the callback is a Kotlin function type.
        appBar.setNavigationCallback(() -> {
            presenter.onContinueClicked();
            return Unit.INSTANCE;
        });

        // The tabs are bound before an adapter is set, and they take their titles from whichever
        // adapter is on the pager later.
        ViewPager viewPager = (ViewPager) findCachedViewById(MyDriverIds.bottomSheetOffersViewPager);
        ((CenterSelectedTabLayout) findCachedViewById(MyDriverIds.bottomSheetOffersTabLayout)).setupWithViewPager(viewPager);
        viewPager.setAdapter(categorisedOffersAdapter);
        // ViewPager keeps up to four pages on each side of the current one alive instead of
        // rebuilding them on swipe.
        viewPager.setOffscreenPageLimit(4);

        // Paired with the class-based unregister in onDetachedFromWindow.
        MapMasterPresenter.Companion.registerChildPresenter(
                new BookingRouteMapHandler(getContext()));
        Context context = getContext();
        // A null context fails here, before any presenter is built.
        if (context == null) {
            throw new NullPointerException();
        }
        // The presenter receives this view as its OffersView, so its results arrive in the methods
        // below.
        presenter = new OffersBottomSheetPresenter(
                context, this, new PaymentSummaryBuilder(getContext()),
                DensityUtils.getDisplayMetrics(getContext()));
        // Starts loading. Results come back through hideContent, clearOffers, setCategorisedOffers
        // or one of the no-offers states.
        presenter.refreshOffers();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The map handler is removed and the presenter stopped before the superclass detaches.
        MapMasterPresenter.Companion.unregisterChildPresenter(BookingRouteMapHandler.class);
        presenter.stop();
        super.onDetachedFromWindow();
    }

    @Override
    public boolean handleBackPress() {
        // The boolean from onContinueClicked is returned unchanged as the back-press result.
        return presenter.onContinueClicked();
    }

    @Override
    public void close() {
        // Posted to the view's message queue, like showPaymentPicker, so show and hide requests
        // run in the order they were made.
        post(() -> tutorialHelper.hide());
    }

    @Override
    public void setCategorisedOffers(List<? extends Pair<String, ? extends List<OfferListItem>>> offers) {
        findCachedViewById(MyDriverIds.bottomSheetOffersGroup).setVisibility(VISIBLE);
        findCachedViewById(MyDriverIds.bottomSheetOffersLegalTextView).setVisibility(VISIBLE);
        // The offers group and legal text become visible and the no-offers group is removed from
        // layout. This undoes showNoOffersMessage, which hides the offers group.
        findCachedViewById(MyDriverIds.bottomSheetOffersNoOffersGroup).setVisibility(GONE);
        categorisedOffersAdapter = new OffersPagerAdapter(offers);
        // Each selected item is cast to String and passed on as the offer to select.
        categorisedOffersAdapter.setOnOfferSelectedListener(it -> {
            presenter.selectOffer((String) it);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void setContinueButtonEnabled(boolean enabled) {
        ((Button) findCachedViewById(MyDriverIds.bottomSheetOffersContinueButton)).setEnabled(enabled);
    }

    @Override
    public void setProgressOffers(List<? extends Pair<String, ? extends List<OfferShimmerItem>>> offers) {
        progressOffersAdapter = new OffersPagerAdapter(offers);
    }

    @Override
    public void showContinueButton(String text, String price) {
        Button continueButton = (Button) findCachedViewById(MyDriverIds.bottomSheetOffersContinueButton);
        // With no price the button shows one line and no bottom padding. Example: text "Book" and
        // price "20" become the title, a newline and the price, each brand-cased, styled h3 and
        // h5, and coloured orange.
        if (price == null || price.length() == 0) {
            continueButton.setText(SpannableExtensionsKt.toBrandCase(text));
            continueButton.setPadding(0, 0, 0, 0);
        } else {
            Context buttonContext = continueButton.getContext();
            SpannableStringBuilder title = SpannableExtensionsKt.concat(
                    SpannableExtensionsKt.applyTextAppearance$default(SpannableExtensionsKt.toBrandCase(text), buttonContext,
                            StyleResourceIds.BaseLayout_TextAppearance_Headline_h3, null, null, 12, null), "\n");
            SpannableStringBuilder label = SpannableExtensionsKt.concat(title,
                    SpannableExtensionsKt.applyTextAppearance$default(SpannableExtensionsKt.toBrandCase(price), buttonContext,
                            StyleResourceIds.BaseLayout_TextAppearance_Headline_h5, null, null, 12, null));
            continueButton.setText(SpannableExtensionsKt.inColor(
                    label, getContext(), ColorIds.BaseLayout_color_orange));
            // The price layout gets bottom padding, and the other branch resets it to zero, so
            // switching between the two never leaves extra padding behind.
            continueButton.setPadding(0, 0, 0,
                    continueButton.getResources().getDimensionPixelSize(
                            DimenIds.BaseLayout_rhythmTwelfth));
        }
    }

    @Override
    public void showTitle(String text) {
        TextView dateTimeView = (TextView) findCachedViewById(MyDriverIds.bottomSheetOffersDateTimeTextView);
        // showTitle and showError share this text view. Each sets its own icon and replaces the
        // click listener: the plane icon opens flight connection here, and the clock icon in
        // showError opens date and time selection.
        dateTimeView.setText(SpannableExtensionsKt.prependDrawableRes$default(
                SpannableExtensionsKt.toBrandCase(text), getContext(), IconRes.ic_plane, null,
                getResources().getDimensionPixelSize(DimenIds.BaseLayout_rhythmSixth), 4, null));
        dateTimeView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.onConnectFlightClicked();
                    }
                });
    }

    @Override
    public void showError(String text) {
        TextView dateTimeView = (TextView) findCachedViewById(MyDriverIds.bottomSheetOffersDateTimeTextView);
        dateTimeView.setText(SpannableExtensionsKt.prependDrawableRes$default(
                SpannableExtensionsKt.toBrandCase(text), getContext(), Drawable2.ico_clock, null,
                getResources().getDimensionPixelSize(DimenIds.BaseLayout_rhythmSixth), 4, null));
        dateTimeView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.onDateTimeClicked();
                    }
                });
    }

    @Override
    public void showDialog(String title, String text) {
        ((UserProfileSelectionTextView) findCachedViewById(MyDriverIds.bottomSheetOffersProfileSelectionTextView))
                .setPresenter(new UserProfileSelectionPlugin(title, text));
    }

    @Override
    public void showOfferDetails(OfferCardModel presentableProfileSelector) {
        UserProfileSelectionTextView profileSelectionView =
                (UserProfileSelectionTextView) findCachedViewById(MyDriverIds.bottomSheetOffersProfileSelectionTextView);
        // Drops any presenter set by onAttachedToWindow or showDialog before binding the offer's
        // icon, title and promotion headline directly.
        profileSelectionView.setPresenter(null);
        profileSelectionView.bind(
                presentableProfileSelector.getIcon(),
                presentableProfileSelector.getTitle(),
                presentableProfileSelector.getPromotionHeadline());
        profileSelectionView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.onChangeProfileClicked();
                    }
                });
    }

    @Override
    public void showMessage(String title, String price) {
        ((RideOfferLegalTextView) findCachedViewById(MyDriverIds.bottomSheetOffersLegalTextView)).bindOffer(title, price,
                getContext().getColor(ColorIds.BaseLayout_color_black),
                getContext().getColor(ColorIds.BaseLayout_color_white));
    }

    @Override
    public void showPaymentPicker() {
        post(new Runnable() {
            @Override
            public final void run() {
                tutorialHelper.show(
                        (UserProfileSelectionTextView) findCachedViewById(MyDriverIds.bottomSheetOffersProfileSelectionTextView),
                        StringResourceIds.ride_tutorial_profile_switch);
            }
        });
    }

    @Override
    public void showSteps(int category, int offer) {
        // Indexes address the categorised adapter even when the placeholder adapter is currently
        // on the pager.
        categorisedOffersAdapter.selectOffer(category, offer);
    }

    @Override
    public void showCountdown(long timeMillis) {
        // The time-too-early message gets the formatted time, and the no-offers line is appended
        // after a newline.
        String text = String.format(getContext().getString(StringResourceIds.ride_booking_time_too_early),
                RideTimeFormatter.format(getContext(), timeMillis));
        text += "\n" + getContext().getString(StringResourceIds.ride_booking_no_offers_right_now);
        showNoOffersMessage(text, getContext().getString(StringResourceIds.ride_text_schedule), Drawable2.ico_clock_white);
        ((Button) findCachedViewById(MyDriverIds.bottomSheetOffersNoOffersContinueButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onDateTimeClicked();
            }
        });
    }

    @Override
    public void showRetry() {
        // showRetry and showEmptyState differ only in their message. Both show the same edit-route
        // label with a map icon and send clicks to onAddressClicked.
        showNoOffersMessage(getContext().getString(StringResourceIds.ride_booking_no_offers_route_not_found),
                getContext().getString(StringResourceIds.ride_text_edit_route), IconRes.ico_map);
        ((Button) findCachedViewById(MyDriverIds.bottomSheetOffersNoOffersContinueButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onAddressClicked();
            }
        });
    }

    @Override
    public void showEmptyState() {
        showNoOffersMessage(getContext().getString(StringResourceIds.ride_booking_no_offers_area_not_served),
                getContext().getString(StringResourceIds.ride_text_edit_route), IconRes.ico_map);
        ((Button) findCachedViewById(MyDriverIds.bottomSheetOffersNoOffersContinueButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onAddressClicked();
            }
        });
    }

    @Override
    public void showOtherError() {
        // Passes a null icon, so the contact label is shown without a drawable. Clicks go to
        // onFaqClicked.
        showNoOffersMessage(getContext().getString(StringResourceIds.ride_booking_no_offers_other),
                getContext().getString(StringResourceIds.ride_about_contact_us), null);
        ((Button) findCachedViewById(MyDriverIds.bottomSheetOffersNoOffersContinueButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onFaqClicked();
            }
        });
    }

    @Override
    public void showLoading() {
        // Delegates to closeSheet, which only calls the inherited clearForeignViewAttachEvent.
        closeSheet();
    }
    @Override
    public void hideContent() {
        ViewPager viewPager = (ViewPager) findCachedViewById(MyDriverIds.bottomSheetOffersViewPager);
        // The listener is removed along with the real pages, so swiping placeholder pages never
        // calls selectCategory.
        viewPager.setAdapter(progressOffersAdapter);
        viewPager.removeOnPageChangeListener(pageChangeListener);
    }

    @Override
    public void clearOffers() {
        ViewPager viewPager = (ViewPager) findCachedViewById(MyDriverIds.bottomSheetOffersViewPager);
        viewPager.setAdapter(categorisedOffersAdapter);
        // The page is reported at once after the listener is added, so the presenter learns the
        // current category (150 ms later) without waiting for a swipe.
        viewPager.addOnPageChangeListener(pageChangeListener);
        pageChangeListener.onPageSelected(viewPager.getCurrentItem());
        ((CenterSelectedTabLayout) findCachedViewById(MyDriverIds.bottomSheetOffersTabLayout)).centerSelectedTab();
    }

    private void closeSheet() {
        clearForeignViewAttachEvent();
    }

    private void showNoOffersMessage(String error, String label, Integer iconRes) {

        findCachedViewById(MyDriverIds.bottomSheetOffersNoOffersGroup).setVisibility(VISIBLE);
        // INVISIBLE rather than GONE keeps the offers group's space in the layout while the
        // no-offers message shows.
        findCachedViewById(MyDriverIds.bottomSheetOffersGroup).setVisibility(INVISIBLE);
        DensityUtils.setVisible(findCachedViewById(MyDriverIds.bottomSheetOffersLegalTextView), false, 0, 2, null);
        ((TextView) findCachedViewById(MyDriverIds.bottomSheetNoOffersErrorTextView)).setText(error);

        CharSequence actionText = label;
        // With a null iconRes the label stays plain text. Otherwise the drawable is tinted white
        // and placed before the label with rhythmSixth spacing, and a resource that yields no
        // drawable throws.
        if (iconRes != null) {
            Drawable drawable = getContext().getDrawable(iconRes);
            if (drawable == null) {
                throw new NullPointerException();
            }
            actionText = SpannableExtensionsKt.prependDrawable$default(
                    label,
                    DensityUtils.tint(
                            drawable,
                            getContext().getColor(ColorIds.BaseLayout_color_white)
                    ),
                    null,
                    getResources().getDimensionPixelSize(DimenIds.BaseLayout_rhythmSixth), 2, null);
        }

        ((Button) findCachedViewById(MyDriverIds.bottomSheetOffersNoOffersContinueButton)).setText(actionText);
    }

    /**
     * Returns the view for the id from the cache, or looks it up once and caches it. Only ids
     * inside this view's own hierarchy can be found.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Has no members, and only the static initialiser above creates an instance.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(DefaultArgsMarker marker) {
            this();
        }
    }
}
