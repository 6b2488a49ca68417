/*
 * Shows a FAQ screen and its contact footer. onViewCreated builds a RideAboutPresenter from the
 * locale string and the context, passing itself as the FaqContract view, then starts it. showFaq
 * chooses the category list that matches the locale string and adds one FaqCategoryView per
 * category. showProgress shows or hides a footer whose contact-us text calls the presenter's
 * hotline action when tapped. Views are found through a per-fragment id cache, and onDestroyView
 * clears it after stopping the presenter.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draledor.app.kit.mydriver.model.FaqCategory;
import com.draledor.app.kit.mydriver.model.MdFaq;
import com.draledor.one.base.plugin.view.BaseFragment;
import com.draledor.one.base.plugin.view.toolbar.SoAppBar;
import com.draledor.one.feature.mydriver.LayoutIds;
import com.draledor.one.feature.mydriver.MyDriverIds;

import java.util.HashMap;

public final class FaqFragment extends BaseFragment implements FaqContract {
    /**
     * Holds newInstance, which returns a new fragment with no arguments.
     */
    public static final Companion Companion = new Companion(null);
    private HashMap _$_findViewCache;
    /**
     * Assigned only in onViewCreated; reading it earlier, through the accessor or onDestroyView,
     * throws UninitializedPropertyAccessException.
     */
    private RideAboutPresenter presenter;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final FaqFragment newInstance() {
            return new FaqFragment();
        }
    }

    /**
     * Lets the anonymous click span reach the presenter; throws if onViewCreated has not yet
     * assigned it.
     */
    public static final RideAboutPresenter access$getPresenter$p(FaqFragment faqFragment) {
        RideAboutPresenter rideAboutPresenter = faqFragment.presenter;
        if (rideAboutPresenter != null) {
            return rideAboutPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    /**
     * The first lookup of an id searches the root view and stores the result. Returns null with no
     * lookup while the fragment has no view. A stored null is found again on the next call,
     * because null counts as a miss.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        // Called from onDestroyView so that views from a destroyed layout are not handed out after
        // the view is recreated.
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void setTitle(String title) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        ((SoAppBar) _$_findCachedViewById(MyDriverIds.fragmentFaqAppBar)).setTitles(title, title);
    }

    @Override
    public void showFaq(MdFaq mdFaq) {
        Iterable list;
        Intrinsics.checkParameterIsNotNull(mdFaq, "faq");
        // The locale string is matched by its hashCode first and then by equals, which guards
        // against hash collisions. For example, "fr" hashes to 3276 and equals "fr", so the French
        // list is used. A code not listed here, such as "pt", falls through to the English list.
        String string = getString(StringResourceIds.ride_current_locale);
        int hashCode = string.hashCode();
        // Pick the categories for the app's locale, English otherwise
        if (hashCode != 3201) {
            if (hashCode != 3246) {
                if (hashCode != 3276) {
                    if (hashCode != 3371) {
                        if (hashCode == 3518 && string.equals("nl")) {
                            list = mdFaq.getData().getNl();
                        } else {
                            list = mdFaq.getData().getEn();
                        }
                    } else if (string.equals("it")) {
                        list = mdFaq.getData().getIt();
                    } else {
                        list = mdFaq.getData().getEn();
                    }
                } else if (string.equals("fr")) {
                    list = mdFaq.getData().getFr();
                } else {
                    list = mdFaq.getData().getEn();
                }
            } else if (string.equals("es")) {
                list = mdFaq.getData().getEs();
            } else {
                list = mdFaq.getData().getEn();
            }
        } else if (string.equals("de")) {
            list = mdFaq.getData().getDe();
        } else {
            list = mdFaq.getData().getEn();
        }
        // A null list adds nothing. Rows are appended to the layout without removing earlier ones.
        if (list != null) {
            for (FaqCategory faqCategory : (Iterable<FaqCategory>) list) {
                LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(MyDriverIds.fragmentFaqCategoriesLayout);
                Context context = getContext();
                if (context != null) {
                    Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
                    // A missing context throws a NullPointerException instead of creating the row.
                    FaqCategoryView faqCategoryView = new FaqCategoryView(context, null, 0, 6, null);
                    faqCategoryView.setFaqCategory(faqCategory);
                    linearLayout.addView(faqCategoryView);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        }
    }

    @Override
    public void showProgress(boolean visible) {
        if (visible) {
            // The footer text is the hotline-link string with the contact-us string formatted into
            // it.
            String string = getString(StringResourceIds.ride_about_contact_us_hotlines_link, new Object[]{getString(StringResourceIds.ride_about_contact_us)});
            Intrinsics.checkExpressionValueIsNotNull((Object) string, "getString(RB.string.ride…g.ride_about_contact_us))");
            SpannableString spannableString = new SpannableString(string);
            ClickableSpan hotlineSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    FaqFragment.access$getPresenter$p(FaqFragment.this).callHotlines();
                }
            };
            String contactUs = getString(StringResourceIds.ride_about_contact_us);
            Intrinsics.checkExpressionValueIsNotNull((Object) contactUs, "getString(RB.string.ride_about_contact_us)");
            // The span runs from the start offset returned by StringsKt.a for the contact-us text
            // up to the end of the text. The flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at
            // either edge does not extend the span.
            spannableString.setSpan(hotlineSpan, StringsKt.a((CharSequence) string, contactUs, 0, false, 6, (Object) null), spannableString.length(), 33);
            TextView footerView = (TextView) _$_findCachedViewById(MyDriverIds.fragmentFaqFooterTextView);
            Intrinsics.checkExpressionValueIsNotNull(footerView, "fragmentFaqFooterTextView");
            footerView.setText(spannableString);
            TextView footerLinkView = (TextView) _$_findCachedViewById(MyDriverIds.fragmentFaqFooterTextView);
            Intrinsics.checkExpressionValueIsNotNull(footerLinkView, "fragmentFaqFooterTextView");
            // Without LinkMovementMethod, the TextView does not pass taps to the ClickableSpan and
            // the hotline call never runs.
            footerLinkView.setMovementMethod(LinkMovementMethod.getInstance());
            TextView footerVisibleView = (TextView) _$_findCachedViewById(MyDriverIds.fragmentFaqFooterTextView);
            Intrinsics.checkExpressionValueIsNotNull(footerVisibleView, "fragmentFaqFooterTextView");
            footerVisibleView.setVisibility(View.VISIBLE);
            return;
        }
        // A false value only hides the footer. The span set earlier stays on the TextView.
        TextView footerView = (TextView) _$_findCachedViewById(MyDriverIds.fragmentFaqFooterTextView);
        Intrinsics.checkExpressionValueIsNotNull(footerView, "fragmentFaqFooterTextView");
        footerView.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return layoutInflater.inflate(LayoutIds.fragment_faq, container, false);
    }

    @Override
    public void onDestroyView() {
        // The presenter is stopped before the view is torn down. If onViewCreated never ran, this
        // throws instead of destroying the view.
        RideAboutPresenter rideAboutPresenter = this.presenter;
        if (rideAboutPresenter != null) {
            rideAboutPresenter.stop();
            super.onDestroyView();
            _$_clearFindViewByIdCache();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        // The same locale string that showFaq later matches is handed to the presenter. start()
        // runs only after the field is assigned.
        String string = getString(StringResourceIds.ride_current_locale);
        Intrinsics.checkExpressionValueIsNotNull((Object) string, "getString(RB.string.ride_current_locale)");
        Context context = getContext();
        if (context != null) {
            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            this.presenter = new RideAboutPresenter(this, string, context);
            RideAboutPresenter rideAboutPresenter = this.presenter;
            if (rideAboutPresenter != null) {
                rideAboutPresenter.start();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
