/*
 * Event that carries a push notification's Bundle so the payload can be processed. Hashing,
 * equality and the string form all rest on that one Bundle.
 */
package com.draledor.one.base.event;

import android.os.Bundle;

import java.io.Serializable;

import unnamed.Intrinsics;

public final class PushNotificationDoProcessEvent implements Serializable {
    private final Bundle data;

    public final Bundle getData() {
        return this.data;
    }

    public PushNotificationDoProcessEvent(Bundle data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        this.data = data;
    }

    @Override
    public String toString() {
        return "PushNotificationDoProcessEvent(data=" + this.data + ")" + "";
    }

    @Override
    public int hashCode() {
        Bundle bundle = this.data;
        // Bundle does not override hashCode, so this is the Bundle's identity hash and not a hash
        // of its contents.
        return bundle != null?bundle.hashCode():0;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once. Otherwise the match depends on comparing the two
        // wrapped Bundles.
        if(this != other) {
            if(other instanceof PushNotificationDoProcessEvent) {
                PushNotificationDoProcessEvent event = (PushNotificationDoProcessEvent)other;
                if(Intrinsics.areEqual(this.data, event.data)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
