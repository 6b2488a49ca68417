package com.draledor.app.kit.one.manager.sac.model;

import lombok.Data;

@SuppressWarnings("WeakerAccess")
@Data
public class SoDocumentsUploadResponse {
    private final String assetID;
}
