package unnamed;

/**
 * Base class for feature services that share an API client.
 */
public abstract class BaseApiService {

    private ApiService apiClient;

    public BaseApiService(ApiService apiClient) {
        Intrinsics.b(apiClient, "apiClient");
        this.apiClient = apiClient;
    }

    public final void setApiClient(ApiService newApiClient) {
        Intrinsics.b(newApiClient, "newApiClient");
        apiClient.cancelAllRequests();
        apiClient = newApiClient;
    }

    public final ApiService getApiClient() {
        return apiClient;
    }

}
