package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Whether the address selection's save-button tutorial and the ongoing ride's taxi notice were shown already. */
public final class TutorialPreferences {
    private final SharedPreferences preferences;

    public TutorialPreferences(Context context) {
        preferences = context.getSharedPreferences("tutorial_preferences", Context.MODE_PRIVATE);
    }

    public boolean isShown() {
        return preferences.getBoolean("address_selection_tutorial_shown", false);
    }

    public void setShown(boolean shown) {
        preferences.edit().putBoolean("address_selection_tutorial_shown", shown).apply();
    }

    /** Whether the ongoing ride's taxi notice was dismissed for good. */
    public boolean isTaxiTutorialShown() {
        return preferences.getBoolean("taxi_tutorial_shown", false);
    }

    public void setTaxiTutorialShown(boolean shown) {
        preferences.edit().putBoolean("taxi_tutorial_shown", shown).apply();
    }
}
