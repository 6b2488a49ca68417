// Stand-in for io.fabric.sdk.android.services.network.HttpRequestFactory of the Fabric SDK (retired, not served): builds a kit's HTTP requests.
package io.fabric.sdk.android.services.network;

public interface HttpRequestFactory {
}
