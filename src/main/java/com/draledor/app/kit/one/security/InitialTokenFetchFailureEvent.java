package com.draledor.app.kit.one.security;

/**
 * This event is sent out after the first Approov Token refresh attempt, if it failed.
 */
public final class InitialTokenFetchFailureEvent {}
