/*
 * Shows the details of one ride, which arrives in the fragment arguments, and lets the user act on
 * it. The fragment implements several view interfaces. onViewCreated creates six presenters, each
 * given this fragment and the ride, and refreshes them at once. The presenters then call back into
 * the show/hide methods below to fill texts, toggle visibility and draw on the map. The Google map
 * loads asynchronously: a MapPresenter is created and attached only once it is ready, so markers,
 * polylines and camera moves depend on that callback having run. A restored flag kept in the
 * arguments tells the actions presenter whether the view is being rebuilt.
 */
package com.draledor.one.feature.mydriver.plugin.ridedetails

import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.draledor.app.kit.mydriver.model.MdLatLngBounds
import com.draledor.app.kit.mydriver.model.MdRide
import com.draledor.app.kit.mydriver.model.MdRoute
import com.draledor.one.base.plugin.progressoverlay.HideProgressOverlayEvent
import com.draledor.one.base.plugin.progressoverlay.ShowProgressOverlayEvent
import com.draledor.one.base.plugin.view.BaseFragment
import com.draledor.one.base.plugin.view.toolbar.SoAppBar
import com.draledor.one.base.utils.applyTextAppearance
import com.draledor.one.base.utils.setVisible
import com.draledor.one.feature.mydriver.AnimationIds
import com.draledor.one.feature.mydriver.Drawable2
import com.draledor.one.feature.mydriver.LayoutIds
import com.draledor.one.feature.mydriver.MyDriverIds
import com.draledor.one.feature.mydriver.RawIds
import com.draledor.one.feature.mydriver.Styles
import com.draledor.one.feature.mydriver.plugin.favorites.FavoriteNameDialog as FavouriteNameDialog
import com.draledor.one.feature.mydriver.plugin.myrides.RideDateTime
import com.draledor.one.feature.mydriver.plugin.view.textview.PriceTextView
import java.math.BigDecimal
import unnamed.DimenIds
import unnamed.DriverView
import unnamed.EventBus2
import unnamed.HtmlUtils
import unnamed.MapPresenter
import unnamed.MapStyler
import unnamed.OfferView
import unnamed.PaymentBillingPresenter
import unnamed.RateRidePresenter
import unnamed.RateRideView
import unnamed.RideDetailsHelper
import unnamed.RideDetailsPresenter
import unnamed.RideDetailsPresenter2
import unnamed.RideDetailsActionView
import unnamed.RideDetailsView2
import unnamed.ReservationDetailsPresenter
import unnamed.ReservationView
import unnamed.RideTypeView
import unnamed.RouteManager
import unnamed.RoutePresenter
import unnamed.RouteStyle
import unnamed.StringResourceIds
import unnamed.CostCenterAdapter
import unnamed.CostCenterCharge
import unnamed.TimeHelper

/**
 * Each presenter drives a subset of the implemented view interfaces; button clicks are routed back
 * to actionsPresenter or driverPresenter.
 */
class RideDetailsFragment : BaseFragment(),
    OfferView, RideDetailsView2, ReservationView, RideDetailsActionView,
    DriverView, RideTypeView, RateRideView {

    /**
     * Read from the arguments in onViewCreated, before the presenters and the map presenter are
     * built from it.
     */
    private lateinit var ride: MdRide
    /**
     * Nullable because it is created only inside the getMapAsync callback; the safe calls skip
     * stop and attach if the map never became ready.
     */
    private var mapPresenter: MapPresenter? = null
    /**
     * Holds the presenters in creation order; that order is used to refresh them, to stop them in
     * onDestroyView and to forward a reloaded ride.
     */
    private val presenters = ArrayList<RidePresenter>()
    private lateinit var offerPresenter: RideDetailsPresenter2
    private lateinit var routePresenter: RoutePresenter
    private lateinit var actionsPresenter: RideDetailsPresenter
    private lateinit var reservationDetailsPresenter: ReservationDetailsPresenter
    private lateinit var paymentBillingPresenter: PaymentBillingPresenter
    private lateinit var driverPresenter: RateRidePresenter

    private lateinit var costCenterAdapter: CostCenterAdapter

    /**
     * Assigned in the map-ready callback; marker, polyline and camera methods use it and so need
     * that callback to have run first.
     */
    private lateinit var map: GoogleMap
    /**
     * Supplies the polyline colour resource and width; created in onViewCreated.
     */
    private lateinit var mapIconDescriptor: RouteStyle
    /**
     * Built by createRouteEndMarker once the map is ready and shared by both pickup and
     * destination markers.
     */
    private lateinit var markerBitmapDescriptor: BitmapDescriptor

    init {
        RideDetailsHelper()
    }

    /**
     * Rasterises the end-marker drawable into a square ARGB bitmap whose side is the rhythmThird
     * dimension, e.g. 24 px gives a 24×24 bitmap with the drawable stretched to fill it; if the
     * drawable is missing the bitmap stays transparent. Needs an attached context because of the
     * !! calls.
     */
    private fun createRouteEndMarker() {
        val dimension = context!!.resources.getDimensionPixelSize(DimenIds.BaseLayout_rhythmThird)
        val bitmap = Bitmap.createBitmap(dimension, dimension, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val drawable = ContextCompat.getDrawable(context!!, Drawable2.route_end_marker)
        drawable?.setBounds(0, 0, bitmap.width, bitmap.height)
        drawable?.draw(canvas)
        markerBitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * Inflates without attaching to the container; the fragment manager attaches the returned
     * view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(LayoutIds.fragment_ride_details, container, false)

    /**
     * Stops every presenter and the map presenter, then posts the hide-overlay event through
     * hideButtons.
     */
    override fun onDestroyView() {
        presenters.forEach { it.stop() }
        mapPresenter?.stop()
        hideButtons()

        // The flag goes into the arguments bundle rather than saved state, so when this same
        // fragment instance builds its view again, onViewCreated reads true and hands it to
        // RideDetailsPresenter.
        arguments?.putBoolean(KEY_WAS_RESTORED, true)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On the first creation the key is absent, so the value falls back to false.
        val wasRestored = arguments?.getBoolean(KEY_WAS_RESTORED) ?: false
        // The cast fails with an exception if no ride was stored, so the fragment must be created
        // through newInstance.
        ride = arguments?.getSerializable(EXTRA_RESERVATION) as MdRide

        mapIconDescriptor = RouteStyle.factory.create(context!!)
        // The adapter must exist before initPresenters, because a presenter refresh may call
        // showCostCenter, which writes to it.
        setupCostCenterList()
        // The listeners read the presenters only when clicked, so binding them before
        // initPresenters is fine.
        bindButtonListeners()
        initPresenters(wasRestored)
        setupMap()


        // Parallax on scroll: the map container moves down by half the scroll offset, e.g. scrollY
        // 200 gives translationY 100. The app bar is offset by the content's global top minus the
        // bar height, capped at 0. With a 150 px bar and content top 400, min(0, 250) keeps the
        // bar in place; with content top 100 it shifts up by 50.
        requireView().findViewById<NestedScrollView>(MyDriverIds.bottomSheetRideDetailsScrollView).setOnScrollChangeListener { v: NestedScrollView, _, _, _, _ ->
            val rect = Rect()
            requireView().findViewById<LinearLayout>(MyDriverIds.viewRideDetailsScrollContentContainer).getGlobalVisibleRect(rect)
            requireView().findViewById<FrameLayout>(MyDriverIds.viewRideDetailsMapContainer).translationY = 0.5f * v.scrollY

            val appBar = requireView().findViewById<SoAppBar>(MyDriverIds.bottomSheetRideDetailsAppBar)
            appBar.translationY = Math.min(0f, rect.top.toFloat() - appBar.measuredHeight)
        }
        // Pull-to-refresh asks actionsPresenter to reload and clears the spinner immediately, so
        // the indicator does not wait for the load to finish.
        requireView().findViewById<SwipeRefreshLayout>(MyDriverIds.fragmentRideDetailsSwipeRefreshLayout).setOnRefreshListener {
            actionsPresenter.loadRideDetails()
            requireView().findViewById<SwipeRefreshLayout>(MyDriverIds.fragmentRideDetailsSwipeRefreshLayout).isRefreshing = false
        }
    }

    private fun setupCostCenterList() {
        costCenterAdapter = CostCenterAdapter()
        requireView().findViewById<RecyclerView>(MyDriverIds.viewRideDetailsCostCenterRecyclerView).adapter = costCenterAdapter
        requireView().findViewById<RecyclerView>(MyDriverIds.viewRideDetailsCostCenterRecyclerView).layoutManager = LinearLayoutManager(context)
    }

    /**
     * Cancel opens a confirmation dialog first, billing toggles a collapsible section, and the
     * support button passes the ride locale string to the presenter.
     */
    private fun bindButtonListeners() {
        requireView().findViewById<Button>(MyDriverIds.viewRideDetailsCallDriverButton).setOnClickListener { actionsPresenter.onCallDriverClicked() }
        requireView().findViewById<Button>(MyDriverIds.viewRideDetailsAddToCalendarButton).setOnClickListener { actionsPresenter.onAddToCalendarClicked() }
        requireView().findViewById<Button>(MyDriverIds.viewRideDetailsAddToFavoritesButton).setOnClickListener { actionsPresenter.onAddFavoritePlaceClicked() }
        requireView().findViewById<Button>(MyDriverIds.viewRideDetailsBookAgainButton).setOnClickListener { actionsPresenter.onBookAgainClicked() }
        requireView().findViewById<Button>(MyDriverIds.viewRideDetailsBookReturnButton).setOnClickListener { actionsPresenter.onBookReturnClicked() }
        requireView().findViewById<Button>(MyDriverIds.viewRideDetailsCancelRideButton).setOnClickListener { showCancelRideDialog() }
        requireView().findViewById<TextView>(MyDriverIds.viewRideDetailsPaymentBillingDetailsButton).setOnClickListener { toggleBillingDetails() }
        requireView().findViewById<Button>(MyDriverIds.viewRideDetailsEditButton).setOnClickListener { actionsPresenter.onEditClicked() }
        requireView().findViewById<Button>(MyDriverIds.viewRideDetailsCallSupportButton).setOnClickListener { actionsPresenter.onHelpClicked(getString(StringResourceIds.ride_current_locale)) }
        requireView().findViewById<TextView>(MyDriverIds.viewRideDetailsDriverRateButton).setOnClickListener { driverPresenter.showRateARide() }
    }

    /**
     * Map setup runs when the SupportMapFragment delivers the map. The marker bitmap is created
     * here because it needs the context and is used only by map calls.
     */
    private fun setupMap() {
        val mapFragment = childFragmentManager.findFragmentById(MyDriverIds.viewRideDetailsMapFragment) as SupportMapFragment
        mapFragment.getMapAsync { googleMap ->
            map = googleMap
            createRouteEndMarker()
            // Gestures are disabled so the map only illustrates the route while the page scrolls.
            map.uiSettings.setAllGesturesEnabled(false)
            MapStyler.applyStyle(map, context!!, RawIds.map_style)
            MapStyler.applyDefaults(map)
            // Zoom gestures are set off again after applyDefaults, so zoom stays off whatever
            // those defaults set.
            map.uiSettings.isZoomGesturesEnabled = false
            // Marker taps are consumed so the map does not react to them
            map.setOnMarkerClickListener { true }
            // The map presenter gets the ride from the arguments and is kept outside the
            // presenters list.
            mapPresenter = MapPresenter(this, ride)
            // attach is posted to the view's message queue so it runs after this callback returns;
            // if the view is already gone, view is null and nothing is posted.
            view?.post { mapPresenter?.attach() }
        }
    }

    /**
     * Only the positive button triggers onCancelClicked; the negative button just dismisses. Both
     * labels are styled with the orange medium label appearance.
     */
    private fun showCancelRideDialog() {
        AlertDialog.Builder(context)
            .setTitle(StringResourceIds.ride_cancel_ride_confirmation)
            .setMessage(StringResourceIds.ride_cancel_ride_agreement_terms)
            .setPositiveButton(getString(StringResourceIds.ride_text_yes).applyTextAppearance(context!!, Styles.BaseLayout_TextAppearance_Label_Medium_Orange)) { _, _ ->
                actionsPresenter.onCancelClicked()
            }
            .setNegativeButton(getString(StringResourceIds.ride_text_no).applyTextAppearance(context!!, Styles.BaseLayout_TextAppearance_Label_Medium_Orange)) { _, _ -> }
            .show()
    }

    /**
     * Collapsing keeps the layout VISIBLE until the 250 ms slide-out ends and only then sets it
     * GONE; setting GONE first would hide the animation. Expanding does the reverse and makes it
     * VISIBLE before sliding in. The chevron points down when collapsed and up when expanded.
     */
    private fun toggleBillingDetails() {
        if (requireView().findViewById<LinearLayout>(MyDriverIds.viewRideDetailsPaymentBillingDetailsLayout).visibility == View.VISIBLE) {
            requireView().findViewById<TextView>(MyDriverIds.viewRideDetailsPaymentBillingDetailsButton).setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context!!, Drawable2.ico_chevrondown), null)
            val animation = AnimationUtils.loadAnimation(context, AnimationIds.md_slide_out_top)
            animation.duration = 250
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}

                override fun onAnimationEnd(animation: Animation) {
                    requireView().findViewById<LinearLayout>(MyDriverIds.viewRideDetailsPaymentBillingDetailsLayout).visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            requireView().findViewById<LinearLayout>(MyDriverIds.viewRideDetailsPaymentBillingDetailsLayout).startAnimation(animation)
        } else {
            requireView().findViewById<LinearLayout>(MyDriverIds.viewRideDetailsPaymentBillingDetailsLayout).visibility = View.VISIBLE
            requireView().findViewById<TextView>(MyDriverIds.viewRideDetailsPaymentBillingDetailsButton).setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context!!, Drawable2.ico_chevronup), null)
            val animation = AnimationUtils.loadAnimation(context, AnimationIds.md_slide_in_top)
            animation.duration = 250
            requireView().findViewById<LinearLayout>(MyDriverIds.viewRideDetailsPaymentBillingDetailsLayout).startAnimation(animation)
        }
    }

    /**
     * Draws the points in the given order as one polyline, using the RouteStyle colour resource
     * and width.
     */
    private fun drawRoutePolyline(points: List<LatLng>) {
        val routeOptions = PolylineOptions()
            .color(ContextCompat.getColor(context!!, mapIconDescriptor.color))
            .width(mapIconDescriptor.width)
        points.forEach { routeOptions.add(it) }
        map.addPolyline(routeOptions)
    }

    /**
     * Creation order matters only for the list. actionsPresenter also gets the restored flag and a
     * TimeHelper, and is the one used by the buttons and pull-to-refresh.
     */
    private fun initPresenters(wasRestored: Boolean) {
        offerPresenter = RideDetailsPresenter2(this, ride)
        presenters.add(offerPresenter)

        routePresenter = RoutePresenter(this, RouteManager(context!!), ride)
        presenters.add(routePresenter)

        actionsPresenter = RideDetailsPresenter(context!!, this, ride, TimeHelper(), wasRestored)
        presenters.add(actionsPresenter)

        reservationDetailsPresenter = ReservationDetailsPresenter(this, ride)
        presenters.add(reservationDetailsPresenter)

        paymentBillingPresenter = PaymentBillingPresenter(context!!, this, ride)
        presenters.add(paymentBillingPresenter)

        driverPresenter = RateRidePresenter(this, ride)
        presenters.add(driverPresenter)

        // Refresh runs only after all six presenters exist, so every field is set before any
        // callback into the view.
        presenters.forEach { it.refresh() }
    }

    /**
     * Operations with views
     */

    override fun updateStatus(tripStatus: RideDetailsView2.RideStatus) {
        // Each status sets one string in the same status view; AWAITING_FINAL_PRICE shows the
        // completed-by-dispatcher text.
        when (tripStatus) {
            RideDetailsView2.RideStatus.UPCOMING -> requireView().findViewById<TextView>(MyDriverIds.viewRideDetailsReservationStatusTextView).setText(StringResourceIds.ride_reservation_detail_upcoming)
            RideDetailsView2.RideStatus.ARRIVED -> requireView().findViewById<TextView>(MyDriverIds.viewRideDetailsReservationStatusTextView).setText(StringResourceIds.ride_reservation_detail_arrived)
            RideDetailsView2.RideStatus.STARTED -> requireView().findViewById<TextView>(MyDriverIds.viewRideDetailsReservationStatusTextView).setText(StringResourceIds.ride_reservation_detail_started)
            RideDetailsView2.RideStatus.COMPLETED -> requireView().findViewById<TextView>(MyDriverIds.viewRideDetailsReservationStatusTextView).setText(StringResourceIds.ride_reservation_detail_completed)
            RideDetailsView2.RideStatus.CANCELED -> requireView().findViewById<TextView>(MyDriverIds.viewRideDetailsReservationStatusTextView).setText(StringResourceIds.ride_reservation_detail_canceled)
            RideDetailsView2.RideStatus.AWAITING_FINAL_PRICE -> requireView().findViewById<TextView>(MyDriverIds.viewRideDetailsReservationStatusTextView).setText(StringResourceIds.ride_reservation_detail_completed_by_dispatcher)
        }
    }

    /**
     * Posts a show-progress-overlay event on the bus, tagged with this class's simple name.
     */
    override fun showButtons() {
        EventBus2.post(ShowProgressOverlayEvent(this::class.java.simpleName))
    }

    /**
     * Posts the matching hide event with the same tag; onDestroyView calls this, so the overlay is
     * hidden when the view goes away.
     */
    override fun hideButtons() {
        EventBus2.post(HideProgressOverlayEvent(this::class.java.simpleName))
    }

    /**
     * The visible flag controls the book-again button.
     */
    override fun showLoading(visible: Boolean) {
        requireView().findViewById<Button>(MyDriverIds.viewRideDetailsBookAgainButton).setVisible(visible)
    }

    override fun showPickupAddress(address: String) {
        requireView().findViewById<TextView>(MyDriverIds.viewRideDetailsPickupAddressTextView).apply { text = address }
    }

    /**
     * Hides the destination texts, the destination marker and the separator between the markers
     * together.
     */
    override fun hideDestination() {
        requireView().findViewById<TextView>(MyDriverIds.viewRideDetailsDestinationDetailsTextView).visibility = View.GONE
        requireView().findViewById<TextView>(MyDriverIds.viewRideDetailsDestinationAddressTextView).visibility = View.GONE
        requireView().findViewById<View>(MyDriverIds.viewRideDetailsDestinationMarker).visibility = View.GONE
        requireView().findViewById<View>(MyDriverIds.viewRideDetailsMarkersSeparator).visibility = View.GONE
    }

    override fun showDestinationAddress(address: String) {
        requireView().findViewById<TextView>(MyDriverIds.viewRideDetailsDestinationAddressTextView).text = address
    }

    /**
     * An estimated price gets the currency wrapped in the estimated-price string; a final price
     * shows the bare currency.
     */
    override fun showPrice(currency: String, amount: BigDecimal, estimated: Boolean) {
        val prefix = getString(StringResourceIds.ride_text_estimated_price_short, currency)
        requireView().findViewById<PriceTextView>(MyDriverIds.viewRideDetailsPriceTextView).apply { setPrice(if (estimated) prefix else currency, amount) }
    }

    override fun showEta(dateTime: RideDateTime) {
        requireView().findViewById<TextView>(MyDriverIds.viewRideDetailsDestinationDetailsTextView).apply { text = context!!.getString(StringResourceIds.ride_booking_eta, dateTime.text) }
    }

    /**
     * Centre-anchored (0.5, 0.5), so the icon is centred on the coordinate.
     */
    override fun addPickupMarker(latitude: Double, longitude: Double) {
        map.addMarker(MarkerOptions().position(LatLng(latitude, longitude)).anchor(.5f, .5f).icon(markerBitmapDescriptor))
    }

    /**
     * Uses the same centred bitmap as the pickup marker.
     */
    override fun addDestinationMarker(latitude: Double, longitude: Double) {
        map.addMarker(MarkerOptions().position(LatLng(latitude, longitude)).anchor(.5f, .5f).icon(markerBitmapDescriptor))
    }

    /**
     * Centres the camera at a fixed zoom level of 12.
     */
    override fun moveCameraTo(latitude: Double, longitude: Double) {
        map.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.builder().target(LatLng(latitude, longitude)).zoom(12f).build()))
    }

    /**
     * The text goes into the vehicle-type view.
     */
    override fun showMessage(type: String) {
        requireView().findViewById<TextView>(MyDriverIds.viewRideDetailsVehicleTypeTextView).apply { text = type }
    }

    /**
     * Each call appends one CostCenterCharge and makes the list visible.
     */
    override fun showCostCenter(code: String, chargePercentage: Int) {
        requireView().findViewById<RecyclerView>(MyDriverIds.viewRideDetailsCostCenterRecyclerView).visibility = View.VISIBLE
        costCenterAdapter.addItem(CostCenterCharge(code, chargePercentage))
    }

    override fun hideCostCenterList() {
        requireView().findViewById<RecyclerView>(MyDriverIds.viewRideDetailsCostCenterRecyclerView).visibility = View.GONE
    }

    override fun showCallDriverButton(visible: Boolean) {
        requireView().findViewById<Button>(MyDriverIds.viewRideDetailsCallDriverButton).setVisible(visible)
    }

    override fun showRideButton(visible: Boolean) {
        requireView().findViewById<Button>(MyDriverIds.viewRideDetailsBookReturnButton).setVisible(visible)
    }

    /**
     * Combines the booking-id label and the id, separated by a space.
     */
    override fun showBookingId(id: String) {
        val bookingIdString = "${context!!.getString(StringResourceIds.ride_reservation_detail_booking_id)} $id"
        requireView().findViewById<TextView>(MyDriverIds.viewRideDetailsReservationDetailsBookingIdTextView).apply { text = bookingIdString }
    }

    override fun showAddToCalendarButton(visible: Boolean) {
        requireView().findViewById<Button>(MyDriverIds.viewRideDetailsAddToCalendarButton).setVisible(visible)
    }

    /**
     * The visible flag controls the add-to-favorites button.
     */
    override fun showDetailsButton(visible: Boolean) {
        requireView().findViewById<Button>(MyDriverIds.viewRideDetailsAddToFavoritesButton).setVisible(visible)
    }

    override fun showEditButton(visible: Boolean) {
        requireView().findViewById<Button>(MyDriverIds.viewRideDetailsEditButton).setVisible(visible)
    }

    override fun showCancelButton(visible: Boolean) {
        requireView().findViewById<Button>(MyDriverIds.viewRideDetailsCancelRideButton).setVisible(visible)
    }

    override fun showCallSupport(visible: Boolean) {
        requireView().findViewById<Button>(MyDriverIds.viewRideDetailsCallSupportButton).setVisible(visible)
    }

    /**
     * Forwards a freshly loaded ride to every presenter in the list, including the one that loaded
     * it.
     */
    override fun onRideLoaded(ride: MdRide) {
        presenters.forEach { presenter -> presenter.updateRide(ride) }
    }

    /**
     * Overload for a loaded route: draws the polyline, then fits the camera to the route bounds.
     */
    override fun onRideLoaded(route: MdRoute) {
        drawRoutePolyline(route.points)
        moveCameraToBounds(route.bounds)
    }

    /**
     * The padding is the driver-start marker's intrinsic height, or 0 without a drawable. It is
     * used as the map's top padding and again as the bounds padding on every side. For a 48 px
     * icon, the route is inset 48 px all round, plus the top map padding and the shadow height at
     * the bottom. newLatLngBounds with padding needs the map view to be laid out already,
     * otherwise the Maps SDK throws.
     */
    private fun moveCameraToBounds(mapBounds: MdLatLngBounds) {
        val padding = context!!.getDrawable(Drawable2.ico_marker_driver_start)?.intrinsicHeight ?: 0
        val bounds = LatLngBounds(
            LatLng(mapBounds.southwest.latitude, mapBounds.southwest.longitude),
            LatLng(mapBounds.northeast.latitude, mapBounds.northeast.longitude)
        )
        map.setPadding(0, padding, 0, resources.getDimensionPixelSize(DimenIds.BaseLayout_shadow_top_height))
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding))
    }

    override fun hideDriverLayout() {
        requireView().findViewById<ConstraintLayout>(MyDriverIds.viewRideDetailsDriverLayout).visibility = View.GONE
    }

    /**
     * Makes the driver section visible and writes the vehicle on one line and the driver sentence
     * below it; wasDriver picks the past-tense string.
     */
    override fun showDriver(driver: String, vehicle: String, wasDriver: Boolean) {
        requireView().findViewById<ConstraintLayout>(MyDriverIds.viewRideDetailsDriverLayout).visibility = View.VISIBLE

        val prefix = if (wasDriver) StringResourceIds.ride_reservation_detail_was_your_driver else StringResourceIds.ride_reservation_detail_is_your_driver
        val driverInfoString = "$vehicle\n${String.format(context!!.getString(prefix, driver))}"
        requireView().findViewById<TextView>(MyDriverIds.viewRideDetailsDriverInfoTextView).apply { text = driverInfoString }
        // The placeholder image is shown whenever driver info is shown.
        requireView().findViewById<ImageView>(MyDriverIds.viewRideDetailsDriverPlaceholderImageView).visibility = View.VISIBLE
    }

    override fun showMilesProgram(milesProgram: String) {
        requireView().findViewById<TextView>(MyDriverIds.viewRideDetailsReservationDetailsMilesProgramTextView).apply {
            visibility = View.VISIBLE
            text = milesProgram
        }
    }

    override fun hideMilesProgram() {
        requireView().findViewById<TextView>(MyDriverIds.viewRideDetailsReservationDetailsMilesProgramTextView).visibility = View.GONE
    }

    override fun hideCreditCard() {
        requireView().findViewById<TextView>(MyDriverIds.viewRideDetailsPaymentBillingCreditCardTextView).apply { visibility = View.GONE }
    }

    /**
     * The payment method is written into the credit-card view, which is made visible first.
     */
    override fun showPaymentMethod(paymentMethod: String) {
        requireView().findViewById<TextView>(MyDriverIds.viewRideDetailsPaymentBillingCreditCardTextView).apply { visibility = View.VISIBLE }
        requireView().findViewById<TextView>(MyDriverIds.viewRideDetailsPaymentBillingCreditCardTextView).apply { text = paymentMethod }
    }

    override fun hideBillingAddress() {
        requireView().findViewById<TextView>(MyDriverIds.viewRideDetailsPaymentBillingAddressTextView).apply { visibility = View.GONE }
    }

    /**
     * Makes the billing address view visible and then sets its text.
     */
    override fun showBillingAddress(billingAddress: String) {
        requireView().findViewById<TextView>(MyDriverIds.viewRideDetailsPaymentBillingAddressTextView).apply { visibility = View.VISIBLE }
        requireView().findViewById<TextView>(MyDriverIds.viewRideDetailsPaymentBillingAddressTextView).apply { text = billingAddress }
    }

    /**
     * Builds a suggested favourite name from the text before the first comma of each address,
     * joined by the HTML arrow entity. For example, "Main St 1, City" and "Airport, City" give
     * "Main St 1 → Airport"; an address without a comma is used whole. The name the user confirms
     * in the dialog goes to addFavoriteRoute.
     */
    override fun showDriverInfo(pickup: String, destination: String) {
        val name = pickup.substringBefore(",") + " " + HtmlUtils.fromHtml("&rarr;") + " " + destination.substringBefore(",")
        FavouriteNameDialog(context!!, name) { favoriteName ->
            actionsPresenter.addFavoriteRoute(favoriteName)
        }.show()
    }

    /**
     * Shows the rating bar and sets its value.
     */
    override fun setDriverRating(rating: Float) {
        requireView().findViewById<RatingBar>(MyDriverIds.viewRideDetailsDriverRatingBar).apply {
            visibility = View.VISIBLE
            setRating(rating)
        }
    }

    /**
     * The flag controls the rate-ride button.
     */
    override fun setRateButtonVisible(visibly: Boolean) {
        requireView().findViewById<TextView>(MyDriverIds.viewRideDetailsDriverRateButton).setVisible(visibly)
    }

    override fun hideDriverRating() {
        requireView().findViewById<RatingBar>(MyDriverIds.viewRideDetailsDriverRatingBar).apply { visibility = View.GONE }
    }

    /**
     * Formats the flight number into the additional-info view; hideAdditionalInfo hides that same
     * view.
     */
    override fun showFlightNumber(flightNumber: String) {
        val inflightNumberInfo = String.format(context!!.getString(StringResourceIds.ride_booking_flight_number_info), flightNumber)
        requireView().findViewById<TextView>(MyDriverIds.viewRideDetailsReservationDetailsAdditionalInfoTextView).apply {
            visibility = View.VISIBLE
            text = inflightNumberInfo
        }
    }

    override fun showCustomerName(name: String) {
        requireView().findViewById<TextView>(MyDriverIds.viewRideDetailsReservationDetailsCustomerTextView).apply {
            visibility = View.VISIBLE
            text = name
        }
    }

    /**
     * Writes the comment label, a colon and the comment, then shows the view.
     */
    override fun showComment(comment: String) {
        val commentString = "${context!!.getString(StringResourceIds.ride_booking_comment)}: $comment"
        requireView().findViewById<TextView>(MyDriverIds.viewRideDetailsReservationDetailsCommentTextView).apply {
            visibility = View.VISIBLE
            text = commentString
        }
    }

    override fun hideComment() {
        requireView().findViewById<TextView>(MyDriverIds.viewRideDetailsReservationDetailsCommentTextView).visibility = View.GONE
    }

    override fun hideAdditionalInfo() {
        requireView().findViewById<TextView>(MyDriverIds.viewRideDetailsReservationDetailsAdditionalInfoTextView).visibility = View.GONE
    }

    /**
     * Shows the trip description in its own payment view; hideTripDescription removes it.
     */
    override fun showTripDescription(tripDescription: String) {
        requireView().findViewById<TextView>(MyDriverIds.viewRideDetailsPaymentTripDescriptionTextView).apply {
            visibility = View.VISIBLE
            text = tripDescription
        }
    }

    override fun hideTripDescription() {
        requireView().findViewById<TextView>(MyDriverIds.viewRideDetailsPaymentTripDescriptionTextView).visibility = View.GONE
    }

    override fun showPickupDateTime(formattedDateTime: String) {
        requireView().findViewById<TextView>(MyDriverIds.viewRideDetailsPickupDetailsTextView).apply { text = formattedDateTime }
    }

    /**
     * The flag controls the ride-type view that updateTripType writes to.
     */
    override fun setRideTypeVisible(visibly: Boolean) {
        requireView().findViewById<TextView>(MyDriverIds.viewRideDetailsPaymentBillingRideTypeTextView).setVisible(visibly)
    }

    /**
     * Argument keys: one holds the serialized ride, the other the restored flag written in
     * onDestroyView.
     */
    companion object {
        private const val EXTRA_RESERVATION = "extra_reservation"
        private const val KEY_WAS_RESTORED = "was_restored"

        /**
         * Stores the ride as a Serializable argument; onViewCreated reads it back under the same
         * key.
         */
        fun newInstance(reservation: MdRide) = RideDetailsFragment().apply {
            arguments = Bundle().apply {
                putSerializable(EXTRA_RESERVATION, reservation)
            }
        }
    }

    /**
     * BUSINESS and PRIVATE each map to their own trip-type string in the ride-type view.
     */
    override fun updateTripType(tripType: RideTypeView.TripType) {
        when (tripType) {
            RideTypeView.TripType.BUSINESS -> requireView().findViewById<TextView>(MyDriverIds.viewRideDetailsPaymentBillingRideTypeTextView).setText(StringResourceIds.ride_my_rides_business_trip)
            RideTypeView.TripType.PRIVATE -> requireView().findViewById<TextView>(MyDriverIds.viewRideDetailsPaymentBillingRideTypeTextView).setText(StringResourceIds.ride_my_rides_private_trip)
        }
    }

    /**
     * Returns the app bar, or null before the view exists or after it is destroyed.
     */
    override fun getBottomSheetAppBar(): View? = view?.findViewById<SoAppBar>(MyDriverIds.bottomSheetRideDetailsAppBar)

}
