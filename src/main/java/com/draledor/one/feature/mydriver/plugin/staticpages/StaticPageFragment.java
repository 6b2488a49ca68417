package com.draledor.one.feature.mydriver.plugin.staticpages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;

import com.draledor.one.base.plugin.progressoverlay.HideProgressOverlayEvent;
import com.draledor.one.base.plugin.progressoverlay.ShowProgressOverlayEvent;
import com.draledor.one.base.plugin.view.BaseFragment;
import com.draledor.one.base.plugin.view.toolbar.SoAppBar;
import com.draledor.one.feature.mydriver.LayoutIds;
import com.draledor.one.feature.mydriver.MyDriverIds;

import unnamed.EventBus2;
import unnamed.StringResourceIds;

/** A static page of the server (terms, privacy, booking conditions); the privacy page may offer the analytics opt-in. */
public final class StaticPageFragment extends BaseFragment implements StaticPageView {
    public static final Factory FACTORY = new Factory();
    private static final String ARG_TYPE = "type";
    private StaticPagePresenter presenter;

    public static final class Factory {
        public final StaticPageFragment newInstance(ShowRideStaticPageEvent.RideStaticPageType type) {
            StaticPageFragment fragment = new StaticPageFragment();
            Bundle arguments = new Bundle();
            arguments.putString(ARG_TYPE, type.name());
            fragment.setArguments(arguments);
            return fragment;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.fragment_static_page, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((SoAppBar) view.findViewById(MyDriverIds.fragmentStaticPageAppBar)).setTitles(getString(getType().getTitleResId()), getString(getType().getTitleResId()));
        presenter = new StaticPagePresenter(this, getString(StringResourceIds.ride_current_locale));
        presenter.load();
        footer().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                presenter.setAnalyticsEnabled(checked);
            }
        });
    }

    @Override
    public void onDestroyView() {
        presenter.stop();
        super.onDestroyView();
    }

    private CompoundButton footer() {
        return (CompoundButton) requireView().findViewById(MyDriverIds.fragmentStaticPagePrivacyPolicyFooter);
    }

    @Override
    public ShowRideStaticPageEvent.RideStaticPageType getType() {
        return ShowRideStaticPageEvent.RideStaticPageType.valueOf(requireArguments().getString(ARG_TYPE));
    }

    @Override
    public void setAnalyticsConsent(boolean enabled) {
        footer().setChecked(enabled);
    }

    @Override
    public void showPrivacyConsent() {
        footer().setVisibility(View.VISIBLE);
    }

    @Override
    public void showBody(String body) {
        ((WebView) requireView().findViewById(MyDriverIds.fragmentStaticPageWebView)).loadDataWithBaseURL(null, body, "text/html", "utf-8", null);
    }

    @Override
    public void showLoading() {
        EventBus2.post(new ShowProgressOverlayEvent(StaticPageFragment.class.getSimpleName(), null, 2, null));
    }

    @Override
    public void hideLoading() {
        EventBus2.post(new HideProgressOverlayEvent(StaticPageFragment.class.getSimpleName()));
    }
}
