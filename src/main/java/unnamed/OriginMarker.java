package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.android.gms.maps.model.Marker;

/** The pickup's marker: its label (waiting minutes and place) in a corner around it, with an optional icon. */
public final class OriginMarker extends MarkerIconRenderer {
    private Integer icon;

    public OriginMarker(Context context, Marker marker, String tag) {
        super(context, marker, tag);
    }

    public final Integer getIcon() {
        return icon;
    }

    public final void renderLabel(String text, String label, MarkerIconFactory.Corner corner, Integer icon) {
        this.icon = icon;
        setLabels(text, label, corner, null);
    }

    @Override
    public Bitmap createBitmap(String label, String placeLabel, Integer labelOffset, MarkerIconFactory.Corner corner) {
        return MarkerIconFactory.Companion.createOriginMarker(getContext(), label, placeLabel, icon, corner);
    }
}
