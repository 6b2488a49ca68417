package unnamed;

import com.draledor.common.eventbus.plugincontroller.InternetConnectivityUpdatedEvent;

/** Whether the features that need the network can be used: the device is online (as last reported, online until told). */
public final class FeatureAvailability {
    public static final FeatureAvailability instance = new FeatureAvailability();

    public final boolean isAvailable() {
        InternetConnectivityUpdatedEvent connectivity = EventBus2.getBus().getStickyEvent(InternetConnectivityUpdatedEvent.class);
        return connectivity == null || connectivity.isConnected();
    }
}
