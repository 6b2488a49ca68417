/*
 * An abstract serializable base with no state. The marker constructor ignores its argument and
 * delegates to the empty protected constructor.
 */
package com.draledor.app.kit.one.manager.sac.model;

import java.io.Serializable;

import unnamed.DefaultConstructorMarker;

@SuppressWarnings("WeakerAccess")
public abstract class SoMapElement implements Serializable {

    protected SoMapElement() {

    }

    public SoMapElement(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
