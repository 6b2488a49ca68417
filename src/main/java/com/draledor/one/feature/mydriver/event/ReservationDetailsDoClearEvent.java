/*
 * Stateless signal requesting that reservation details be cleared; it carries no data.
 */
package com.draledor.one.feature.mydriver.event;

public final class ReservationDetailsDoClearEvent {
    public ReservationDetailsDoClearEvent() {
    }

}
