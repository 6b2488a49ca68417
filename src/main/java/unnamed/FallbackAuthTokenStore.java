package unnamed;

import android.content.Context;

/**
 * Holds an auth token stored under an older key. AuthTokenStore moves a token found here
 * into its own preferences and then clears this store.
 */
public final class FallbackAuthTokenStore extends PreferenceStore {

    public void clear() {
        getPreferences()
                .edit()
                .remove(key)
                .apply();
    }

    private final String key = "ft_AUTH_TOKEN";

    /**
     * Returns an empty string, not null, when nothing is stored. AuthTokenStore treats that as no
     * token.
     */
    public final String getToken() {
        return getPreferences().getString(key, "");
    }

    FallbackAuthTokenStore(Context context) {
        super(context);
    }
}
