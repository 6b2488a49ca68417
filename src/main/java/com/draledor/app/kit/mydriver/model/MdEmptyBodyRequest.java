/*
 * Request body holding a single string; the defaulting constructors put a fixed message in it
 * instead of leaving it null.
 */
package com.draledor.app.kit.mydriver.model;

import unnamed.DefaultArgsMarker;

/**
 * Placeholder body for empty requests
 */
public final class MdEmptyBodyRequest {
    private final String request;

    public MdEmptyBodyRequest(String request) {
        this.request = request;
    }

    public final String getRequest() {
        return request;
    }

    public MdEmptyBodyRequest(String request, int mask, DefaultArgsMarker marker) {
        this((mask & 1) != 0
                ? "Please change the implementation to work without Content-Type header for empty POST requests"
                : request);
    }

    /**
     * Mask 1 makes the request the fixed message, so this body never carries null.
     */
    public MdEmptyBodyRequest() {
        this(null, 1, null);
    }
}
