package unnamed;

import com.google.android.gms.maps.model.LatLng;
import com.draledor.app.kit.mydriver.model.MdRoute;

import java.util.List;

/** The minutes left to drive along a route from a point on it (its nearest route point); the whole route's time without a point. */
public final class RouteDurationCalculator {
    private final MdRoute route;

    public RouteDurationCalculator(MdRoute route) {
        this.route = route;
    }

    public final int getDriveMinutes(LatLng location) {
        List<LatLng> points = route.getPoints();
        if (location == null || points.size() < 2) {
            return route.getTimeInMinutes();
        }
        LatLng nearest = LatLngUtils.nearestPoint(location, points);
        float total = 0f;
        float left = 0f;
        boolean passed = false;
        for (int i = 1; i < points.size(); i++) {
            passed |= points.get(i - 1).equals(nearest);
            float length = new RouteDistance(points.get(i - 1), points.get(i)).measureDistance();
            total += length;
            left += passed ? length : 0f;
        }
        return total <= 0f ? 0 : Math.round(route.getTimeInMinutes() * left / total);
    }
}
