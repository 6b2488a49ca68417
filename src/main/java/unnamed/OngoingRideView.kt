package unnamed

import com.draledor.app.kit.mydriver.model.MdOngoingRideUpdate
import com.draledor.app.kit.mydriver.model.MdRide
import com.draledor.one.feature.mydriver.plugin.bottomsheetpostbooking.bottomsheetcoordinator.RideBottomSheetView

/** The ongoing ride's screen: the sheet's calls of [RideBottomSheetView] in the screen's own terms. */
interface OngoingRideView : RideBottomSheetView {
    fun showTaxiNotification()
    fun hideTaxiNotification()
    fun animateTaxiNotificationOut()
    fun showOverlay()
    fun hideOverlay()
    fun showAcceptedRide(ride: MdRide, rideUpdate: MdOngoingRideUpdate)

    override fun showTaxiTutorial() = showTaxiNotification()
    override fun hideTaxiTutorial() = animateTaxiNotificationOut()
    override fun showRideAccepted(ride: MdRide, mdOngoingRideUpdate: MdOngoingRideUpdate) = showAcceptedRide(ride, mdOngoingRideUpdate)
}
