/*
 * Carries a request to show one of the fixed ride legal pages, identified by its page type,
 * together with a language. The nested page type enum pairs each page with the path segment used
 * to request its content and with the string resource for its title; the static page presenter
 * posts that path in its load request.
 */
package com.draledor.one.feature.mydriver.plugin.staticpages;

import unnamed.Intrinsics;
import unnamed.StringResourceIds;

public final class ShowRideStaticPageEvent {

    private final RideStaticPageType type;
    private final String language;

    public ShowRideStaticPageEvent(RideStaticPageType type, String language, StaticPageSource source) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(language, "language");
        Intrinsics.checkParameterIsNotNull(source, "source");

        this.type = type;
        this.language = language;
    }

    public enum StaticPageSource {
        BOOKING_FLOW,
        ABOUT,
        REGISTRATION,
        BONUS_PROGRAM,
    }

    public enum RideStaticPageType {
        PRIVACY_POLICY("privacy", StringResourceIds.ride_about_privacy_policy),
        TERMS_OF_USE("terms", StringResourceIds.ride_about_terms),
        BOOKING_CONDITIONS("bookingconditions", StringResourceIds.ride_about_booking_conditions);

        /**
         * Path segment sent with the load request, for example "terms" for TERMS_OF_USE.
         */
        private final String path;
        private final int titleResId;

        RideStaticPageType(String path, int titleResId) {
            this.path = path;
            this.titleResId = titleResId;
        }

        public final int getTitleResId() {
            return titleResId;
        }

        public final String getPath() {
            return path;
        }
    }

    public final String getLanguage() {
        return this.language;
    }

    public final RideStaticPageType getType() {
        return this.type;
    }
}
