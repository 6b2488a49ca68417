/*
 * Immutable event for a voucher entry attempt, recording the required source and whether it
 * succeeded; both fields define equality and hashing.
 */
package com.draledor.one.feature.mydriver.plugincontroller.eventlogging;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsVoucherAdded {

    private final Object source;
    private final boolean successful;

    public AnalyticsVoucherAdded(Object source, boolean successful) {
        // Only source is null-checked; the flag is primitive and cannot be null.
        Intrinsics.checkParameterIsNotNull(source, "source");
        this.source = source;
        this.successful = successful;
    }

    public final Object getSource() {
        return this.source;
    }

    public final boolean isSuccessful() {
        return this.successful;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof AnalyticsVoucherAdded) {
                AnalyticsVoucherAdded that = (AnalyticsVoucherAdded)other;
                // Source is compared first, so an unequal source skips the flag check.
                if(Intrinsics.areEqual(this.source, that.source) && this.successful == that.successful) {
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
        Object source = this.source;
        int result = (source != null?source.hashCode():0) * 31;
        boolean successful = this.successful;
        // The flag adds 1 or 0 to the source hash times 31: a source hash of 4 with success gives
        // 4*31+1 = 125.
        return result + (successful?1:(successful?1:0));
    }

    @Override
    public String toString() {
        return "AnalyticsVoucherAdded(source=" + this.source + ", successful=" + this.successful + ")";
    }
}
