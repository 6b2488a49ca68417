/*
 * Web view fragment that shows terms. In onCreate it reads its title and URL from its arguments,
 * falling back to a string resource and a fixed address when either is absent. The overridden
 * getters pass those values to WebViewFragment, and they reach a throw if read before onCreate has
 * set them. Companion.newInstance builds one with arguments, and a view cache keyed by id is
 * filled on lookup and emptied in onDestroyView.
 */
package com.draledor.one.feature.mydriver.plugin.termsondemand.termsondemandwebview;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import java.util.HashMap;

import unnamed.DefaultArgsMarker;
import unnamed.Intrinsics;
import unnamed.StringResourceIds;
import unnamed.WebViewFragment;

public final class TermsOnDemandWebViewFragment extends WebViewFragment {
    public static final TermsOnDemandWebViewFragment.Companion Companion = new TermsOnDemandWebViewFragment.Companion(null);
    private HashMap _$_findViewCache;
    private String webViewTitle;
    private String url;

    @Override
    public String getWebViewTitle() {
        String webViewTitle = this.webViewTitle;
        if (webViewTitle == null) {
            Intrinsics.d("webViewTitle");
            throw null;
        }
        return webViewTitle;
    }

    @Override
    public String getUrl() {
        String url = this.url;
        if (url == null) {
            Intrinsics.d("url");
            throw null;
        }
        return url;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle titleArguments = getArguments();
        String title;
        // A missing arguments bundle and a missing "extra_title" key both take the fallback; a
        // context is needed only then, and its absence ends in a throw.
        if (titleArguments == null || (title = titleArguments.getString("extra_title")) == null) {
            Context context = getContext();
            if (context == null) {
                Intrinsics.a();
                throw null;
            }
            title = context.getString(StringResourceIds.ride_about_terms);
            Intrinsics.a((Object) title, "context!!.getString(RB.string.ride_about_terms)");
        }
        webViewTitle = title;
        Bundle urlArguments = getArguments();
        String url;
        // Same fallback rule as the title, but the default is a constant, so no context is needed.
        if (urlArguments == null || (url = urlArguments.getString("extra_url")) == null) {
            url = "https://www.ride-service.example/terms?partials=true";
        }
        this.url = url;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap map = _$_findViewCache;
        if (map != null) {
            map.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(id);
        // A miss, including a null cached by an earlier failed lookup, searches the current root;
        // with no view yet, nothing is cached and null is returned.
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after the view goes away so later lookups never return views from the destroyed
        // hierarchy.
        _$_clearFindViewByIdCache();
    }

    public static final class Companion {
        private Companion() {}

        public final TermsOnDemandWebViewFragment newInstance(String title, String url) {
            Intrinsics.b(title, "title");
            Intrinsics.b(url, "url");
            TermsOnDemandWebViewFragment fragment = new TermsOnDemandWebViewFragment();
            Bundle bundle = new Bundle();
            bundle.putString("extra_title", title);
            bundle.putString("extra_url", url);
            fragment.setArguments(bundle);
            return fragment;
        }

        public Companion(DefaultArgsMarker marker) {
            this();
        }
    }
}
