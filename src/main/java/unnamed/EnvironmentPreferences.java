/*
 * Saves the chosen app environment in preferences as its enum ordinal and reads it back. The
 * result is null when nothing is stored or the lookup throws IndexOutOfBoundsException. Because
 * ordinals are stored, reordering the enum changes which environment a saved value maps to.
 */
package unnamed;

import android.content.Context;

import com.draledor.app.kit.mydriver.model.MdAppEnvironment;

public final class EnvironmentPreferences extends PreferenceStore {
    static {
        new Companion(null);
    }

    public EnvironmentPreferences(Context context) {
        super(context);
        Intrinsics.b(context, "context");
    }

    public final void setEnvironment(MdAppEnvironment mdEnvironment) {
        // A null environment leaves the stored value unchanged.
        if (mdEnvironment != null)
            getPreferences().edit().putInt("RidePreferences_ENV", mdEnvironment.ordinal()).apply();

    }

    public final MdAppEnvironment getEnvironment() {
        // The default of -1 stands for no saved value.
        int ordinal = getPreferences().getInt("RidePreferences_ENV", -1);
        MdAppEnvironment result = null;
        try {
            result = MdAppEnvironment.Companion.getByOrdinal(ordinal);
        } catch (IndexOutOfBoundsException ignore) {
        }

        return result;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }


}
