package unnamed;

import android.content.Context;

import com.draledor.app.kit.mydriver.model.MdAPICredentials;
import com.draledor.app.kit.mydriver.model.MdAppEnvironment;

/** Reads the API credentials saved for an environment (none unless the environment switch stored some). */
public final class CredentialsProvider extends PreferenceStore {

    public CredentialsProvider(Context context) {
        super(context);
    }

    public final MdAPICredentials loadCredentials(MdAppEnvironment environment) {
        String username = getPreferences().getString("RidePreferences_CREDENTIALS_USER_" + environment.name(), null);
        String password = getPreferences().getString("RidePreferences_CREDENTIALS_PASSWORD_" + environment.name(), null);
        return username == null || password == null ? null : new MdAPICredentials(username, password);
    }
}
