/*
 * Converts a routing response into an MdRoute. The encoded overview polyline is decoded into
 * points, and the route's southwest and northeast corners become the bounds. The travel time comes
 * from the first leg only and is given in whole minutes.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.PolyUtil;
import com.draledor.app.kit.mydriver.model.MdLatLngBounds;
import com.draledor.app.kit.mydriver.model.MdRoute;
import com.draledor.common.restservice.googleapi.routing.model.GoogleLeg;
import com.draledor.common.restservice.googleapi.routing.model.GoogleRoute;

import java.util.ArrayList;
import java.util.List;

public final class RouteMapper {

    public final MdRoute toMdRoute(LatLng origin, LatLng destination, GoogleRoute route) {
        Intrinsics.checkParameterIsNotNull(origin, "origin");
        Intrinsics.checkParameterIsNotNull(destination, "destination");
        Intrinsics.checkParameterIsNotNull(route, "route");
        List<LatLng> decodedPoints = PolyUtil.decode(route.getOverviewPolyLine().getPoints());
        ArrayList points2 = new ArrayList();
        MdLatLngBounds bounds = new MdLatLngBounds(new LatLng(route.getBounds().southwest.latitude, route.getBounds().southwest.longitude), new LatLng(route.getBounds().northeast.latitude, route.getBounds().northeast.longitude));
        Intrinsics.checkExpressionValueIsNotNull((Object) decodedPoints, "decodedPoints");
        for (LatLng latLng : decodedPoints) {
            points2.add(new LatLng(latLng.latitude, latLng.longitude));
        }
        int durationSeconds = 0;

        List<GoogleLeg> legs = route.getLegs();
        // With no legs the duration stays 0, and any further legs are not added.
        if (!legs.isEmpty()) {
            durationSeconds = legs.get(0).getDuration().getValue().intValue();
        }
        // Integer division truncates: 150 s gives 2 min, and anything under 60 s gives 0.
        int durationMinutes = durationSeconds/60;

        return new MdRoute(origin, destination, points2, bounds, durationMinutes);

    }
}
