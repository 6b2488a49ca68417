/*
 * Event type that is built from an MdLocationCandidate it does not store, so it exposes no data.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.app.kit.mydriver.model.MdLocationCandidate;

import unnamed.Intrinsics;

public final class PickupCandidateSelectedEvent {
    public PickupCandidateSelectedEvent(MdLocationCandidate mdLocationCandidate) {
        Intrinsics.b(mdLocationCandidate, "locationCandidate");
    }
}
