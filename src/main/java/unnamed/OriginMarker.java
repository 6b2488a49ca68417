package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.android.gms.maps.model.Marker;

/** The pickup's marker: the place with the driver's arrival minutes, or an icon, beside the pin. */
public final class OriginMarker extends MarkerIconRenderer {
    public OriginMarker(Context context, Marker marker, String tag) {
        super(context, marker, tag);
    }

    @Override
    public Bitmap createBitmap(String label, String placeLabel, Integer labelOffset, MarkerIconFactory.Corner corner) {
        return MarkerIconFactory.Companion.createOriginMarker(getContext(), label, placeLabel, getIcon(), corner);
    }
}
