/*
 * Wraps an email address, passed to NullChecks before storage and exposed read-only through
 * getEmail.
 */
package com.draledor.app.kit.mydriver.model.dto;

import unnamed.NullChecks;

public final class MdResetPasswordDTO {
    private final String email;

    public final String getEmail() {
        return email;
    }

    public MdResetPasswordDTO(String email) {
        NullChecks.checkParameterNotNull(email, "email");

        this.email = email;
    }
}
