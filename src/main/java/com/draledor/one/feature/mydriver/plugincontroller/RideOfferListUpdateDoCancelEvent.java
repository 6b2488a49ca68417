package com.draledor.one.feature.mydriver.plugincontroller;

/**
 * A request to cancel offer list update.
 */
public final class RideOfferListUpdateDoCancelEvent {
}
