// Stand-in for firebase-config's FirebaseRemoteConfig (not served): defaults, a fetch from a local source, activate.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/** The fetch reads the properties file named by the system property firebase.remoteconfig.file; without it, it fails. */
public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private final Map<String, Object> defaults = new HashMap<>();
    private Properties fetched;
    private Properties active = new Properties();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public synchronized void setDefaults(Map<String, Object> values) {
        defaults.clear();
        defaults.putAll(values);
    }

    public synchronized Task<Void> fetch(long cacheExpirationSeconds) {
        String file = System.getProperty("firebase.remoteconfig.file");
        if (file == null) {
            return Tasks.forException(new IOException("no remote config source"));
        }
        try (Reader reader = new FileReader(file)) {
            Properties values = new Properties();
            values.load(reader);
            fetched = values;
            return Tasks.forResult(null);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }

    public synchronized boolean activateFetched() {
        if (fetched == null) {
            return false;
        }
        active = fetched;
        fetched = null;
        return true;
    }

    public synchronized boolean getBoolean(String key) {
        Object value = active.containsKey(key) ? active.getProperty(key) : defaults.get(key);
        return value != null && Boolean.parseBoolean(value.toString());
    }
}
