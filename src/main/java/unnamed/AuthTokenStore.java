/*
 * Stores the auth token encrypted with DesCipher in shared preferences and migrates a token left
 * in FallbackAuthTokenStore. Reading moves a fallback token into this store's key when this store
 * has none, clears the fallback and decrypts the result; clearing removes both.
 */
package unnamed;

import android.content.Context;

public final class AuthTokenStore extends PreferenceStore {

    private final FallbackAuthTokenStore fallbackStore;

    public AuthTokenStore(Context context) {
        super(context);
        fallbackStore = new FallbackAuthTokenStore(context);
    }

    public final void saveAuthToken(String token) {
        String encryptedToken = DesCipher.encrypt("ENCRYPTION_KEY_PLACEHOLDER", token);
        getPreferences()
                .edit()
                .putString("RidePreferences_AUTH_TOKEN", encryptedToken)
                .apply();
    }

    public void clearAuthToken() {
        getPreferences()
                .edit()
                .remove("RidePreferences_AUTH_TOKEN")
                .apply();
        fallbackStore.clear();
    }

    public final String getAuthToken() {
        String token = getPreferences().getString("RidePreferences_AUTH_TOKEN", "");
        String fallbackToken = fallbackStore.getToken();
        // Migration runs only when this key is empty and the fallback holds a value; the fallback
        // string is stored as is and then decrypted like a saved token.
        if ((token == null || token.length() == 0) && (fallbackToken != null && fallbackToken.length() != 0)) {
            getPreferences()
                    .edit()
                    .putString("RidePreferences_AUTH_TOKEN", fallbackToken)
                    .apply();
            fallbackStore.clear();
            token = fallbackToken;
        }
        // Null or empty yields null instead of a decryption.
        return ((token == null || token.length() == 0) ? true : false) ?
                null : DesCipher.decrypt("ENCRYPTION_KEY_PLACEHOLDER", token);
    }

    public final boolean hasAuthToken() {
        // Goes through getAuthToken, so it can also perform the migration and a decryption.
        CharSequence token = getAuthToken();
        return !(token == null || token.length() == 0);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
