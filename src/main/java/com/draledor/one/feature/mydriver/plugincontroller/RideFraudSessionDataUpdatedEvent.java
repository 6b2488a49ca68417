/*
 * Immutable event carrying a fraud session id string. The id is exposed through a getter and is
 * the one field used for comparing and hashing.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import unnamed.Intrinsics;

/**
 * Contains fraud session id.
 *
 * @param fraudSessionId Fraud session id.
 */
public final class RideFraudSessionDataUpdatedEvent {

    private final String fraudSessionId;

    /**
     * The id must be non-null at construction; no format check is made on it.
     */
    public RideFraudSessionDataUpdatedEvent(String fraudSessionId) {
        Intrinsics.checkParameterIsNotNull(fraudSessionId, "fraudSessionId");
        this.fraudSessionId = fraudSessionId;
    }

    public String getFraudSessionId() {
        return fraudSessionId;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof RideFraudSessionDataUpdatedEvent) {
                RideFraudSessionDataUpdatedEvent rideFraudSessionDataUpdatedEvent = (RideFraudSessionDataUpdatedEvent) o;
                // Ids are compared as whole strings, so any difference in case or whitespace makes
                // the events unequal.
                if (Intrinsics.areEqual((Object) this.fraudSessionId, (Object) rideFraudSessionDataUpdatedEvent.fraudSessionId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String fraudSessionId = this.fraudSessionId;
        return fraudSessionId != null ? fraudSessionId.hashCode() : 0;
    }

    @Override
    public String toString() {
        // The raw id is embedded in the output, so anything that logs the event writes the id out
        // in full.
        return "RideFraudSessionDataUpdatedEvent(fraudSessionId=" + this.fraudSessionId + ")";
    }
}
