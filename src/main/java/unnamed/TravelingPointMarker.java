package unnamed;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.List;

/** A point that travels along the route (MarkerAnimator). */
public final class TravelingPointMarker {
    private final Marker marker;
    private final MarkerAnimator animator;

    public TravelingPointMarker(Marker marker) {
        this.marker = marker;
        this.animator = new MarkerAnimator(marker);
    }

    public final void setPath(List<LatLng> path) {
        animator.reset();
        animator.setPoints(path);
    }

    public final void show() {
        animator.startAnimation();
    }

    public final void hide() {
        animator.reset();
        animator.stopAnimation();
    }

    public final void remove() {
        marker.remove();
    }
}
