package com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.offers;

/**
 * Event sent when the offers layout is ready.
 */
public final class OffersLayoutReadyEvent {}
