/*
 * Enumerates three shopper action kinds, usable wherever a Serializable is needed.
 */
package com.draledor.app.kit.one.manager.payment.model;

import java.io.Serializable;

public enum Type implements Serializable {
    REDIRECT_SHOPPER,
    IDENTIFY_SHOPPER,
    CHALLENGE_SHOPPER
}
