package com.draledor.one.feature.mydriver.plugin.myrides;

/** Loads the customer's canceled rides (MyRidesLoader). */
public final class MyCanceledRidesDoLoadEvent {
}
