/*
 * Immutable carrier that pairs an int requirements value with its MdReservationRequirements. Both
 * are set once in the constructor and are only read through the getters.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.app.kit.mydriver.model.MdReservationRequirements;

import unnamed.Intrinsics;

/**
 * Contains reservation requirements info.
 *
 * @param value        The requirements value.
 * @param requirements The requirements.
 */
public final class ReservationRequirementsUpdatedEvent {

    /**
     * Any int is accepted; the constructor applies no range check to it.
     */
    private final int value;
    private final MdReservationRequirements requirements;

    public ReservationRequirementsUpdatedEvent(int value, MdReservationRequirements requirements) {
        Intrinsics.checkParameterIsNotNull(requirements, "requirements");
        this.value = value;
        this.requirements = requirements;
    }

    public int getValue() {
        return value;
    }

    public MdReservationRequirements getRequirements() {
        return requirements;
    }
}
