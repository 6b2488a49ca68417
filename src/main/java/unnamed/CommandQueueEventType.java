package unnamed;

/** What happened to a command of the Bluetooth command queue. */
public enum CommandQueueEventType {
    COMMAND_SUCCEEDED,
    COMMAND_FAILED,
    COMMAND_TIMEOUT,
    COMMAND_QUEUE_RESET
}
