/*
 * Shows the terms-on-demand dialog for one partner. The factory stores the partner name and terms
 * URL in the arguments. onViewCreated reads them back and builds the presenter, which fills the
 * title, info and link texts at once, and wires the accept button, the link and the outer
 * container to the presenter or to dismissal. Views are found through a per-fragment cache that is
 * emptied when the view is destroyed. The presenter exists only from onViewCreated on, and here
 * only the click handlers call getPresenter.
 */
package com.draledor.one.feature.mydriver.plugin.termsondemand;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.draledor.common.eventbus.event.DetachFragmentEvent;
import com.draledor.one.feature.mydriver.MyDriverIds;
import com.draledor.one.feature.mydriver.LayoutIds;
import com.draledor.one.feature.mydriver.plugin.base.BaseActionFragment;

import java.util.HashMap;

import unnamed.DefaultConstructorMarker;
import unnamed.EventBus2;
import unnamed.Intrinsics;
import unnamed.StringResourceIds;

public final class TermsOnDemandFragment extends BaseActionFragment implements TermsOnDemandView {
    /**
     * Single shared factory; the marker argument of its constructor is ignored.
     */
    public static final TermsOnDemandFragmentFactory FACTORY = new TermsOnDemandFragmentFactory(null);
    /**
     * Maps a view id to the view found in the current hierarchy; created on first lookup and
     * cleared in onDestroyView.
     */
    private HashMap viewCache;
    private TermsOnDemandPresenter presenter;

    /**
     * Throws rather than returning null when called before onViewCreated has set the presenter.
     */
    public static final TermsOnDemandPresenter getPresenter(TermsOnDemandFragment termsOnDemandFragment) {
        TermsOnDemandPresenter termsOnDemandPresenter = termsOnDemandFragment.presenter;
        if (termsOnDemandPresenter != null) {
            return termsOnDemandPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override // com.draledor.one.feature.mydriver.plugin.termsondemand.TermsOnDemandView
    public void showWebLink(String partnerCompany) {
        Intrinsics.checkParameterIsNotNull(partnerCompany, "partnerCompany");
        // The partner name fills the format argument of the link text; when the link is clicked,
        // that text is passed on as the web view title.
        String string = getContext().getString(StringResourceIds.ride_terms_on_demand, partnerCompany);
        TextView textView = (TextView) _$_findCachedViewById(MyDriverIds.dialogOndemandTermsWebLinkTextView);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView, "dialogOndemandTermsWebLinkTextView");
        textView.setText(string);
    }

    @Override // com.draledor.one.feature.mydriver.plugin.termsondemand.TermsOnDemandView
    public void showInfo(String partnerCompany) {
        Intrinsics.checkParameterIsNotNull(partnerCompany, "partnerCompany");
        // The partner name is passed twice, filling two format arguments of the message.
        String string = getContext().getString(StringResourceIds.ride_terms_on_demand_ride_message, partnerCompany, partnerCompany);
        TextView textView = (TextView) _$_findCachedViewById(MyDriverIds.dialogOndemandTermsInfoTextView);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView, "dialogOndemandTermsInfoTextView");
        textView.setText(string);
    }

    @Override // com.draledor.one.feature.mydriver.plugin.termsondemand.TermsOnDemandView
    public void setTitle(String partnerCompany) {
        Intrinsics.checkParameterIsNotNull(partnerCompany, "partnerCompany");
        String string = getContext().getString(StringResourceIds.ride_terms_on_demand_ride_title, partnerCompany);
        TextView textView = (TextView) _$_findCachedViewById(MyDriverIds.dialogOndemandTermsTitleTextView);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView, "dialogOndemandTermsTitleTextView");
        textView.setText(string);
    }

    @Override // com.draledor.one.feature.mydriver.plugin.termsondemand.TermsOnDemandView
    public void dismiss() {
        // Posts a request on the event bus to detach this fragment class; the presenter calls this
        // after acceptance, and a click on the container calls it directly.
        EventBus2.post(new DetachFragmentEvent(TermsOnDemandFragment.class, null, 0, 6, null));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        // attachToRoot is false, so the inflater does not add the view to the container; the
        // fragment's returned view is placed by the fragment machinery.
        View inflate = layoutInflater.inflate(LayoutIds.dialog_ondemand_terms, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull((Object) inflate, "inflater.inflate(R.layou\u2026_terms, container, false)");
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // The keys must match those the factory writes; a missing arguments bundle ends in a
        // NullPointerException, and each value read goes through a not-null check before use.
        Bundle arguments = getArguments();
        if (arguments != null) {
            String string = arguments.getString("extra_terms_partner_company");
            Bundle arguments2 = getArguments();
            if (arguments2 != null) {
                String string2 = arguments2.getString("extra_terms_url");
                Intrinsics.checkExpressionValueIsNotNull((Object) string, "partnerCompany");
                Intrinsics.checkExpressionValueIsNotNull((Object) string2, "termsUrl");
                // Creating the presenter writes the texts immediately, so it needs the views to
                // exist; onViewCreated runs after onCreateView has returned them.
                this.presenter = new TermsOnDemandPresenter(this, string, string2);
                ((Button) _$_findCachedViewById(MyDriverIds.dialogOndemandTermsAcceptButton)).setOnClickListener(v -> getPresenter(this).accept());
                ((TextView) _$_findCachedViewById(MyDriverIds.dialogOndemandTermsWebLinkTextView)).setOnClickListener(v -> {
                    // The link's current text, not the URL, becomes the web view title; the
                    // presenter adds the stored URL.
                    TermsOnDemandPresenter currentPresenter = getPresenter(this);
                    TextView webLinkTextView = (TextView) _$_findCachedViewById(MyDriverIds.dialogOndemandTermsWebLinkTextView);
                    Intrinsics.checkExpressionValueIsNotNull((Object) webLinkTextView, "dialogOndemandTermsWebLinkTextView");
                    currentPresenter.openWebLink(webLinkTextView.getText().toString());
                });
                ((FrameLayout) _$_findCachedViewById(MyDriverIds.dialogOndemandTermsContainer)).setOnClickListener(v -> dismiss());
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns the cached view for the id, or looks it up in the current root view and caches it.
     * With no root view it returns null and caches nothing; a lookup that finds nothing stores
     * null, so the lookup runs again next time.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache after the view is destroyed stops it from returning views from the
        // old hierarchy when the view is created again.
        _$_clearFindViewByIdCache();
    }

    public static final class TermsOnDemandFragmentFactory {
        private TermsOnDemandFragmentFactory() {
        }

        public TermsOnDemandFragmentFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Both values must be non-null; they are kept in the fragment arguments, which Android
         * restores when it recreates the fragment.
         */
        public final TermsOnDemandFragment newInstance(String partnerCompany, String termsUrl) {
            Intrinsics.checkParameterIsNotNull(partnerCompany, "partnerCompany");
            Intrinsics.checkParameterIsNotNull(termsUrl, "termsUrl");
            TermsOnDemandFragment termsOnDemandFragment = new TermsOnDemandFragment();
            Bundle bundle = new Bundle();
            bundle.putString("extra_terms_partner_company", partnerCompany);
            bundle.putString("extra_terms_url", termsUrl);
            termsOnDemandFragment.setArguments(bundle);
            return termsOnDemandFragment;
        }
    }
}
