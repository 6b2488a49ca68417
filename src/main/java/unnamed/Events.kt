package unnamed

/** EventBus2 under the name the location search uses. */
object Events {
    fun post(event: Any) = EventBus2.post(event)
    fun postDelayed(event: Any, delayMillis: Long) = EventBus2.postDelayed(event, delayMillis)
    fun bus() = EventBus2.bus()
}
