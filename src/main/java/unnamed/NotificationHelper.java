package unnamed;

import android.content.Context;

/** Keeps whether this device's push notifications are on (off after a log out), in the app's preferences. */
public final class NotificationHelper extends BasePreferences {

    public NotificationHelper(Context context) {
        super(context);
    }

    public final void setEnabled(boolean enabled) {
        getPreferences().edit().putBoolean(Companion.getPrefix() + "_PUSH_ENABLED", enabled).apply();
    }
}
