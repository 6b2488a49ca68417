/*
 * Shows a confirmation dialog for a reserved ride. newInstance stores the ride in the argument
 * bundle, and onViewCreated reads it back, wires the three buttons to the presenter and then
 * builds the presenter. The presenter's populateView fills the address, time and price through the
 * setters of the view interface. Every setter goes through view!!, so the presenter may only call
 * them while the inflated layout exists, and close simply dismisses the dialog.
 */
package com.draledor.one.feature.mydriver.plugin.reservationconfirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.draledor.app.kit.mydriver.model.MdRide
import com.draledor.one.feature.mydriver.LayoutIds
import com.draledor.one.feature.mydriver.MyDriverIds
import com.draledor.one.feature.mydriver.plugin.base.BaseDialogFragment

import unnamed.DimenIds
import unnamed.DisplayUtils
import unnamed.RideTimeFormatter
import unnamed.StringResourceIds

class ReservationConfirmationDialog : BaseDialogFragment(), ReservationConfirmationView {

    /**
     * Assigned in createPresenter at the end of onViewCreated; the click lambdas read it only when
     * a button is tapped.
     */
    private lateinit var presenter: ReservationConfirmationPresenter

    override fun setPickupLocation(addressInfo: String) {
        // The localized template receives the address as its format argument.
        val message = String.format(getString(StringResourceIds.ride_reservation_confirmation_from), addressInfo)
        // view!! throws if this is called before onCreateView or after onDestroyView.
        view!!.findViewById<TextView>(MyDriverIds.dialogReservationConfirmationAddressTextView).text = message
    }

    override fun setRideTime(timeInfo: String) {
        view!!.findViewById<TextView>(MyDriverIds.dialogReservationConfirmationTimeTextView).text = timeInfo
    }

    override fun setPrice(priceInfo: String) {
        val message = String.format(getString(StringResourceIds.ride_reservation_confirmation_price), priceInfo)
        view!!.findViewById<TextView>(MyDriverIds.dialogReservationConfirmationPriceTextView).text = message
    }

    override fun close() {
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(LayoutIds.dialog_reservation_confirmation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyMinWidth()

        view.findViewById<Button>(MyDriverIds.dialogReservationConfirmationDoneButton).setOnClickListener {
            presenter.onCloseClicked()
        }
        view.findViewById<TextView>(MyDriverIds.dialogReservationConfirmationAddToCalendarButton).setOnClickListener {
            presenter.addToCalendar()
        }
        view.findViewById<TextView>(MyDriverIds.dialogReservationConfirmationViewDetailsButton).setOnClickListener {
            presenter.onRideDetailsClicked()
        }

        // Without the "extra_reservation" argument set by newInstance, the cast of null to the
        // non-null MdRide throws.
        createPresenter(arguments?.getSerializable("extra_reservation") as MdRide)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Lets the dialog span the screen width minus a margin on each side.
    private fun applyMinWidth() {
        // If no metrics are returned, the minimum width is left as the layout defines it. For
        // example, a 1080 px screen with a 32 px margin gives 1080 - 64 = 1016 px.
        DisplayUtils.getMetrics(activity)?.widthPixels?.let { screenWidth ->
            val margin = context!!.resources.getDimensionPixelSize(DimenIds.BaseLayout_rhythmTwoThirds)
            val minWidth = screenWidth - 2 * margin
            view!!.findViewById<ConstraintLayout>(MyDriverIds.dialogReservationConfirmationContainer).minWidth = minWidth
        }
    }

    private fun createPresenter(ride: MdRide) {
        presenter = ReservationConfirmationPresenter(
            this,
            ride,
            RideTimeFormatter(context)
        )
        // Runs at once, so the setters write into the layout that is already inflated.
        presenter.populateView()
    }

    /**
     * Passing the ride through arguments lets Android restore it when it recreates the fragment.
     */
    companion object ReservationConfirmationDialogFactory {
        fun newInstance(reservation: MdRide): ReservationConfirmationDialog {
            return ReservationConfirmationDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("extra_reservation", reservation)
                }
            }
        }
    }
}
