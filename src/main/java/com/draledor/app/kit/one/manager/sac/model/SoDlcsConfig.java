/*
 * Holds one mutable flag, useMicroblink. The no-argument constructor passes false with mask 1, so
 * the flag it leaves is true.
 */
package com.draledor.app.kit.one.manager.sac.model;

import java.io.Serializable;

import unnamed.DefaultConstructorMarker;

public final class SoDlcsConfig implements Serializable {
    private boolean useMicroblink;

    public SoDlcsConfig(boolean useMicroblink) {
        this.useMicroblink = useMicroblink;
    }

    /**
     * Bit 1 of defaultsMask replaces the argument with true. Mask 1 gives true whatever was
     * passed, and mask 0 keeps the argument. The marker is ignored.
     */
    public SoDlcsConfig(boolean useMicroblink,int  defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this((defaultsMask & 1) != 0 ? true : useMicroblink);
    }

    public final boolean getUseMicroblink() {
        return this.useMicroblink;
    }

    public final void setUseMicroblink(boolean useMicroblink) {
        this.useMicroblink = useMicroblink;
    }

    public SoDlcsConfig() {
        this(false,1, null);
    }
}
