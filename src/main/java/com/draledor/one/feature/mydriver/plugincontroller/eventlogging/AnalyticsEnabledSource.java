package com.draledor.one.feature.mydriver.plugincontroller.eventlogging;

/**
 * Contract for anything that can report whether analytics are on.
 */
public interface AnalyticsEnabledSource {

    boolean isAnalyticsEnabled();
}
