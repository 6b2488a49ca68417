/*
 * Serializable event class with no fields; its constructors take an extra Serializable value and a
 * force-update flag, and a mask-taking form defaults them to null and false.
 */
package com.draledor.one.base.plugincontroller;

import java.io.Serializable;

import unnamed.DefaultConstructorMarker;

public final class UserProductRequirementsDoUpdateEvent implements Serializable {
    public UserProductRequirementsDoUpdateEvent(Serializable extra, boolean forceUpdate) {
    }

    public UserProductRequirementsDoUpdateEvent() {
        // Mask 3 applies both defaults.
        this(null, false, 3, null);
    }

    public UserProductRequirementsDoUpdateEvent(Serializable serializable, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? (Serializable) null : serializable, (i & 2) != 0 ? false : z);
    }
}
