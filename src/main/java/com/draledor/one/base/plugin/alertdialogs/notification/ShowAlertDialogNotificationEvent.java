/*
 * Immutable, serializable description of a notification-style alert: an icon resource id, a title,
 * a message and a display duration. ShowAlertDialogNotificationHandler receives it from the event
 * bus and passes it to CustomNotificationDialogFragment.Factory.newInstance, so these fields are
 * what that fragment is built from. Equality and hashing cover all four fields, so two events with
 * the same content compare equal.
 */
package com.draledor.one.base.plugin.alertdialogs.notification;

import java.io.Serializable;

import unnamed.Intrinsics;

public final class ShowAlertDialogNotificationEvent implements Serializable {

    private final String message;
    private final Duration duration;
    private final String title;
    private final Integer iconResId;

    /**
     * Each constant carries its display time in milliseconds, read through getMillis: SHORT is
     * 1500 ms and LONG is 3000 ms.
     */
    public enum Duration {
        SHORT(1500L), LONG(3000L);

        private final long millis;

        Duration(long millis) {
            this.millis = millis;
        }

        public long getMillis() {
            return millis;
        }
    }

    public Duration getDuration() {
        return duration;
    }

    public String getTitle() {
        return title;
    }

    public Integer getIconResId() {
        return iconResId;
    }

    public String getMessage() {
        return message;
    }

    public ShowAlertDialogNotificationEvent(Integer iconResId, String title, String message, Duration duration) {
        Intrinsics.b(title, "title");
        Intrinsics.b(duration, "duration");
        this.iconResId = iconResId;
        this.title = title;
        this.message = message;
        this.duration = duration;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        if(!(o instanceof ShowAlertDialogNotificationEvent)) return false;

        ShowAlertDialogNotificationEvent that = (ShowAlertDialogNotificationEvent) o;

        // The three object fields are compared with null-aware equals; duration is an enum, so the
        // identity comparison at the end is enough.
        if(iconResId != null ? !iconResId.equals(that.iconResId) : that.iconResId != null) return false;
        if(title != null ? !title.equals(that.title) : that.title != null) return false;
        if(message != null ? !message.equals(that.message) : that.message != null) return false;
        return duration == that.duration;
    }

    @Override
    public int hashCode() {
        // Folds the same four fields that equals compares, with multiplier 31 and 0 for a null
        // field, so equal events always get equal hashes.
        int result = iconResId != null ? iconResId.hashCode() : 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (message != null ? message.hashCode() : 0);
        result = 31 * result + (duration != null ? duration.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ShowAlertDialogNotificationEvent(iconResId=" + iconResId + ", title=" + title + ", message=" + message + ", duration=" + this.duration + ')';
    }
}
