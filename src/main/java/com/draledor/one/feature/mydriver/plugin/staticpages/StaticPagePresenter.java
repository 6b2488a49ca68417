/*
 * Drives a static page screen. load() sets the analytics consent state, subscribes to the event
 * bus, posts a load request carrying the language and the page path, then shows a loading state.
 * The loaded or failed reply arrives on the main thread and ends the loading state; on success the
 * body for the presenter's language is shown. stop() pairs with load() to unsubscribe, and
 * setAnalyticsEnabled turns a boolean into an enable or disable event.
 */
package com.draledor.one.feature.mydriver.plugin.staticpages;

import com.draledor.app.kit.mydriver.model.Content;
import com.draledor.app.kit.mydriver.model.Translaton;
import com.draledor.one.feature.mydriver.plugincontroller.StaticPageDoLoadEvent;
import com.draledor.one.feature.mydriver.plugincontroller.StaticPageLoadFailureEvent;
import com.draledor.one.feature.mydriver.plugincontroller.StaticPageLoadedEvent;
import com.draledor.one.feature.mydriver.plugincontroller.eventlogging.AnalyticsDoDisableEvent;
import com.draledor.one.feature.mydriver.plugincontroller.eventlogging.AnalyticsDoEnableEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BasePresenter;
import unnamed.Consents;
import unnamed.Intrinsics;

public final class StaticPagePresenter extends BasePresenter {
    private final StaticPageView view;
    private final String language;

    public StaticPagePresenter(StaticPageView view, String language) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(language, "language");

        this.view = view;
        this.language = language;
    }

    // Picks the translation matching the language code; unknown codes use English.
    private final String selectBody(StaticPageLoadedEvent event) {
        Translaton translaton;
        String language = this.language;
        // The hash is only a quick pre-check and equals confirms the match, since different
        // strings can share a hash. For "de" the hash is 100*31+101 = 3201, so the first branch
        // runs and getDe() is read; a code such as "pt" matches none of the hashes and ends on
        // getEn().
        int hashCode = language.hashCode();
        if (hashCode != 3201) {
            if (hashCode != 3246) {
                if (hashCode != 3276) {
                    if (hashCode != 3371) {
                        if (hashCode == 3518 && language.equals("nl")) {
                            translaton = event.getStaticPage().getData().getNl();
                        } else {
                            translaton = event.getStaticPage().getData().getEn();
                        }
                    } else if (language.equals("it")) {
                        translaton = event.getStaticPage().getData().getIt();
                    } else {
                        translaton = event.getStaticPage().getData().getEn();
                    }
                } else if (language.equals("fr")) {
                    translaton = event.getStaticPage().getData().getFr();
                } else {
                    translaton = event.getStaticPage().getData().getEn();
                }
            } else if (language.equals("es")) {
                translaton = event.getStaticPage().getData().getEs();
            } else {
                translaton = event.getStaticPage().getData().getEn();
            }
        } else if (language.equals("de")) {
            translaton = event.getStaticPage().getData().getDe();
        } else {
            translaton = event.getStaticPage().getData().getEn();
        }
        // A missing translation, content or body, including a missing English one, yields an empty
        // body rather than null.
        if (translaton == null) {
            return "";
        }
        Content content = translaton.getContent();
        if (content == null) {
            return "";
        }
        String body = content.getBody();
        if (body == null) {
            return "";
        }
        return body;
    }

    public final void load() {
        // Only the privacy policy page shows the consent control and reflects the stored analytics
        // consent; every other page sets it to false.
        if (view.getType() == ShowRideStaticPageEvent.RideStaticPageType.PRIVACY_POLICY) {
            view.showPrivacyConsent();
            view.setAnalyticsConsent(Consents.analyticsConsent.isGiven());
        } else {
            view.setAnalyticsConsent(false);
        }
        // Registering before the post means a reply can reach this presenter even if it is sent at
        // once; posting first could lose a reply sent before the subscription exists.
        register();
        post(new StaticPageDoLoadEvent(this.language, view.getType().getPath()));
        view.showLoading();
    }

    /**
     * MAIN delivery keeps these view calls on the UI thread, whatever thread posted the reply.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(StaticPageLoadedEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        view.hideLoading();
        view.showBody(selectBody(event));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(StaticPageLoadFailureEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        // On failure the loading state ends but no body is shown.
        view.hideLoading();
    }

    public final void setAnalyticsEnabled(boolean enabled) {
        if (enabled) {
            post(new AnalyticsDoEnableEvent());
        } else {
            post(new AnalyticsDoDisableEvent());
        }
    }

    public final void stop() {
        // Hiding the loading state here keeps it from staying visible if stop comes before any
        // reply; unregistering keeps later replies from reaching the view.
        view.hideLoading();
        unregister();
    }
}
