/*
 * Holds the API client shared by a feature service and lets it be swapped at runtime.
 */
package unnamed;

/**
 * Base class for feature services that share an API client.
 */
public abstract class BaseApiService {

    private MyDriverApiService apiClient;

    public BaseApiService(MyDriverApiService apiClient) {
        Intrinsics.b(apiClient, "apiClient");
        this.apiClient = apiClient;
    }

    public final void setApiClient(MyDriverApiService newApiClient) {
        Intrinsics.b(newApiClient, "newApiClient");
        // Requests still running on the old client are cancelled before it is replaced.
        apiClient.cancelAllRequests();
        apiClient = newApiClient;
    }

    public final MyDriverApiService getApiClient() {
        return apiClient;
    }

}
