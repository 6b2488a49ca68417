package unnamed;

import android.content.Context;

/** The app's preferences (PreferenceStore's file) whose keys begin with the common prefix. */
public abstract class BasePreferences extends PreferenceStore {

    public BasePreferences(Context context) {
        super(context);
    }

    public static final class Companion {
        private Companion() {
        }

        public static String getPrefix() {
            return "RidePreferences";
        }
    }
}
