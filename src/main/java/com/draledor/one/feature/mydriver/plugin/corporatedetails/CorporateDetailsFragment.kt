/*
 * Shows a corporate-details form for the serialized MdProfile passed as an argument, driving it
 * from a CorporateDetailsPresenter that calls back through the CorporateDetailsView methods. The
 * presenter is created in onViewCreated, started one message later, and stopped in onDestroyView.
 * Its callbacks reveal the trip description and cost center inputs, add a required-field check and
 * seed the embedded CostCenterView with references and a code length limit. Saving runs the form
 * validators and then the cost center checks, and hands the cost center references to the
 * presenter only when both pass; other screens are reached by posting events on EventBus2.
 */
package com.draledor.one.feature.mydriver.plugin.corporatedetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.draledor.app.kit.mydriver.model.MdCostCenterReference
import com.draledor.app.kit.mydriver.model.MdProfile
import com.draledor.common.eventbus.event.DetachFragmentEvent
import com.draledor.one.base.plugin.view.BaseFragment
import com.draledor.one.base.plugin.view.textinput.SoTextInputLayout
import com.draledor.one.base.utils.ActivityHelper
import com.draledor.one.feature.mydriver.LayoutIds
import com.draledor.one.feature.mydriver.MyDriverIds
import com.draledor.one.feature.mydriver.event.EmptyPlaceholderEvent
import com.draledor.one.feature.mydriver.plugin.costcenter.CostCenterView
import com.draledor.one.feature.mydriver.plugin.tripdescription.TripDescriptionEvent
import unnamed.EventBus2
import unnamed.FormValidationSet
import unnamed.StringResourceIds
import unnamed.RequiredFieldValidator

internal class CorporateDetailsFragment : BaseFragment(), CorporateDetailsView {

    private lateinit var presenter: CorporateDetailsPresenter
    private lateinit var formValidationSet: FormValidationSet

    /**
     * Reads the references the CostCenterView currently reports, which include only rows whose
     * code passes validation.
     */
    private val costCenterReferences: List<MdCostCenterReference>
        get() = costCenterView.costCenterReferences.let {
            if (!it.isEmpty()) it else emptyList()
        }

    /**
     * Looked up again on each access, so it works only while the view exists; requireView throws
     * before onViewCreated or after onDestroyView.
     */
    private val costCenterView: CostCenterView get() = requireView().findViewById(MyDriverIds.fragmentCorporateDetailsCostCenterView)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(LayoutIds.fragment_corporate_details, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the presenter created in onViewCreated, so start and stop follow the view's
        // lifetime.
        presenter.stop()
        ActivityHelper.hideKeyboard(activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Expects the profile stored by newInstance; if the argument is missing, the cast to the
        // non-null MdProfile throws.
        val profile = arguments?.getSerializable("extra_profile") as MdProfile
        presenter = CorporateDetailsPresenter(this, profile)
        // Starting inside post delays the presenter until after onViewCreated returns, so
        // formValidationSet below is assigned before showMandatoryIndicator can use it.
        requireView().findViewById<LinearLayout>(MyDriverIds.fragmentCorporateDetailsContainer)
            .post { presenter.start() }
        requireView().findViewById<Button>(MyDriverIds.fragmentCorporateDetailsSaveButton)
            .setOnClickListener { submitForm() }
        // Tapping the trip description field asks the presenter for the key instead of editing the
        // text in place.
        requireView().findViewById<TextInputEditText>(MyDriverIds.fragmentCorporateDetailsTripDescriptionEditText)
            .setOnClickListener { presenter.pushTripDescriptionKey() }
        formValidationSet = FormValidationSet()
    }

    override fun showMandatoryIndicator() {
        // Each call adds one more validator to the set, so two calls check the field twice.
        formValidationSet.add(RequiredFieldValidator(requireView().findViewById<SoTextInputLayout>(MyDriverIds.fragmentCorporateDetailsTripDescriptionTextInputLayout)))
    }

    override fun setTripDescriptionKey(tripDescriptionKey: String?) {
        // Clears the placeholder first, then publishes the key, which may be null, to subscribers
        // of TripDescriptionEvent.
        EventBus2.bus().post(EmptyPlaceholderEvent())
        EventBus2.post(TripDescriptionEvent(tripDescriptionKey))
    }

    override fun setTripDescriptionName(tripDescription: String) {
        requireView().findViewById<TextInputEditText>(MyDriverIds.fragmentCorporateDetailsTripDescriptionEditText).setText(tripDescription)
    }

    override fun showCostCenterFields() {
        requireView().findViewById<SoTextInputLayout>(MyDriverIds.fragmentCorporateDetailsTripDescriptionTextInputLayout).visibility = View.VISIBLE
        // The same layout id is read as SoTextInputLayout to show it and as TextInputLayout to set
        // its hint.
        requireView().findViewById<TextInputLayout>(MyDriverIds.fragmentCorporateDetailsTripDescriptionTextInputLayout).hint = getString(StringResourceIds.ride_booking_trip_description)
    }

    override fun showCostCenterReferences(references: List<MdCostCenterReference>) {
        costCenterView.setCostCenterReferences(references)
    }

    override fun markCostCenterRequired() {
        // Setting MANDATORY makes the CostCenterView add a first row when it has none.
        costCenterView.status = CostCenterView.Status2.MANDATORY
    }

    override fun showCostCenterInput() {
        requireView().findViewById<CostCenterView>(MyDriverIds.fragmentCorporateDetailsCostCenterView).visibility = View.VISIBLE
    }

    override fun setMaxCodeLength(maxCostCenterCodeLength: Int) {
        costCenterView.setMaxCodeLength(maxCostCenterCodeLength)
    }

    override fun refreshReservation() {
        // Asks for this fragment to be detached, then clears the placeholder.
        EventBus2.bus().post(DetachFragmentEvent(CorporateDetailsFragment::class.java))
        EventBus2.bus().post(EmptyPlaceholderEvent())
    }

    private fun submitForm() {
        ActivityHelper.hideKeyboard(activity)
        // Because && short-circuits, the cost center checks and their error marking run only when
        // the form validators pass; publishing needs both to succeed.
        if (formValidationSet.validateAll() && costCenterView.validateAll()) {
            presenter.publishCostCenters(costCenterReferences)
        }
    }

    companion object {
        /**
         * Stores the profile under the key that onViewCreated reads back.
         */
        fun newInstance(profile: MdProfile): CorporateDetailsFragment =
            CorporateDetailsFragment().also { it.arguments = Bundle().apply {
                putSerializable("extra_profile", profile)
            }
        }
    }
}
