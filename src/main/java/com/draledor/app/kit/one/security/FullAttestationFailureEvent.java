package com.draledor.app.kit.one.security;

/**
 * This event is sent out after a certain amount of token refresh requests failed.
 */
public final class FullAttestationFailureEvent {}
