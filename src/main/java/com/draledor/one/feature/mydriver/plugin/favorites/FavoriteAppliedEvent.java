package com.draledor.one.feature.mydriver.plugin.favorites;

/**
 * Posted when the favorite has been applied on the controller level:
 * pickup, destination, and route have been loaded.
 */
public final class FavoriteAppliedEvent {
}
