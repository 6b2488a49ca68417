/*
 * Shows a booked ride on a Google MapView: labelled origin and destination markers, a route
 * polyline, an animated car marker, and the customer's own position with an accuracy circle.
 * onCreateView builds the MapView and position cache, onViewCreated requests the map and builds
 * both presenters, and the getMapAsync callback creates every map object, wires the camera
 * listeners, starts the presenters and only then sets mapReadyState to true. The overridden view
 * methods work on lateinit map objects, so calling them before that callback throws. After each
 * camera stop, the origin and destination labels are moved to a corner that fits inside mapBounds,
 * which setBottomPadding keeps in step with the visible map area.
 */
package unnamed

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.draledor.app.kit.mydriver.model.MdRide
import com.draledor.one.base.utils.RotationVectorOrientationProvider
import com.draledor.one.feature.mydriver.R
import kotlinx.android.synthetic.main.fragment_map_postbooking.*
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

class PostBookingMapFragment : BaseMapFragment(), UserPositionListener, RideTrackingView,
    LifecycleOwner, GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnCameraIdleListener {

    /**
     * Created in setupMapObjects from a hidden marker; its label corner is re-chosen in
     * onCameraIdle.
     */
    private lateinit var destinationMarker: MarkerLabelIconRenderer
    private lateinit var route: RouteDrawer
    private lateinit var customerLocationMarker: MarkerWithLabel
    private lateinit var customerLocationAccuracyCircle: Circle
    private lateinit var travelingCar: MarkerAnimator
    /**
     * Seeded from the fragment arguments (may be null), replaced on each updateUserPosition, added
     * to the camera fit by fitMapToMarkers and saved to the cache in onDestroyView.
     */
    private var userLocation: LatLng? = null
    /**
     * Reset on every camera move start, so it is true only when the latest move came from a user
     * gesture; onCameraIdle reads it to reveal the recenter button.
     */
    private var isUserGestureCamera: Boolean = false
    /**
     * Bottom map padding last set via [setBottomPadding].
     */
    private var bottomPadding = 0
    /**
     * One instance is built in the map callback and reused, so removeObserver in startTravelingCar
     * and stopTrackingCar detaches the same object that observe attached.
     */
    private lateinit var markerPositionObserver: Observer<LatLng>
    private lateinit var mapCustomerLocationPresenter: MapCustomerLocationPresenter
    private lateinit var rideTrackingPresenter: RideTrackingPresenter
    /**
     * Used for the initial camera and for animating to a single point in fitMapToMarkers.
     */
    private var zoom = DEFAULT_ZOOM

    /**
     * Set to true by onMapLoaded at the end of the map callback and handed out through
     * getMapReadyState.
     */
    private val mapReadyState = MutableLiveData<Boolean>()

    private lateinit var map: GoogleMap
    private lateinit var mapView: MapView

    private lateinit var originMarker: OriginMarker
    private lateinit var userPositionCache: UserPositionCache

    /**
     * Holds window coordinates of the visible map. It starts empty, and Rect.contains returns
     * false for an empty rect, so until setBottomPadding runs no label corner counts as available
     * and onCameraIdle leaves the corners alone.
     */
    private val mapBounds = Rect(0, 0, 0, 0)

    /**
     * Creates invisible, centred marker options at (0,0); the markers are positioned and shown later.
     */
    private fun createDefaultMarkerOptions(): MarkerOptions {
        return MarkerOptions()
            .position(LatLng(0.0, 0.0))
            .visible(false)
            .anchor(0.5f, 0.5f)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here; the fragment manager adds the returned view.
        val view = inflater.inflate(
            R.layout.fragment_map_postbooking,
            container,
            false
        )
        // Supplies the first camera target in initMap and receives the last user position in
        // onDestroyView.
        userPositionCache = UserPositionStore(context)

        mapView = view.findViewById(R.id.fragmentMapPostBookingMapView)

        // MapView needs each fragment lifecycle call forwarded to it, starting with onCreate; the
        // later overrides forward the rest.
        mapView.onCreate(savedInstanceState)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.userLocation = arguments?.getParcelable(EXTRA_USER_LOCATION)

        // Stays hidden until a camera move that a user gesture started comes to rest.
        fragmentMapPostBookingGoToCurrentLocationButton.visibility = View.INVISIBLE
        // The map callback calls startPresenters, so it relies on initPresenters below having run
        // before the callback fires.
        initMap()
        initPresenters()
    }

    private fun initPresenters() {
        // Casting to the non-null MdRide throws if the arguments lack a ride.
        val ride = arguments?.getSerializable(EXTRA_RIDE) as MdRide
        // initialize location presenter
        mapCustomerLocationPresenter =
            MapCustomerLocationPresenter(this, userLocation,
                RotationVectorOrientationProvider(context, activity!!.lifecycle)
            )
        // initialize ride tracking presenter
        rideTrackingPresenter =
            RideTrackingPresenter(this, ride, MapIconProvider2(context))
    }

    /**
     * Example: layout height 1000 px, padding 300, button height 48 and margin 8 give a top
     * padding of 1000 − 300 − 56 = 644, which places the button just above the padded area.
     */
    override fun setBottomPadding(padding: Int) {
        map.setPadding(0, 0, 0, padding)
        val buttonMargin = context.resources.getDimensionPixelSize(R.dimen.BaseLayout_rhythmThird)
        val buttonSpace = fragmentMapPostBookingGoToCurrentLocationButton.height + buttonMargin
        fragmentMapPostBookingActionButtonLayout.setPadding(0, fragmentMapPostBookingLayout.height - padding - buttonSpace, 0, 0)
        // Compared before bottomPadding is overwritten, so the presenter hears only of real
        // changes.
        if (bottomPadding != padding) {
            rideTrackingPresenter.onMapPaddingChanged()
        }
        bottomPadding = padding
        // visible map area used to place the marker labels
        mapView.getGlobalVisibleRect(mapBounds)
        // Trims the margin off the bottom so labels placed by calculateAvailableCorners keep clear
        // of it.
        mapBounds.set(mapBounds.left, mapBounds.top, mapBounds.right, mapBounds.bottom - buttonMargin)
    }

    override fun setTravelingCarBitmap(bitmap: Bitmap) {
        travelingCar.setIcon(bitmap)
    }

    override fun hideOriginMarker() {
        originMarker.setVisible(false)
    }

    override fun hideDestinationMarker() {
        destinationMarker.setVisible(false)
    }

    override fun showOriginMarker(
        latitude: Double,
        longitude: Double,
        label: String,
        waitingMinutes: Int?,
        showIcon: Boolean
    ) {
        originMarker.setPosition(LatLng(latitude, longitude))
        // A null waitingMinutes gives empty text. The current corner is kept, and the pickup icon
        // is shown only when showIcon is true.
        originMarker.renderLabel(waitingMinutes?.toString().orEmpty(), label, originMarker.getCorner(), if (showIcon) R.drawable.ico_pickup else null)
        originMarker.setVisible(true)
    }

    override fun showDestinationMarker(latitude: Double, longitude: Double, label: String, arrivalTime: LocalDateTime?) {
        // A null arrivalTime gives an empty string, which then skips the localized "drop off at"
        // text entirely.
        val timeString = arrivalTime
            ?.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT))
            .orEmpty()
        val formattedTime = if (timeString.isNotEmpty()) {
            resources.getString(R.string.ride_text_dropoff_at, timeString)
        } else {
            ""
        }
        destinationMarker.apply {
            setPosition(LatLng(latitude, longitude))
            // Keeps the marker's current corner; onCameraIdle moves it only if that corner no
            // longer fits.
            renderLabel(formattedTime, label, destinationMarker.getCorner())
            setVisible(true)
        }
    }

    override fun updateRoute(routePoints: List<LatLng>) {
        route.setPoints(routePoints)
        route.draw()
    }

    override fun clearRoute() {
        route.clear()
    }

    /**
     * The observer is removed before the new path is set and attached again after the animation
     * starts, so route trimming follows the new animation.
     */
    override fun startTravelingCar(route: List<LatLng>) {
        travelingCar.reset()
        travelingCar.getPositionUpdates().removeObserver(markerPositionObserver)
        travelingCar.setPoints(route)
        travelingCar.startAnimation()
        travelingCar.getPositionUpdates().observe(this, markerPositionObserver)
    }

    /**
     * Gathers every visible route point and marker position. The user position is added only when
     * showAllMarkers is set and the customer marker is visible. One point animates to it at the
     * set zoom, two or more fit a bounds box, and none leaves the camera as it is. Example: hidden
     * route with visible origin and destination gives two points, so zoomToRoute runs.
     */
    override fun fitMapToMarkers(showAllMarkers: Boolean) {
        val points = arrayListOf<LatLng>()

        if (route.isVisible()) {
            points.addAll(route.getPoints())
        }

        if (originMarker.isVisible()) {
            points.add(originMarker.getPosition())
        }

        if (destinationMarker.isVisible()) {
            points.add(destinationMarker.getPosition())
        }

        if (travelingCar.isVisible()) {
            points.add(travelingCar.getPosition())
        }

        if (customerLocationMarker.isVisible() && showAllMarkers) {
            userLocation?.let {
                points.add(LatLng(it.latitude, it.longitude))
            }
        }

        if (points.size == 1) {
            animateCameraTo(points[0])
        } else if (points.isNotEmpty()) {
            zoomToRoute(points)
        }
    }

    /**
     * Animates over ANIMATION_DURATION_MILLIES with no completion callback.
     */
    private fun animateCameraTo(location: LatLng) {
        map.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition.builder().target(location).zoom(zoom).build()
            ),
            ANIMATION_DURATION_MILLIES,
            null
        )
    }

    /**
     * Trims the drawn route to the part ahead of the traveling car's position.
     */
    private fun createMarkerPositionObserver(): Observer<LatLng> {
        // Example: a 10-point route with nearest index 3 keeps points 3..9. An index of 9 (the
        // last point) returns early and leaves the route untouched. The kept points are copied, so
        // the route does not hold a subList view backed by the list getPoints returned.
        return Observer { location ->
            if (location != null && route.isVisible() && !route.getPoints().isEmpty()) {
                val nearestPosition = LatLngUtils.nearestSegment(location, route.getPoints())
                if (nearestPosition.first + 1 == route.getPoints().size) { // end of the route, skip redraw
                    return@Observer
                }
                val upList = mutableListOf<LatLng>()
                val updatedRoute = route.getPoints().subList(nearestPosition.first, route.getPoints().size)
                upList.addAll(updatedRoute)
                route.setPoints(upList)
                route.draw()
            }
        }
    }

    /**
     * Sets side padding while keeping the bottom padding from setBottomPadding. setBottomPadding
     * itself resets the sides to 0, so the two calls overwrite each other's left and right values.
     */
    private fun zoomToRoute(points: List<LatLng>) {
        val boundsBuilder = LatLngBounds.Builder()
        for (point in points) {
            boundsBuilder.include(point)
        }

        // Extra padding kept between the bounds box and the padded map edges.
        val zoomToZoomPadding = context.resources.getDimensionPixelSize(R.dimen.Map_padding)
        val mapSidePadding = context.resources.getDimensionPixelSize(R.dimen.BaseLayout_rhythmThird)

        map.setPadding(mapSidePadding, 0, mapSidePadding, bottomPadding)
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), zoomToZoomPadding),
            ANIMATION_DURATION_MILLIES, null)
    }

    /**
     * Observing again with the same observer and owner keeps the route trimmed while the car
     * moves.
     */
    override fun animateTravelingCar(location: LatLng) {
        travelingCar.setPosition(location)
        travelingCar.getPositionUpdates().observe(this, markerPositionObserver)
    }

    /**
     * Places the car directly after a reset; the route observer is left as it is.
     */
    override fun setTravelingCarPosition(location: LatLng) {
        travelingCar.reset()
        travelingCar.setPosition(location)
    }

    /**
     * Removing the observer stops the route from being trimmed after tracking ends.
     */
    override fun stopTrackingCar() {
        travelingCar.reset()
        travelingCar.stopAnimation()
        travelingCar.getPositionUpdates().removeObserver(markerPositionObserver)
    }

    override fun getMapReadyState(): MutableLiveData<Boolean> {
        return mapReadyState
    }

    override fun getTravelingCarPosition(): LatLng {
        return travelingCar.getPosition()
    }

    /**
     * Runs at the end of the main-thread map callback, so setting value directly is allowed here.
     */
    override fun onMapLoaded() {
        mapReadyState.value = true
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        // MapView is paused before the fragment, mirroring onResume, which resumes it after.
        mapView.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // Saving the last position lets the next map open centred near it through loadPosition in
        // initMap.
        val lastPosition = userLocation
        if (lastPosition != null) {
            userPositionCache.savePosition(lastPosition)
        }
        // A NullPointerException from MapView.onDestroy is logged instead of crashing the view
        // teardown.
        try {
            mapView.onDestroy()
        } catch (e: NullPointerException) {
            Log.e("PostBookingMapFragment", "Error while attempting MapView.onDestroy()", e)
        }

        super.onDestroyView()
        // Presenters are stopped only after the view teardown has finished.
        mapCustomerLocationPresenter.stop()
        rideTrackingPresenter.stop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    private fun initMap() {
        // Order matters: the camera starts at the cached position without animation, and map
        // objects and the car observer must exist before the presenters start and call into them.
        // The ready flag is set last.
        mapView.getMapAsync { googleMap ->
            val lastLocation = userPositionCache.loadPosition()

            map = googleMap
            map.moveCamera(CameraUpdateFactory.newCameraPosition(
                    CameraPosition.builder().target(LatLng(lastLocation.latitude, lastLocation.longitude))
                        .zoom(zoom)
                    .build()))
            applyMapStyle()
            configureUiSettings()
            setupMapObjects()
            setupListeners()
            markerPositionObserver = createMarkerPositionObserver()
            startPresenters()

            onMapLoaded()
        }
    }

    /**
     * Configures the map's controls and gestures.
     */
    private fun configureUiSettings() {
        // Only zoom gestures are switched on here; scroll gestures keep the map's default.
        map.uiSettings.isCompassEnabled = false
        map.uiSettings.isMapToolbarEnabled = false
        map.uiSettings.isTiltGesturesEnabled = false
        map.uiSettings.isRotateGesturesEnabled = false
        map.uiSettings.isMyLocationButtonEnabled = false
        map.uiSettings.isZoomGesturesEnabled = true
        map.uiSettings.isIndoorLevelPickerEnabled = false
        map.isIndoorEnabled = false
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupListeners() {
        // Camera callbacks drive the recenter button and the label corner choice; the button only
        // forwards to the presenter.
        map.setOnCameraMoveStartedListener(this)
        map.setOnCameraIdleListener(this)

        fragmentMapPostBookingGoToCurrentLocationButton.setOnClickListener {
            rideTrackingPresenter.recenter()
        }
    }

    private fun applyMapStyle() {
        try {
            // A missing raw style resource is logged, and the map keeps its default look.
            map.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.map_style))
        } catch (notFound: Resources.NotFoundException) {
            Log.e("PostBookingMapFragment", "Can't find style. Error: ", notFound)
        }
    }

    private fun setupMapObjects() {
        val appContext = context.applicationContext

        // Origin and destination markers share z-index 10 and start hidden at (0,0) until the show
        // methods place them.
        originMarker = OriginMarker(
            appContext,
            map.addMarker(
                createDefaultMarkerOptions().zIndex(MAP_MARKER_Z_INDEX)
            ),
            "post_booking_origin_marker"
        )

        destinationMarker =
            MarkerLabelIconRenderer(
                context,
                map.addMarker(
                    createDefaultMarkerOptions().zIndex(MAP_MARKER_Z_INDEX)
                ),
                "post_booking_destination_marker"
            )

        // getDrawable!! throws if the car drawable cannot be loaded.
        val markerIcon: BitmapDescriptor = drawableToBitmapDescriptor(
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_mapcar
            )!!
        )

        // Starts with an empty polyline and a zero-size bounds box.
        route =
            RouteDrawer(
                context,
                map.addPolyline(PolylineOptions()),
                LatLngBounds(LatLng(0.0, 0.0), LatLng(0.0, 0.0))
            )

        // The car marker gets the default hidden options and its own icon, but no explicit
        // z-index.
        travelingCar =
            MarkerAnimator(
                map.addMarker(
                    createDefaultMarkerOptions().icon(markerIcon)
                )
            )

        // Radius 0 and a transparent stroke keep only the fill visible. updateUserPosition later
        // sets the radius, which the Circle API reads as metres.
        customerLocationAccuracyCircle = map.addCircle(
            CircleOptions()
                .center(LatLng(0.0, 0.0))
                .radius(0.0)
                .strokeColor(Color.TRANSPARENT)
                .fillColor(ContextCompat.getColor(context, R.color.BaseLayout_color_orange_20))
        )

        // Two hidden markers with z-index 5 and 4 keep the customer marker below the origin and
        // destination markers.
        customerLocationMarker = MarkerWithLabel(
            context,
            map.addMarker(
                MarkerOptions()
                    .position(LatLng(0.0, 0.0))
                    .visible(false)
                    .anchor(0.5f, 0.5f)
                    .zIndex(MAP_MARKER_Z_INDEX - 5.0f)
            ),
            map.addMarker(
                MarkerOptions()
                    .position(LatLng(0.0, 0.0))
                    .visible(false)
                    .anchor(0.5f, 0.5f)
                    .zIndex(MAP_MARKER_Z_INDEX - 6.0f)
            )
        )
    }

    /**
     * The location presenter is started before ride tracking.
     */
    private fun startPresenters() {
        // start customer location presenter
        mapCustomerLocationPresenter.start()
        // start ride tracking
        rideTrackingPresenter.start()
    }

    /**
     * Converts a [Drawable] to a [BitmapDescriptor] to be used as a custom icon in a [Marker]
     */
    private fun drawableToBitmapDescriptor(drawable: Drawable): BitmapDescriptor {
        // Drawn at the drawable's intrinsic size; a drawable reporting no intrinsic size (−1)
        // makes createBitmap throw.
        val canvas = Canvas()
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888)
        canvas.setBitmap(bitmap)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        drawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * Hides both the marker and the circle together; showUserPosition turns both back on.
     */
    override fun clearUserPosition() {
        customerLocationMarker.setVisible(false)
        customerLocationAccuracyCircle.isVisible = false
    }

    /**
     * A null title is shown as empty text.
     */
    override fun setStatusMessage(title: String?) {
        customerLocationMarker.setIcon(title.orEmpty())
    }

    /**
     * Only visibility changes here; position, rotation and radius come from updateUserPosition.
     */
    override fun showUserPosition(label: String?) {
        customerLocationMarker.setVisible(true)
        customerLocationAccuracyCircle.isVisible = true
    }

    /**
     * Checks fine location only, so a grant of coarse location alone returns false.
     */
    override fun isLocationEnabled(): Boolean {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
    }

    override fun updateUserPosition(
        latitude: Double,
        longitude: Double,
        range: Double,
        rotationDeg: Float,
        label: String
    ) {
        // Stored so fitMapToMarkers and onDestroyView use the latest fix.
        userLocation = LatLng(latitude, longitude)

        customerLocationMarker.setIcon(label)
        customerLocationMarker.setPosition(LatLng(latitude, longitude))
        customerLocationMarker.setRotation(rotationDeg)

        customerLocationAccuracyCircle.center = LatLng(latitude, longitude)
        customerLocationAccuracyCircle.radius = range
    }

    /**
     * A label is moved only when its current corner no longer fits and at least one other corner
     * does; if none fits, it stays where it is.
     */
    override fun onCameraIdle() {
        if (isUserGestureCamera) {
            showCurrentLocationButton()
        }

        // update originMarker position after the animation finishes using one marker per corner
        if (originMarker.isVisible()) {
            val mapProjection = map.projection
            val dropoffLocation = mapProjection.toScreenLocation(originMarker.getPosition())
            val dropoffX = dropoffLocation.x
            val dropoffY = dropoffLocation.y
            val availableCorners = calculateAvailableCorners(dropoffX,
                dropoffY, originMarker.getVerticalOffset(), originMarker.getHorizontalOffset())
            if (availableCorners.isNotEmpty() && !availableCorners.contains(originMarker.getCorner())) {
                moveMarkerToCorner(originMarker, pick(availableCorners))
            }
        }
        // update destinationMarker position after the animation finishes using one marker per corner
        if (destinationMarker.isVisible()) {
            val mapProjection = map.projection
            val destinationLocation = mapProjection.toScreenLocation(destinationMarker.getPosition())
            val destinationX = destinationLocation.x
            val destinationY = destinationLocation.y
            val availableCorners = calculateAvailableCorners(destinationX,
                destinationY, destinationMarker.getVerticalOffset(), destinationMarker.getHorizontalOffset())
            if (availableCorners.isNotEmpty() && !availableCorners.contains(destinationMarker.getCorner())) {
                moveMarkerToCorner(destinationMarker, pick(availableCorners))
            }
        }
    }

    /**
     * OriginMarker is checked first and keeps its icon; renderers matching neither branch are left
     * unchanged.
     */
    private fun moveMarkerToCorner(marker: MarkerIconRenderer, corner: MarkerIconFactory.Corner) {
        when (marker) {
            is OriginMarker -> marker.renderLabel(marker.getText(), marker.getLabel(), corner, marker.getIcon())
            is MarkerLabelIconRenderer -> marker.renderLabel(marker.getText(), marker.getLabel(), corner)
        }
    }

    override fun onCameraMoveStarted(reason: Int) {
        isUserGestureCamera = reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE
    }

    /**
     * No shown code hides the button again after this.
     */
    fun showCurrentLocationButton() {
        fragmentMapPostBookingGoToCurrentLocationButton.visibility = View.VISIBLE
    }

    /**
     * Returns the corners around the given screen point where a label of the given size
     * fits inside [mapBounds].
     */
    private fun calculateAvailableCorners(averageX: Int, averageY: Int, originMarkerVerticalOffset: Int,
                                          originMarkerHorizontalOffset: Int): List<MarkerIconFactory.Corner> {

        // The offsets act as the full label height and width from the marker point. Example: point
        // (500,400), vertical 100 and horizontal 150 give a top-right rect of (500,300,650,400).
        val dropoffWindowTop = averageY - originMarkerVerticalOffset
        val dropoffWindowRight = averageX + originMarkerHorizontalOffset
        val dropoffWindowBottom = averageY + originMarkerVerticalOffset
        val dropoffWindowLeft = averageX - originMarkerHorizontalOffset

        val topRight = Rect(averageX, dropoffWindowTop, dropoffWindowRight, averageY)
        val bottomRight = Rect(averageX, averageY, dropoffWindowRight, dropoffWindowBottom)
        val bottomLeft = Rect(dropoffWindowLeft, averageY, averageX, dropoffWindowBottom)
        val topLeft = Rect(dropoffWindowLeft, dropoffWindowTop, averageX, averageY)

        // Corners are tested in the order top-right, top-left, bottom-right, bottom-left. Example:
        // with x = 100 and horizontal 150, both left rects start at −50 and fail the contains
        // check, so only the right corners remain.
        val result = mutableListOf<MarkerIconFactory.Corner>()
        if (mapBounds.contains(topRight)) {
            result.add(MarkerIconFactory.Corner.TOP_RIGHT)
        }
        if (mapBounds.contains(topLeft)) {
            result.add(MarkerIconFactory.Corner.TOP_LEFT)
        }
        if (mapBounds.contains(bottomRight)) {
            result.add(MarkerIconFactory.Corner.BOTTOM_RIGHT)
        }
        if (mapBounds.contains(bottomLeft)) {
            result.add(MarkerIconFactory.Corner.BOTTOM_LEFT)
        }
        return result
    }

    companion object {
        /**
         * Zoom for the initial camera and for single-point animation.
         */
        private const val DEFAULT_ZOOM = 14.0f
        /**
         * Duration shared by all camera animations.
         */
        private const val ANIMATION_DURATION_MILLIES = 300
        /**
         * Z-index of the origin and destination markers; the customer markers sit 5 and 6 below
         * it.
         */
        private const val MAP_MARKER_Z_INDEX = 10.0f

        private const val EXTRA_RIDE = "extra_ride"
        private const val EXTRA_USER_LOCATION = "extra_user_location"

        /**
         * The ride is stored as Serializable. A null userLocation is allowed and leaves
         * userLocation null until the first updateUserPosition.
         */
        fun newInstance(ride: MdRide, userLocation: LatLng?): PostBookingMapFragment {
            return PostBookingMapFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_RIDE, ride)
                    putParcelable(EXTRA_USER_LOCATION, userLocation)
                }
            }
        }
    }
}
