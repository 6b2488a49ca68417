/*
 * Immutable event carrying one boolean flag; with no equals override, instances compare by
 * identity.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

public final class MigrationEnabledEvent {
    private final boolean enabled;

    public final boolean isEnabled() {
        return this.enabled;
    }

    public MigrationEnabledEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
