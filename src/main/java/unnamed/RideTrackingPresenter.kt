/*
 * Drives a ride-tracking map screen from event bus updates about ride status, driver position and
 * computed routes. A status change goes through present(status), which picks the driver's target,
 * resets or clears map state and, for some statuses, replays the ride update. An update with an
 * unchanged status only moves the driver and refreshes the destination label. The first driver fix
 * after a reset posts a RouteDoUpdateEvent, and the RouteUpdatedEvent reply fills routePoints,
 * which later fixes trim as the driver advances. start() must run before any event, since it sets
 * driverDestination and then subscribes.
 */
package unnamed

import android.graphics.Bitmap
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import com.draledor.app.kit.mydriver.model.ImageType
import com.draledor.app.kit.mydriver.model.MdOngoingRideUpdate
import com.draledor.app.kit.mydriver.model.MdRide
import com.draledor.app.kit.mydriver.model.MdRideLocation
import com.draledor.one.base.plugincontroller.LocationUpdatedEvent
import com.draledor.one.feature.mydriver.plugincontroller.RideTrackUpdateEvent
import com.draledor.one.feature.mydriver.plugincontroller.RouteDoUpdateEvent
import com.draledor.one.feature.mydriver.plugincontroller.RouteUpdatedEvent
import com.draledor.one.feature.mydriver.plugincontroller.eventlogging.AnalyticsMyLocationPressedEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Keeps map state for one ride; currentRide starts as a copy of the ride's own fields and is
 * replaced by each RideTrackUpdateEvent.
 */
class RideTrackingPresenter constructor(private val view: RideTrackingView,
                                        private val ride : MdRide,
                                        private val resources : MapIconProvider) : BasePresenter() {

    /**
     * Set once a route request is posted so later fixes do not request again; cleared by
     * resetState, by the STARTED branch and when the driver leaves the route.
     */
    private var routeRequested = false
    private var previousLocation : LatLng? = null
    private var currentLocation : LatLng? = null

    /**
     * Assigned in every branch of present(status), which start() calls before subscribing, so
     * requestRoute and openInitialDestination find it assigned.
     */
    private lateinit var driverDestination : MdRideLocation
    /**
     * Null until a non-null route arrives; while null, the shown drive minutes are null.
     */
    private var routeDistanceCalculator : RouteDurationCalculator? = null
    /**
     * Built only when the ride has a destination; without it calculateETA treats progress as zero.
     */
    private var tripProgressCalculator : RideProgressCalculator? = null

    private val clock = TimeHelper()

    private var currentRide = MdOngoingRideUpdate(
      reservationId = ride.reservationId,
      isOnDemand = ride.isOnDemand,
      status = ride.status,
      driver = ride.driver,
      vehicle = ride.vehicle,
      location= ride.location
    )

    private var routePoints = mutableListOf<LatLng>()
    private val interpolator = LatLngInterpolator.Linear()
    /**
     * Replaced by each update's interval, with 0 mapped back to 15; drawRoutePoints animates for
     * values up to 30 and redraws above.
     */
    private var timeBetweenUpdate : Int = 15

    private fun present(status: MdRide.Status) {
        when(status){
            // Clears marker state so the first fix centres the camera and requests a fresh route
            // to the pickup.
            MdRide.Status.ACCEPTED ->{
                resetState()

                view.fitCamera()

                driverDestination = ride.origin

                present(currentRide)

                openInitialDestination()

                view.setRideActive(isRideActive())
            }
            MdRide.Status.ARRIVED ->{

                driverDestination = ride.origin

                val name = driverDestination.nameCustomer?.substringBefore(",") ?: ""

                view.showDestination(driverDestination.latitude, driverDestination.longitude, name, null, true)

                view.fitCamera()

                present(currentRide)

                view.setRideActive(isRideActive())
            }
            // Clearing routeRequested makes the next fix request a route to the drop-off, or to
            // the origin when the ride has no destination.
            MdRide.Status.STARTED ->{

                view.removeRouteMarkers()

                routeRequested = false

                driverDestination = ride.destination ?: ride.origin

                present(currentRide)

                openInitialDestination()

                view.setRideActive(isRideActive())
            }
            // Shows the offer's arrival estimate at the pickup instead of a route-based time; this
            // branch requests no route.
            MdRide.Status.REQUESTED_ON_DEMAND ->{
                driverDestination = ride.origin
                val name = driverDestination.nameCustomer?.substringBefore(",") ?: ""
                view.showDestination(driverDestination.latitude, driverDestination.longitude, name, ride.offer.estimatedArrivalTime, false)

                view.fitCamera()

                view.setRideActive(isRideActive())
            }
            else ->{
                // Other statuses clear the driver and route markers; the destination is still
                // assigned so later code finds it set.
                resetState()

                view.removeRouteMarkers()

                view.fitCamera()

                driverDestination = ride.destination ?: ride.origin
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RideTrackUpdateEvent){
        val currentRide = event.rideUpdate

        // A status change is handled wholly by present(status), which replays the update in the
        // branches that need it, so this returns without repeating it.
        if(this.currentRide.status != currentRide.status){
            this.currentRide = currentRide
            present(currentRide.status)
            return
        }

        this.currentRide = currentRide

        present(currentRide)

        openInitialDestination()
    }

    private fun present(ongoingRideUpdate: MdOngoingRideUpdate) {

        val vehicleImage = ongoingRideUpdate.vehicle?.vehicleType?.imageType
        val icon : Bitmap = vehicleIcon(vehicleImage)

        view.setDriverIcon(icon)

        timeBetweenUpdate = ongoingRideUpdate.locationUpdateInterval
        if(timeBetweenUpdate == 0) timeBetweenUpdate = 15

        val location = ongoingRideUpdate.location

        if (location != null){
            val lat = location.latitude
            val lng = location.longitude

            updateDriverLocation(lat,lng)

            // Only the first located update after a reset posts a route request.
            if(routeRequested) return

            val point = LatLng(lat,lng)

            requestRoute(point)

            routeRequested = true
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(receivedEvent: RouteUpdatedEvent){
        // Points are cleared before the null check, so a null route leaves the map with no route
        // line.
        routePoints.clear()

        view.clearRouteLines()

        val route = receivedEvent.route ?: return

        routeDistanceCalculator = RouteDurationCalculator(receivedEvent.route)

        val interpolatedPointsStub= mutableListOf<LatLng>()

        route.points.mapTo(interpolatedPointsStub){
            LatLng(it.latitude, it.longitude)
        }

        // Two extra points between neighbours for a smoother route animation
        interpolatedPointsStub.forEachIndexed { index, stubPoint ->
            routePoints.add(stubPoint)
            // Example: four stubs A,B,C,D give A,a1,a2,B,b1,b2,C,D, with a1 and a2 at 0.3 and 0.6
            // of the way to the next stub.
            if(index < interpolatedPointsStub.size - 2) {
                routePoints.add(interpolator.interpolate(0.3f, stubPoint, interpolatedPointsStub[index + 1]))
                routePoints.add(interpolator.interpolate(0.6f, stubPoint, interpolatedPointsStub[index + 1]))
            }
        }

        view.showRoute(routePoints)

        view.setRideActive(isRideActive())

        // Replaying the current update places the driver on the new route and refreshes the time
        // shown.
        present(currentRide)

        openInitialDestination()
    }

    fun start(){
        val destination = ride.destination
        if (destination != null) {
            tripProgressCalculator = RideProgressCalculator(LatLng(ride.origin.latitude,ride.origin.longitude),
                    LatLng(destination.latitude,destination.longitude))
        }
        // Presenting before subscribing sets driverDestination before any bus event can read it.
        present(currentRide.status)
        startObservingBus()
    }

    override fun stop(){
        stopObservingBus()
    }

    fun onMapPaddingChanged() = view.fitCamera()

    fun onConnectClicked(){
        view.setRideActive(isRideActive())
    }

    fun recenter(){
        postEvent(AnalyticsMyLocationPressedEvent(RideTrackingView::class.java.name))
        view.setRideActive(isRideActive())
    }

    private fun vehicleIcon(vehicleImage : ImageType?): Bitmap {
        return if (vehicleImage == ImageType.TAXI_CAR)
            resources.taxiIcon
        else
            resources.carIcon
    }

    /**
     * The first fix after previousLocation is cleared only centres the camera; a later fix that
     * differs from currentLocation is stored and trims the route.
     */
    private fun updateDriverLocation(latitude: Double, longitude: Double) {
        if (previousLocation == null){
            val point = LatLng(latitude,longitude)

            previousLocation = point

            view.centerOn(point)

            openInitialDestination()
            return
        }

        val point = LatLng(latitude,longitude)

        if(currentLocation == point) return

        val previous = currentLocation

        previousLocation = previous

        currentLocation = point

        if(previous == point) return

        updateRouteLines(point)

        openInitialDestination()
    }

    private fun updateRouteLines(point: LatLng) {
        // Copies the list so the sublists below keep reading the old points while routePoints is
        // changed.
        val remainingRoute = routePoints.toList()

        if (remainingRoute.isEmpty()) return

        val closestPointToChange = LatLngUtils.nearestPoint(point, remainingRoute)

        // PolyUtil's tolerance is in metres; a fix more than 50 m off the route clears all
        // position state, so the nested call centres on it and the next located update requests a
        // new route.
        if (!PolyUtil.isLocationOnPath(point, remainingRoute, false, 50.0)) {
            // Driver left the route: start over from this point
            resetState()
            previousLocation = null
            currentLocation = null
            routeRequested = false
            updateDriverLocation(point.latitude, point.longitude)
            return
        }

        // The start index comes from where the marker currently is, not from the last stored fix.
        val currentIndex = remainingRoute.indexOf(LatLngUtils.nearestPoint(view.currentPosition(), remainingRoute))
        val newIndex = remainingRoute.indexOf(closestPointToChange)

        // Example: currentIndex 3 and newIndex 6 animate points 3 to 6 and remove points 3 to 5; a
        // fix at or behind the marker changes nothing.
        if (newIndex > currentIndex) {
            val animatedRoute = remainingRoute.subList(currentIndex, newIndex + 1)
            val discardedRoute = remainingRoute.subList(currentIndex, newIndex)
            drawRoutePoints(animatedRoute)
            routePoints.removeAll(discardedRoute)
        }
    }

    private fun drawRoutePoints(points: List<LatLng>) {
        // Frequent updates animate step by step; sparse ones redraw the trimmed route at once.
        if (timeBetweenUpdate <= 30) {
            view.drawNextRoutePoints(points)
            return
        }
        view.redrawRoute(points.toList())
    }

    /**
     * The default end reads driverDestination at call time, so it follows the latest status.
     */
    private fun requestRoute(start: LatLng,end: LatLng = LatLng(driverDestination.latitude, driverDestination.longitude)) {
        val event = RouteDoUpdateEvent(start,end)
        postEvent(event)
    }

    /**
     * Leaves routePoints and the route calculator untouched; only driver position state and its
     * marker are reset.
     */
    private fun resetState(){

        routeRequested = false

        previousLocation = null

        currentLocation = null

        view.clearDriverMarker()
    }

    private fun openInitialDestination() {
        // Prefers the latest fix, falling back to the first fix after a reset.
        val previous = currentLocation?: previousLocation

        val estimatedTime = routeDistanceCalculator?.getDriveMinutes(null)

        var timeToShow = estimatedTime

        // ACCEPTED uses minutes along the route from the fix, STARTED the remaining share of the
        // ride's duration; otherwise the route's full estimate is kept.
        previous?.let {
            if (currentRide.status == MdRide.Status.ACCEPTED) timeToShow = routeDistance(previous)

            if(currentRide.status == MdRide.Status.STARTED) timeToShow = calculateETA(previous)
        }

        if (currentRide.status == MdRide.Status.ACCEPTED) {
            val name = driverDestination.nameCustomer?.substringBefore(",") ?: ""

            view.showDestination(driverDestination.latitude, driverDestination.longitude, name, timeToShow, false)
        }

        if (currentRide.status == MdRide.Status.STARTED) {
            val name = driverDestination.nameCustomer?.substringBefore(",") ?: ""

            // Turns minutes into a clock time: 12 minutes gives now plus 12; a missing estimate
            // gives now.
            val eta = clock.now().run { plusMinutes((timeToShow ?: 0).toLong()) }

            view.showDestination(driverDestination.latitude, driverDestination.longitude, name, eta)
        }

    }

    private fun routeDistance(point: LatLng): Int? = routeDistanceCalculator?.getDriveMinutes(point)

    /**
     * Reads the last sticky LocationUpdatedEvent; returns false when there is none or its location
     * is null.
     */
    private fun isDriverNearByOrigin() : Boolean {
        val locationEvent = getStickyEvent(LocationUpdatedEvent::class.java) ?: return false

        val location = locationEvent.location ?: return false

        val distance = RouteDistance(location,LatLng(ride.origin.latitude,ride.origin.longitude))

        return distance.isWithinDistance(2000.toFloat())
    }

    /**
     * The ride counts as active once started, or before that while the located position is within
     * the 2000 range of the origin.
     */
    private fun isRideActive() = isDriverNearByOrigin() || currentRide.isStarted

    // Remaining part of the ride duration, based on the trip progress in percent
    private fun calculateETA(point: LatLng): Int {
        // Example: duration 40 and progress 25 give 0.25, elapsed 10, result 30; a missing
        // duration gives 0.
        val progress = (tripProgressCalculator?.getProgressPercent(point) ?: 0).toFloat() / 100

        val elapsed = (ride.duration ?: 0) * progress

        return ((ride.duration ?: 0) - elapsed).toInt()
    }
}
