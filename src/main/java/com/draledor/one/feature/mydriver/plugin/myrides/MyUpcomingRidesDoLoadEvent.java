package com.draledor.one.feature.mydriver.plugin.myrides;

/** Loads the customer's upcoming rides (MyRidesLoader). */
public final class MyUpcomingRidesDoLoadEvent {
}
