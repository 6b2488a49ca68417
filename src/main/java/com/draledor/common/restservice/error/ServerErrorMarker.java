package com.draledor.common.restservice.error;

/**
 * Marker interface for errors that come from a server response.
 */
public interface ServerErrorMarker {

    int getHttpStatusCode();
}
