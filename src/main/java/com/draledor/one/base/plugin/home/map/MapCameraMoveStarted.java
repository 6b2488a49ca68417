/*
 * Event carrying why a camera move started; MapPresenter.setMovementStartReason posts one each
 * time the reason is set. Equality and hashing depend only on the reason.
 */
package com.draledor.one.base.plugin.home.map;

import com.draledor.one.base.model.MapMovementStartReason;

import unnamed.Intrinsics;

public final class MapCameraMoveStarted {
    private final MapMovementStartReason reason;

    public MapCameraMoveStarted(MapMovementStartReason reason) {
        Intrinsics.b(reason, "reason");
        this.reason = reason;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MapCameraMoveStarted) {
                MapCameraMoveStarted started = (MapCameraMoveStarted) o;
                if (Intrinsics.a(this.reason, started.reason)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        MapMovementStartReason reason = this.reason;
        // The hash equals the reason's own hash, so events with the same reason hash alike.
        return reason != null ? reason.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "MapCameraMoveStarted(reason=" + this.reason + ")";
    }
}
