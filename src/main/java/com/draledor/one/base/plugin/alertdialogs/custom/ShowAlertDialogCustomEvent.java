/*
 * Carries the content and callbacks for a custom alert dialog: a styled title and message, an
 * optional icon and gravity, a linked text, primary and secondary buttons, and events to fire for
 * the link, each button, cancel and dismiss, along with tracking and a tag. It is Parcelable only,
 * and writeToParcel and ParcelCreator.createFromParcel must agree on sixteen fields in one order.
 * The full constructor rejects a null title or message, the masked constructor fills defaults for
 * the other arguments, and post hands the finished event to EventBus2.post. equals, hashCode and
 * toString each cover every field.
 */
package com.draledor.one.base.plugin.alertdialogs.custom;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.draledor.one.base.model.Tracking;

import java.io.Serializable;

import unnamed.DefaultArgsMarker;
import unnamed.EventBus2;
import kotlin.jvm.internal.Intrinsics;

public final class ShowAlertDialogCustomEvent implements Parcelable {
    private final Tracking tracking;

    /**
     * Held as CharSequence so styled text survives; TextUtils.writeToParcel carries spans that
     * implement ParcelableSpan along with the characters.
     */
    private final CharSequence title;

    public final CharSequence getTitle() {
        return title;
    }

    private CharSequence message;

    public final CharSequence getMessage() {
        return message;
    }

    /**
     * Integer rather than int so that null can mean no icon; the parcel encodes this with a
     * presence flag.
     */
    private final Integer iconResId;

    public final Integer getIconResId() {
        return iconResId;
    }

    /**
     * Follows the same null-means-absent rule and the same parcel encoding as iconResId.
     */
    private final Integer titleMessageGravity;

    public final Integer getTitleMessageGravity() {
        return titleMessageGravity;
    }

    private String linkedText;

    public final String getLinkedText() {
        return linkedText;
    }

    private final Serializable linkedTextEvent;

    public final Serializable getLinkedTextEvent() {
        return linkedTextEvent;
    }

    private String secondaryButtonText;

    public final String getSecondaryButtonText() {
        return secondaryButtonText;
    }

    private final Serializable secondaryButtonEvent;

    public final Serializable getSecondaryButtonEvent() {
        return secondaryButtonEvent;
    }

    private CharSequence primaryButtonText;

    public final CharSequence getPrimaryButtonText() {
        return primaryButtonText;
    }

    private Serializable primaryButtonEvent;

    public final Serializable getPrimaryButtonEvent() {
        return primaryButtonEvent;
    }

    private final Serializable cancelEvent;

    public final Serializable getCancelEvent() {
        return cancelEvent;
    }

    private final Serializable dismissEvent;

    public final Serializable getDismissEvent() {
        return dismissEvent;
    }

    private final boolean isCancelable;

    public final boolean isCancelable() {
        return isCancelable;
    }

    private final boolean showCancelButton;

    public final boolean getShowCancelButton() {
        return showCancelButton;
    }

    /**
     * The tag has no getter; it takes part only in parcelling, equality, hashing and toString.
     */
    private final Serializable tag;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Throws at once when parcel is null, before anything is written.
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeSerializable(tracking);
        // Writes the text together with its parcelable spans in the format that
        // TextUtils.CHAR_SEQUENCE_CREATOR reads back.
        TextUtils.writeToParcel(title, parcel, 0);
        TextUtils.writeToParcel(message, parcel, 0);
        // A nullable Integer is written as a flag int followed by the value only when present: 7
        // becomes 1 then 7, while null becomes a single 0. createFromParcel reads the flag first
        // and reads the value only when the flag is nonzero, so the two sides must stay paired.
        if (iconResId != null) {
            parcel.writeInt(1);
            parcel.writeInt(iconResId);
        } else parcel.writeInt(0);

        if (titleMessageGravity != null) {
            parcel.writeInt(1);
            parcel.writeInt(titleMessageGravity);
        } else parcel.writeInt(0);
        parcel.writeString(linkedText);
        parcel.writeSerializable(linkedTextEvent);
        parcel.writeString(secondaryButtonText);
        parcel.writeSerializable(secondaryButtonEvent);
        TextUtils.writeToParcel(primaryButtonText, parcel, 0);
        parcel.writeSerializable(primaryButtonEvent);
        parcel.writeSerializable(cancelEvent);
        parcel.writeSerializable(dismissEvent);
        // Booleans travel as the ints 1 and 0, and any nonzero int reads back as true.
        parcel.writeInt(isCancelable ? 1 : 0);
        parcel.writeInt(showCancelButton ? 1 : 0);
        // The tag is written last and must also be read last.
        parcel.writeSerializable(tag);
    }

    /**
     * Parcelable requires this public static CREATOR field to unparcel the event.
     */
    public static final Parcelable.Creator CREATOR = new ParcelCreator();

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");


            // Reads follow writeToParcel's order. The nested reads in this argument list rely on
            // Java evaluating arguments left to right, so each icon or gravity flag is read
            // immediately before its own value.
            return new ShowAlertDialogCustomEvent(
                    (Tracking) in.readSerializable(),
                    TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in),
                    TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in),
                    in.readInt() != 0 ? in.readInt() : null,
                    in.readInt() != 0 ? in.readInt() : null,
                    in.readString(),
                    in.readSerializable(),
                    in.readString(),
                    in.readSerializable(),
                    TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in),
                    in.readSerializable(),
                    in.readSerializable(),
                    in.readSerializable(),
                    in.readInt() != 0,
                    in.readInt() != 0,
                    in.readSerializable());

        }

        @Override
        public final Object[] newArray(int size) {
            // Returns a correctly typed array so the framework can fill arrays of this event from
            // a parcel.
            return new ShowAlertDialogCustomEvent[size];
        }
    }


    /**
     * Passes this instance to EventBus2.post without changing it, so every field must be set
     * before calling.
     */
    public final void post() {
        EventBus2.post(this);
    }


    /**
     * Stores arguments as given; only title and message are checked, and every other reference may
     * be null.
     */
    public ShowAlertDialogCustomEvent(
            Tracking tracking,
            CharSequence title,
            CharSequence message,
            Integer iconResId,
            Integer titleMessageGravity,
            String linkedText,
            Serializable linkedTextEvent,
            String secondaryButtonText,
            Serializable secondaryButtonEvent,
            CharSequence primaryButtonText,
            Serializable primaryButtonEvent,
            Serializable cancelEvent,
            Serializable dismissEvent,
            boolean isCancelable,
            boolean showCancelButton,
            Serializable tag) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(message, "message");

        this.tracking = tracking;


        this.title = title;
        this.message = message;
        this.iconResId = iconResId;
        this.titleMessageGravity = titleMessageGravity;
        this.linkedText = linkedText;
        this.linkedTextEvent = linkedTextEvent;
        this.secondaryButtonText = secondaryButtonText;
        this.secondaryButtonEvent = secondaryButtonEvent;
        this.primaryButtonText = primaryButtonText;
        this.primaryButtonEvent = primaryButtonEvent;
        this.cancelEvent = cancelEvent;
        this.dismissEvent = dismissEvent;
        this.isCancelable = isCancelable;
        this.showCancelButton = showCancelButton;
        this.tag = tag;

    }

    // Every argument whose bit is set in defaultsMask is replaced by its default value;
    // showCancelButton defaults to the (possibly defaulted) isCancelable.
    public ShowAlertDialogCustomEvent(
            Tracking tracking,
            CharSequence title,
            CharSequence message,
            Integer iconResId,
            Integer titleMessageGravity,
            String linkedText,
            Serializable linkedTextEvent,
            String secondaryButtonText,
            Serializable secondaryButtonEvent,
            CharSequence primaryButtonText,
            Serializable primaryButtonEvent,
            Serializable cancelEvent,
            Serializable dismissEvent,
            boolean isCancelable,
            boolean showCancelButton,
            Serializable tag,
            int defaultsMask,
            DefaultArgsMarker marker) {
        // Bits follow argument order: 1 tracking, then 8 icon and 0x10 gravity, with bits 2 and 4
        // never consulted, so title and message always pass through and must still be non-null.
        // 0x20 to 0x1000 cover the linked text, link event, secondary text and event, primary text
        // and event, cancel event and dismiss event, then 0x2000 isCancelable, 0x4000
        // showCancelButton and 0x8000 tag. Flags default to false. For example, mask 0x6000 makes
        // both flags false, while mask 0x4000 with isCancelable true makes showCancelButton true
        // whatever value was passed for it.
        this((defaultsMask & 1) != 0 ? null : tracking,
                title,
                message,
                (defaultsMask & 8) != 0 ? null : iconResId,
                (defaultsMask & 0x10) != 0 ? null : titleMessageGravity,
                (defaultsMask & 0x20) != 0 ? null : linkedText,
                (defaultsMask & 0x40) != 0 ? null : linkedTextEvent,
                (defaultsMask & 0x80) != 0 ? null : secondaryButtonText,
                (defaultsMask & 0x100) != 0 ? null : secondaryButtonEvent,
                (defaultsMask & 0x200) != 0 ? null : primaryButtonText,
                (defaultsMask & 0x400) != 0 ? null : primaryButtonEvent,
                (defaultsMask & 0x800) != 0 ? null : cancelEvent,
                (defaultsMask & 0x1000) != 0 ? null : dismissEvent,
                (defaultsMask & 0x2000) != 0 ? false : isCancelable,
                (defaultsMask & 0x4000) != 0 ? ((defaultsMask & 0x2000) != 0 ? false : isCancelable) : showCancelButton,
                (defaultsMask & 0x8000) != 0 ? null : tag);
    }

    /**
     * Compares every field null-safely through the first value's equals, so a String title and a
     * spanned title with the same characters are not equal, because String.equals accepts only
     * another String.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ShowAlertDialogCustomEvent) {
                ShowAlertDialogCustomEvent event = (ShowAlertDialogCustomEvent) other;
                if (Intrinsics.areEqual(this.tracking, event.tracking)
                        && Intrinsics.areEqual(this.title, event.title)
                        && Intrinsics.areEqual(this.message, event.message)
                        && Intrinsics.areEqual(this.iconResId, event.iconResId)
                        && Intrinsics.areEqual(this.titleMessageGravity, event.titleMessageGravity)
                        && Intrinsics.areEqual(this.linkedText, event.linkedText)
                        && Intrinsics.areEqual(this.linkedTextEvent, event.linkedTextEvent)
                        && Intrinsics.areEqual(this.secondaryButtonText, event.secondaryButtonText)
                        && Intrinsics.areEqual(this.secondaryButtonEvent, event.secondaryButtonEvent)
                        && Intrinsics.areEqual(this.primaryButtonText, event.primaryButtonText)
                        && Intrinsics.areEqual(this.primaryButtonEvent, event.primaryButtonEvent)
                        && Intrinsics.areEqual(this.cancelEvent, event.cancelEvent)
                        && Intrinsics.areEqual(this.dismissEvent, event.dismissEvent)
                        && this.isCancelable == event.isCancelable
                        && this.showCancelButton == event.showCancelButton
                        && Intrinsics.areEqual(this.tag, event.tag)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        Tracking trackingValue = this.tracking;
        // Folds fields in declaration order, multiplying by 31 after each and using 0 for null; an
        // Integer hashes to its own value, so an iconResId of 7 adds 7 before the next
        // multiplication.
        int result = (trackingValue != null ? trackingValue.hashCode() : 0) * 31;
        CharSequence sequence = this.title;
        result = (result + (sequence != null ? sequence.hashCode() : 0)) * 31;
        sequence = this.message;
        result = (result + (sequence != null ? sequence.hashCode() : 0)) * 31;
        Integer number = this.iconResId;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        number = this.titleMessageGravity;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        String text = this.linkedText;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        Serializable value = this.linkedTextEvent;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        text = this.secondaryButtonText;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        value = this.secondaryButtonEvent;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        sequence = this.primaryButtonText;
        result = (result + (sequence != null ? sequence.hashCode() : 0)) * 31;
        value = this.primaryButtonEvent;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.cancelEvent;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.dismissEvent;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        result = (result + (this.isCancelable ? 1 : 0)) * 31;
        result = (result + (this.showCancelButton ? 1 : 0)) * 31;
        value = this.tag;
        return result + (value != null ? value.hashCode() : 0);
    }

    public String toString() {
        // Title, message and primary text are printed through their toString, which gives their
        // characters without spans.
        return "ShowAlertDialogCustomEvent(tracking=" + this.tracking + ", title=" + this.title + ", message=" + this.message + ", iconResId=" + this.iconResId + ", titleMessageGravity=" + this.titleMessageGravity + ", linkedText=" + this.linkedText + ", linkedTextEvent=" + this.linkedTextEvent + ", secondaryButtonText=" + this.secondaryButtonText + ", secondaryButtonEvent=" + this.secondaryButtonEvent + ", primaryButtonText=" + this.primaryButtonText + ", primaryButtonEvent=" + this.primaryButtonEvent + ", cancelEvent=" + this.cancelEvent + ", dismissEvent=" + this.dismissEvent + ", isCancelable=" + this.isCancelable + ", showCancelButton=" + this.showCancelButton + ", tag=" + this.tag + ")";
    }


}
