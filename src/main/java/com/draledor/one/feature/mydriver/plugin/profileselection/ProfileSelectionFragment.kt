/*
 * A bottom sheet that shows the customer's profiles and lets the user highlight one, confirm it,
 * edit it, or add or clear a voucher. onContentReady reads the customer and optional voucher text
 * from the arguments, binds the click listeners and list, then builds and starts
 * ProfileSelectionPresenter. The fragment implements ProfileSelectionView, so the presenter
 * decides list contents and voucher visibility, while back presses and view teardown are handed to
 * the presenter. Arguments are expected in the form newInstance writes them.
 */
package com.draledor.one.feature.mydriver.plugin.profileselection

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draledor.app.kit.mydriver.model.MdCustomer
import com.draledor.common.eventbus.event.DetachFragmentEvent
import com.draledor.one.base.utils.setVisibility
import com.draledor.one.feature.mydriver.R
import com.draledor.one.feature.mydriver.plugin.base.BaseBottomSheetFragment
import com.draledor.one.feature.mydriver.plugin.profiledetails.PaymentTextFormatter
import unnamed.BackPressHandler
import unnamed.DividerItemDecoration
import unnamed.EventBusUtils

class ProfileSelectionFragment : BaseBottomSheetFragment(), BackPressHandler,
    ProfileSelectionView {

    private lateinit var profilesAdapter: ProfilesAdapter
    private lateinit var presenter: ProfileSelectionPresenter

    override fun getContentLayoutId() = R.layout.fragment_profile_selection

    override fun onContentReady() {
        super.onContentReady()

        // The cast is to a non-null type, so a fragment created without "extra_customer" throws
        // here.
        val customer = arguments?.getSerializable("extra_customer") as MdCustomer
        val formattedVoucherAmountText =
            arguments?.getString("extra_formatted_voucher_info_text")

        profilesAdapter = ProfilesAdapter()

        // The listeners read the lateinit presenter only when tapped, so it can be assigned
        // further down in this method.
        requireView().findViewById<TextView>(R.id.fragmentProfileSelectionEditProfileButton)
            .setOnClickListener { presenter.openEditProfile() }

        requireView().findViewById<TextView>(R.id.fragmentProfileSelectionAddVoucherButton)
            .setOnClickListener { presenter.openVoucherCode() }

        // The clear button calls submitVoucherCode, which requests new ride offers and posts a
        // null voucher code.
        requireView().findViewById<ImageView>(R.id.fragmentProfileSelectionVoucherClearButton)
            .setOnClickListener { presenter.submitVoucherCode() }

        requireView().findViewById<Button>(R.id.fragmentProfileSelectionSelectButton)
            .setOnClickListener { presenter.selectProfile() }

        requireView().findViewById<RecyclerView>(R.id.fragmentProfileSelectionRecyclerView)
            .run {
                adapter = profilesAdapter
                layoutManager = LinearLayoutManager(this@ProfileSelectionFragment.context)
                addItemDecoration(
                    DividerItemDecoration(this@ProfileSelectionFragment.context!!.getDrawable(R.drawable.divider_decoration_vertical_gray)!!)
                )
            }

        // Tapping a row only records the highlighted profile in the presenter; nothing is
        // committed until the select button is pressed.
        profilesAdapter.setOnProfileClickListener {
            presenter.setActiveProfile(it)
        }

        // The presenter uses this formatter to build payment summary text for each profile row.
        val voucherPresenter = PaymentTextFormatter(context!!)

        presenter =
            ProfileSelectionPresenter(
                this,
                customer,
                formattedVoucherAmountText,
                voucherPresenter
            )

        // start() immediately sets the voucher views through this fragment, so every view and the
        // adapter must already be bound.
        presenter.start()
    }

    /**
     * The voucher text and its clear button are always shown together, and hideVoucherAmount hides
     * both.
     */
    override fun showVoucherAmount(formattedVoucherAmount: String) {

        val voucherTextView =
            requireView().findViewById<TextView>(R.id.fragmentProfileSelectionVoucherTextView)
        voucherTextView.text = formattedVoucherAmount
        setVisibility(voucherTextView, true)

        val voucherClearButton =
            requireView().findViewById<ImageView>(R.id.fragmentProfileSelectionVoucherClearButton)
        setVisibility(voucherClearButton, true)
    }

    override fun hideVoucherAmount() {

        val voucherTextView =
            requireView().findViewById<TextView>(R.id.fragmentProfileSelectionVoucherTextView)
        setVisibility(voucherTextView, false)

        val voucherClearButton =
            requireView().findViewById<ImageView>(R.id.fragmentProfileSelectionVoucherClearButton)
        setVisibility(voucherClearButton, false)
    }

    override fun closeScreen() {
        // The fragment does not remove itself; it posts a DetachFragmentEvent carrying its class
        // for another part of the app to act on.
        EventBusUtils.post(DetachFragmentEvent(this::class.java))
    }

    override fun showProfiles(profiles: List<ProfileItem>) {
        profilesAdapter.setProfiles(profiles)
    }

    override fun hideAddVoucherButton() {
        val voucherAddButton =
            requireView().findViewById<TextView>(R.id.fragmentProfileSelectionAddVoucherButton)
        // This is the only hide that passes View.INVISIBLE to the helper.
        setVisibility(voucherAddButton, false, View.INVISIBLE)
    }

    override fun showAddVoucherButton() {
        val voucherAddButton =
            requireView().findViewById<TextView>(R.id.fragmentProfileSelectionAddVoucherButton)
        setVisibility(voucherAddButton, true)
    }

    override fun onDestroyView() {
        // The presenter unsubscribes before the view is torn down, so later events no longer call
        // into this fragment's views.
        presenter.stop()
        super.onDestroyView()
    }

    override fun handleBackPress(): Boolean {
        // The presenter always closes the screen and returns true, so the back press is always
        // consumed.
        return presenter.handleBackPress()
    }

    companion object Factory {

        fun newInstance(
            customer: MdCustomer,
            formattedVoucherAmountText: String?
        ): ProfileSelectionFragment {
            val fragment = ProfileSelectionFragment()
            val bundle = Bundle()
            bundle.putSerializable("extra_customer", customer)
            // The voucher text is stored with putSerializable but read back with getString; a null
            // value makes the presenter show the add-voucher button.
            bundle.putSerializable("extra_formatted_voucher_info_text", formattedVoucherAmountText)
            fragment.arguments = bundle
            return fragment
        }
    }
}
