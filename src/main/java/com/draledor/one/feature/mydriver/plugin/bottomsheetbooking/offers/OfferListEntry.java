package com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.offers;

/**
 * Abstraction around a list entry for offer types.
 */
public interface OfferListEntry {
}
