/*
 * Controls HMKit Bluetooth broadcasting: it stops it, removes its listener and tracks whether it
 * is active. The Companion answers static questions about the device's Bluetooth adapter. Instance
 * methods talk to the HMKit singleton's broadcaster and to a lazily obtained commands sender. The
 * broadcasting flag is static and shared by every instance, and it is refreshed from the
 * broadcaster's real state at the end of each stop.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import com.highmobility.hmkit.Broadcaster;
import com.highmobility.hmkit.HMKit;

public final class BroadcastController {

    public static final Companion Companion = new Companion(null);
    /**
     * Result of the last updateBroadcastingState call; true only if the broadcaster then reported
     * BROADCASTING.
     */
    private static boolean broadcasting;
    /**
     * Supplies the commands sender on first use, through getCommandsSender.
     */
    private kotlin.Lazy commandsSenderLazy;
    private BluetoothLogger logger;

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final boolean isBroadcasting() {
            return BroadcastController.getBroadcasting();
        }

        /**
         * All three are required: a default adapter, an LE advertiser on it and the bluetooth_le
         * system feature. A missing adapter short-circuits to false before the advertiser is
         * queried.
         */
        public final boolean supportsBroadcasting(Context context) {
            BluetoothAdapter adapter;
            Intrinsics.b(context, "context");
            adapter = BluetoothAdapter.getDefaultAdapter();
            return adapter != null && adapter.getBluetoothLeAdvertiser() != null
                    && context.getPackageManager().hasSystemFeature("android.hardware.bluetooth_le");
        }

        public final boolean isBluetoothEnabled() {
            BluetoothAdapter adapter;
            boolean result;

            adapter = BluetoothAdapter.getDefaultAdapter();
            // A device without a Bluetooth adapter counts as disabled.
            result = adapter != null ? adapter.isEnabled() : false;
            return result;
        }

        public final boolean canBroadcast(Context context) {
            Intrinsics.b(context, "context");
            // Adapter state is checked first, so supportsBroadcasting is not evaluated while
            // Bluetooth is off.
            if (isBluetoothEnabled() && supportsBroadcasting(context)) {
                return true;
            } else {
                return false;
            }
        }

    }

    static final KProperty[] propertyDescriptors;

    static {
        KProperty[] descriptors = new KProperty[1];
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.a(BroadcastController.class),
                "commandsSender", "getCommandsSender()Lcom/draledor/app/bluetooth/sdk/SxBluetoothCommandsSender;");
        Reflection.a(property);
        descriptors[0] = property;
        propertyDescriptors = descriptors;
    }

    public static final boolean getBroadcasting() {
        return broadcasting;
    }

    /**
     * Stops broadcasting and removes the broadcaster listener.
     */
    public final void release() {
        stopBroadcasting();
        HMKit hmKit = HMKit.getInstance();
        Intrinsics.a(hmKit, "HMKit.getInstance()");
        Broadcaster broadcaster = hmKit.getBroadcaster();
        // With no broadcaster the listener step is skipped, after broadcasting has already been
        // stopped.
        if (broadcaster != null) {
            broadcaster.setListener(null);
        }
    }

    /**
     * Checks whether HMKit currently has a broadcaster.
     */
    public final boolean hasBroadcaster() {

        boolean hasBroadcaster = false;

        // Any exception while reaching HMKit is swallowed and reported as no broadcaster.
        try {
            // check if has broadcaster
            HMKit hmKit = HMKit.getInstance();
            Intrinsics.a(hmKit, "HMKit.getInstance()");
            if (hmKit.getBroadcaster() != null) hasBroadcaster = true;
        } catch (Exception ignored) {
        }

        return hasBroadcaster;
    }

    /**
     * Stops the vehicle broadcasting and disconnects all links.
     */
    public final void stopBroadcasting() {

        // The callback handed to stop does nothing.
        EmptyCallback callback = EmptyCallback.INSTANCE;

        getCommandsSender().stop(callback);

        // stop pinging clients
        HMKit hmKit1 = HMKit.getInstance();
        Intrinsics.a(hmKit1, "HMKit.getInstance()");
        // Each of the three steps fetches the broadcaster anew and becomes a no-op when HMKit has
        // none.
        Broadcaster broadcaster1 = hmKit1.getBroadcaster();
        if (broadcaster1 != null) {
            broadcaster1.stopAlivePinging();
        }

        // disconnect clients
        HMKit hmKit2 = HMKit.getInstance();
        Intrinsics.a(hmKit2, "HMKit.getInstance()");
        Broadcaster broadcaster2 = hmKit2.getBroadcaster();
        if (broadcaster2 != null) {
            broadcaster2.disconnectAllLinks();
        }

        // stop broadcast
        HMKit hmKit3 = HMKit.getInstance();
        Intrinsics.a(hmKit3, "HMKit.getInstance()");
        Broadcaster broadcaster3 = hmKit3.getBroadcaster();
        if (broadcaster3 != null) broadcaster3.stopBroadcasting();

        // The sender is reset only after pinging, links and advertising have all been stopped.
        getCommandsSender().reset();

        // Both flags are false, so this path reports neither success nor error. The static flag is
        // reread from the broadcaster rather than forced to false.
        updateBroadcastingState(false, false);
        BluetoothLogger.Companion.log(this.logger, "------------------------------", false, 2, null);
        this.logger.log("HM Broadcasting stopped", true);
    }

    private final void updateBroadcastingState(boolean success, boolean error) {
        HMKit hmKit = HMKit.getInstance();
        Intrinsics.a(hmKit, "HMKit.getInstance()");
        Broadcaster broadcaster1 = hmKit.getBroadcaster();
        Broadcaster.State broadcasterState;
        if (broadcaster1 != null) {
            broadcasterState = broadcaster1.getState();
        } else {
            broadcasterState = null;
        }
        // A null broadcaster gives a null state, which differs from BROADCASTING and so yields
        // false.
        boolean broadcasting = broadcasterState == Broadcaster.State.BROADCASTING;
        BroadcastController.broadcasting = broadcasting;
        this.logger.onBroadcastingStateChanged(broadcasting, error, success);
    }

    private final CommandsSender getCommandsSender() {
        // The lazy value is cast to CommandsSender on every call.
        return (CommandsSender) commandsSenderLazy.getValue();
    }

}
