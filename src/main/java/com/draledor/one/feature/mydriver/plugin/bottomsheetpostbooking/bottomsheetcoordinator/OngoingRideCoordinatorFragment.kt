/*
 * Drives the ongoing-ride screen: a map fragment, a details bottom sheet, a dimming overlay and a
 * taxi notification banner. newInstance puts the ride and user location into arguments, and
 * onViewCreated reads them back. It then attaches the map and the sheet container and starts
 * RideBottomSheetPresenter, which calls back through the view interfaces to swap the sheet content
 * between driver search and accepted ride. onDestroyView stops the presenter. The overlay follows
 * the sheet: its alpha tracks the slide offset, and collapsing hides it.
 */
package com.draledor.one.feature.mydriver.plugin.bottomsheetpostbooking.bottomsheetcoordinator

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.view.updateLayoutParams
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.draledor.app.kit.mydriver.model.MdOngoingRideUpdate
import com.draledor.app.kit.mydriver.model.MdRide
import com.draledor.common.eventbus.event.DetachFragmentEvent
import com.draledor.one.base.utils.getStatusBarHeight
import com.draledor.one.base.utils.visibility
import com.draledor.one.feature.mydriver.LayoutIds
import com.draledor.one.feature.mydriver.MyDriverIds
import com.draledor.one.feature.mydriver.plugin.base.bottomsheet.BaseBottomSheetDetailsFragment
import com.draledor.one.feature.mydriver.plugin.bottomsheetpostbooking.driversearch.DriverSearchBottomSheet
import com.draledor.one.feature.mydriver.plugin.bottomsheetpostbooking.rideaccepted.RideAcceptedBottomSheet
import com.draledor.one.feature.mydriver.plugin.view.SimpleBottomSheetCallback
import kotlinx.android.synthetic.main.fragment_bottom_sheet_coordinator_ongoing_ride.*
import unnamed.AnimResources
import unnamed.EventBus2
import unnamed.OngoingRideView
import unnamed.PostBookingMapFragment
import unnamed.TutorialPreferences

/**
 * A Fragment which provides a UI for the ongoing post-booking of a ride.
 */
internal class OngoingRideCoordinatorFragment : BaseBottomSheetDetailsFragment(), OngoingRideView, RideBottomSheetView {

  /**
   * The presenter of this fragment.
   */
  private lateinit var presenter: RideBottomSheetPresenter

  override fun showTaxiNotification() {
    // The banner is made visible first so the slide-in animation runs on a shown view.
    viewTaxiNotificationContainer.visibility(true)
    viewTaxiNotificationContainer.startAnimation(AnimationUtils.loadAnimation(context, AnimResources.slide_in_top))
  }

  override fun hideOverlay() {
    fragmentBottomSheetCoordinatorOngoingRideScreenOverlay.visibility = View.GONE
    // Overlay clicks also come here, so tapping outside the sheet collapses it.
    detailsBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
  }

  override fun hideTaxiNotification() {
    viewTaxiNotificationContainer.visibility(false)
  }

  override fun getTopOffset(): Int {
    // Subtracts the status bar height from a positive provider offset: an offset of 200 with a 24
    // status bar gives 176. A zero or negative offset gives 0. Without a view, nothing is
    // subtracted.
    return when (topOffsetProvider.getOffset() > 0) {
      true -> topOffsetProvider.getOffset() - (view?.getStatusBarHeight() ?: 0)
      false -> 0
    }
  }

  /**
   * Returns the layout resource id of the current ride screen.
   */
  override fun getLayoutResId(): Int = LayoutIds.fragment_bottom_sheet_coordinator_ongoing_ride

  /**
   * Returns the map container id on ongoing post booking screen.
   */
  override fun getMapContainerId(): Int = MyDriverIds.fragmentBottomSheetCoordinatorOngoingRideMapContainer

  /**
   * Posts an event to detach this fragment.
   */
  override fun postDetachEvent() {
    EventBus2.post(DetachFragmentEvent(OngoingRideCoordinatorFragment::class.java))
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // presenter is lateinit and is only assigned in onViewCreated.
    presenter.stop()
  }

  /**
   * Sets the ongoing ride UI and initiates the ride bottom sheet presenter.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The non-null cast fails if the arguments or the ride are absent, so the fragment needs the
    // arguments set by newInstance. The location may be null.
    val ongoingRide = arguments?.getSerializable("extra_ongoing_ride") as MdRide
    val userLocation = arguments?.getParcelable<LatLng>("extra_user_location")
    this.setMap(PostBookingMapFragment.newInstance(ongoingRide, userLocation))
    // This also registers the overlay callback on the sheet behavior, and it runs before the
    // presenter starts.
    attachBottomSheetContainer(fragmentBottomSheetCoordinatorOngoingRideBottomSheetContainer)
    attachMapFragment(getMap())
    val tutorialPreferences = TutorialPreferences(view.context)
    presenter = RideBottomSheetPresenter(this, ongoingRide, tutorialPreferences)
    presenter.start()

    fragmentBottomSheetCoordinatorOngoingRideCloseButton.setOnClickListener {
      // Gives the close button the same presenter call as the back press.
      presenter.onSheetCollapsed()
    }

    // will collapse the ride bottom sheet view on overlay click
    fragmentBottomSheetCoordinatorOngoingRideScreenOverlay.setOnClickListener {
      hideOverlay()
    }

    fragmentBottomSheetCoordinatorOngoingRideCloseButton.updateLayoutParams<ViewGroup.MarginLayoutParams> {
      // The status bar height is added to the margin and padding from the layout, so the button
      // and banner sit below the status bar.
      topMargin += view.getStatusBarHeight()
    }

    viewTaxiNotificationContainer.apply {
      setPadding(paddingLeft, paddingTop + getStatusBarHeight(), paddingRight, paddingBottom)
    }

    viewTaxiNotificationCloseIcon.setOnClickListener {
      presenter.refreshView()
    }

    viewTaxiNotificationDoNotShowAgainButton.setOnClickListener {
      presenter.dismissTutorialAndRefresh()
    }
  }

  override fun handleBackPressed(): Boolean {
    // Whether the back press is consumed is decided by the presenter.
    return presenter.onSheetCollapsed()
  }

  override fun showOverlay() {
    fragmentBottomSheetCoordinatorOngoingRideScreenOverlay.visibility = View.VISIBLE
    detailsBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
  }

  override fun animateTaxiNotificationOut() {
    viewTaxiNotificationContainer.startAnimation(AnimationUtils.loadAnimation(context, AnimResources.slide_out_top))
    viewTaxiNotificationContainer.visibility(false)
  }

  override fun onBottomSheetAnimation(animation: Animation) {
    super.onBottomSheetAnimation(animation)
    // After the base handling, the presenter checks taxi roaming, which can lead to the banner
    // being shown.
    presenter.checkTaxiRoaming()
  }

  override fun showDriverSearch(ride: MdRide) {
    // The inflated view is cast to the driver search sheet and given the ride before it is shown.
    showDetailsView(
        (inflateDetailsView(LayoutIds.bottom_sheet_driver_search) as DriverSearchBottomSheet)
            .apply {
              this.ride = ride
            }
    )
  }

  override fun attachBottomSheetContainer(bottomSheetContainer: ViewGroup) {
    super.attachBottomSheetContainer(bottomSheetContainer)
    // A new callback is added on each call, so calling this more than once stacks callbacks.
    detailsBottomSheetBehavior.addBottomSheetCallback(
        object : SimpleBottomSheetCallback() {
          override fun onStateSelected(newState: Int) {
            super.onStateSelected(newState)
            // Any state reported through onStateSelected hides the overlay.
            fragmentBottomSheetCoordinatorOngoingRideScreenOverlay.visibility = View.GONE
          }

          override fun onSlide(
            bottomSheet: View,
            slideOffset: Float
          ) {
            super.onSlide(bottomSheet, slideOffset)
            // A positive offset means the sheet is above collapsed, and the overlay alpha equals
            // that offset: at 0.5 the overlay is half opaque. Zero or less hides it.
            when {
              slideOffset > 0 -> {
                fragmentBottomSheetCoordinatorOngoingRideScreenOverlay.visibility = View.VISIBLE
                fragmentBottomSheetCoordinatorOngoingRideScreenOverlay.alpha = slideOffset
              }
              else -> {
                fragmentBottomSheetCoordinatorOngoingRideScreenOverlay.visibility = View.GONE
              }
            }
          }

          override fun onStateChanged(bottomSheet: View, newState: Int) {
            super.onStateChanged(bottomSheet, newState)
            when (newState) {
              // Only the collapsed state is handled here; other states leave the overlay as
              // onSlide set it.
              BottomSheetBehavior.STATE_COLLAPSED -> {
                fragmentBottomSheetCoordinatorOngoingRideScreenOverlay.visibility = View.GONE
              }
            }
          }
        }
    )
  }

  override fun showAcceptedRide(ride: MdRide, rideUpdate: MdOngoingRideUpdate) {
    showDetailsView(
        (inflateDetailsView(LayoutIds.bottom_sheet_ride_accepted) as RideAcceptedBottomSheet)
            .apply {
              showAcceptedRide(ride, rideUpdate)
            }
    )
  }

  /**
   * A [Runnable] which posts a [BottomSheetCoordinatorUtil] event.
   */
  private object PostEventRunnable: Runnable {
    override fun run() {
      EventBus2.post(BottomSheetCoordinatorUtil())
    }
  }

  override fun onDetailsViewAttached(view: View) {
    // Each attached details view triggers one BottomSheetCoordinatorUtil event.
    view.post(PostEventRunnable)
  }

  companion object {

    /**
     * Creates an [OngoingRideCoordinatorFragment] for the given ongoing [MdRide] and user location.
     */
    fun newInstance(
      ride: MdRide,
      userLocation: LatLng?
    ): OngoingRideCoordinatorFragment {
      return OngoingRideCoordinatorFragment()
          .apply {
            // These keys must match the ones read in onViewCreated: the ride is stored as a
            // Serializable and the location as a Parcelable.
            arguments = Bundle().apply {
              putSerializable("extra_ongoing_ride", ride)
              putParcelable("extra_user_location", userLocation)
            }
          }
    }
  }
}
