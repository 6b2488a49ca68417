package com.draledor.app.kit.one.manager.sac.model;

import lombok.Data;

@SuppressWarnings("WeakerAccess")
@Data
public class SoDocumentsUploadResponse {
    private final String assetID;

    // written out for Kotlin callers, which do not see what Lombok generates
    public SoDocumentsUploadResponse(String assetID) { this.assetID = assetID; }
}
