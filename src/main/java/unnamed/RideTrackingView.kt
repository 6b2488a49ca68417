package unnamed

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import org.threeten.bp.LocalDateTime

/** The ongoing ride's map (the driver's car along the route to his next stop, pickup and drop-off markers): the tracking presenter's calls in the map's own terms. */
interface RideTrackingView {
    fun setBottomPadding(padding: Int)
    fun setTravelingCarBitmap(bitmap: Bitmap)
    fun hideOriginMarker()
    fun hideDestinationMarker()
    fun showOriginMarker(latitude: Double, longitude: Double, label: String, waitingMinutes: Int?, showIcon: Boolean)
    fun showDestinationMarker(latitude: Double, longitude: Double, label: String, arrivalTime: LocalDateTime?)
    fun updateRoute(routePoints: List<LatLng>)
    fun clearRoute()
    fun startTravelingCar(route: List<LatLng>)
    fun fitMapToMarkers(showAllMarkers: Boolean)
    fun animateTravelingCar(location: LatLng)
    fun setTravelingCarPosition(location: LatLng)
    fun stopTrackingCar()
    fun getMapReadyState(): MutableLiveData<Boolean>
    fun getTravelingCarPosition(): LatLng
    fun showUserPosition(label: String?)
    fun clearUserPosition()

    fun fitCamera() = fitMapToMarkers(false)
    fun showDestination(latitude: Double, longitude: Double, name: String, waitingMinutes: Int?, showIcon: Boolean) =
        showOriginMarker(latitude, longitude, name, waitingMinutes, showIcon)
    fun showDestination(latitude: Double, longitude: Double, name: String, arrivalTime: LocalDateTime) =
        showDestinationMarker(latitude, longitude, name, arrivalTime)
    fun setRideActive(active: Boolean) = if (active) showUserPosition(null) else clearUserPosition()
    fun removeRouteMarkers() {
        hideOriginMarker()
        hideDestinationMarker()
    }
    fun setDriverIcon(icon: Bitmap) = setTravelingCarBitmap(icon)
    fun clearRouteLines() = clearRoute()
    fun showRoute(points: List<LatLng>) = updateRoute(points)
    fun centerOn(point: LatLng) = setTravelingCarPosition(point)
    fun currentPosition(): LatLng = getTravelingCarPosition()
    fun drawNextRoutePoints(points: List<LatLng>) = startTravelingCar(points)
    fun redrawRoute(points: List<LatLng>) {
        updateRoute(points)
        animateTravelingCar(points.last())
    }
    fun clearDriverMarker() = stopTrackingCar()
}
