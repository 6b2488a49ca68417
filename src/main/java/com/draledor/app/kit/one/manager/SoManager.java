// The base of the Sixt One managers (So*Manager): each runs its requests on the SoApiClient it is given.
package com.draledor.app.kit.one.manager;

public abstract class SoManager {

    private final SoApiClient apiClient;

    /**
     * @param apiClient the API client used by this manager.
     */
    public SoManager(SoApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public SoApiClient getApiClient() {
        return apiClient;
    }
}
