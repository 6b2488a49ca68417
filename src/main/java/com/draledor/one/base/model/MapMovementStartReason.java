// Why the map's camera started to move: the reasons of GoogleMap.OnCameraMoveStartedListener.
package com.draledor.one.base.model;

import com.google.android.gms.maps.GoogleMap;

public enum MapMovementStartReason {
    REASON_GESTURE(GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE),
    REASON_API_ANIMATION(GoogleMap.OnCameraMoveStartedListener.REASON_API_ANIMATION),
    REASON_DEVELOPER_ANIMATION(GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);

    private final int reasonId;

    MapMovementStartReason(int reasonId) {
        this.reasonId = reasonId;
    }

    /** The reason with the id that the map's listener gives; an unknown id counts as an API animation. */
    public static MapMovementStartReason fromReasonId(int reasonId) {
        for (MapMovementStartReason reason : values()) {
            if (reason.reasonId == reasonId) return reason;
        }
        return REASON_API_ANIMATION;
    }
}
