package com.draledor.app.kit.one.manager.sac.model;

import lombok.Data;

@SuppressWarnings("WeakerAccess")
@Data
public class SoConfirmEmailMessage {
    private final String userId;
    private final String confirmationHash;
}
