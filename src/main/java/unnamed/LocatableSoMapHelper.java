// Sets up a Google map that shows a place of the Sixt One kit: the app's map style and default settings.
package unnamed;

import android.content.Context;

import com.draledor.one.base.R;
import com.google.android.gms.maps.GoogleMap;

public final class LocatableSoMapHelper {
    private LocatableSoMapHelper() {
    }

    public static void initGoogleMap(GoogleMap map, Context context) {
        MapStyler.applyDefaults(map);
        MapStyler.applyStyle(map, context, R.raw.map_style);
    }
}
