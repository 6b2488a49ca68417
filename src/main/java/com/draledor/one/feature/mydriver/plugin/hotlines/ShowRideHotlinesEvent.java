/*
 * Event without members that ShowRideHotlinesPlugin answers with a new HotlinesFragment.
 */
package com.draledor.one.feature.mydriver.plugin.hotlines;

public final class ShowRideHotlinesEvent {
}
