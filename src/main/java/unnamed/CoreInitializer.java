package unnamed;

import android.content.Context;

import org.threeten.bp.ZoneId;

/** The one-time set-up of the core libraries when the first activity starts. */
public final class CoreInitializer {
    private CoreInitializer() {
    }

    /** threetenbp reads its time-zone rules from its jar: loads them now, not on the first date shown. */
    public static void init(Context applicationContext) {
        ZoneId.systemDefault().getRules();
    }
}
