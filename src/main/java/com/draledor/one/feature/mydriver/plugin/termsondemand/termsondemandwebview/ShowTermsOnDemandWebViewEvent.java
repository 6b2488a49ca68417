/*
 * Immutable value holding the title and URL for a terms web view; TermsOnDemandWebViewPlugin turns
 * it into a TermsOnDemandWebViewFragment. Equality, hash and string form all depend on both
 * fields.
 */
package com.draledor.one.feature.mydriver.plugin.termsondemand.termsondemandwebview;

import unnamed.Intrinsics;

public final class ShowTermsOnDemandWebViewEvent {
    private final String title;
    private final String url;

    public ShowTermsOnDemandWebViewEvent(String title, String url) {
        Intrinsics.b(title, "title");
        Intrinsics.b(url, "url");
        this.title = title;
        this.url = url;
    }

    public final String getTitle() {
        return title;
    }

    public final String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object o) {
        // The identity check returns true at once; otherwise the other object must be an instance
        // of this class with matching title and url.
        if (this != o) {
            if (o instanceof ShowTermsOnDemandWebViewEvent) {
                ShowTermsOnDemandWebViewEvent event = (ShowTermsOnDemandWebViewEvent) o;
                if (Intrinsics.a((Object) title, (Object) event.title) && Intrinsics.a((Object) url, (Object) event.url)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String title = this.title;
        // A null field hashes as 0, so title hash t and url hash u give t*31 + u, and both null
        // give 0.
        int result = (title != null ? title.hashCode() : 0) * 31;
        String url = this.url;
        return result + (url != null ? url.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ShowTermsOnDemandWebViewEvent(title=" + title + ", url=" + url + ")";
    }
}
