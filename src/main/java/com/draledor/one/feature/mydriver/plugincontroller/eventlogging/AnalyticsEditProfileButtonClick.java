/*
 * Immutable event for an edit-profile click, flagging whether the profile is corporate; equality
 * and hash depend only on that flag.
 */
package com.draledor.one.feature.mydriver.plugincontroller.eventlogging;

public final class AnalyticsEditProfileButtonClick {

    private final boolean isCorporate;

    public AnalyticsEditProfileButtonClick(boolean isCorporate) {
        this.isCorporate = isCorporate;
    }

    public final boolean isCorporate() {
        return this.isCorporate;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof AnalyticsEditProfileButtonClick) {
                AnalyticsEditProfileButtonClick that = (AnalyticsEditProfileButtonClick)other;
                // Two events match exactly when their flags match.
                if(this.isCorporate == that.isCorporate) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        boolean corporate = this.isCorporate;
        // Maps true to 1 and false to 0; the inner test sees the same value, so only those two
        // hashes occur.
        return corporate?1:(corporate?1:0);
    }

    @Override
    public String toString() {
        return "AnalyticsEditProfileButtonClick(isCorporate=" + this.isCorporate + ")";
    }
}
