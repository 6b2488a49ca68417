/*
 * Sends one debug MQTT message by building a request from the message and client id, then passing
 * it with the caller's callback to the shared API client.
 */
package com.draledor.app.kit.one.manager.sac.debug;

import com.draledor.app.kit.one.manager.SoApiClient;
import com.draledor.app.kit.one.manager.SoManager;
import com.draledor.common.restservice.RequestCallback;

public class SoDebugManager extends SoManager {

    public SoDebugManager(SoApiClient apiClient) {
        super(apiClient);
    }

    /**
     * The clientId goes into the request's topic argument, and that topic is serialized as
     * client_id.
     */
    public void sendMqttDebugMessage(String theMessage, String clientId, RequestCallback<Object> callback) {
        SoSendMqttDebugMessageRequest request = new SoSendMqttDebugMessageRequest(theMessage, clientId);
        getApiClient().executeRequest(request, callback);
    }
}
