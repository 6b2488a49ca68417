/*
 * Base class that opens one private SharedPreferences file named RidePreferences on construction
 * and exposes it. Every instance built on the same context reads and writes that same file.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public abstract class PreferenceStore {

    private final SharedPreferences preferences;

    public PreferenceStore(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("RidePreferences", Activity.MODE_PRIVATE);
        this.preferences = sharedPreferences;
    }

    public final SharedPreferences getPreferences() {
        return this.preferences;
    }

    static public final class Companion {

        private Companion() {}
    }

    static {
        new Companion();
    }
}
