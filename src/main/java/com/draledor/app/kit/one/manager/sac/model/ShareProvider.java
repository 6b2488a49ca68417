package com.draledor.app.kit.one.manager.sac.model;

/**
 * Lists the two share providers as plain enum constants.
 */
public enum ShareProvider {
    SIXT,
    TIER
}
