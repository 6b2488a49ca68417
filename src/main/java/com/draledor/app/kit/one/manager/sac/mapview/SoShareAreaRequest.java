/*
 * Fetches all share areas, then derives a map center and viewport bounds for each area from its
 * GeoJSON features. Bounds are built from every point of every Polygon feature. The center comes
 * from the first Point feature. If there are no polygon points, the bounds fall back to
 * CenterBoundsFactory.boundsAround(center, 30_000). The area objects inside the response body are
 * changed in place, and nothing new is returned.
 */
package com.draledor.app.kit.one.manager.sac.mapview;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;
import com.draledor.app.kit.one.manager.sac.model.Feature;
import com.draledor.app.kit.one.manager.sac.model.GeoDataType;
import com.draledor.app.kit.one.manager.sac.model.SoShareArea;
import com.draledor.app.kit.one.manager.sac.model.SoShareAreas;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.CenterBoundsFactory;
import unnamed.Intrinsics;

public final class SoShareAreaRequest extends SoBaseRequest<SoApiEndpoint, SoShareAreas> {

    @Override
    public Call<SoShareAreas> execute(SoApiEndpoint endpoint) {
        Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        return endpoint.getShareAreas();
    }

    @Override
    public void onResponse(Response<SoShareAreas> response){

        // A null response or a null body ends processing and changes nothing.
        SoShareAreas shareAreas2 = response != null ? response.body() : null;
        if (shareAreas2 == null) return;

        List<SoShareArea> shareAreas = shareAreas2.getAreas();

        for (SoShareArea shareArea : shareAreas){

            // Each area gets its own builder, so points from one area never widen another area's
            // bounds.
            LatLngBounds.Builder latLngBoundsBuilder = LatLngBounds.builder();

            Iterable features = shareArea.getGeojson().getFeatures();
            List polygons = new ArrayList();

            // The first pass keeps only Polygon features. Points, lines and other geometry types
            // do not affect the bounds.
            for (Object element : features) {
                Feature it = (Feature) element;
                if (it.getGeometry().getType() == GeoDataType.POLYGON) {
                    polygons.add(element);
                }
            }

            // Polygon coordinates are nested as rings of points, and each point is [longitude,
            // latitude] in GeoJSON order. For example, [13.4, 52.5] becomes LatLng(52.5, 13.4).
            for (Object element : polygons) {
                Feature it = (Feature) element;
                List coordinates = it.getGeometry().getCoordinates();
                Iterator ringIterator = coordinates.iterator();

                while(ringIterator.hasNext()) {
                    List ring = (List)ringIterator.next();
                    Iterator pointIterator = ring.iterator();

                    while(pointIterator.hasNext()) {
                        List point = (List)pointIterator.next();
                        double latitude = ((Number)point.get(1)).doubleValue();
                        double longitude = ((Number)point.get(0)).doubleValue();
                        LatLng latLng = new LatLng(latitude, longitude);
                        latLngBoundsBuilder.include(latLng);
                    }
                }
            }

            // the first point feature gives the area's center
            boolean flag = false;
            Feature feature = null;
            // The flag records whether a Point was actually found. Without the flag, feature would
            // still hold the last feature scanned, whatever its type.
            Iterator featureIterator = shareArea.getGeojson().getFeatures().iterator();

            while(featureIterator.hasNext()) {
                feature = (Feature)featureIterator.next();
                if (feature.getGeometry().getType() == GeoDataType.POINT) {
                    flag = true;
                    break;
                }
            }

            if (flag) {
                List listOfCoordinate = feature.getGeometry().getCoordinates();

                // The Point's coordinates are read as coordinates[0][0], so at least two levels of
                // list nesting are expected above the [longitude, latitude] pair.
                List cordinateList = (List)listOfCoordinate.get(0);
                List pointCordinate = (List)cordinateList.get(0);
                
                double lat = ((Number)pointCordinate.get(1)).doubleValue();
                double lon = ((Number)pointCordinate.get(0)).doubleValue();

                LatLng center = new LatLng(lat, lon);
                shareArea.setCenter(center);

                try {
                    // LatLngBounds.Builder.build() throws IllegalStateException when no point was
                    // included. That happens when the area has no polygon points, and the catch
                    // then boxes the area around its center.
                    LatLngBounds bounds = latLngBoundsBuilder.build();
                    Intrinsics.checkNotNullExpressionValue(bounds, "latLngBoundsBuilder.build()");
                    shareArea.setBounds(bounds);
                } catch(IllegalStateException exception) {
                    shareArea.setBounds(
                            CenterBoundsFactory.boundsAround(shareArea.getCenter(), 30_000)
                    );
                }

            } else {
                // An area with no Point feature stops the whole loop. Areas before it have already
                // been updated, and areas after it keep no center or bounds.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }

        }

    }

}
