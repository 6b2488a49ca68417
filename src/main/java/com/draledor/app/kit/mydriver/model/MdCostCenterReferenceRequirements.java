package com.draledor.app.kit.mydriver.model;

import java.io.Serializable;

/**
 * Cost Center Reference Requirements
 *
 * @param status MdReservationRequirements.Status- Status of Cost Center Reference Code
 * @param label String with Cost Center Reference Code alias
 * @param maxCodeLength Maximum length for Cost Center Reference Code
 */
public final class MdCostCenterReferenceRequirements implements Serializable {
    /**
     * Status type comes from MdReservationRequirements.
     */
    private final MdReservationRequirements.Status status;
    private final String label;
    /**
     * Stored as given. Nothing here checks that it is positive or compares it with a code's
     * length.
     */
    private final int maxCodeLength;

    public MdCostCenterReferenceRequirements(MdReservationRequirements.Status status, String label, int maxCodeLength) {
        this.status = status;
        this.label = label;
        this.maxCodeLength = maxCodeLength;
    }

    public final String getLabel() {
        return label;
    }

    public final int getMaxCodeLength() {
        return maxCodeLength;
    }

    public final MdReservationRequirements.Status getStatus() {
        return status;
    }
}
