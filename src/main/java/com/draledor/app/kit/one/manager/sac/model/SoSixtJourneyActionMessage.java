/*
 * Builds an action message holding only the journey's vehicle id, which is read once at
 * construction. Later changes to the journey's vehicle do not reach the message.
 */
package com.draledor.app.kit.one.manager.sac.model;

import java.io.Serializable;

import unnamed.Intrinsics;

public final class SoSixtJourneyActionMessage implements Serializable {
    private final Vehicle vehicle;

    public SoSixtJourneyActionMessage(SoSixtJourney journey) {
        Intrinsics.b(journey, "journey");
        this.vehicle = new Vehicle(journey.getVehicle().getId());
    }

    public final Vehicle getVehicle() {
        return this.vehicle;
    }

    /**
     * Vehicle is an inner class rather than a static one, so each instance keeps a reference to
     * its enclosing message, and outside code must create one as message.new Vehicle(id).
     */
    public final class Vehicle {
        private final String id;

        public Vehicle(String id) {
            Intrinsics.b(id, "id");
            this.id = id;
        }

        public final String getId() {
            return this.id;
        }
    }
}
