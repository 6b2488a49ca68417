/*
 * Immutable event carrying the MdAppEnvironment that resulted from an update, with value equality
 * on that environment alone.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.app.kit.mydriver.model.MdAppEnvironment;

import java.util.Objects;

public final class AppEnvironmentUpdatedEvent {

    private final MdAppEnvironment environment;

    public final MdAppEnvironment getEnvironment() {
        return this.environment;
    }

    public AppEnvironmentUpdatedEvent(MdAppEnvironment environment) {
        this.environment = environment;
    }

    public boolean equals(Object equals) {
        // The same instance is equal at once. Otherwise only another AppEnvironmentUpdatedEvent
        // can match, compared through Objects.equals, so two events with null environments are
        // equal.
        if (this != equals) {
            if (equals instanceof AppEnvironmentUpdatedEvent) {
                AppEnvironmentUpdatedEvent other = (AppEnvironmentUpdatedEvent)equals;
                if (Objects.equals(this.environment, other.environment)) {
                    return true;
                }
            }

            return false;
        }
        return true;
    }

    public int hashCode() {
        MdAppEnvironment value = this.environment;
        // Uses the environment's own hash, or 0 when it is null, matching equals.
        return value != null ? value.hashCode() : 0;
    }

    public String toString() {
        return "AppEnvironmentUpdatedEvent(environment=" + this.environment + ")";
    }
}
