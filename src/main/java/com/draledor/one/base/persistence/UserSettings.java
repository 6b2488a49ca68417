// The user's settings kept on the device (shared preferences): access token, last tab of the bottom navigation, last known location, the 3-D Secure hint shown.
package com.draledor.one.base.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import com.draledor.app.kit.one.manager.model.SoLatLng;
import com.draledor.one.base.plugin.home.bottomnavigation.BottomNavigationItem;
import com.google.android.gms.maps.model.LatLng;

public final class UserSettings {

    private static final String PREFERENCES = "UserSettings";
    private static final String KEY_ACCESS_TOKEN = "userAccessToken";
    private static final String KEY_BOTTOM_NAVIGATION_ITEM = "lastSelectedBottomNavigationItem";
    private static final String KEY_LAST_LATITUDE = "lastKnownUserLatitude";
    private static final String KEY_LAST_LONGITUDE = "lastKnownUserLongitude";
    private static final String KEY_PAYMENT_THREEDS_ONBOARDING_SHOWN = "paymentThreeDSOnboardingShown";
    private static final String KEY_NOTIFICATIONS_ENABLED = "notificationsEnabled";

    private final SharedPreferences preferences;

    public UserSettings(Context context) {
        this.preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /** The signed-in user's access token, or null when nobody is signed in. */
    public String getUserAccessToken() {
        return preferences.getString(KEY_ACCESS_TOKEN, null);
    }

    /** The tab of the bottom navigation that was selected last (RENT at first). */
    public BottomNavigationItem getLastSelectedBottomNavigationItem() {
        String name = preferences.getString(KEY_BOTTOM_NAVIGATION_ITEM, null);
        if (name != null) {
            for (BottomNavigationItem item : BottomNavigationItem.values()) {
                if (item.name().equals(name)) return item;
            }
        }
        return BottomNavigationItem.RENT;
    }

    public void setLastSelectedBottomNavigationItem(BottomNavigationItem item) {
        preferences.edit().putString(KEY_BOTTOM_NAVIGATION_ITEM, item.name()).apply();
    }

    /** Where the user was last seen, or null when the app never had the user's location. */
    public SoLatLng getLastKnownUserLocation() {
        if (!preferences.contains(KEY_LAST_LATITUDE) || !preferences.contains(KEY_LAST_LONGITUDE)) return null;
        return new SoLatLng(Double.longBitsToDouble(preferences.getLong(KEY_LAST_LATITUDE, 0L)),
                Double.longBitsToDouble(preferences.getLong(KEY_LAST_LONGITUDE, 0L)));
    }

    public void setLastKnownUserLocation(LatLng location) {
        preferences.edit()
                .putLong(KEY_LAST_LATITUDE, Double.doubleToRawLongBits(location.latitude))
                .putLong(KEY_LAST_LONGITUDE, Double.doubleToRawLongBits(location.longitude))
                .apply();
    }

    /** Whether the hint on 3-D Secure was shown before the first challenge. */
    public boolean isPaymentThreeDSOnboardingShown() {
        return preferences.getBoolean(KEY_PAYMENT_THREEDS_ONBOARDING_SHOWN, false);
    }

    public void setPaymentThreeDSOnboardingShown(boolean shown) {
        preferences.edit().putBoolean(KEY_PAYMENT_THREEDS_ONBOARDING_SHOWN, shown).apply();
    }

    /** Whether the system let the app show notifications when last seen (true at first). */
    public boolean areNotificationsEnabled() {
        return preferences.getBoolean(KEY_NOTIFICATIONS_ENABLED, true);
    }

    public void setNotificationsEnabled(boolean enabled) {
        preferences.edit().putBoolean(KEY_NOTIFICATIONS_ENABLED, enabled).apply();
    }
}
