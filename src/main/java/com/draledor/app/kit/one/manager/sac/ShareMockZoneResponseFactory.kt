/*
 * Builds random mock map data for sharing: named share areas made of point markers, and zone sets
 * of business, forbidden and spot polygons placed around the center of a given bounds. The public
 * entry points fix the counts and distances from the constants, then hand off to private builders.
 * Those builders turn polygon and point geometries into feature collections. All randomness comes
 * from one shared unseeded Random, so each call gives different shapes and ids. The mutable spots
 * map is shared state: both zone builders replace it with an empty map, and only createMockZones
 * fills it, pairing each spot with its bounds.
 */
package com.draledor.app.kit.one.manager.sac

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.SphericalUtil
import com.draledor.app.kit.one.manager.model.SoLatLng
import com.draledor.app.kit.one.manager.sac.model.Feature
import com.draledor.app.kit.one.manager.sac.model.GeoDataType
import com.draledor.app.kit.one.manager.sac.model.Geometry
import com.draledor.app.kit.one.manager.sac.model.ShareProvider
import com.draledor.app.kit.one.manager.sac.model.SoGeoData
import com.draledor.app.kit.one.manager.sac.model.SoShareArea
import com.draledor.app.kit.one.manager.sac.model.SoShareAreas
import com.draledor.app.kit.one.manager.sac.model.SoSpot
import com.draledor.app.kit.one.manager.sac.model.SoThirdPartyZoneProviders
import com.draledor.app.kit.one.manager.sac.model.SoVehicleQuote
import com.draledor.app.kit.one.manager.sac.model.SoZone
import com.draledor.app.kit.one.manager.sac.model.SoZoneType
import com.draledor.app.kit.one.manager.sac.model.SoZones

import java.util.Random
import java.util.UUID

import unnamed.CenterBoundsFactory

object ShareMockZoneResponseFactory {
    /**
     * Each zone build assigns a new map rather than clearing this one, so a reference taken
     * earlier keeps its old entries. After a third-party build the map is empty.
     */
    var spots: MutableMap<SoSpot, LatLngBounds> = mutableMapOf()
    private val RANDOM = Random()
    /**
     * Distances are in meters and are passed to SphericalUtil.computeOffset as the base radius of
     * the generated shapes.
     */
    private const val SHARE_POLYGON_DISTANCE = 8000.0
    private const val SHARE_FORBIDDEN_AREA_DISTANCE = 500.0
    private const val THIRD_PARTY_POLYGON_DISTANCE = 1000.0
    private const val THIRD_PARTY_FORBIDDEN_AREA_DISTANCE = 100.0
    private const val SPOT_DISTANCE = 1000.0
    const val SHARE_SPOTS = 4
    const val SHARE_FORBIDDEN_AREAS = 2
    const val THIRD_PARTY_FORBIDDEN_AREAS = 1

    /**
     * Each city has exactly one marker, so every area's bounds shrink to that single point and its
     * center equals the marker.
     */
    fun createMockShareAreas(): SoShareAreas {
        val munich = listOf(LatLng(48.0429973, 11.5089285))
        val berlin = listOf(LatLng(52.520648, 13.3853473))
        val nuremberg = listOf(LatLng(49.4466523, 11.08127))
        val hamburg = listOf(LatLng(53.551827, 10.005832))
        val shareAreas = listOf(
                createMockShareArea("Munich", munich),
                createMockShareArea("Berlin", berlin),
                createMockShareArea("Nürnberg", nuremberg),
                createMockShareArea("Hamburg", hamburg)
        )
        return SoShareAreas(shareAreas)
    }

    /**
     * The north-east and south-west corners of the bounds from CenterBoundsFactory become the two
     * markers, so the area's bounds span exactly those corners.
     */
    fun createMockShareArea(location: LatLng): SoShareAreas {
        val shareArea = CenterBoundsFactory.boundsAround(location, 10000.0)
        val positions = listOf(shareArea.northeast, shareArea.southwest)
        val shareAreas = listOf(createMockShareArea("ShareArea", positions))
        return SoShareAreas(shareAreas)
    }

    /**
     * The bounds cover only the marker positions. The Maps bounds builder needs at least one
     * included point, so an empty list fails at build().
     */
    fun createMockShareArea(name: String, markerPositions: List<LatLng>): SoShareArea {
        val builder = LatLngBounds.builder()
        val features = mutableListOf<Feature>()
        markerPositions.forEach {
            builder.include(it)
            // Each marker also becomes a Point feature at its exact position; no offset is
            // applied.
            val point = createRandomSpotPoint(it)
            val feature = Feature(GeoDataType.FEATURE, point)
            features.add(feature)
        }
        val geoData = SoGeoData(GeoDataType.FEATURE_COLLECTION, features)
        // The id is any Int, possibly negative, and nothing prevents it from repeating across
        // calls.
        val shareArea = SoShareArea(RANDOM.nextInt().toString(), name, geoData, listOf(ShareProvider.SIXT, ShareProvider.TIER))
        shareArea.bounds = builder.build()
        // This must follow the bounds assignment, because the center is read from those bounds.
        shareArea.center = shareArea.bounds.center
        return shareArea
    }

    fun createMockThirdPartyZones(bounds: LatLngBounds): SoThirdPartyZoneProviders {
        return createMockThirdPartyZones(bounds, THIRD_PARTY_FORBIDDEN_AREAS)
    }

    fun createMockZones(bounds: LatLngBounds): SoZones {
        return createMockZones(bounds, SHARE_FORBIDDEN_AREAS, SHARE_SPOTS)
    }

    private fun createMockThirdPartyZones(bounds: LatLngBounds, numberOfForbiddenAreas: Int = 2): SoThirdPartyZoneProviders {
        spots = HashMap()

        val businessAreas = mutableListOf<SoZone>()
        val forbiddenAreas = mutableListOf<SoZone>()

        val center = bounds.center

        // Unlike the share variant, this passes BUSINESS_AREA as the zone type; the share variant
        // leaves the type null.
        businessAreas.add(createMockBusinessArea(center, "1", "Business Area - 1", SoZoneType.BUSINESS_AREA, THIRD_PARTY_POLYGON_DISTANCE))

        for (i in 0 until numberOfForbiddenAreas) {
            // Distance is 1000 to 5999 m and heading is 90 to 269 degrees, so areas fall east
            // through south to west of the center. For example, draws of 0 and 0 give a point 1000
            // m due east.
            val county = SphericalUtil.computeOffset(bounds.center, (RANDOM.nextInt(5000) + 1000).toDouble(), RANDOM.nextInt(180) + 90.toDouble())
            // Ids are random strings from 1 to 999999999 and are not checked for repeats.
            val forbiddenArea = createMockForbiddenArea(county, (RANDOM.nextInt(999999999) + 1).toString(), "Forbidden Area - $i", SoZoneType.FORBIDDEN_AREA, THIRD_PARTY_FORBIDDEN_AREA_DISTANCE)
            forbiddenAreas.add(forbiddenArea)
        }

        return SoThirdPartyZoneProviders(
                mutableListOf<SoZone>()
                        .apply {
                            addAll(businessAreas)
                            addAll(forbiddenAreas)
                        })
    }

    private fun createMockZones(bounds: LatLngBounds,
                                numberOfForbiddenAreas: Int = 2,
                                numberOfSpots: Int = 2): SoZones {
        // Because the map is reset here, spots reflects only the latest call.
        spots = HashMap()

        val businessAreas = mutableListOf<SoZone>()
        val forbiddenAreas = mutableListOf<SoZone>()
        val spotZones = mutableListOf<SoZone>()

        val center = bounds.center

        businessAreas.add(createMockBusinessArea(center, "1", "Business Area - 1", distanceToNorthEast = SHARE_POLYGON_DISTANCE))

        for (i in 0 until numberOfForbiddenAreas) {
            // Same placement rule as the third-party forbidden areas; this local center shadows
            // the outer one.
            val center = SphericalUtil.computeOffset(bounds.center, (RANDOM.nextInt(5000) + 1000).toDouble(), RANDOM.nextInt(180) + 90.toDouble())
            val forbiddenArea = createMockForbiddenArea(center, (RANDOM.nextInt(999999999) + 1).toString(), "Forbidden Area - $i", distanceToNorthEast = SHARE_FORBIDDEN_AREA_DISTANCE)
            forbiddenAreas.add(forbiddenArea)
        }

        for (i in 0 until numberOfSpots) {
            val spotZoneId = UUID.randomUUID().toString()
            val spotZoneName = "Amsterdam Airport Schiphol - $i"
            val spotZoneCenter = SphericalUtil.computeOffset(bounds.center, (RANDOM.nextInt(5000) + 1000).toDouble(), RANDOM.nextInt(180) + 90.toDouble())
            // Corner distance is 1000 to 1999 m from the spot center.
            val spotZoneBounds = getExtendedLatLngBounds(spotZoneCenter, RANDOM.nextInt(1000) + 1000.toDouble())
            val spot = SoSpot(spotZoneId, spotZoneName, true, SoLatLng(spotZoneCenter), "Parkhouse P20, 3. floor", mutableListOf<SoVehicleQuote>())
            // The spot and its zone share spotZoneId, which links each map entry to a returned
            // zone.
            spots[spot] = spotZoneBounds
            spotZones.add(createMockSpotZone(spotZoneCenter, spotZoneId, spotZoneName))
        }

        return SoZones(spotZones, businessAreas, forbiddenAreas)
    }

    fun createMockSpotZone(center: LatLng, id: String, name: String): SoZone {
        val features = mutableListOf<Feature>()
        // The vertex count drawn here is 4 to 6. A Point at the center follows as a second
        // feature.
        features.add(Feature(GeoDataType.FEATURE, createRandomSpotPolygon(center, RANDOM.nextInt(3) + 4)))
        features.add(Feature(GeoDataType.FEATURE, createRandomSpotPoint(center)))
        val geoData = SoGeoData(GeoDataType.FEATURE_COLLECTION, features)
        // Each spot zone is randomly marked indoor or not.
        return SoZone(id, name, geoData, isSpotIndoor = RANDOM.nextBoolean())
    }

    private fun createMockBusinessArea(center: LatLng, id: String, name: String, type: SoZoneType? = null, distanceToNorthEast: Double): SoZone {
        val features = mutableListOf<Feature>()
        // The vertex count is 6 to 20. Each vertex radius is the base plus 0 to 6999 m, so
        // SHARE_POLYGON_DISTANCE gives 8000 to 14999 m.
        val geometry = createRandomPolygon(center, RANDOM.nextInt(15) + 6, distanceToNorthEast)
        features.add(Feature(GeoDataType.FEATURE, geometry))
        val geoData = SoGeoData(GeoDataType.FEATURE_COLLECTION, features)
        return SoZone(name, id, geoData, type, null)
    }

    private fun createMockForbiddenArea(center: LatLng, id: String, name: String, type: SoZoneType? = null, distanceToNorthEast: Double): SoZone {
        val features = mutableListOf<Feature>()
        val geometry = createRandomForbiddenPolygon(center, RANDOM.nextInt(3) + 4, distanceToNorthEast)
        features.add(Feature(GeoDataType.FEATURE, geometry))
        val geoData = SoGeoData(GeoDataType.FEATURE_COLLECTION, features)
        return SoZone(name, id, geoData, type, null)
    }

    /**
     * The single coordinate pair is wrapped two lists deep to fit Geometry's triple-nested type.
     * The unchecked cast only reinterprets the Any lists.
     */
    private fun createRandomSpotPoint(center: LatLng): Geometry {
        val coordinates = mutableListOf<Any>()
        val rings = mutableListOf<Any>()
        coordinates.add(rings)
        // Longitude comes before latitude, the GeoJSON order.
        rings.add(listOf(center.longitude, center.latitude))
        @Suppress("UNCHECKED_CAST") return Geometry(GeoDataType.POINT, coordinates as List<List<List<Double>>>)
    }

    private fun createRandomSpotPolygon(center: LatLng, numberOfIntersections: Int): Geometry {
        val coordinates = mutableListOf<Any>()
        val rings = mutableListOf<Any>()
        coordinates.add(rings)
        // Integer division sets the heading step. With 4 the step is 90, so headings 0, 90, 180,
        // 270 and 360 give five vertices. The last one repeats the first at the fixed
        // SPOT_DISTANCE, which closes the ring.
        val dist = 360 / numberOfIntersections
        var angle = 0.0
        while (angle <= 360) {
            val destination = SphericalUtil.computeOffset(center, SPOT_DISTANCE, angle)
            val points = listOf(destination.longitude, destination.latitude)
            rings.add(points)
            angle += dist
        }
        @Suppress("UNCHECKED_CAST") return Geometry(GeoDataType.POLYGON, coordinates as List<List<List<Double>>>)
    }

    private fun createRandomPolygon(center: LatLng, numberOfIntersections: Int, distanceToNorthEast: Double): Geometry {
        val coordinates = mutableListOf<Any>()
        val rings = mutableListOf<Any>()
        coordinates.add(rings)
        val dist = 360 / numberOfIntersections
        var angle = 0.0
        while (angle <= 360) {
            // The radius is drawn again for every vertex, so the outline is irregular. The vertex
            // at 360 degrees usually does not land on the first one.
            val destination = SphericalUtil.computeOffset(center, distanceToNorthEast + RANDOM.nextInt(7000), angle)
            val points = listOf(destination.longitude, destination.latitude)
            rings.add(points)
            angle += dist
        }
        @Suppress("UNCHECKED_CAST") return Geometry(GeoDataType.POLYGON, coordinates as List<List<List<Double>>>)
    }

    private fun createRandomForbiddenPolygon(center: LatLng, numberOfIntersections: Int, distanceToNorthEast: Double): Geometry {
        val coordinates = mutableListOf<Any>()
        val rings = mutableListOf<Any>()
        coordinates.add(rings)
        val dist = 360 / numberOfIntersections
        var angle = 0.0
        while (angle <= 360) {
            // Jitter here is 0 to 999 m, so SHARE_FORBIDDEN_AREA_DISTANCE gives vertex radii of
            // 500 to 1499 m.
            val destination = SphericalUtil.computeOffset(center, distanceToNorthEast + RANDOM.nextInt(1000), angle)
            val points = listOf(destination.longitude, destination.latitude)
            rings.add(points)
            angle += dist
        }
        @Suppress("UNCHECKED_CAST") return Geometry(GeoDataType.POLYGON, coordinates as List<List<List<Double>>>)
    }

    // Bounds whose north-east and south-west corners lie at the given distance from the center
    private fun getExtendedLatLngBounds(center: LatLng, width: Double?): LatLngBounds {
        val r1 = SphericalUtil.computeOffset(center, width!!, 45.0)
        val r2 = SphericalUtil.computeOffset(center, width, 225.0)
        // LatLngBounds takes south-west first, then north-east, so the 225-degree point goes
        // first.
        return LatLngBounds(r2, r1)
    }
}
