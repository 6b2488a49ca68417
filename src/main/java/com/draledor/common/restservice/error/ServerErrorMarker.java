package com.draledor.common.restservice.error;

/**
 * Marker interface for errors that come from a server response.
 */
public interface ServerErrorMarker {

  /** The HTTP status code of the answer the error comes from (0 when there was none). */
  int getHttpStatusCode();
}
