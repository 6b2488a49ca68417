/*
 * Keeps a map marker and a separate label marker in step. Visibility and position go to both
 * markers, while rotation affects only the main one. Both icons come from MarkerIconFactory and
 * are rebuilt from the label text.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

public final class MarkerWithLabel {

    private final Context context;
    private final Marker marker;
    private final Marker labelMarker;
    private String iconName;

    public MarkerWithLabel(Context context, Marker marker, Marker labelMarker) {
        Intrinsics.b(context, "context");
        Intrinsics.b(marker, "marker");
        Intrinsics.b(labelMarker, "labelMarker");
        this.context = context;
        this.marker = marker;
        this.labelMarker = labelMarker;
    }

    public final boolean isVisible() {
        // Reads the main marker only; setVisible keeps the label marker matching it.
        return this.marker.isVisible();
    }

    public final void setVisible(boolean value) {
        this.marker.setVisible(value);
        this.labelMarker.setVisible(value);
    }

    public final void setPosition(LatLng value) {
        Intrinsics.b(value, "value");
        this.marker.setPosition(value);
        this.labelMarker.setPosition(value);
    }

    public final void setRotation(float rotation) {
        // The label marker keeps its own rotation.
        this.marker.setRotation(rotation);
    }

    public final void setIcon(String label) {
        // iconName holds the label last applied, starting null. The check against it decides
        // whether both bitmaps are rebuilt, and it is updated before the icons are set.
        if (!Intrinsics.a((Object) this.iconName, (Object) label)) {
            this.iconName = label;
            // The main marker bitmap does not take the label, yet it is regenerated together with
            // the label bitmap.
            Bitmap markerBitmap = MarkerIconFactory.Companion.createCurrentLocationMarker(this.context);
            Bitmap labelBitmap = MarkerIconFactory.Companion.createCurrentLocationLabelMarker(this.context, label);
            this.marker.setIcon(BitmapDescriptorFactory.fromBitmap(markerBitmap));
            this.labelMarker.setIcon(BitmapDescriptorFactory.fromBitmap(labelBitmap));
        }
    }

}
