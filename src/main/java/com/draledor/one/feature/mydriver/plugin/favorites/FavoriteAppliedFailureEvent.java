package com.draledor.one.feature.mydriver.plugin.favorites;

/**
 * Posted when something went wrong during the favorite applying.
 */
public final class FavoriteAppliedFailureEvent {
}
