package com.ralrarex.attestationlibrary.android;

import android.os.Build;
import android.os.Debug;

import java.util.LinkedHashMap;
import java.util.Map;

/** The device facts an attestation reports: debugger attached, emulator, and the build's identity. */
public final class EnvironmentInfo {

    private EnvironmentInfo() {
    }

    /** "1" when a debugger is attached or waiting, else "0". */
    public static String getDebugState() {
        return Debug.isDebuggerConnected() || Debug.waitingForDebugger() ? "1" : "0";
    }

    /** "1" when the build looks like an emulator's, else "0". */
    public static String getEmulatorState() {
        String fingerprint = String.valueOf(Build.FINGERPRINT);
        boolean emulator = fingerprint.startsWith("generic") || fingerprint.contains("emulator")
                || String.valueOf(Build.HARDWARE).contains("goldfish") || String.valueOf(Build.HARDWARE).contains("ranchu")
                || String.valueOf(Build.PRODUCT).contains("sdk");
        return emulator ? "1" : "0";
    }

    /** The device's build identity, sent with each attestation. */
    public static Map<String, Object> getAppInfo() {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("manufacturer", Build.MANUFACTURER);
        info.put("model", Build.MODEL);
        info.put("sdk", Build.VERSION.SDK_INT);
        info.put("release", Build.VERSION.RELEASE);
        return info;
    }
}
