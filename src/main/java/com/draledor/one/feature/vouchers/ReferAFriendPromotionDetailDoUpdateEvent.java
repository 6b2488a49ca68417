/*
 * Takes a success callback, which must be given, as an event that can be serialized.
 */
package com.draledor.one.feature.vouchers;

import java.io.Serializable;

import kotlin.Unit;

import unnamed.Callback;
import unnamed.Intrinsics;

public final class ReferAFriendPromotionDetailDoUpdateEvent implements Serializable {
    public ReferAFriendPromotionDetailDoUpdateEvent(Callback<Unit> onSuccessCallback) {
        Intrinsics.checkNotNullParameter(onSuccessCallback, "onSuccessCallback");
    }
}
