/*
 * Carries everything needed to show a three-button alert dialog: a title, a message, a label and a
 * Serializable event for each of the positive, negative and neutral buttons, a tracking object,
 * and two flags for cancelability and dismissal on click. An instance can cross a Bundle or
 * process boundary either by Java serialization or through a Parcel, where writeToParcel and
 * ParcelCreator.createFromParcel must handle the eleven fields in the same order. The masked
 * constructor replaces chosen arguments with defaults and forwards to the full constructor, and
 * the no-argument constructor goes through it with every default selected. equals, hashCode and
 * toString each cover all eleven fields.
 */
package com.draledor.one.base.plugin.alertdialogs.advanced;

import android.os.Parcel;
import android.os.Parcelable;

import com.draledor.one.base.model.Tracking;

import java.io.Serializable;

import unnamed.DefaultArgsMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ShowAlertDialogAdvancedEvent implements Serializable, Parcelable {

    /**
     * Tracking has no getter here, yet it is parcelled, compared in equals and hashed, so two
     * events that differ only in tracking are unequal.
     */
    private final Tracking tracking;

    private final String title;

    public final String getTitle() {
        return title;
    }

    private final String message;

    public final String getMessage() {
        return message;
    }

    /**
     * The button events are opaque Serializable payloads that this class only stores, parcels and
     * compares, so whatever is placed here must survive Parcel.writeSerializable.
     */
    private final Serializable positiveButtonEvent;

    public final Serializable getPositiveButtonEvent() {
        return positiveButtonEvent;
    }

    private Serializable negativeButtonEvent;

    public final Serializable getNegativeButtonEvent() {
        return negativeButtonEvent;
    }

    private final Serializable neutralButtonEvent;

    public final Serializable getNeutralButtonEvent() {
        return neutralButtonEvent;
    }

    private final String positiveButtonText;

    public final String getPositiveButtonText() {
        return positiveButtonText;
    }

    private String negativeButtonText;

    public final String getNegativeButtonText() {
        return negativeButtonText;
    }

    private final String neutralButtonText;

    public final String getNeutralButtonText() {
        return neutralButtonText;
    }

    private final boolean isCancelable;

    public final boolean isCancelable() {
        return isCancelable;
    }

    private final boolean shouldDismissOnButtonClick;

    public final boolean getShouldDismissOnButtonClick() {
        return shouldDismissOnButtonClick;
    }


    /**
     * Parcelable requires a public static CREATOR field, which the framework looks up when
     * unparcelling, so renaming or removing it stops these events from being read back.
     */
    public static final Parcelable.Creator CREATOR = new ParcelCreator();

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");

            // The reads must mirror writeToParcel exactly: one serializable, two strings, three
            // serializables, three strings, then two ints. Moving a single read shifts every later
            // field; swapping the title and message reads, for example, would silently swap the
            // two texts.
            return new ShowAlertDialogAdvancedEvent(
                    (Tracking) in.readSerializable(),
                    in.readString(),
                    in.readString(),
                    in.readSerializable(),
                    in.readSerializable(),
                    in.readSerializable(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readInt() != 0,
                    in.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns a correctly typed array so the framework can fill arrays of this event from
            // a parcel.
            return new ShowAlertDialogAdvancedEvent[size];
        }
    }



    /**
     * Stores each argument as given with no null checks, so any reference field may be null.
     */
    public ShowAlertDialogAdvancedEvent(
            Tracking tracking,
            String title,
            String message,
            Serializable positiveButtonEvent,
            Serializable negativeButtonEvent,
            Serializable neutralButtonEvent,
            String positiveButtonText,
            String negativeButtonText,
            String neutralButtonText,
            boolean isCancelable,
            boolean shouldDismissOnButtonClick) {
        this.tracking = tracking;
        this.title = title;
        this.message = message;
        this.positiveButtonEvent = positiveButtonEvent;
        this.negativeButtonEvent = negativeButtonEvent;
        this.neutralButtonEvent = neutralButtonEvent;
        this.positiveButtonText = positiveButtonText;
        this.negativeButtonText = negativeButtonText;
        this.neutralButtonText = neutralButtonText;
        this.isCancelable = isCancelable;
        this.shouldDismissOnButtonClick = shouldDismissOnButtonClick;
    }

    // Every argument whose bit is set in defaultsMask is replaced by its default value.
    public ShowAlertDialogAdvancedEvent(
            Tracking tracking,
            String title,
            String message,
            Serializable positiveButtonEvent,
            Serializable negativeButtonEvent,
            Serializable neutralButtonEvent,
            String positiveButtonText,
            String negativeButtonText,
            String neutralButtonText,
            boolean isCancelable,
            boolean shouldDismissOnButtonClick,
            int defaultsMask,
            DefaultArgsMarker marker) {
        // Bits follow argument order: 1 tracking, 2 title, 4 message, 8 to 0x20 the positive,
        // negative and neutral events, 0x40 to 0x100 the matching texts, 0x200 isCancelable, 0x400
        // shouldDismissOnButtonClick. Reference defaults are null and both flag defaults are true,
        // so mask 0x200 with isCancelable passed as false still yields a cancelable dialog.
        this((defaultsMask & 1) != 0 ? null : tracking,
                (defaultsMask & 2) != 0 ? null : title,
                (defaultsMask & 4) != 0 ? null : message,
                (defaultsMask & 8) != 0 ? null : positiveButtonEvent,
                (defaultsMask & 0x10) != 0 ? null : negativeButtonEvent,
                (defaultsMask & 0x20) != 0 ? null : neutralButtonEvent,
                (defaultsMask & 0x40) != 0 ? null : positiveButtonText,
                (defaultsMask & 0x80) != 0 ? null : negativeButtonText,
                (defaultsMask & 0x100) != 0 ? null : neutralButtonText,
                (defaultsMask & 0x200) != 0 ? true : isCancelable,
                (defaultsMask & 0x400) != 0 ? true : shouldDismissOnButtonClick);
    }


    @Override
    public int describeContents() {
        // No field holds a file descriptor, so the contents flags are 0.
        return 0;
    }


    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Throws at once when parcel is null, before anything is written.
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeSerializable(tracking);
        parcel.writeString(title);
        parcel.writeString(message);
        // Serializable values are written with Java serialization, so each button event's runtime
        // class must be serializable or the write fails.
        parcel.writeSerializable(positiveButtonEvent);

        parcel.writeSerializable(negativeButtonEvent);

        parcel.writeSerializable(neutralButtonEvent);

        parcel.writeString(positiveButtonText);

        parcel.writeString(negativeButtonText);

        parcel.writeString(neutralButtonText);

        // Booleans travel as the ints 1 and 0; createFromParcel treats any nonzero int as true.
        parcel.writeInt(isCancelable ? 1 : 0);
        parcel.writeInt(shouldDismissOnButtonClick ? 1 : 0);
    }


    /**
     * Mask 2047 is 0x7FF, which sets every bit from 1 to 0x400, so all nine references become null
     * and both flags become true regardless of the false values passed here.
     */
    public ShowAlertDialogAdvancedEvent() {
        this(null, null, null, null, null, null, null, null, null, false, false, 2047, null);
    }

    /**
     * The same reference is equal at once; otherwise the other object must be this class and every
     * field must match, compared null-safely so that two null titles count as equal.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ShowAlertDialogAdvancedEvent) {
                ShowAlertDialogAdvancedEvent event = (ShowAlertDialogAdvancedEvent) other;
                if (Intrinsics.areEqual(this.tracking, event.tracking)
                        && Intrinsics.areEqual(this.title, event.title)
                        && Intrinsics.areEqual(this.message, event.message)
                        && Intrinsics.areEqual(this.positiveButtonEvent, event.positiveButtonEvent)
                        && Intrinsics.areEqual(this.negativeButtonEvent, event.negativeButtonEvent)
                        && Intrinsics.areEqual(this.neutralButtonEvent, event.neutralButtonEvent)
                        && Intrinsics.areEqual(this.positiveButtonText, event.positiveButtonText)
                        && Intrinsics.areEqual(this.negativeButtonText, event.negativeButtonText)
                        && Intrinsics.areEqual(this.neutralButtonText, event.neutralButtonText)
                        && this.isCancelable == event.isCancelable
                        && this.shouldDismissOnButtonClick == event.shouldDismissOnButtonClick) {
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
        // Folds fields in declaration order, multiplying by 31 after each and using 0 for null;
        // int overflow simply wraps. For the no-argument event all nine references give 0, then
        // isCancelable gives (0 + 1) * 31 = 31, and shouldDismissOnButtonClick adds 1, so it
        // hashes to 32.
        int result = (trackingValue != null ? trackingValue.hashCode() : 0) * 31;
        String text = this.title;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.message;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        Serializable buttonEvent = this.positiveButtonEvent;
        result = (result + (buttonEvent != null ? buttonEvent.hashCode() : 0)) * 31;
        buttonEvent = this.negativeButtonEvent;
        result = (result + (buttonEvent != null ? buttonEvent.hashCode() : 0)) * 31;
        buttonEvent = this.neutralButtonEvent;
        result = (result + (buttonEvent != null ? buttonEvent.hashCode() : 0)) * 31;
        text = this.positiveButtonText;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.negativeButtonText;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.neutralButtonText;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        result = (result + (this.isCancelable ? 1 : 0)) * 31;
        return result + (this.shouldDismissOnButtonClick ? 1 : 0);
    }

    public String toString() {
        // Lists every field, including tracking, so log output shows each button event through its
        // own toString.
        return "ShowAlertDialogAdvancedEvent(tracking=" + this.tracking + ", title=" + this.title + ", message=" + this.message + ", positiveButtonEvent=" + this.positiveButtonEvent + ", negativeButtonEvent=" + this.negativeButtonEvent + ", neutralButtonEvent=" + this.neutralButtonEvent + ", positiveButtonText=" + this.positiveButtonText + ", negativeButtonText=" + this.negativeButtonText + ", neutralButtonText=" + this.neutralButtonText + ", isCancelable=" + this.isCancelable + ", shouldDismissOnButtonClick=" + this.shouldDismissOnButtonClick + ")";
    }


}
