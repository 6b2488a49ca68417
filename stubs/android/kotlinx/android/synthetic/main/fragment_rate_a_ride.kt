// Stand-in for Kotlin Android Extensions' synthetic view properties of layout fragment_rate_a_ride (kotlinx.android.synthetic): each a findViewById on the fragment's view.
package kotlinx.android.synthetic.main.fragment_rate_a_ride

import androidx.fragment.app.Fragment
import com.draledor.one.feature.mydriver.R

val Fragment.fragmentRateARideSendButton: android.widget.Button get() = view!!.findViewById(R.id.fragmentRateARideSendButton)
val Fragment.fragmentRateARideButtonHolder: android.view.ViewGroup get() = view!!.findViewById(R.id.fragmentRateARideButtonHolder)
val Fragment.fragmentRateARideLayout: android.view.ViewGroup get() = view!!.findViewById(R.id.fragmentRateARideLayout)
val Fragment.fragmentRateARideAppBar: com.draledor.one.base.plugin.view.toolbar.SoAppBar get() = view!!.findViewById(R.id.fragmentRateARideAppBar)
val Fragment.fragmentRateARideReasonsRecycleView: androidx.recyclerview.widget.RecyclerView get() = view!!.findViewById(R.id.fragmentRateARideReasonsRecycleView)
val Fragment.fragmentRateARideRatingBar: android.widget.RatingBar get() = view!!.findViewById(R.id.fragmentRateARideRatingBar)
val Fragment.fragmentRateARideReasonsTitleTextView: android.widget.TextView get() = view!!.findViewById(R.id.fragmentRateARideReasonsTitleTextView)
val Fragment.fragmentRateARideCommentTextInputLayout: android.view.View get() = view!!.findViewById(R.id.fragmentRateARideCommentTextInputLayout)
val Fragment.fragmentRateARideContentContainer: androidx.constraintlayout.widget.ConstraintLayout get() = view!!.findViewById(R.id.fragmentRateARideContentContainer)
val Fragment.fragmentRateARideCommentEditText: android.widget.EditText get() = view!!.findViewById(R.id.fragmentRateARideCommentEditText)
val Fragment.fragmentRateARideDriverDataTextView: android.widget.TextView get() = view!!.findViewById(R.id.fragmentRateARideDriverDataTextView)
val Fragment.fragmentRateARideRideDestinationInfoTextView: android.widget.TextView get() = view!!.findViewById(R.id.fragmentRateARideRideDestinationInfoTextView)
val Fragment.fragmentRateARideRideTimeInfoTextView: android.widget.TextView get() = view!!.findViewById(R.id.fragmentRateARideRideTimeInfoTextView)
val Fragment.fragmentRateARideDriverPlaceholderImageView: android.widget.ImageView get() = view!!.findViewById(R.id.fragmentRateARideDriverPlaceholderImageView)
val Fragment.fragmentRateARideDriverImageView: android.widget.ImageView get() = view!!.findViewById(R.id.fragmentRateARideDriverImageView)
val Fragment.fragmentRateARidePriceLabelTextView: android.widget.TextView get() = view!!.findViewById(R.id.fragmentRateARidePriceLabelTextView)
val Fragment.fragmentRateARidePriceTextView: com.draledor.one.feature.mydriver.plugin.view.textview.PriceTextView get() = view!!.findViewById(R.id.fragmentRateARidePriceTextView)
val Fragment.fragmentRateARideRideEstimatedPriceInfoTextView: android.widget.TextView get() = view!!.findViewById(R.id.fragmentRateARideRideEstimatedPriceInfoTextView)
val Fragment.fragmentRateARideTaxEditText: android.widget.TextView get() = view!!.findViewById(R.id.fragmentRateARideTaxEditText)
val Fragment.fragmentConnectFlightLoadingProgressBar: android.widget.ProgressBar get() = view!!.findViewById(R.id.fragmentConnectFlightLoadingProgressBar)
