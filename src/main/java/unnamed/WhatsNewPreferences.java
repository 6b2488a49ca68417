package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.draledor.one.feature.mydriver.plugin.whatsnew.ShowWhatsNewEvent;

/** Remembers the app version of the last start; the first initialization after an update shows what's new once (a new install has no news). */
public final class WhatsNewPreferences {
    private static final String KEY_VERSION = "last_version";
    private final SharedPreferences preferences;

    public WhatsNewPreferences(Context context) {
        this.preferences = context.getSharedPreferences("whats_new", Context.MODE_PRIVATE);
    }

    /** displayMode 0: never shown; otherwise shown when the last start ran another version. */
    public final void onAppInitialized(int displayMode) {
        String version = AppConfig.INSTANCE.getVersionName(), last = preferences.getString(KEY_VERSION, null);
        preferences.edit().putString(KEY_VERSION, version).apply();
        if (displayMode != 0 && last != null && !last.equals(version)) {
            EventBus2.post(new ShowWhatsNewEvent());
        }
    }
}
