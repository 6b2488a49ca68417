package unnamed;

import com.highmobility.crypto.value.DeviceSerial;
import com.highmobility.hmkit.Broadcaster;
import com.highmobility.hmkit.ConnectedLink;
import com.highmobility.hmkit.HMKit;
import com.highmobility.hmkit.Link;
import com.highmobility.hmkit.error.LinkError;
import com.highmobility.utils.ByteUtils;
import com.highmobility.value.Bytes;
import com.draledor.app.bluetooth.sdk.model.CommandQueueItem;
import com.draledor.app.bluetooth.sdk.model.CommandStatus;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Timer;
import java.util.concurrent.LinkedBlockingDeque;

public final class CommandQueueManager {
    private Timer timer;
    private DeviceSerial deviceSerial;
    private EventSink eventSink;

    public static final BluetoothLogger getLogger(CommandQueueManager manager) {
        return manager.logger;
    }

    public final void disconnectForcibly(final Callback<kotlin.Unit> onFinished) {
        final Bytes bytes = this.deviceSerial;
        HMKit hmKit = HMKit.getInstance();
        Broadcaster broadcaster = hmKit.getBroadcaster();
        ConnectedLink connectedLink = null;
        if (broadcaster != null) {
            Iterable<?> links = broadcaster.getLinks();
            if (links != null) {
                Iterator<?> iterator = links.iterator();
                while (iterator.hasNext()) {
                    final ConnectedLink candidate = (ConnectedLink) iterator.next();
                    Bytes serial;
                    byte[] byteArray;
                    if (candidate != null && (serial = candidate.getSerial()) != null
                            && (byteArray = serial.getByteArray()) != null
                            && Arrays.equals(byteArray, bytes != null ? bytes.getByteArray() : null)) {
                        connectedLink = candidate;
                        break;
                    }
                }
            }
        }
        if (connectedLink != null) {
            ConnectedLink targetLink = connectedLink;
            targetLink.sendCommand(new Bytes(ByteUtils.bytesFromHex("FE")), new Link.CommandCallback() {
                @Override
                public void onCommandFailed(LinkError error) {
                    BluetoothLogger.Companion.log(getLogger(CommandQueueManager.this), "Force Disconnect Failed", false, 2, null);
                    onFinished.invoke();
                }

                @Override
                public void onCommandSent() {
                    BluetoothLogger.Companion.log(getLogger(CommandQueueManager.this), "Force Disconnect Send", false, 2, null);
                    onFinished.invoke();
                }
            });
        }
    }

    public final void reset() {
        cancelTimer();
        final CommandQueueItem head = peekHead();
        if (head != null) {
            boolean b;
            if (head.getStatus() == CommandStatus.IN_PROGRESS) {
                b = true;
            } else {
                b = false;
            }
            if (b) {
                eventSink.post(new CommandQueueEvent(head, CommandQueueEventType.COMMAND_QUEUE_RESET));
            }
        }
        this.commandQueue.clear();
    }

    private LinkedBlockingDeque<CommandQueueItem> commandQueue;
    private BluetoothLogger logger;

    private final CommandQueueItem peekHead() {
        CommandQueueItem commandQueueItem;
        Object peek;
        if (!this.commandQueue.isEmpty()) {
            peek = this.commandQueue.peek();
        }
        else {
            peek = null;
        }
        commandQueueItem = (CommandQueueItem)peek;
        return commandQueueItem;
    }

    private final void cancelTimer() {
        Timer timer;
        if (this.timer != null) {
            timer = this.timer;
            timer.cancel();
        }
        this.timer = null;
    }
}
