/*
 * Immutable value carrying a phone number plus an optional message and tracking id, with equals,
 * hashCode and toString over all three fields. A second constructor takes a bit mask that replaces
 * the optional arguments with null, so callers can leave them out.
 */
package com.draledor.one.base.plugincontroller;

import java.io.Serializable;

import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;

public final class OpenPhoneAppEvent implements Serializable {
    private final String phoneNumber;
    private final String message;
    /**
     * Has no getter here; it takes part only in equality, hashing and toString.
     */
    private final String trackingId;

    public OpenPhoneAppEvent(String phoneNumber, String message, String trackingId) {
        Intrinsics.checkParameterIsNotNull(phoneNumber, "phoneNumber");
        this.phoneNumber = phoneNumber;
        this.message = message;
        this.trackingId = trackingId;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public OpenPhoneAppEvent(String str, String str2, String str3, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 nulls message and bit 4 nulls trackingId, whatever was passed;
        // PhoneDialerController passes 6, so both become null. The marker argument is not read.
        this(str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OpenPhoneAppEvent) {
                OpenPhoneAppEvent openPhoneAppEvent = (OpenPhoneAppEvent) other;
                // Equal only when all three fields match, nulls included, so two events for one
                // number with different tracking ids are unequal.
                if (!Intrinsics.areEqual(this.phoneNumber, openPhoneAppEvent.phoneNumber) || !Intrinsics.areEqual(this.message, openPhoneAppEvent.message) || !Intrinsics.areEqual(this.trackingId, openPhoneAppEvent.trackingId)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.phoneNumber;
        int i = 0;
        // Computes ((p*31)+m)*31+t with null as 0; e.g. a phoneNumber hash of 5 and both other
        // fields null gives 5*31*31 = 4805.
        int h_ = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.message;
        h_ = (h_ + (str2 != null ? str2.hashCode() : 0)) * 31;
        str = this.trackingId;
        if (str != null) {
            i = str.hashCode();
        }
        return h_ + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OpenPhoneAppEvent(phoneNumber=");
        sb.append(this.phoneNumber);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", trackingId=");
        sb.append(this.trackingId);
        sb.append(")");
        return sb.toString();
    }
}
