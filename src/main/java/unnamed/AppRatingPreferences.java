package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.draledor.app.kit.mydriver.model.MdAppRatingResponse;

/** Keeps the customer's answer to the app rating dialog. */
public final class AppRatingPreferences {
    private static final String KEY_RESPONSE = "app_rating_response";
    private final SharedPreferences preferences;

    public AppRatingPreferences(Context context) {
        this.preferences = context.getSharedPreferences("app_rating", Context.MODE_PRIVATE);
    }

    public final MdAppRatingResponse getAppRatingResponse() {
        return MdAppRatingResponse.Companion.getByValue(preferences.getInt(KEY_RESPONSE, MdAppRatingResponse.UNKNOWN.getValue()));
    }

    public final void setAppRatingResponse(MdAppRatingResponse response) {
        preferences.edit().putInt(KEY_RESPONSE, response.getValue()).apply();
    }
}
