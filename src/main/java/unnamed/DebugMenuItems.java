/*
 * Builds the entries of a debug menu. Each entry is a fresh list item that pairs a title and
 * subtitle with an icon and a newly created event object. The class is a singleton reached through
 * INSTANCE, and every method returns a new item on each call, so no item or event is shared
 * between calls.
 */
package unnamed;

import com.draledor.one.base.plugin.useronboarding.productsoverview.ShowProductOverViewEvent;
import com.draledor.one.base.plugin.view.lists.genericlistitem.extensions.GenericListItemDefaultAccent;
import com.draledor.one.base.plugincontroller.CrashlyticsCrashAppForDebugEvent;
import com.draledor.one.debugviews.plugin.debug.deviceinfo.ShowDeviceInfoEvent;
import com.draledor.one.debugviews.plugin.debug.eventbusdebug.ShowDebugEventBusEvent;
import com.draledor.one.debugviews.plugin.debug.locationinfo.ShowLocationSettingsEvent;
import com.draledor.one.debugviews.plugin.debug.logcatdebug.ShowLogcatEvent;
import com.draledor.one.debugviews.plugin.debug.mqttdebug.ShowMqttDebugEvent;
import com.draledor.one.debugviews.plugin.debug.userinfo.ShowDebugUserInfoEvent;
import com.draledor.one.feature.debugviews.ShowBluetoothDebugEvent;
import com.draledor.one.feature.debugviews.ShowBluetoothInfoEvent;

// Items are built with the default-argument constructor; 3900 marks the parameters left at their defaults.
public final class DebugMenuItems {
    /**
     * Single shared instance. The private constructor prevents other instances, and the object
     * holds no state.
     */
    public static final DebugMenuItems INSTANCE = new DebugMenuItems();

    public final MigrationItem bluetoothDebugItem() {
        // All items pass the same flags and trailing arguments. Only the texts, the icon and the
        // event differ between methods.
        return new GenericListItemDefaultAccent("Bluetooth Debug", "Check info about bluetooth connection", false, false, false, false, IconRes.ic_dummy_icon, new ShowBluetoothDebugEvent(), 0, 0, 0, null, 3900, null);
    }

    public final MigrationItem bluetoothInfoItem() {
        return new GenericListItemDefaultAccent("Bluetooth Info", "Check info about bluetooth", false, false, false, false, IconRes.ic_dummy_icon, new ShowBluetoothInfoEvent(), 0, 0, 0, null, 3900, null);
    }

    public final MigrationItem produceCrashItem() {
        return new GenericListItemDefaultAccent("Produce Crash", "Helpful to check crash reporting", false, false, false, false, IconRes.ic_dummy_icon, new CrashlyticsCrashAppForDebugEvent(), 0, 0, 0, null, 3900, null);
    }

    public final MigrationItem deviceInfoItem() {
        return new GenericListItemDefaultAccent("Device Info", "Check info about hardware, software and memory", false, false, false, false, IconRes.ic_dummy_icon, new ShowDeviceInfoEvent(), 0, 0, 0, null, 3900, null);
    }

    public final MigrationItem eventBusDebugItem() {
        // Titles and subtitles are literal English strings rather than resources, so changing the
        // wording means editing these calls.
        return new GenericListItemDefaultAccent("EventBus Debug", "Check EventBus operations", false, false, false, false, IconRes.ic_dummy_icon, new ShowDebugEventBusEvent(), 0, 0, 0, null, 3900, null);
    }

    public final MigrationItem locationInfoItem() {
        // This item and userInfoItem use dedicated icons, ico_location and ico_profile. The others
        // use ic_dummy_icon.
        return new GenericListItemDefaultAccent("Location Info", "Check location settings", false, false, false, false, IconRes.ico_location, new ShowLocationSettingsEvent(), 0, 0, 0, null, 3900, null);
    }

    public final MigrationItem logsItem() {
        // The only event here built with constructor arguments rather than a no-argument
        // constructor.
        return new GenericListItemDefaultAccent("Logs", "Check application log", false, false, false, false, IconRes.ic_dummy_icon, new ShowLogcatEvent(null, null, 3, null), 0, 0, 0, null, 3900, null);
    }

    public final MigrationItem mqttDebugItem() {
        return new GenericListItemDefaultAccent("Mqtt Debug", "Check mqtt messaging", false, false, false, false, IconRes.ic_dummy_icon, new ShowMqttDebugEvent(), 0, 0, 0, null, 3900, null);
    }

    public final MigrationItem productsOverviewItem() {
        // This item's event comes from the onboarding package rather than the debug views
        // packages.
        return new GenericListItemDefaultAccent("Products Overview", "Products overview animation", false, false, false, false, IconRes.ic_dummy_icon, new ShowProductOverViewEvent(), 0, 0, 0, null, 3900, null);
    }

    public final MigrationItem userInfoItem() {
        return new GenericListItemDefaultAccent("User Info/Activation", "Check user information, activation", false, false, false, false, IconRes.ico_profile, new ShowDebugUserInfoEvent(), 0, 0, 0, null, 3900, null);
    }

    private DebugMenuItems() {
    }
}
