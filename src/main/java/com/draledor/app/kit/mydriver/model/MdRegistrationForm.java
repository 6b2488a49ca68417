/*
 * Immutable holder for the six strings of a registration: email, password, salutation, first name,
 * last name and phone. The constructor passes each argument and its name to `Intrinsics.b` before
 * storing it. There are no setters.
 */
package com.draledor.app.kit.mydriver.model;

import unnamed.Intrinsics;

public final class MdRegistrationForm {
    private final String email;
    private final String firstName;
    private final String lastName;
    private final String password;
    private final String phone;
    /**
     * Salutation is kept as a plain String, not as an MdSalutation value.
     */
    private final String salutation;

    /**
     * Arguments come in a different order from the field declarations, with password second and
     * salutation third, so callers must follow this order.
     */
    public MdRegistrationForm(String email, String password, String salutation, String firstName, String lastName, String phone) {
        Intrinsics.b(email, "email");
        Intrinsics.b(password, "password");
        Intrinsics.b(salutation, "salutation");
        Intrinsics.b(firstName, "firstName");
        Intrinsics.b(lastName, "lastName");
        Intrinsics.b(phone, "phone");
        this.email = email;
        this.password = password;
        this.salutation = salutation;
        this.firstName = firstName;
        this.lastName = lastName;
        this.phone = phone;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getSalutation() {
        return this.salutation;
    }
}
