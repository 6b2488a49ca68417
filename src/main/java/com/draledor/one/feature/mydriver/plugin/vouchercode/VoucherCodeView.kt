package com.draledor.one.feature.mydriver.plugin.vouchercode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.draledor.app.kit.mydriver.model.error.MdErrorConstant
import com.draledor.common.eventbus.event.DetachFragmentEvent
import com.draledor.one.base.plugin.progressoverlay.HideProgressOverlayEvent
import com.draledor.one.base.plugin.progressoverlay.ShowProgressOverlayEvent
import com.draledor.one.base.plugin.view.BaseFragment
import com.draledor.one.base.plugin.view.EventPlugin
import com.draledor.one.base.plugin.view.textinput.SoTextInputLayout
import com.draledor.one.feature.mydriver.LayoutIds
import com.draledor.one.feature.mydriver.MyDriverIds
import com.draledor.one.feature.mydriver.MyDriverStringIds
import com.draledor.one.feature.mydriver.plugincontroller.BookingCustomerUpdatedEvent
import com.draledor.one.feature.mydriver.plugincontroller.ReservationVoucherCodeDoUpdateEvent
import com.draledor.one.feature.mydriver.plugincontroller.RideOfferListDoUpdateEvent
import com.draledor.one.feature.mydriver.plugincontroller.RideOfferListUpdateFailedEvent
import com.draledor.one.feature.mydriver.plugincontroller.RideOfferListUpdatedEvent
import com.draledor.one.feature.mydriver.plugincontroller.TripUpdatedEvent
import com.draledor.one.feature.mydriver.plugincontroller.eventlogging.AnalyticsVoucherAdded
import com.google.android.material.textfield.TextInputEditText
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.EventBus2

/** The voucher code entry: the code is tried on the trip's offers (source VOUCHER_CODE); a code they accept goes into the reservation. */
class VoucherCodeView : BaseFragment() {

    private var pendingCode: String? = null

    companion object {
        fun newInstance(voucherCode: String?): VoucherCodeView =
            VoucherCodeView().apply { arguments = Bundle().apply { putString("extra_voucher_code", voucherCode) } }
    }

    private val codeLayout get() = requireView().findViewById<SoTextInputLayout>(MyDriverIds.fragmentVoucherCodeTextInputLayout)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(LayoutIds.fragment_voucher_code, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val editText = view.findViewById<TextInputEditText>(MyDriverIds.fragmentVoucherCodeEditText)
        editText.setText(arguments?.getString("extra_voucher_code"))
        view.findViewById<Button>(MyDriverIds.fragmentVoucherCodeApplyButton).setOnClickListener { apply(editText.text.toString().trim()) }
        EventBus2.getBus().register(this)
    }

    override fun onDestroyView() {
        EventBus2.getBus().unregister(this)
        super.onDestroyView()
    }

    private fun apply(code: String) {
        val trip = EventBus2.getBus().getStickyEvent(TripUpdatedEvent::class.java)?.trip
        if (code.isEmpty() || trip == null) {
            codeLayout.error = getString(MyDriverStringIds.ride_error_voucher_invalid)
            return
        }
        codeLayout.error = null
        pendingCode = code
        EventBus2.post(ShowProgressOverlayEvent(VoucherCodeView::class.java.simpleName))
        val customer = EventBus2.getBus().getStickyEvent(BookingCustomerUpdatedEvent::class.java)?.customer
        EventBus2.post(RideOfferListDoUpdateEvent(trip, customer, code, RideOfferListDoUpdateEvent.Source.VOUCHER_CODE))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RideOfferListUpdatedEvent) {
        val code = pendingCode ?: return
        if (event.source != RideOfferListDoUpdateEvent.Source.VOUCHER_CODE) return
        pendingCode = null
        EventBus2.post(HideProgressOverlayEvent(VoucherCodeView::class.java.simpleName))
        EventBus2.post(AnalyticsVoucherAdded(VoucherCodeView::class.java.canonicalName!!, true))
        EventBus2.post(ReservationVoucherCodeDoUpdateEvent(code))
        EventBus2.post(DetachFragmentEvent(VoucherCodeView::class.java))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RideOfferListUpdateFailedEvent) {
        if (pendingCode == null || event.source != RideOfferListDoUpdateEvent.Source.VOUCHER_CODE) return
        pendingCode = null
        EventBus2.post(HideProgressOverlayEvent(VoucherCodeView::class.java.simpleName))
        EventBus2.post(AnalyticsVoucherAdded(VoucherCodeView::class.java.canonicalName!!, false))
        codeLayout.error = when (event.errorConstant) {
            MdErrorConstant.VOUCHER_CAMPAIGN_ALREADY_USED -> getString(MyDriverStringIds.ride_error_voucher_used)
            MdErrorConstant.VOUCHER_PROMO_GUEST_ERROR -> getString(MyDriverStringIds.ride_error_voucher_guest)
            MdErrorConstant.VOUCHER_NON_EXISTING, MdErrorConstant.VOUCHER_GENERIC_ERROR -> getString(MyDriverStringIds.ride_error_voucher_invalid)
            else -> null
        }
    }
}

/** Shows [VoucherCodeView] on ShowVoucherCodeEvent. */
class VoucherCodePlugin : EventPlugin<ShowVoucherCodeEvent, VoucherCodeView>(VoucherCodeView::class.java) {
    override fun createFragment(event: ShowVoucherCodeEvent): VoucherCodeView = VoucherCodeView.newInstance(event.voucherCode)

    @Subscribe
    fun onEvent(event: ShowVoucherCodeEvent) {
        show(event)
    }
}
