package com.draledor.one.feature.mydriver.plugincontroller;

/**
 * A request to load ride bonus programs.
 */
public final class RideBonusProgramsDoLoadEvent {
}
