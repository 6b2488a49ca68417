package com.draledor.one.debugviews.plugincontroller

import com.draledor.common.eventbus.plugincontroller.PluginController
import org.greenrobot.eventbus.Subscribe
import unnamed.EventBusMonitoringStartEvent
import java.util.concurrent.ConcurrentHashMap

/** The event bus monitor of the debug views: counts every event the bus carries, per event name. */
class DebugEventBusMonitoringController : PluginController() {
    private var eventCounts: MutableMap<String, Int> = ConcurrentHashMap()

    override fun onInitialize() {
        postSticky(DebugEventBusMonitoringStartedEvent(eventCounts))
    }

    @Subscribe
    fun onEvent(event: EventBusMonitoringStartEvent) {
        eventCounts = ConcurrentHashMap(event.eventCounts)
        postSticky(DebugEventBusMonitoringStartedEvent(eventCounts))
    }

    @Subscribe
    fun onEvent(event: Any) {
        val name = event.javaClass.simpleName
        eventCounts[name] = (eventCounts[name] ?: 0) + 1
    }
}
