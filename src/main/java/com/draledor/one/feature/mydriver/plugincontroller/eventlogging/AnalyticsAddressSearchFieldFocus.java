/*
 * Immutable event recording which address field gained focus and in which search mode; both values
 * are required and together define equality and hashing.
 */
package com.draledor.one.feature.mydriver.plugincontroller.eventlogging;

import unnamed.AnalyticsTracker;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsAddressSearchFieldFocus {

    private final AnalyticsTracker.AddressField addressField;
    private final AnalyticsTracker.SearchMode mode;

    public AnalyticsAddressSearchFieldFocus(AnalyticsTracker.AddressField addressField, AnalyticsTracker.SearchMode mode) {
        // Both checks run before any assignment, so a null in either argument throws and no
        // half-built instance exists.
        Intrinsics.checkParameterIsNotNull(addressField, "addressField");
        Intrinsics.checkParameterIsNotNull(mode, "mode");
        this.addressField = addressField;
        this.mode = mode;
    }

    public final AnalyticsTracker.AddressField getAddressField() {
        return this.addressField;
    }

    public final AnalyticsTracker.SearchMode getMode() {
        return this.mode;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof AnalyticsAddressSearchFieldFocus) {
                AnalyticsAddressSearchFieldFocus that = (AnalyticsAddressSearchFieldFocus)other;
                // Equal only when both fields match; an object of another runtime type returns
                // false even if it holds the same values.
                if(Intrinsics.areEqual(this.addressField, that.addressField) && Intrinsics.areEqual(this.mode, that.mode)) {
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
        AnalyticsTracker.AddressField addressField = this.addressField;
        // Standard 31-multiplier combine: for field hashes 2 and 5 the result is 2*31+5 = 67, and
        // swapping the two fields changes the hash.
        int result = (addressField != null?addressField.hashCode():0) * 31;
        AnalyticsTracker.SearchMode mode = this.mode;
        return result + (mode != null?mode.hashCode():0);
    }

    @Override
    public String toString() {
        return "AnalyticsAddressSearchFieldFocus(addressField=" + this.addressField + ", mode=" + this.mode + ")";
    }
}
