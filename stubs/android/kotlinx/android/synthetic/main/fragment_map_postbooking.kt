// Stand-in for Kotlin Android Extensions' synthetic view properties of layout fragment_map_postbooking (kotlinx.android.synthetic): each a findViewById on the fragment's view.
package kotlinx.android.synthetic.main.fragment_map_postbooking

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.draledor.one.feature.mydriver.R

val Fragment.fragmentMapPostBookingGoToCurrentLocationButton: View get() = view!!.findViewById(R.id.fragmentMapPostBookingGoToCurrentLocationButton)
val Fragment.fragmentMapPostBookingLayout: ViewGroup get() = view!!.findViewById(R.id.fragmentMapPostBookingLayout)
val Fragment.fragmentMapPostBookingActionButtonLayout: ViewGroup get() = view!!.findViewById(R.id.fragmentMapPostBookingActionButtonLayout)
