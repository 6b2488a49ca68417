package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The user's settings of a debug channel build, kept apart from the release ones: whether the 3-D Secure hint was shown. */
public final class DebugUserSettings {

    private static final String KEY_PAYMENT_THREEDS_ONBOARDING_SHOWN = "paymentThreeDSOnboardingShown";

    private final SharedPreferences preferences;

    public DebugUserSettings(Context context) {
        this.preferences = context.getSharedPreferences("DebugUserSettings", Context.MODE_PRIVATE);
    }

    public boolean isPaymentThreeDSOnboardingShown() {
        return preferences.getBoolean(KEY_PAYMENT_THREEDS_ONBOARDING_SHOWN, false);
    }

    public void setPaymentThreeDSOnboardingShown(boolean shown) {
        preferences.edit().putBoolean(KEY_PAYMENT_THREEDS_ONBOARDING_SHOWN, shown).apply();
    }
}
