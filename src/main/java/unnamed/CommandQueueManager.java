/*
 * Sends a queue of vehicle commands one at a time over the HMKit link whose serial matches the
 * configured device serial. add appends an item and starts it if nothing is outstanding. A
 * response, a timeout or a failed send then settles the head, posts a CommandQueueEvent and moves
 * on to the next item. One daemon Timer guards the current send. Without a serial set, no link
 * matches and every item fails.
 */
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

import com.draledor.app.bluetooth.sdk.model.CommandType;
import com.highmobility.hmkit.ConnectedLinkListener;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.LinkedBlockingDeque;

public final class CommandQueueManager {
    private Timer timer;
    private DeviceSerial deviceSerial;
    private EventSink eventSink;

    public static final BluetoothLogger getLogger(CommandQueueManager manager) {
        return manager.logger;
    }

    /**
     * Sends the one-byte command FE to the link matching deviceSerial, then runs onFinished after
     * the send succeeds or fails. It also runs onFinished at once when no broadcaster, link or
     * serial match exists. The queue is left untouched.
     */
    public final void disconnectForcibly(final Function0<kotlin.Unit> onFinished) {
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
        } else {
            onFinished.invoke();
        }
    }

    /**
     * Stops the pending timeout and posts COMMAND_QUEUE_RESET only when the head was actually
     * being sent, then drops every queued item without posting events for them.
     */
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

    // The queue's sending: the head item goes to the vehicle's link; its answer completes it (a two-step use case goes on
    // with its second command), no answer within the timeout or a failed send retries it while retries are left.
    private final long commandTimeout;

    public CommandQueueManager(EventSink eventSink, BluetoothLogger logger, long commandTimeout) {
        this.eventSink = eventSink;
        this.logger = logger;
        this.commandTimeout = commandTimeout;
        this.commandQueue = new LinkedBlockingDeque<>();
    }

    public final void setDeviceSerial(DeviceSerial deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    /**
     * Replaces the link's listener; responses from any other serial are ignored, and so is every
     * response while no serial is set.
     */
    public final void listenTo(ConnectedLink link) {
        link.setListener(new ConnectedLinkListener() {
            @Override
            public void onCommandReceived(Link from, Bytes response) {
                if (deviceSerial != null && Arrays.equals(from.getSerial().getByteArray(), deviceSerial.getByteArray())) {
                    onResponse(response);
                }
            }
        });
    }

    /**
     * An item already queued, judged by equals, is not added twice. After appending, sendHead
     * starts it only if it is the head and the head is not already in progress.
     */
    public final synchronized void add(CommandQueueItem item) {
        if (commandQueue.contains(item)) {
            return;
        }
        commandQueue.offer(item);
        sendHead();
    }

    private synchronized void sendHead() {
        final CommandQueueItem head = peekHead();
        // An IN_PROGRESS head means a send is awaiting its answer, so at most one command is ever
        // outstanding.
        if (head == null || head.getStatus() == CommandStatus.IN_PROGRESS) {
            return;
        }
        ConnectedLink link = findLink();
        if (link == null) {
            BluetoothLogger.Companion.log(logger, "No link to the vehicle: " + head.getCommandType(), false, 2, null);
            // finish removes the item and calls sendHead again, so with no link the whole queue
            // drains: three queued items give three COMMAND_FAILED events in order.
            finish(head, CommandQueueEventType.COMMAND_FAILED);
            return;
        }
        head.setStatus(CommandStatus.IN_PROGRESS);
        // The type is captured now so onTimeout can ignore a timer from a send of this item's
        // earlier command type.
        final CommandType sentType = head.getCommandType();
        cancelTimer();
        // Any earlier timer is cancelled first so only the current send can time out; the daemon
        // thread never keeps the process alive.
        timer = new Timer("command-timeout", true);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                onTimeout(head, sentType);
            }
        }, commandTimeout);
        BluetoothLogger.Companion.log(logger, "Sending " + sentType, false, 2, null);
        link.sendCommand(new Bytes(head.getCommand().getByteArray()), new Link.CommandCallback() {
            @Override
            public void onCommandSent() {
            }

            @Override
            public void onCommandFailed(LinkError error) {
                synchronized (CommandQueueManager.this) {
                    // By now the head may already have been answered, timed out or reset, so only
                    // a still-pending send of this same item is retried.
                    if (peekHead() == head && head.getStatus() == CommandStatus.IN_PROGRESS) {
                        cancelTimer();
                        retryOrFinish(head, CommandQueueEventType.COMMAND_FAILED);
                    }
                }
            }
        });
    }

    private synchronized void onResponse(Bytes response) {
        CommandQueueItem head = peekHead();
        if (head == null || head.getStatus() != CommandStatus.IN_PROGRESS) {
            return;
        }
        cancelTimer();
        // When nextSuccessful returns non-null, the item stays at the head. Because it is DONE
        // rather than IN_PROGRESS, the sendHead call below sends it again. Only otherwise is it
        // removed.
        head.setStatus(CommandStatus.DONE);
        eventSink.post(new CommandQueueEvent(head, CommandQueueEventType.COMMAND_SUCCEEDED, response));
        if (head.nextSuccessful() == null) {
            commandQueue.poll();
        }
        sendHead();
    }

    private synchronized void onTimeout(CommandQueueItem item, CommandType sentType) {
        // All three checks must hold, so a timer firing after a response, a reset or a switch to
        // another command type does nothing.
        if (peekHead() == item && item.getStatus() == CommandStatus.IN_PROGRESS && item.getCommandType() == sentType) {
            BluetoothLogger.Companion.log(logger, "Timeout: " + sentType, false, 2, null);
            retryOrFinish(item, CommandQueueEventType.COMMAND_TIMEOUT);
        }
    }

    private void retryOrFinish(CommandQueueItem item, CommandQueueEventType failure) {
        // Each retry resends the same item, so a retry count of 2 allows three sends in total
        // before the failure event is posted.
        if (item.getRetryCount() > 0) {
            item.setRetryCount(item.getRetryCount() - 1);
            item.setStatus(CommandStatus.WAITING);
            sendHead();
        } else {
            finish(item, failure);
        }
    }

    /**
     * Always removes the queue head, so callers only pass the current head item.
     */
    private void finish(CommandQueueItem item, CommandQueueEventType failure) {
        item.setStatus(CommandStatus.FAILED);
        commandQueue.poll();
        eventSink.post(new CommandQueueEvent(item, failure));
        sendHead();
    }

    private ConnectedLink findLink() {
        Broadcaster broadcaster = HMKit.getInstance().getBroadcaster();
        for (ConnectedLink link : broadcaster.getLinks()) {
            if (deviceSerial != null && Arrays.equals(link.getSerial().getByteArray(), deviceSerial.getByteArray())) {
                return link;
            }
        }
        return null;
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
