package com.draledor.app.kit.one.manager.sac.payback;

import com.draledor.app.kit.one.manager.SoApiClient;
import com.draledor.app.kit.one.manager.SoManager;
import com.draledor.common.restservice.RequestCallback;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class SoPaybackManager extends SoManager {
    /**
     * Constructor of the manager.
     *
     * @param client the API client used by this manager.
     */

    public SoPaybackManager(SoApiClient client) {
        super(client);
    }

    /**
     * The callback is handed to the API client together with the request, and the client's Call is
     * returned to the caller.
     */
    public Call assignPayback(String code, RequestCallback<ResponseBody> callback) {
        return getApiClient().executeRequest(new SoPaybackCodeAssignRequest(code), callback);
    }
}
