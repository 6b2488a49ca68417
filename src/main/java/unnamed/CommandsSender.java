package unnamed;

import com.draledor.app.bluetooth.sdk.model.CommandQueueItem;
import com.draledor.app.bluetooth.sdk.model.CommandType;
import com.draledor.app.bluetooth.sdk.model.CommandUseCase;
import com.draledor.one.feature.bluetooth.BluetoothConnectionStatusUpdatedEvent;
import com.highmobility.crypto.value.DeviceSerial;
import com.highmobility.hmkit.Broadcaster;
import com.highmobility.hmkit.BroadcasterListener;
import com.highmobility.hmkit.ConnectedLink;
import com.highmobility.hmkit.HMKit;

/**
 * The Bluetooth SDK's commands sender (SxBluetoothCommandsSender): queues a use case (lock, unlock, theft alarm,
 * status) as a {@link CommandQueueItem} on the {@link CommandQueueManager}, which sends it to the vehicle with the
 * given serial over HMKit's links and posts what happened to the {@link EventSink}.
 */
public final class CommandsSender {
    static final int RETRIES = 2;

    private final CommandQueueManager queueManager;
    private final EventSink eventSink;

    public CommandsSender(EventSink eventSink, BluetoothLogger logger, long commandTimeoutMillis) {
        this.eventSink = eventSink;
        this.queueManager = new CommandQueueManager(eventSink, logger, commandTimeoutMillis);
    }

    /** Sends to the vehicle with this serial, listening to the links it comes in on. */
    public final void start(DeviceSerial vehicleSerial) {
        queueManager.setDeviceSerial(vehicleSerial);
        Broadcaster broadcaster = HMKit.getInstance().getBroadcaster();
        broadcaster.setListener(new BroadcasterListener() {
            @Override
            public void onLinkReceived(ConnectedLink link) {
                queueManager.listenTo(link);
                postStatus(true);
            }

            @Override
            public void onLinkLost(ConnectedLink link) {
                postStatus(false);
            }
        });
        for (ConnectedLink link : broadcaster.getLinks()) {
            queueManager.listenTo(link);
        }
        broadcaster.startBroadcasting();
        postStatus(!broadcaster.getLinks().isEmpty());
    }

    // the debug view's status: a link of HMKit is authenticated once it is connected
    private void postStatus(boolean vehicleConnected) {
        boolean broadcasting = HMKit.getInstance().getBroadcaster().getState() == Broadcaster.State.BROADCASTING;
        eventSink.post(new BluetoothConnectionStatusUpdatedEvent(broadcasting, vehicleConnected, vehicleConnected));
    }

    public final void send(CommandUseCase useCase) {
        queueManager.add(new CommandQueueItem(useCase, firstCommandType(useCase), RETRIES));
    }

    public final void stop(Function0<kotlin.Unit> onFinished) {
        queueManager.disconnectForcibly(onFinished);
    }

    public final void reset() {
        queueManager.reset();
    }

    // a two-step use case starts with its first command (CommandQueueItem.nextSuccessful moves to the second)
    private static CommandType firstCommandType(CommandUseCase useCase) {
        switch (useCase) {
            case LOCK:
            case LOCK_AND_ENABLE_ANTI_THEFT:
                return CommandType.LOCK;
            case UNLOCK:
                return CommandType.UNLOCK;
            case ENABLE_ANTI_THEFT:
                return CommandType.ENABLE_ANTI_THEFT;
            case DISABLE_ANTI_THEFT:
            case DISABLE_ANTI_THEFT_AND_UNLOCK:
                return CommandType.DISABLE_ANTI_THEFT;
            default:
                return CommandType.GET_VEHICLE_STATUS;
        }
    }
}
