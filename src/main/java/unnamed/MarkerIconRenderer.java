/*
 * Keeps a map Marker's label state and icon in step. setLabels stores the texts, corner and
 * offset, then asks the subclass for a bitmap. It installs that bitmap as the marker's icon and
 * records half its width and height. The other accessors read this state or delegate to the
 * Marker. The static helpers choose defaults from mask bits before calling setLabels.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

public abstract class MarkerIconRenderer {

    private final Context context;
    private final Marker marker;
    /**
     * Half the bitmap height in pixels; it stays 0 until setLabels first runs.
     */
    private int anchorY;
    private int anchorX;
    private MarkerIconFactory.Corner orientation;
    private Integer labelOffset;
    private String label;
    private String placeLabel;

    public MarkerIconRenderer(Context context, Marker marker, String markerTag) {
        Intrinsics.b(context, "context");
        Intrinsics.b(marker, "marker");
        Intrinsics.b(markerTag, "tag");
        this.context = context;
        this.marker = marker;
        // The tag is set on the marker at once. Label state starts empty, with the TOP_RIGHT
        // corner, until setLabels is called.
        marker.setTag(markerTag);
        this.label = "";
        this.placeLabel = "";
        this.orientation = MarkerIconFactory.Corner.TOP_RIGHT;
        this.labelOffset = 0;
    }

    public abstract Bitmap createBitmap(String label, String placeLabel, Integer labelOffset, MarkerIconFactory.Corner corner);

    public final Context getContext() {
        return this.context;
    }

    public final int getAnchorY() {
        return this.anchorY;
    }

    public final int getAnchorX() {
        return this.anchorX;
    }

    public final MarkerIconFactory.Corner getOrientation() {
        return this.orientation;
    }

    public final Integer getLabelOffset() {
        return this.labelOffset;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getPlaceLabel() {
        return this.placeLabel;
    }

    public static /* synthetic */ void setLabels$default(
            MarkerIconRenderer markerIconWrapper,
            String label,
            String placeLabel,
            MarkerIconFactory.Corner corner,
            Integer labelOffset,
            int mask,
            Object superMarker) {
        // A non-null last argument is refused, so this helper only serves direct calls.
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setLabels");
        }
        // Bit 4 resets the corner to TOP_RIGHT and bit 8 sets the offset to null; other bits leave
        // the passed values alone. With mask 12, both defaults apply.
        if ((mask & 4) != 0) {
            corner = MarkerIconFactory.Corner.TOP_RIGHT;
        }
        if ((mask & 8) != 0) {
            labelOffset = null;
        }
        markerIconWrapper.setLabels(label, placeLabel, corner, labelOffset);
    }

    public final void setLabels(
            String label,
            String placeLabel,
            MarkerIconFactory.Corner orientation,
            Integer labelOffset) {
        Intrinsics.b(label, "label");
        Intrinsics.b(placeLabel, "placeLabel");
        Intrinsics.b(orientation, "orientation");
        this.label = label;
        this.placeLabel = placeLabel;
        this.orientation = orientation;
        this.labelOffset = labelOffset;
        // The fields are assigned before the bitmap is built, so they already hold the new values
        // even if createBitmap throws.
        Bitmap bitmap = createBitmap(label, placeLabel, labelOffset, orientation);
        // Integer division rounds down: a 101 by 61 bitmap gives anchorX 50 and anchorY 30.
        this.anchorY = bitmap.getHeight() / 2;
        this.anchorX = bitmap.getWidth() / 2;
        this.marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
    }

    /** The corner the label sits in, its texts and the size of its window around the marker (the icon's size). */
    public final MarkerIconFactory.Corner getCorner() {
        return this.orientation;
    }

    public final String getText() {
        return this.label;
    }

    public final int getVerticalOffset() {
        // This doubles the rounded-down half, so an odd height loses one pixel: a height of 61
        // gives 60.
        return 2 * this.anchorY;
    }

    public final int getHorizontalOffset() {
        return 2 * this.anchorX;
    }

    public final LatLng getPosition() {
        LatLng position = this.marker.getPosition();
        Intrinsics.a(position, "marker.position");
        return position;
    }

    public final boolean isVisible() {
        return this.marker.isVisible();
    }

    public final void remove() {
        this.marker.remove();
    }

    public final void setPosition(LatLng latLng) {
        Intrinsics.b(latLng, "latLng");
        this.marker.setPosition(latLng);
    }

    public final void setVisible(boolean visible) {
        this.marker.setVisible(visible);
    }

    /** The label's icon: none here (OriginMarker has one). */
    public Integer getIcon() {
        return null;
    }

    /** setLabels with the marker's icon as the booking map calls it; bit 8 of mask keeps the label's corner. */
    public static void setLabel(MarkerIconRenderer renderer, String label, String placeLabel, Integer icon, MarkerIconFactory.Corner corner, int mask, Object marker) {
        // Unlike setLabels$default, bit 8 here concerns the corner, not the offset.
        MarkerIconFactory.Corner at = (mask & 8) != 0 ? renderer.getCorner() : corner;
        // Only an OriginMarker receives the icon. Other renderers drop it and set the label offset
        // to null.
        if (renderer instanceof OriginMarker) {
            ((OriginMarker) renderer).renderLabel(label, placeLabel, at, icon);
        } else {
            renderer.setLabels(label, placeLabel, at, null);
        }
    }
}
