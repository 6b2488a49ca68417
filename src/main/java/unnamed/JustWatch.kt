package unnamed

/** Keeps the activities on the event bus: a subscriber is registered while it is added. */
class JustWatch private constructor() {

    interface BusSubscriber {
        fun register(eventBus: EventBus2): Any
        fun unregister(eventBus: EventBus2)
    }

    fun addSubscriber(subscriber: BusSubscriber) {
        subscriber.register(EventBus2.getInstance())
    }

    fun removeSubscriber(subscriber: BusSubscriber) {
        subscriber.unregister(EventBus2.getInstance())
    }

    companion object {
        private val instance = JustWatch()

        @JvmStatic
        fun getInstance() = instance
    }
}
