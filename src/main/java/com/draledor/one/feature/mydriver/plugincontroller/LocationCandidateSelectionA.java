package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.app.kit.mydriver.model.MdLocationCandidate;

import unnamed.Intrinsics;

public final class LocationCandidateSelectionA {
    public LocationCandidateSelectionA(MdLocationCandidate mdLocationCandidate) {
        Intrinsics.b(mdLocationCandidate, "locationCandidate");
    }
}
