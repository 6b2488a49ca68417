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

    /** The booking map's names: the bounds the route covers; show draws it, hide and remove take it off. */
    private LatLngBounds bounds;

    public final LatLngBounds getBounds() {
        return bounds;
    }

    public final void setBounds(com.draledor.app.kit.mydriver.model.MdLatLngBounds bounds) {
        this.bounds = new LatLngBounds(bounds.getSouthwest(), bounds.getNortheast());
    }

    public final void show() {
        draw();
    }

    public final void hide() {
        polyline.setVisible(false);
    }

    public final void remove() {
        polyline.remove();
    }
}
