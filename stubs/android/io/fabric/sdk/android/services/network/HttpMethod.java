// Stand-in for io.fabric.sdk.android.services.network.HttpMethod of the Fabric SDK (retired, not served).
package io.fabric.sdk.android.services.network;

public enum HttpMethod {
    GET, POST, PUT, DELETE
}
