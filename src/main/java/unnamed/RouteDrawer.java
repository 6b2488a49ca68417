package unnamed;

import android.content.Context;

import com.draledor.app.kit.mydriver.model.MdLatLngBounds;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Polyline;

import java.util.List;

/** The route's line on the map and the bounds it covers. */
public final class RouteDrawer {
    private final Polyline polyline;
    private LatLngBounds bounds;

    public RouteDrawer(Context context, Polyline polyline, LatLngBounds bounds) {
        this.polyline = polyline;
        this.bounds = bounds;
    }

    public final LatLngBounds getBounds() {
        return bounds;
    }

    public final void setBounds(MdLatLngBounds bounds) {
        this.bounds = new LatLngBounds(bounds.getSouthwest(), bounds.getNortheast());
    }

    public final void setPoints(List<LatLng> points) {
        polyline.setPoints(points);
    }

    public final List<LatLng> getPoints() {
        return polyline.getPoints();
    }

    public final void draw() {
        show();
    }

    public final void clear() {
        polyline.setPoints(java.util.Collections.<LatLng>emptyList());
        hide();
    }

    public final void show() {
        polyline.setVisible(true);
    }

    public final void hide() {
        polyline.setVisible(false);
    }

    public final boolean isVisible() {
        return polyline.isVisible();
    }

    public final void remove() {
        polyline.remove();
    }
}
