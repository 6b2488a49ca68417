/*
 * Serializable event that carries the URI of a deep link to be processed, with equality, hash code
 * and text form built from that URI.
 */
package com.draledor.one.base.plugincontroller;

import java.io.Serializable;
import java.net.URI;

import unnamed.Intrinsics;

/**
 * Event sent to process deep link intents
 * 
 */
public final class DeepLinkIntentDoProcessEvent implements Serializable {
    private final URI intentData;

    public final URI getIntentData() {
        return this.intentData;
    }

    public DeepLinkIntentDoProcessEvent(URI intentData) {
        // The URI is stored as given with no null check, which is why hashCode and equals both
        // handle a null value.
        this.intentData = intentData;
    }

    public String toString() {
        return "DeepLinkIntentDoProcessEvent(intentData=" + this.intentData + ")";
    }

    public int hashCode() {
        URI intentData = this.intentData;
        // A null URI hashes to 0, so two events without data get the same hash.
        return intentData != null ? intentData.hashCode() : 0;
    }

    public boolean equals(Object other) {
        if (this != other) {
            // Only another DeepLinkIntentDoProcessEvent with a matching URI is equal; any other
            // type gives false.
            if (other instanceof DeepLinkIntentDoProcessEvent) {
                DeepLinkIntentDoProcessEvent event = (DeepLinkIntentDoProcessEvent)other;
                if (Intrinsics.areEqual(this.intentData, event.intentData)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
