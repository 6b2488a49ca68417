package com.draledor.app.kit.one.security;

/**
 * This event is sent out after a failed token refresh request.
 */
public final class SingleAttestationFailureEvent {}
