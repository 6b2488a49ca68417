package unnamed;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Polyline;

import java.util.ArrayList;
import java.util.List;

/** Draws a route's points as the map's polyline. */
public final class RouteDrawer {
    private final Polyline polyline;
    private List<LatLng> points = new ArrayList<>();

    public RouteDrawer(Context context, Polyline polyline, LatLngBounds bounds) {
        this.polyline = polyline;
    }

    public final List<LatLng> getPoints() {
        return points;
    }

    public final void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
    }

    public final void draw() {
        polyline.setPoints(points);
        polyline.setVisible(true);
    }

    public final void clear() {
        points = new ArrayList<>();
        polyline.setPoints(points);
        polyline.setVisible(false);
    }

    public final boolean isVisible() {
        return polyline.isVisible();
    }
}
