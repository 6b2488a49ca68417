package unnamed;

/** Where the Bluetooth command queue posts its events ({@link CommandQueueEvent}); the app hands it its event bus. */
public interface EventSink {
    void post(Object event);
}
