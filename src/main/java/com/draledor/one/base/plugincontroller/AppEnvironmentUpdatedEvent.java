/*
 * Event that carries an AppEnvironment value, with equality, hash code and text form all built
 * from that single field.
 */
package com.draledor.one.base.plugincontroller;

import com.draledor.one.base.model.AppEnvironment;

import unnamed.Intrinsics;

/**
 * Event sent when app environment data was updated
 *
 */
public final class AppEnvironmentUpdatedEvent {
    /**
     * New app environment data
     *
     */
    private AppEnvironment appEnvironment;

    public final AppEnvironment getAppEnvironment() {
        return this.appEnvironment;
    }

    /**
     * The text form shows the field's own toString, or the word null when no environment is held.
     */
    public String toString() {
        return "AppEnvironmentUpdatedEvent(appEnvironment=" + this.appEnvironment + ")";
    }

    public int hashCode() {
        AppEnvironment appEnvironment = this.appEnvironment;
        // A missing environment hashes to 0, so two events that both hold no environment get the
        // same hash and also compare equal.
        return appEnvironment != null ? appEnvironment.hashCode() : 0;
    }

    public boolean equals(Object other) {
        // An event compared with itself is equal at once; any other object must be an
        // AppEnvironmentUpdatedEvent whose environment matches.
        if (this != other) {
            if (other instanceof AppEnvironmentUpdatedEvent) {
                AppEnvironmentUpdatedEvent event = (AppEnvironmentUpdatedEvent)other;
                if (Intrinsics.areEqual(this.appEnvironment, event.appEnvironment)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
