/*
 * Immutable event carrying an MdAppEnvironment that should be applied, with value equality on that
 * environment alone.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.app.kit.mydriver.model.MdAppEnvironment;

import java.util.Objects;

public final class AppEnvironmentDoUpdateEvent {

    private final MdAppEnvironment environment;

    public final MdAppEnvironment getEnvironment() {
        return this.environment;
    }

    public AppEnvironmentDoUpdateEvent(MdAppEnvironment environment) {
        this.environment = environment;
    }

    public boolean equals(Object equals) {
        // The same instance is equal at once. Otherwise only another AppEnvironmentDoUpdateEvent
        // can match, compared through Objects.equals, so two null environments count as equal.
        if (this != equals) {
            if (equals instanceof AppEnvironmentDoUpdateEvent) {
                AppEnvironmentDoUpdateEvent other = (AppEnvironmentDoUpdateEvent)equals;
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
        // Null maps to 0, which agrees with equals treating two null environments as equal.
        return value != null ? value.hashCode() : 0;
    }

    public String toString() {
        return "AppEnvironmentDoUpdateEvent(environment=" + this.environment + ")";
    }
}
