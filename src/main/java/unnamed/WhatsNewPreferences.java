package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.draledor.one.feature.mydriver.plugin.whatsnew.ShowWhatsNewEvent;

/** Remembers whether the what's new screen was shown; on the app's first initialization shows it once. */
public final class WhatsNewPreferences {
    private static final String KEY_SHOWN = "whats_new_shown";
    private final SharedPreferences preferences;

    public WhatsNewPreferences(Context context) {
        this.preferences = context.getSharedPreferences("whats_new", Context.MODE_PRIVATE);
    }

    /** displayMode 0: never shown; otherwise shown once, when not shown before. */
    public final void onAppInitialized(int displayMode) {
        if (displayMode != 0 && !preferences.getBoolean(KEY_SHOWN, false)) {
            preferences.edit().putBoolean(KEY_SHOWN, true).apply();
            EventBus2.post(new ShowWhatsNewEvent());
        }
    }
}
