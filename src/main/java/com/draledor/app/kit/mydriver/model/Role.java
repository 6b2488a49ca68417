/*
 * Lists three roles: user, standard driver and guest customer.
 */
package com.draledor.app.kit.mydriver.model;

public enum Role {
    ROLE_USER,
    ROLE_STANDARD_DRIVER,
    ROLE_GUEST_CUSTOMER
}
