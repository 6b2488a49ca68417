// Stand-in for com.crashlytics.android.Crashlytics of the Crashlytics SDK (retired, not served): keeps the reports in memory instead of uploading them.
package com.crashlytics.android;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
    private static volatile Crashlytics instance;

    /** What a report would carry: the keys set, the lines logged and the non-fatal exceptions logged. */
    public final Map<String, String> keys = new ConcurrentHashMap<>();
    public final List<String> logLines = new CopyOnWriteArrayList<>();
    public final List<Throwable> loggedExceptions = new CopyOnWriteArrayList<>();

    public Crashlytics() {
        instance = this;
    }

    public static Crashlytics getInstance() {
        if (instance == null) {
            new Crashlytics();
        }
        return instance;
    }

    public static void setString(String key, String value) {
        getInstance().keys.put(key, value);
    }

    public static void log(int priority, String tag, String message) {
        getInstance().logLines.add(priority + " " + tag + ": " + message);
    }

    public static void logException(Throwable throwable) {
        getInstance().loggedExceptions.add(throwable);
    }

    /** Crashes the app on purpose, as the SDK's test crash does. */
    public void crash() {
        throw new RuntimeException("This is a crash");
    }
}
