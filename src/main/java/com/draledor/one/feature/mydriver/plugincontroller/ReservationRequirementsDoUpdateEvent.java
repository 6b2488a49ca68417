package com.draledor.one.feature.mydriver.plugincontroller;

/**
 * Contains reservation requirements value.
 *
 * @param value The requirements value.
 */
public final class ReservationRequirementsDoUpdateEvent {

    private final int value;

    /**
     * Any int is accepted; distinct events compare by identity only.
     */
    public ReservationRequirementsDoUpdateEvent(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
