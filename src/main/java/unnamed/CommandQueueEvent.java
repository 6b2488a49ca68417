package unnamed;

import com.draledor.app.bluetooth.sdk.model.CommandQueueItem;
import com.highmobility.value.Bytes;

/** Posted by the command queue: the item, what happened to it and, on success, the vehicle's answer. */
public final class CommandQueueEvent {
    private final CommandQueueItem item;
    private final CommandQueueEventType type;
    private final Bytes response;

    public CommandQueueEvent(CommandQueueItem item, CommandQueueEventType type) {
        this(item, type, null);
    }

    public CommandQueueEvent(CommandQueueItem item, CommandQueueEventType type, Bytes response) {
        this.item = item;
        this.type = type;
        this.response = response;
    }

    public CommandQueueItem getItem() {
        return item;
    }

    public CommandQueueEventType getType() {
        return type;
    }

    public Bytes getResponse() {
        return response;
    }
}
