// Stand-in for kotlinx.android.synthetic (Kotlin Android Extensions): the views of fragment_profile_details that ProfileDetailsFragment uses, each a findViewById.
package kotlinx.android.synthetic.main.fragment_profile_details

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.draledor.one.base.plugin.view.textinput.SoTextInputLayout
import com.draledor.one.base.plugin.view.toolbar.SoAppBar
import com.draledor.one.feature.mydriver.R
import com.draledor.one.feature.mydriver.plugin.view.LockableNestedScrollView
import com.google.android.material.textfield.TextInputEditText

val Fragment.fragmentProfileDetailsLayout: View get() = requireView().findViewById(R.id.fragmentProfileDetailsLayout)
val Fragment.fragmentProfileDetailsAppBar: SoAppBar get() = requireView().findViewById(R.id.fragmentProfileDetailsAppBar)
val Fragment.fragmentProfileDetailsNestedScrollView: LockableNestedScrollView get() = requireView().findViewById(R.id.fragmentProfileDetailsNestedScrollView)
val Fragment.fragmentProfileDetailsEmployeeIdTextInputLayout: SoTextInputLayout get() = requireView().findViewById(R.id.fragmentProfileDetailsEmployeeIdTextInputLayout)
val Fragment.fragmentProfileDetailsEmployeeIdEditText: TextInputEditText get() = requireView().findViewById(R.id.fragmentProfileDetailsEmployeeIdEditText)
val Fragment.fragmentProfileDetailsBillingAddressesTitle: TextView get() = requireView().findViewById(R.id.fragmentProfileDetailsBillingAddressesTitle)
val Fragment.fragmentProfileDetailsBillingAddressesHeaderDivider: View get() = requireView().findViewById(R.id.fragmentProfileDetailsBillingAddressesHeaderDivider)
val Fragment.fragmentProfileDetailsAddressesRecyclerView: RecyclerView get() = requireView().findViewById(R.id.fragmentProfileDetailsAddressesRecyclerView)
val Fragment.fragmentProfileDetailsAddAddressButton: Button get() = requireView().findViewById(R.id.fragmentProfileDetailsAddAddressButton)
val Fragment.fragmentProfileDetailsPaymentMethodDefaultSelectionHint: TextView get() = requireView().findViewById(R.id.fragmentProfileDetailsPaymentMethodDefaultSelectionHint)
val Fragment.fragmentProfileDetailsPaymentMethodsRecyclerView: RecyclerView get() = requireView().findViewById(R.id.fragmentProfileDetailsPaymentMethodsRecyclerView)
val Fragment.fragmentProfileDetailsAddPaymentButton: Button get() = requireView().findViewById(R.id.fragmentProfileDetailsAddPaymentButton)
val Fragment.fragmentProfileDetailsSaveButton: Button get() = requireView().findViewById(R.id.fragmentProfileDetailsSaveButton)
