/*
 * Holds a single float constant, RECENT_SEARCH_RADIUS, equal to 100,000.
 */
package com.draledor.app.kit.mydriver.model;

public final class MdRecentSearchKt {

    public static final float RECENT_SEARCH_RADIUS = 100_000f;
}
