/*
 * Wraps one employee id, passed to NullChecks as a required parameter before it is stored.
 */
package com.draledor.app.kit.mydriver.model.dto;

import unnamed.NullChecks;

public final class MdProfileDTO {
    private final String employeeId;

    public MdProfileDTO(String employeeId) {
        NullChecks.checkParameterNotNull(employeeId, "employeeId");

        this.employeeId = employeeId;
    }
}
