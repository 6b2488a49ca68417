/*
 * Fetches a virtual key for one journey on one device. execute passes the journey id and wraps the
 * device serial in a SoSixtJourneyGetVirtualKeyMessage for getJourneyVirtualTokenKey, and the
 * reply is typed as SoSixtJourneyGetVirtualKeyResponse.
 */
package com.draledor.app.kit.one.manager.sac.journey.sixt;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;
import com.draledor.app.kit.one.manager.sac.model.SoSixtJourney;
import com.draledor.app.kit.one.manager.sac.model.SoSixtJourneyGetVirtualKeyMessage;
import com.draledor.app.kit.one.manager.sac.model.SoSixtJourneyGetVirtualKeyResponse;

import retrofit2.Call;

public final class SoJourneyGetVirtualKeyRequest extends SoBaseRequest<SoApiEndpoint, SoSixtJourneyGetVirtualKeyResponse> {

    private final SoSixtJourney journey;
    private final String deviceSerial;

    public SoJourneyGetVirtualKeyRequest(SoSixtJourney journey, String deviceSerial) {
        this.journey = journey;
        this.deviceSerial = deviceSerial;
    }

    @Override
    public Call<SoSixtJourneyGetVirtualKeyResponse> execute(SoApiEndpoint endpoint) {
        // Both stored values are read only here, at execute time, not at construction.
        return endpoint.getJourneyVirtualTokenKey(journey.getId(), new SoSixtJourneyGetVirtualKeyMessage(deviceSerial));
    }
}
