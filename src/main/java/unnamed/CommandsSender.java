package unnamed;

import com.draledor.app.bluetooth.sdk.model.CommandQueueItem;
import com.draledor.app.bluetooth.sdk.model.CommandType;
import com.draledor.app.bluetooth.sdk.model.CommandUseCase;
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

    public CommandsSender(EventSink eventSink, BluetoothLogger logger, long commandTimeoutMillis) {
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
            }

            @Override
            public void onLinkLost(ConnectedLink link) {
            }
        });
        for (ConnectedLink link : broadcaster.getLinks()) {
            queueManager.listenTo(link);
        }
        broadcaster.startBroadcasting();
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
