package com.draledor.one.debugviews.plugincontroller

/** Sticky: the event bus monitor is counting; [eventCounts] holds the number of posts per event name so far. */
class DebugEventBusMonitoringStartedEvent(val eventCounts: Map<String, Int>)
