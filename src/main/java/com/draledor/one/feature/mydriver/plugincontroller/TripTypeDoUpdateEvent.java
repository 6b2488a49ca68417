/*
 * Immutable event carrying one MdTrip.Type, with equality, hash and toString all based on that
 * type.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.app.kit.mydriver.model.MdTrip;

import unnamed.Intrinsics;

public final class TripTypeDoUpdateEvent {

    private final MdTrip.Type type;

    public TripTypeDoUpdateEvent(MdTrip.Type type) {
        Intrinsics.b(type, "type");
        this.type = type;
    }

    public final MdTrip.Type getType() {
        return this.type;
    }

    /**
     * Identity returns true at once; otherwise the other object must be this event type and the
     * two types are compared with Intrinsics.a.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TripTypeDoUpdateEvent) && Intrinsics.a(this.type, ((TripTypeDoUpdateEvent) obj).type);
        } else {
            return true;
        }
    }

    /**
     * The hash comes from the enum constant's own hash, or 0 when the type is null.
     */
    public int hashCode() {
        MdTrip.Type type2 = this.type;
        if (type2 != null) {
            return type2.hashCode();
        }
        return 0;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TripTypeDoUpdateEvent(type=");
        sb.append(this.type);
        sb.append(")");
        return sb.toString();
    }
}
