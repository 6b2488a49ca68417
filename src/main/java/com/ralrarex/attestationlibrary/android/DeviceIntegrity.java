package com.ralrarex.attestationlibrary.android;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Debug;

import com.ralrarex.slf4j.b;
import com.ralrarex.slf4j.c;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * A class with static methods used by the SDK to check for compromised, debugged and emulated status.
 */
public final class DeviceIntegrity {
    private static final b logger = c.a("Approov");

    // Rooting software. These packages are checked to see if they are present on the device.
    private static final XorKeyPair[] rootPackageNames = new XorKeyPair[]{
    };

    // Root Cloaking software. These packages are checked to see if they are present on the device.
    private static final XorKeyPair[] rootManagerPackageNames = new XorKeyPair[]{
    };

    // Hooking software. These packages are checked to see if they are present on the device.
    private static final XorKeyPair[] hookingPackageNames = new XorKeyPair[]{
    };

    // Masked tag whose presence in the build tags marks the device as compromised.
    private static final XorKeyPair flaggedBuildTag = new XorKeyPair(
        new byte[]{},
        new byte[]{}
    );

    // A cache of the compromised status.
    private static boolean cachedCompromised = false;

    // A cache of the debugged status.
    private static boolean cachedDebugged = false;

    // A cache of the emulated status.
    private static boolean cachedEmulator = false;

    /**
     * Get whether the device is debugged or not.
     * This checks if a debugger is attached to the app.
     *
     * @return The debugged status.
     */
    public static String debuggerStatus() {
        final boolean wasDebugged = cachedDebugged;
        // Check for a debugger
        cachedDebugged = cachedDebugged ||
            Debug.isDebuggerConnected() ||
            Debug.waitingForDebugger();
        if (cachedDebugged) {
            if (!wasDebugged) {
                logger.b("");
            }
            return "1";
        }
        return "0";
    }

    /**
     * Get whether the device is compromised or not.
     * This checks if any of the listed packages are installed or if the build tags contain a flagged tag.
     *
     * @param context The application context.
     * @return The compromised status.
     */
    public static String compromisedStatus(final Context context) {
        final boolean isRootManagerPresent = hasAnyPackage(rootManagerPackageNames, context);

        // Check for common root software installed - new ones won't be caught by this check
        final boolean isRootAppPresent = hasAnyPackage(rootPackageNames, context);

        // Check for hooking software
        final boolean isHookingAppPresent = hasAnyPackage(hookingPackageNames, context);

        // Check for a flagged build tag
        final String flaggedTag = new String(xorBytes(flaggedBuildTag.value, flaggedBuildTag.mask));
        final boolean hasFlaggedTag = Build.TAGS != null && Build.TAGS.contains(flaggedTag);

        final boolean wasCompromised = cachedCompromised;

        // Cache the status
        cachedCompromised = cachedCompromised ||
            isRootManagerPresent ||
            isRootAppPresent ||
            isHookingAppPresent ||
            hasFlaggedTag;

        // Notify of a new status
        if (cachedCompromised) {
            if (!wasCompromised) {
                logger.b("");
            }
            return "1";
        }
        return "0";
    }

    /**
     * Check if an array of packages is present on the device.
     *
     * @param packages the list of packages presence of which is checked.
     * @param context  The application context.
     * @return {@code true} if any of the packages is present on the device.
     */
    private static boolean hasAnyPackage(final XorKeyPair[] packages, final Context context) {
        final PackageManager packageManager = context.getPackageManager();

        for (XorKeyPair p : packages) {
            String packageName = new String(xorBytes(p.value, p.mask));
            try {
                packageManager.getPackageInfo(packageName, 0);
                return true;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return false;
    }

    static final class XorKeyPair {
        byte[] value;
        byte[] mask;

        private XorKeyPair(byte[] v, byte[] m) {
            value = v.clone();
            mask = m.clone();
        }
    }

    private static byte[] xorBytes(byte[] v, byte[] m) {
        byte[] r = v.clone();
        for (int i = 0; i < v.length; i++) {
            r[i] = (byte) (v[i] ^ m[i]);
        }
        return r;
    }

    /**
     * Get whether the device is an emulator or not.
     * This checks some build properties for values typical of an emulator.
     *
     * @return The emulated status.
     */
    public static String emulatorStatus() {
        boolean buildMatch = true;
        // Check the signature of some of the build fields
        if (Build.BOARD != null && Build.BOARD.equals("generic") ||
            Build.BRAND != null && Build.BRAND.startsWith("generic") ||
            Build.DEVICE != null && Build.DEVICE.startsWith("generic")) {
            logger.b("");
        // Check for a typical "goldfish" (emulator) hardware
        } else if (Build.HARDWARE != null && Build.HARDWARE.equals("goldfish") && Build.BOARD != null && Build.BOARD.equals("goldfish")) {
            logger.b("");
        // Check for blank manufacturer
        } else if (Build.MANUFACTURER != null && Build.MANUFACTURER.equals("")) {
            logger.b("");
        // Check for simulator strings
        } else if (Build.MODEL != null && Build.MODEL.equals("sdk") ||
            Build.PRODUCT != null && Build.PRODUCT.equals("sdk") ||
            Build.FINGERPRINT != null && Build.FINGERPRINT.contains("generic/sdk/generic")) {
            logger.b("");
        } else {
            buildMatch = false;
        }

        // Check for a null serial number
        boolean nullSerial = Build.SERIAL == null;
        if (nullSerial) {
            logger.b("");
        }

        final boolean wasEmulator = cachedEmulator;

        // Cache the status
        cachedEmulator = cachedEmulator || buildMatch || nullSerial;

        // Notify of a new status
        if (cachedEmulator) {
            if (!wasEmulator) {
                logger.b("");
            }
            return "1";
        }
        return "0";
    }

    enum BuildProperty {
        SDK_INT(""),
        BOARD(""),
        BRAND(""),
        DEVICE(""),
        HARDWARE(""),
        MANUFACTURER(""),
        PRODUCT(""),
        BOOTLOADER(""),
        FINGERPRINT(""),
        USER(""),
        DISPLAY(""),
        HOST(""),
        ID(""),
        MODEL(""),
        SERIAL(""),
        TAGS(""),
        TYPE(""),
        SUPPORTED_ABIS(""),
        BASE_OS(""),
        CODENAME(""),
        INCREMENTAL(""),
        PREVIEW_SDK_INT(""),
        RELEASE(""),
        SECURITY_PATCH("");

        String propertyName;

        BuildProperty(final String propertyName) {
            this.propertyName = propertyName;
        }
    }

    /**
     * Returns a {@code Map} with key-value pairs of some selected build properties.
     * This map can be used to check on the backend that the app is running on a device with the correct properties.
     *
     * @return Map with key-value pairs with the build properties.
     */
    public static Map<String, String> buildProperties() {
            Map<String, String> buildPropertiesMap = new HashMap<>();
            buildPropertiesMap.put(BuildProperty.SDK_INT.propertyName, String.valueOf(Build.VERSION.SDK_INT));
            buildPropertiesMap.put(BuildProperty.BOARD.propertyName, Build.BOARD);
            buildPropertiesMap.put(BuildProperty.BRAND.propertyName, Build.BRAND);
            buildPropertiesMap.put(BuildProperty.DEVICE.propertyName, Build.DEVICE);
            buildPropertiesMap.put(BuildProperty.HARDWARE.propertyName, Build.HARDWARE);
            buildPropertiesMap.put(BuildProperty.MANUFACTURER.propertyName, Build.MANUFACTURER);
            buildPropertiesMap.put(BuildProperty.PRODUCT.propertyName, Build.PRODUCT);
            buildPropertiesMap.put(BuildProperty.BOOTLOADER.propertyName, Build.BOOTLOADER);
            buildPropertiesMap.put(BuildProperty.FINGERPRINT.propertyName, Build.FINGERPRINT);
            buildPropertiesMap.put(BuildProperty.USER.propertyName, Build.USER);
            buildPropertiesMap.put(BuildProperty.DISPLAY.propertyName, Build.DISPLAY);
            buildPropertiesMap.put(BuildProperty.HOST.propertyName, Build.HOST);
            buildPropertiesMap.put(BuildProperty.ID.propertyName, Build.ID);
            buildPropertiesMap.put(BuildProperty.MODEL.propertyName, Build.MODEL);
            buildPropertiesMap.put(BuildProperty.SERIAL.propertyName, Build.SERIAL);
            buildPropertiesMap.put(BuildProperty.TAGS.propertyName, Build.TAGS);
            buildPropertiesMap.put(BuildProperty.TYPE.propertyName, Build.TYPE);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                buildPropertiesMap.put(BuildProperty.SUPPORTED_ABIS.propertyName, Arrays.toString(Build.SUPPORTED_ABIS));
            }

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                buildPropertiesMap.put(BuildProperty.BASE_OS.propertyName, Build.VERSION.BASE_OS);
                buildPropertiesMap.put(BuildProperty.CODENAME.propertyName, Build.VERSION.CODENAME);
                buildPropertiesMap.put(BuildProperty.INCREMENTAL.propertyName, Build.VERSION.INCREMENTAL);
                buildPropertiesMap.put(BuildProperty.PREVIEW_SDK_INT.propertyName, String.valueOf(Build.VERSION.PREVIEW_SDK_INT));
                buildPropertiesMap.put(BuildProperty.RELEASE.propertyName, Build.VERSION.RELEASE);
                buildPropertiesMap.put(BuildProperty.SECURITY_PATCH.propertyName, Build.VERSION.SECURITY_PATCH);
            }
        return buildPropertiesMap;
    }
}
