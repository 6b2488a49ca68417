/*
 * Backs a debug screen that inspects the process-wide EventBus by reading its private sticky-event
 * and subscriber maps through reflection. On attach, the view gets one selectable list item per
 * sticky event type and a subscriber and subscription count, and then the presenter registers on
 * the bus. Choosing an item sends back a ShowStickyEventDataEvent, which this presenter receives
 * and answers with a dialog showing that sticky instance as JSON. The sticky
 * DebugEventBusMonitoringStartedEvent drives both the monitoring start request and the
 * posted-events total. attachView must run before any event arrives because the handlers use the
 * lateinit view, and stop unregisters.
 */
package com.draledor.one.debugviews.plugin.debug.eventbusdebug

import com.draledor.app.kit.one.manager.SoApiClient
import com.draledor.one.base.plugin.feedbackmessage.FeedbackMessage
import com.draledor.one.base.plugin.view.lists.genericlistitem.extensions.GenericListItemDefault
import com.draledor.one.debugviews.plugincontroller.DebugEventBusMonitoringStartedEvent
import java.util.Comparator
import org.greenrobot.eventbus.EventBus
import unnamed.BasePresenter
import unnamed.EventBus2
import unnamed.EventBusMonitoringStartEvent
import unnamed.MigrationItem

class DebugEventBusPresenter : BasePresenter() {

    /**
     * Pairs the sticky map key with its simple name; the name serves both as the list title and as
     * the dialog title.
     */
    class ShowStickyEventDataEvent(val clazz: Class<out Any?>, val name: String)

    /**
     * Serializes whatever sticky instance is selected for the dialog body.
     */
    private val gson = SoApiClient.createGson(true)
    private lateinit var view: DebugEventBusView

    fun attachView(view: DebugEventBusView) {
        this.view = view
        view.setEvents(getStickyEventItems())
        view.setSubscriptionsInfo(getSubscriptionSummary())

        // Registration comes after the view is assigned because the sticky monitoring handler
        // below fires on register and writes to the view.
        register()
    }

    /**
     * Hands the counts from the current sticky monitoring event on to the start request, so
     * counting resumes from those totals.
     */
    fun startMonitoring() {
        post(
            EventBusMonitoringStartEvent(
                getStickyEvent(DebugEventBusMonitoringStartedEvent::class.java)
                    .eventCounts
            )
        )
    }

    fun showSubscriberInfo() {
        val subscriberEntries = mutableListOf<String>()
        // Each subscriber becomes one text block: its simple class name, then each subscribed type
        // on its own line indented by two tabs, then a blank line, e.g. "Foo\n\t\tBarEvent\n\n".
        getTypesBySubscriber().forEach { entry ->
            val subscriber = entry.key
            val subscriptions = entry.value as List<*>
            val entryString = StringBuilder()
            entryString.append("${subscriber?.javaClass?.simpleName}\n")
            subscriptions.forEach { entryString.append("\t\t${(it as Class<*>).simpleName}\n") }
            entryString.append("\n")
            subscriberEntries.add(entryString.toString())
        }

        if (subscriberEntries.size > 1) {
            // The whole blocks are compared as strings, so the order follows the subscriber name
            // that begins each block.
            subscriberEntries.sortWith(Comparator { o1, o2 -> o1!!.compareTo(o2!!) })
        }

        val message = StringBuilder()
        subscriberEntries.forEach {
            message.append(it)
        }

        FeedbackMessage(
            type = FeedbackMessage.Type.DIALOG,
            title = "Subscriber Info",
            message = message.toString()
        ).show()
    }

    /**
     * MAIN_ORDERED runs this on the main thread and queues it even when the event is posted from
     * the main thread.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN_ORDERED)
    fun onEvent(event: ShowStickyEventDataEvent) {
        val info = getStickyEvent(event.clazz)
        FeedbackMessage(
            type = FeedbackMessage.Type.DIALOG,
            title = event.name,
            message = gson.toJson(info)
        ).show()
    }

    /**
     * As a sticky subscriber, this receives the latest monitoring event as soon as it registers,
     * so the label is filled without a new post.
     */
    @org.greenrobot.eventbus.Subscribe(sticky = true, threadMode = org.greenrobot.eventbus.ThreadMode.MAIN_ORDERED)
    fun onEvent(event: DebugEventBusMonitoringStartedEvent) {
        var total = 0L
        // Adds up the per-type counts, e.g. {A=3, B=4} shows "Posted Events: 7".
        for (entry in event.eventCounts) {
            total += entry.value.toInt().toLong()
        }
        this.view.setEventsInfo("Posted Events: $total")
    }

    override fun stop() {
        unregister()
    }

    // Reads EventBus' private sticky event map via reflection
    private fun getStickyEvents(): Map<*, *> {
        // The field is looked up on the class of the default EventBus and read from EventBus2's
        // default instance; its original accessible flag is put back afterwards.
        val field = EventBus.getDefault().javaClass.getDeclaredField("stickyEvents")
        val accessible = field.isAccessible
        field.isAccessible = true
        val map = field.get(EventBus2.getDefault()) as Map<*, *>
        field.isAccessible = accessible
        return map
    }

    // Reads EventBus' private subscriber-to-event-types map via reflection
    private fun getTypesBySubscriber(): Map<*, *> {
        val field = EventBus.getDefault().javaClass.getDeclaredField("typesBySubscriber")
        val accessible = field.isAccessible
        field.isAccessible = true
        val map = field.get(EventBus2.getDefault()) as Map<*, *>
        field.isAccessible = accessible
        return map
    }

    private fun getStickyEventItems(): List<MigrationItem> {
        val stickyEventItems = mutableListOf<MigrationItem>()
        getStickyEvents().forEach { entry ->
            val subscription = entry.key ?: return@forEach
            val clazz = subscription as Class<*>
            val name = clazz.simpleName
            val item = GenericListItemDefault(name)
            item.setSelectionEvent(ShowStickyEventDataEvent(clazz, name))
            stickyEventItems.add(item)
        }
        // Items are ordered alphabetically by their title text, which is the simple class name.
        if (stickyEventItems.size > 1) {
            stickyEventItems.sortWith(object : Comparator<MigrationItem> {
                override fun compare(
                    o1: MigrationItem?,
                    o2: MigrationItem?
                ): Int =
                    (o1 as GenericListItemDefault).title.toString()
                        .compareTo((o2 as GenericListItemDefault).title.toString())
            })
        }
        return stickyEventItems
    }

    private fun getSubscriptionSummary(): String {
        val subscribers = getTypesBySubscriber()
        var subscriptions = 0
        for (entry in getTypesBySubscriber()) {
            // The subscription total sums each subscriber's type list, e.g. lists of 2 and 3 give
            // "Subscribers: 2\nSubscriptions: 5".
            subscriptions += (entry.value as List<*>).size
        }
        return "Subscribers: ${subscribers.size}\nSubscriptions: $subscriptions"
    }
}
