/*
 * Wraps a Google Maps Marker with a Context so the marker's icon can switch between a selected and
 * an unselected look. The constructor stores the tag's value on the marker, and getTagString reads
 * it back as text. setSelected records the flag and rebuilds the icon.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Bitmap;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.draledor.one.feature.mydriver.DrawableIds;

import org.jetbrains.annotations.NotNull;

public final class MapMarkerWrapper {
    private final Context context;

    @NotNull
    private final Marker marker;

    /**
     * Holds the last value passed to setSelected and starts false. The constructor sets no icon,
     * so the marker keeps its existing icon until setSelected is first called.
     */
    private boolean selected;

    public MapMarkerWrapper(@NotNull Context context,
                            @NotNull Marker marker,
                            @NotNull MarkerTag tag) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(marker, "marker");
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        this.context = context;
        this.marker = marker;
        // The tag's value, not the MarkerTag object, is stored. String.valueOf in getTagString
        // turns a null tag into the text "null".
        this.marker.setTag(tag.getValue());
    }

    @NotNull
    public final Marker getMarker() {
        return this.marker;
    }

    @NotNull
    public final LatLng getPosition() {
        LatLng position = this.marker.getPosition();
        return position;
    }

    @NotNull
    public final String getTagString() {
        return String.valueOf(this.marker.getTag());
    }

    @NotNull
    private final BitmapDescriptor createIcon(boolean selected) {
        BitmapDescriptor descriptor;
        if (selected) {
            // A new bitmap is generated on every selected call, even when the selection does not
            // change.
            Bitmap selectedMarker = MarkerIconFactory.Companion.createPickupPointMarker(this.context);
            descriptor = BitmapDescriptorFactory.fromBitmap(selectedMarker);
        } else {
            // The unselected icon comes from a drawable resource, not a generated bitmap.
            descriptor = BitmapDescriptorFactory.fromResource(DrawableIds.ico_point_orange);
        }

        return descriptor;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
        BitmapDescriptor icon = this.createIcon(this.selected);
        this.marker.setIcon(icon);
    }
}
