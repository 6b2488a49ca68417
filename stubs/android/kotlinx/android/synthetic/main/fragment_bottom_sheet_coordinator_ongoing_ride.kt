// Stand-in for Kotlin Android Extensions' synthetic view properties of layout fragment_bottom_sheet_coordinator_ongoing_ride (kotlinx.android.synthetic): each a findViewById on the fragment's view.
package kotlinx.android.synthetic.main.fragment_bottom_sheet_coordinator_ongoing_ride

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.draledor.one.feature.mydriver.R

val Fragment.fragmentBottomSheetCoordinatorOngoingRideScreenOverlay: View get() = view!!.findViewById(R.id.fragmentBottomSheetCoordinatorOngoingRideScreenOverlay)
val Fragment.fragmentBottomSheetCoordinatorOngoingRideCloseButton: View get() = view!!.findViewById(R.id.fragmentBottomSheetCoordinatorOngoingRideCloseButton)
val Fragment.fragmentBottomSheetCoordinatorOngoingRideBottomSheetContainer: ViewGroup get() = view!!.findViewById(R.id.fragmentBottomSheetCoordinatorOngoingRideBottomSheetContainer)
val Fragment.viewTaxiNotificationContainer: View get() = view!!.findViewById(R.id.viewTaxiNotificationContainer)
val Fragment.viewTaxiNotificationCloseIcon: View get() = view!!.findViewById(R.id.viewTaxiNotificationCloseIcon)
val Fragment.viewTaxiNotificationDoNotShowAgainButton: View get() = view!!.findViewById(R.id.viewTaxiNotificationDoNotShowAgainButton)
