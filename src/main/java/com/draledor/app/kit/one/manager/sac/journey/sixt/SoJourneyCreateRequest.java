/*
 * Creates a SixtShare journey from four strings that are held until execute runs. execute then
 * wraps them into a SoSixtJourneyCreateMessage and passes it to the endpoint's createJourney call.
 * When a response arrives, onResponse gives the returned journey's vehicle a new AppProperties
 * instance.
 */
package com.draledor.app.kit.one.manager.sac.journey.sixt;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;
import com.draledor.app.kit.one.manager.sac.model.SoSixtJourney;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Request implementation for creating a SixtShare journey.
 */
public final class SoJourneyCreateRequest extends SoBaseRequest<SoApiEndpoint, SoSixtJourney> {

    private final String vehicleId;
    private final String profileId;
    private final String pin;
    private final String quoteId;

    public SoJourneyCreateRequest(String vehicleId, String profileId, String pin, String quoteId) {
        this.vehicleId = vehicleId;
        this.profileId = profileId;
        this.pin = pin;
        this.quoteId = quoteId;
    }

    /**
     * The result is changed in place on the body object, and nothing is returned.
     */
    @Override
    public void onResponse(Response<SoSixtJourney> response) {
        SoSixtJourney journey = response.body();
        // A response without a body skips the step; Retrofit gives a null body for unsuccessful
        // statuses.
        if (journey != null) {
            // AppProperties is an inner class of the vehicle, so it is created through
            // journey.getVehicle().new. Any instance already set is replaced, and a journey with a
            // body is expected to carry a non-null vehicle.
            journey.getVehicle().setAppProperties(journey.getVehicle().new AppProperties());
        }
    }

    @Override
    public Call<SoSixtJourney> execute(SoApiEndpoint endpoint) {
        // The vehicle id is not sent beside the other values: it is wrapped in its own Vehicle
        // object, which nests it one level deeper in the message.
        return endpoint.createJourney(new SoSixtJourneyCreateMessage(new SoSixtJourneyCreateMessage.Vehicle(vehicleId),
                profileId, pin, quoteId));
    }

    /**
     * This holder is immutable and exposes only getters. Its shape is vehicle, profileId, pin and
     * quoteId, with the id inside vehicle.
     */
    public static final class SoSixtJourneyCreateMessage {

        private final Vehicle vehicle;
        private final String profileId;
        private final String pin;
        private final String quoteId;

        public SoSixtJourneyCreateMessage(Vehicle vehicle, String profileId, String pin, String quoteId) {
            this.vehicle = vehicle;
            this.profileId = profileId;
            this.pin = pin;
            this.quoteId = quoteId;
        }

        public final String getPin() {
            return pin;
        }

        public final String getProfileId() {
            return profileId;
        }

        public final String getQuoteId() {
            return quoteId;
        }

        public final Vehicle getVehicle() {
            return vehicle;
        }

        /**
         * Holds only the vehicle id, built in execute from the request's vehicleId field.
         */
        public static final class Vehicle {

            private final String id;

            public Vehicle(String id) {
                this.id = id;

            }

            public final String getId() {
                return id;
            }
        }
    }
}
