/*
 * Empty marker event; instances are equal only to themselves.
 */
package com.draledor.one.feature.mydriver.plugincontroller.eventlogging;

public final class AnalyticsDoDisableEvent {
}
