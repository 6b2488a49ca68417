// Styles a Google map: the map style of a raw JSON resource and the app's default map settings.
package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.MapStyleOptions;

public final class MapStyler {

    private MapStyler() {
    }

    /** Applies the style of the raw JSON resource styleRes to the map. */
    public static void applyStyle(GoogleMap map, Context context, int styleRes) {
        try {
            if (!map.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, styleRes))) {
                Log.w("MapStyler", "the map style could not be parsed");
            }
        } catch (RuntimeException e) {
            Log.w("MapStyler", "no map style", e);
        }
    }

    /** The app's map: no toolbar, compass or own location button of the map itself (the app draws its own). */
    public static void applyDefaults(GoogleMap map) {
        UiSettings settings = map.getUiSettings();
        settings.setMapToolbarEnabled(false);
        settings.setCompassEnabled(false);
        settings.setMyLocationButtonEnabled(false);
        settings.setIndoorLevelPickerEnabled(false);
        map.setBuildingsEnabled(false);
        map.setIndoorEnabled(false);
    }
}
