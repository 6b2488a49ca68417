package com.draledor.one.feature.mydriver.plugin.myrides;

/** Loads the customer's completed rides (MyRidesLoader). */
public final class MyCompletedRidesDoLoadEvent {
}
