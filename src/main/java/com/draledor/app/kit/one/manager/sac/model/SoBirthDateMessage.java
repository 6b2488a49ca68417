package com.draledor.app.kit.one.manager.sac.model;

import java.io.Serializable;

import lombok.Data;

import org.threeten.bp.LocalDate;

@SuppressWarnings("WeakerAccess")
@Data
public class SoBirthDateMessage implements Serializable {
    private final LocalDate dateOfBirth;

    // written out for Kotlin callers, which do not see what Lombok generates
    public SoBirthDateMessage(LocalDate dateOfBirth) { this.dateOfBirth = dateOfBirth; }

    public LocalDate getDateOfBirth() { return dateOfBirth; }
}
