/*
 * Keeps the user's last map position in shared preferences as one "latitude;longitude" string and
 * reads it back as a LatLng. It falls back to fixed coordinates when nothing usable is stored.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public final class UserPositionStore extends BasePreferences implements UserPositionCache {
    private static final String POSITION_KEY;

    public UserPositionStore(Context context) {
        super(context);
    }

    @Override
    public void savePosition(LatLng position) {
        // For example, 48.1, 11.5 is written as "48.1;11.5"; apply saves without waiting for the
        // write to finish.
        this.getPreferences().edit().putString(POSITION_KEY, position.latitude + ";" + position.longitude).apply();
    }

    @Override
    public LatLng loadPosition() {
        String userPosition = this.getPreferences().getString(POSITION_KEY, (String) null);
        if (userPosition != null) {
            List parts = NumberParser.split((CharSequence) userPosition, new String[]{";"}, false, 0, 6, null);
            // Any other piece count falls through to the fallback, but a piece that is not a
            // number makes parseDouble throw NumberFormatException.
            if (parts.size() == 2) {
                double lat = Double.parseDouble((String) parts.get(0));
                double lng = Double.parseDouble((String) parts.get(1));
                return new LatLng(lat, lng);
            }
        }

        return new LatLng(48.042848D, 11.511094D);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        new Companion((DefaultConstructorMarker) null);
        POSITION_KEY = BasePreferences.Companion.getPrefix() + "_USER_POSITION";
    }
}
