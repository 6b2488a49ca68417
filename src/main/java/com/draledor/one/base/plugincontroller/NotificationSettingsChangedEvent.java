/*
 * Event that tells whether notifications are now enabled, with equality and hash code built from
 * that single flag.
 */
package com.draledor.one.base.plugincontroller;

public final class NotificationSettingsChangedEvent {
    private final boolean isEnabled;

    public NotificationSettingsChangedEvent(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public String toString() {
        return "NotificationSettingsChangedEvent(isEnabled=" + this.isEnabled + ")";
    }

    public int hashCode() {
        // A boolean field needs no mixing, so true hashes to 1 and false to 0.
        return this.isEnabled ? 1 : 0;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NotificationSettingsChangedEvent) {
                NotificationSettingsChangedEvent event = (NotificationSettingsChangedEvent)other;
                // Two events are equal exactly when their flags match.
                if (this.isEnabled == event.isEnabled) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
