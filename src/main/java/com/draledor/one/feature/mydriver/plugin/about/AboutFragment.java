/*
 * Shows an About screen. The inflated layout gets a RecyclerView with four menu rows, a version
 * line and a gesture overlay. Each row carries a ShowRideStaticPageEvent or ShowRideFAQEvent built
 * with the locale string from resources. A stroke on the overlay that GestureRecognizer matches
 * against gestures loaded from a raw resource posts ShowEnvironmentSwitchDialogEvent on the bus.
 * AboutShakeController starts at the end of onViewCreated and stops in onDestroyView, and view
 * lookups go through a per-fragment cache that onDestroyView clears.
 */
package com.draledor.one.feature.mydriver.plugin.about;

import android.content.Context;
import android.content.res.Resources;
import android.gesture.Gesture;
import android.gesture.GestureLibraries;
import android.gesture.GestureLibrary;
import android.gesture.GestureOverlayView;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draledor.one.base.plugin.view.BaseFragment;
import com.draledor.one.base.plugin.view.lists.RhythmItemDecoration;
import com.draledor.one.feature.mydriver.Drawable2;
import com.draledor.one.feature.mydriver.LayoutIds;
import com.draledor.one.feature.mydriver.MyDriverIds;
import com.draledor.one.feature.mydriver.RawIds;
import com.draledor.one.feature.mydriver.ShowRideFAQEvent;
import com.draledor.one.feature.mydriver.Styles;
import com.draledor.one.feature.mydriver.plugin.environmentswitch.event.ShowEnvironmentSwitchDialogEvent;
import com.draledor.one.feature.mydriver.plugin.staticpages.ShowRideStaticPageEvent;
import com.draledor.one.feature.mydriver.plugin.view.lists.genericlistitem.extensions.GenericListItemModel;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import unnamed.AppInfo;
import unnamed.DefaultArgsMarker;
import unnamed.EventBus2;
import unnamed.GestureRecognizer;
import unnamed.Intrinsics;
import unnamed.ListItem;
import unnamed.ResultsAdapter;
import unnamed.StringResourceIds;

public final class AboutFragment extends BaseFragment {
    /**
     * Holds newInstance, which ShowAboutEventHandler uses to create the fragment; the
     * DefaultArgsMarker constructor only delegates to the private one.
     */
    public static final Companion Companion = new Companion((DefaultArgsMarker) null);
    /**
     * Set only in setupGestures and read through getGestureLibrary, which throws if it is still
     * unset.
     */
    private GestureLibrary gestureLibrary;
    /**
     * Replaced in setupRecyclerView, so a recreated view starts with an empty adapter instead of
     * repeating rows from the previous view.
     */
    private ResultsAdapter adapter = new ResultsAdapter();
    /**
     * One controller per fragment instance, registered and unregistered with each view's
     * lifecycle.
     */
    private final AboutShakeController shakeController = new AboutShakeController();
    /**
     * Maps a view id to its View; created lazily and cleared when the view is destroyed.
     */
    private HashMap cachedViews;

    public static final class Companion {
        private Companion() {
        }

        public final AboutFragment newInstance() {
            return new AboutFragment();
        }

        public Companion(DefaultArgsMarker defaultArgsMarker) {
            this();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        // attachToRoot is false because the fragment machinery attaches the returned view to its
        // container.
        return layoutInflater.inflate(LayoutIds.fragment_about, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        // Unregisters before teardown so shake handling ends with the view. The cache is cleared
        // afterwards, so no View from the destroyed hierarchy is returned later.
        this.shakeController.stop();
        super.onDestroyView();
        this._$_clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        // Views must exist before setupGestures looks up the overlay, and shake handling starts
        // only once the screen is built.
        initDefaults();
        setupViews();
        setupGestures();
        this.shakeController.start();
    }

    private final void initDefaults() {
    }

    private final void setupViews() {
        setupRecyclerView();
        populateMenu();
    }

    private final void setupRecyclerView() {
        this.adapter = new ResultsAdapter();
        // The first lookup fills the cache, and the two later lookups of the same id read from it.
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(MyDriverIds.fragmentAboutRecyclerView);
        Intrinsics.checkExpressionValueIsNotNull((Object) recyclerView, "fragmentAboutRecyclerView");
        recyclerView.setAdapter(this.adapter);
        RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(MyDriverIds.fragmentAboutRecyclerView);
        Intrinsics.checkExpressionValueIsNotNull((Object) recyclerView2, "fragmentAboutRecyclerView");
        recyclerView2.setLayoutManager(new LinearLayoutManager(getContext()));
        ((RecyclerView) _$_findCachedViewById(MyDriverIds.fragmentAboutRecyclerView)).addItemDecoration(new RhythmItemDecoration(0, 1, null));
    }

    private final void populateMenu() {
        // The locale string is read from resources, so the pages follow the resource configuration
        // in effect.
        String currentLocale = getCurrentLocale();
        ShowRideStaticPageEvent.RideStaticPageType rideStaticPageType = ShowRideStaticPageEvent.RideStaticPageType.PRIVACY_POLICY;
        ShowRideStaticPageEvent.StaticPageSource staticPageSource = ShowRideStaticPageEvent.StaticPageSource.ABOUT;
        // Rows appear in the order added: privacy policy, terms, booking conditions, contact us.
        // Each row keeps its event as the row payload.
        addItem(StringResourceIds.ride_about_privacy_policy, Drawable2.ico_page_orange, new ShowRideStaticPageEvent(rideStaticPageType, currentLocale, staticPageSource));
        addItem(StringResourceIds.ride_about_terms, Drawable2.ico_contract_orange, new ShowRideStaticPageEvent(ShowRideStaticPageEvent.RideStaticPageType.TERMS_OF_USE, getCurrentLocale(), staticPageSource));
        addItem(StringResourceIds.ride_about_booking_conditions, Drawable2.ico_page_orange, new ShowRideStaticPageEvent(ShowRideStaticPageEvent.RideStaticPageType.BOOKING_CONDITIONS, getCurrentLocale(), staticPageSource));
        addItem(StringResourceIds.ride_about_contact_us, Drawable2.ico_speechbubble_orange, new ShowRideFAQEvent(getCurrentLocale(), null, 2, null));
        showAppVersion();
    }

    /**
     * Takes a string resource id, a drawable id and an event object. The text is resolved right
     * away through getString, so the fragment must be attached.
     */
    private final void addItem(int i, int i2, Object obj) {
        this.adapter.addItem(new GenericListItemModel(new ListItem(false, null, getString(i), null, i2, 0, obj, false, 0, 0, 0, false, null, Styles.BaseLayout_TextAppearance_Headline_h3_Orange, 0, 24491, null), null, 0, 6, null));
    }

    private final void showAppVersion() {
        // The version name is formatted into the settings_app_version string.
        String appVersion = AppInfo.instance.getVersionName();
        TextView textView = (TextView) _$_findCachedViewById(MyDriverIds.fragmentAboutAppVersionTextView);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView, "fragmentAboutAppVersionTextView");
        Context context = getContext();
        // With no context, because the fragment is detached, the method throws rather than leaving
        // the text unset.
        if (context != null) {
            textView.setText(context.getString(StringResourceIds.settings_app_version, appVersion));
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    /**
     * The threshold is the mean of screen height and width times 2.3. On a 1080 by 1920 display
     * that is (1920 + 1080) / 2 = 1500, times 2.3 = 3450 pixels, so shorter strokes are not
     * treated as gestures.
     */
    private final float computeStrokeLength() {
        Resources resources = getResources();
        Intrinsics.checkExpressionValueIsNotNull((Object) resources, "resources");
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        return (((float) (displayMetrics.heightPixels + displayMetrics.widthPixels)) / 2.0f) * 2.3f;
    }

    private final void setupGestures() {
        Context context = getContext();
        if (context != null) {
            // Requires an attached context; without one the method falls through to the throw at
            // its end.
            GestureLibrary fromRawResource = GestureLibraries.fromRawResource(context, RawIds.gestures);
            Intrinsics.checkExpressionValueIsNotNull((Object) fromRawResource, "GestureLibraries.fromRaw…ontext!!, R.raw.gestures)");
            this.gestureLibrary = fromRawResource;
            GestureLibrary gestureLibrary2 = this.gestureLibrary;
            if (gestureLibrary2 != null) {
                gestureLibrary2.load();
                GestureOverlayView gestureOverlayView = (GestureOverlayView) _$_findCachedViewById(MyDriverIds.fragmentAboutGestureOverlayView);
                Intrinsics.checkExpressionValueIsNotNull((Object) gestureOverlayView, "fragmentAboutGestureOverlayView");
                // The threshold is set before the listener is added, so only strokes long enough
                // reach the listener.
                gestureOverlayView.setGestureStrokeLengthThreshold(computeStrokeLength());
                ((GestureOverlayView) _$_findCachedViewById(MyDriverIds.fragmentAboutGestureOverlayView)).addOnGesturePerformedListener(new GestureOverlayView.OnGesturePerformedListener() {
                    @Override
                    public final void onGesturePerformed(GestureOverlayView overlayView, Gesture gesture) {
                        // Read through the static accessor when a gesture arrives; the field is
                        // set by then because this listener is added after the assignment.
                        GestureLibrary library = AboutFragment.getGestureLibrary(AboutFragment.this);
                        Intrinsics.checkExpressionValueIsNotNull(gesture, "gesture");
                        // A recognized gesture opens the environment switch dialog
                        if (GestureRecognizer.matches(library, gesture)) {
                            EventBus bus = EventBus2.getBus();
                            // The event needs a context; if the fragment has been detached when
                            // the gesture arrives, this throws.
                            Context fragmentContext = AboutFragment.this.getContext();
                            if (fragmentContext == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            Intrinsics.checkExpressionValueIsNotNull(fragmentContext, "context!!");
                            bus.post(new ShowEnvironmentSwitchDialogEvent(fragmentContext));
                        }
                    }
                });
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("gestureLibrary");
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * Called once per row, so each event gets a fresh read of the same resource.
     */
    private final String getCurrentLocale() {
        String string = getString(StringResourceIds.ride_current_locale);
        Intrinsics.checkExpressionValueIsNotNull((Object) string, "getString(RB.string.ride_current_locale)");
        return string;
    }

    /**
     * Static accessor used by the gesture listener. It throws an uninitialized-property exception
     * when setupGestures has not assigned the field yet.
     */
    public static final GestureLibrary getGestureLibrary(AboutFragment fragment) {
        GestureLibrary library = fragment.gestureLibrary;
        if (library == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gestureLibrary");
            throw null;
        }
        return library;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        // Nothing to clear when no lookup has happened yet.
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns the cached View for an id, or else finds it in getView() and caches the result. When
     * the fragment has no view it returns null and caches nothing.
     */
    public View _$_findCachedViewById(int i) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view = (View) this.cachedViews.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = this.getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            // A null result from findViewById is stored too, but a null read counts as a miss, so
            // that id is looked up again next time.
            this.cachedViews.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
