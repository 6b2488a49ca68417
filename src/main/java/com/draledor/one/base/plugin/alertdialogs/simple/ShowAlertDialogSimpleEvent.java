/*
 * Serializable description of a plain alert dialog: title, message, a Serializable dismissEvent, a
 * cancelable flag and a tracking string. ShowAlertDialogSimpleHandler passes it unchanged to
 * SimpleAlertDialogFragment.Factory.newInstance. The second constructor lets callers leave out
 * every argument except message by setting bits in a mask.
 */
package com.draledor.one.base.plugin.alertdialogs.simple;

import java.io.Serializable;

import unnamed.DefaultArgsMarker;
import unnamed.Intrinsics;

public final class ShowAlertDialogSimpleEvent implements Serializable {

    private final String title;
    private final String message;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public boolean isCancelable() {
        return isCancelable;
    }

    private final boolean isCancelable;
    private final String trackingState;
    private final Serializable dismissEvent;

    public final Serializable getDismissEvent() {
        return dismissEvent;
    }

    public ShowAlertDialogSimpleEvent(String title, String message, Serializable dismissEvent, boolean isCancelable, String trackingState) {
        Intrinsics.b(message, "message");
        this.title = title;
        this.message = message;
        this.dismissEvent = dismissEvent;
        this.isCancelable = isCancelable;
        this.trackingState = trackingState;
    }

    // Applies the default values for the arguments flagged in mask.
    public ShowAlertDialogSimpleEvent(String title, String message, Serializable dismissEvent, boolean isCancelable, String trackingState, int mask, DefaultArgsMarker marker) {
        // Bit 1 replaces title with an empty string, bit 4 clears dismissEvent, bit 8 forces
        // isCancelable to true and bit 16 clears trackingState. Message has no bit and is always
        // taken as passed. For example, mask 28 (4+8+16) keeps title and message and uses null,
        // true and null for the rest.
        this((mask & 1) != 0 ? "" : title, message, (mask & 4) != 0 ? null : dismissEvent, (mask & 8) != 0 ? true : isCancelable,
                (mask & 16) != 0 ? null : trackingState);
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ShowAlertDialogSimpleEvent) {
                ShowAlertDialogSimpleEvent other = (ShowAlertDialogSimpleEvent)o;
                // All five fields take part in equality, including trackingState and dismissEvent,
                // so two events differing only in those are not equal.
                if (Intrinsics.a((Object)this.title, (Object)other.title) && Intrinsics.a((Object)this.message, (Object)other.message) && Intrinsics.a(this.dismissEvent, other.dismissEvent) && this.isCancelable == other.isCancelable && Intrinsics.a((Object)this.trackingState, (Object)other.trackingState)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Hash chains title, message, dismissEvent, the cancelable flag (1 or 0) and trackingState
     * with multiplier 31, and a null field counts as 0. This covers the same fields as equals, so
     * equal events hash alike.
     */
    public int hashCode() {
        String text = this.title;
        int result = (text != null ? text.hashCode() : 0) * 31;
        text = this.message;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        Serializable event = this.dismissEvent;
        result = (result + (event != null ? event.hashCode() : 0)) * 31;
        int cancelable = this.isCancelable ? 1 : 0;

        result = (result + cancelable) * 31;
        text = this.trackingState;
        return result + (text != null ? text.hashCode() : 0);
    }

    public String toString() {
        return "ShowAlertDialogSimpleEvent(title=" + this.title + ", message=" + this.message + ", dismissEvent=" + this.dismissEvent + ", isCancelable=" + this.isCancelable + ", trackingState=" + this.trackingState + ")";
    }
}
