package unnamed;

import java.util.Arrays;

/** The debug menu's logic: hands the view the items of {@link DebugMenuItems}; each item posts its Show event when clicked. */
public final class DebugPresenter {

    public final void attach(DebugView view) {
        Intrinsics.b(view, "view");
        DebugMenuItems items = DebugMenuItems.INSTANCE;
        view.showItems(Arrays.asList(items.deviceInfoItem(), items.eventBusDebugItem(), items.locationInfoItem(),
                items.logsItem(), items.produceCrashItem(), items.bluetoothDebugItem(), items.bluetoothInfoItem(),
                items.mqttDebugItem(), items.userInfoItem(), items.productsOverviewItem()));
    }
}
