package com.draledor.one.base.plugincontroller;

/**
 * Event send to crash the app for Crashlytics testing
 * 
 */
public final class CrashlyticsCrashAppForDebugEvent{
    /**
     * Carries no data; subscribers react to the event type alone.
     */
    public CrashlyticsCrashAppForDebugEvent() {
    }

}
