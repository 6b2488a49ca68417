/*
 * Shows one profile's employee ID, billing addresses and payment methods, and sends user actions
 * to three presenters that each get this fragment as their view. newInstance stores the profile,
 * customer and use case in the arguments bundle, and onViewCreated reads them back. The views,
 * adapters and listeners are set up first; the presenters are built and started last. The
 * presenters then drive the screen through the view-interface overrides, which toggle visibility,
 * fill the two adapters and post tagged progress-overlay events on the event bus. A flag tracks
 * whether the employee ID text differs from the stored value, and Save uses it to choose between
 * submitting and detaching right away.
 */
package com.draledor.one.feature.mydriver.plugin.profiledetails

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.draledor.app.kit.mydriver.model.MdCustomer
import com.draledor.app.kit.mydriver.model.MdProfile
import com.draledor.common.eventbus.event.DetachFragmentEvent
import com.draledor.one.base.plugin.progressoverlay.HideProgressOverlayEvent
import com.draledor.one.base.plugin.progressoverlay.ShowProgressOverlayEvent
import com.draledor.one.base.plugin.view.BaseFragment
import com.draledor.one.base.utils.ActivityHelper
import com.draledor.one.feature.mydriver.LayoutIds
import com.draledor.one.feature.mydriver.event.EmptyPlaceholderEvent
import com.draledor.one.feature.mydriver.plugin.view.lists.swipeable.ScrollEnablingLayoutManager
import com.draledor.one.feature.mydriver.plugincontroller.eventlogging.AnalyticsProfileSaveButtonClickedEvent
import com.draledor.one.feature.mydriver.plugin.view.swipeitem.SwipeItemListener
import kotlinx.android.synthetic.main.fragment_profile_details.*
import unnamed.BillingAddressAdapter
import unnamed.BillingAddressesPresenter
import unnamed.BillingAddressesView
import unnamed.EventBus2
import unnamed.PaymentMethodsPresenter
import unnamed.PaymentMethodsView
import unnamed.PaymentsAdapter
import unnamed.RideSwipeItem
import unnamed.SettingsItem
import unnamed.StringResourceIds

/**
 * A fragment responsible for displaying profile details and allows user to change or update details.
 */
class ProfileDetailsFragment : BaseFragment(),
        ProfileDetailsView,
        BillingAddressesView,
        PaymentMethodsView {

    /**
     * Assigned only in initPresenters at the end of onViewCreated; the click and adapter callbacks
     * read these fields only when they fire, so they find them set, and onDestroyView also expects
     * them to be assigned.
     */
    private lateinit var profileDetailsPresenter: ProfileDetailsPresenter
    private lateinit var billingAddressesPresenter: BillingAddressesPresenter
    private lateinit var paymentMethodsPresenter: PaymentMethodsPresenter

    /**
     * Created during view setup, before any presenter exists, so presenter callbacks such as
     * addAddress and addPayment always have an adapter to fill.
     */
    private lateinit var addressesAdapter: BillingAddressAdapter
    private lateinit var paymentsAdapter: PaymentsAdapter

    /**
     * True while the edit text differs from profile.employeeId; the Save button reads it to decide
     * whether a submit is needed.
     */
    private var employeeIdChanged = false

    companion object Factory {
        /**
         * Each list has its own overlay tag, and every show event is paired with a hide event
         * carrying the same tag, so the two loads can start and end independently.
         */
        private val paymentsLoadingTag = ProfileDetailsFragment::class.java.simpleName + "_loading_tag_payments"
        private val addressesLoadingTag = ProfileDetailsFragment::class.java.simpleName + "_loading_tag_addresses"

        /**
         * The bundle keys written here must match the keys read in onViewCreated and
         * initPresenters; all three values are stored as Serializable.
         */
        fun newInstance(profile: MdProfile, customer: MdCustomer, useCase: ProfileUseCase): ProfileDetailsFragment {
            val fragment = ProfileDetailsFragment()
            val args = Bundle()
            args.putSerializable("profile_extra", profile)
            args.putSerializable("customer_extra", customer)
            args.putSerializable("use_case_extra", useCase)
            fragment.arguments = args
            return fragment
        }
    }

    //////////////////////////////////////////////////////////////////////////////
    // Fragment Lifecycle
    //////////////////////////////////////////////////////////////////////////////

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        return inflater.inflate(LayoutIds.fragment_profile_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The casts are to non-null types, so a fragment created without newInstance (missing
        // arguments) throws here.
        val customer = arguments?.getSerializable("customer_extra") as MdCustomer
        val profile = arguments?.getSerializable("profile_extra") as MdProfile

        // A customer with several profiles sees the profile name as the title; otherwise a generic
        // payment details title is used.
        if (customer.hasMultipleProfiles()) {
            fragmentProfileDetailsAppBar.setTitles(profile.name)
        } else {
            fragmentProfileDetailsAppBar.setTitles(getString(StringResourceIds.ride_booking_options_payment_details))
        }

        // Setup runs before initPresenters so that listeners and adapters exist when the
        // presenters start calling back into the view.
        setupProfile(profile)
        setupAddressesList()
        setupPaymentsList()

        initPresenters(profile, customer)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides any keyboard left open from the employee ID field before the presenters are
        // stopped.
        ActivityHelper.FocusHelper.hideKeyboard(activity)
        profileDetailsPresenter.stop()
        billingAddressesPresenter.stop()
        paymentMethodsPresenter.stop()
    }

    //////////////////////////////////////////////////////////////////////////////
    // Init Presenter
    //////////////////////////////////////////////////////////////////////////////

    private fun initPresenters(profile: MdProfile, customer: MdCustomer) {
        // Read here rather than passed in; the same use case goes to both list presenters.
        val useCase = arguments?.getSerializable("use_case_extra") as ProfileUseCase

        profileDetailsPresenter = ProfileDetailsPresenter(
                this,
                profile,
                customer)

        billingAddressesPresenter = BillingAddressesPresenter(
                view = this,
                profile = profile,
                customer = customer,
                useCase = useCase)

        // context!! is safe to evaluate at this point only because the method runs from
        // onViewCreated, when the fragment is attached.
        paymentMethodsPresenter = PaymentMethodsPresenter(
                view = this,
                profile = profile,
                paymentMethodFormatter = PaymentMethodFormatter(context!!.applicationContext),
                rideUseCase = useCase)

        // The profile presenter is started, while the two list presenters are only asked to load
        // their data.
        profileDetailsPresenter.start()
        billingAddressesPresenter.loadAddresses()
        paymentMethodsPresenter.loadPaymentMethods()
    }

    //////////////////////////////////////////////////////////////////////////////
    // Profile Setup
    //////////////////////////////////////////////////////////////////////////////

    private fun setupProfile(profile: MdProfile) {
        addEmployeeIdWatcher(profile)
        setupScrollListener()
        setupButtons()
    }

    private fun setupScrollListener() {
        // Every scroll change, however small, posts a new EmptyPlaceholderEvent.
        fragmentProfileDetailsNestedScrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
                EventBus2.getBus().post(EmptyPlaceholderEvent())
            }
        )
    }

    private fun setupButtons() {
        fragmentProfileDetailsAddAddressButton.setOnClickListener {
            billingAddressesPresenter.addAddress()
        }

        fragmentProfileDetailsAddPaymentButton.setOnClickListener {
            paymentMethodsPresenter.addPaymentMethod()
        }

        fragmentProfileDetailsSaveButton.setOnClickListener {
            // The analytics event is posted on every click, whether or not anything is submitted.
            EventBus2.post(AnalyticsProfileSaveButtonClickedEvent())
            // Only a changed ID goes to the presenter; an unchanged one skips the submit and
            // closes the screen through onEmployeeIdSaved.
            if (employeeIdChanged) {
                profileDetailsPresenter.submitEmployeeId(fragmentProfileDetailsEmployeeIdEditText.text.toString())
            } else {
                onEmployeeIdSaved()
            }
        }
    }

    private fun addEmployeeIdWatcher(profile: MdProfile) {
        fragmentProfileDetailsEmployeeIdEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(editable: Editable?) {}
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Example: with a stored ID of "A12", typing "A123" sets the flag to true and
                // deleting back to "A12" sets it to false; setText in showEmployeeId also fires
                // this watcher.
                employeeIdChanged = profile.employeeId != sequence.toString()
            }
        })
    }

    //////////////////////////////////////////////////////////////////////////////
    // Addresses Setup
    //////////////////////////////////////////////////////////////////////////////

    private fun setupAddressesList() {
        // The list's own scrolling is turned off, leaving vertical scrolling to the enclosing
        // NestedScrollView.
        val layoutManager = ScrollEnablingLayoutManager(context!!)
        layoutManager.setScrollEnabled(false)
        fragmentProfileDetailsAddressesRecyclerView.layoutManager = layoutManager
        addressesAdapter = BillingAddressAdapter()
        // Each row action is forwarded by item id to the addresses presenter, which decides how
        // the list changes.
        addressesAdapter.setListener(object : BillingAddressAdapter.AddressActionListener {
            override fun onSelect(id: Long) {
                billingAddressesPresenter.selectAddress(id)
            }

            override fun onEdit(id: Long) {
                billingAddressesPresenter.editAddress(id)
            }

            override fun onDelete(id: Long) {
                billingAddressesPresenter.deleteAddress(id)
            }
        })
        // Both adapters share one swipe listener, so a swipe in either list locks the page scroll.
        addressesAdapter.setSwipeListener(swipeListener)

        fragmentProfileDetailsAddressesRecyclerView.adapter = addressesAdapter
        fragmentProfileDetailsAddressesRecyclerView.addItemDecoration(
            DividerItemDecoration(context, LinearLayoutManager.VERTICAL)
        )
    }

    //////////////////////////////////////////////////////////////////////////////
    // Payments Setup
    //////////////////////////////////////////////////////////////////////////////

    private fun setupPaymentsList() {
        val layoutManager = ScrollEnablingLayoutManager(context!!)
        // Same setup as the addresses list: the inner list does not scroll, and scrolling is left
        // to the page.
        layoutManager.setScrollEnabled(false)

        paymentsAdapter = PaymentsAdapter()
        paymentsAdapter.setListener(object : PaymentsAdapter.PaymentsListener {

            override fun onDelete(id: Long) {
                paymentMethodsPresenter.deletePaymentMethod(id)
            }

            override fun onSelect(id: Long) {
                paymentMethodsPresenter.selectPaymentMethod(id)
            }
        })
        paymentsAdapter.setSwipeListener(swipeListener)

        fragmentProfileDetailsPaymentMethodsRecyclerView.layoutManager = layoutManager;
        fragmentProfileDetailsPaymentMethodsRecyclerView.adapter = paymentsAdapter
        fragmentProfileDetailsPaymentMethodsRecyclerView.addItemDecoration(
            DividerItemDecoration(context, LinearLayoutManager.VERTICAL)
        )
    }

    /**
     * A property initializer, so it is assigned when the fragment is constructed, before the setup
     * methods pass it to the adapters even though it is declared below them.
     */
    private val swipeListener = object : SwipeItemListener {

        override fun onSwipeStart() {
            // Stops the page from scrolling vertically while an item is being swiped sideways.
            fragmentProfileDetailsNestedScrollView.setScrollEnabled(false)
        }

        // Must follow each onSwipeStart; otherwise the page stays locked.
        override fun onSwipeEnd() {
            fragmentProfileDetailsNestedScrollView.setScrollEnabled(true)
        }
    }

    //////////////////////////////////////////////////////////////////////////////
    // ProfileDetailsView
    //////////////////////////////////////////////////////////////////////////////

    override fun updateConnectivity(enabled: Boolean) {
        // Only the employee ID field depends on connectivity; the buttons stay enabled.
        fragmentProfileDetailsEmployeeIdEditText.isEnabled = enabled
    }

    override fun showBulkPayment() {
        // Bulk payment hides the whole billing address section; showCreditCardDetails makes the
        // same four views visible again.
        fragmentProfileDetailsAddressesRecyclerView.visibility = GONE
        fragmentProfileDetailsAddAddressButton.visibility = GONE
        fragmentProfileDetailsBillingAddressesTitle.visibility = GONE
        fragmentProfileDetailsBillingAddressesHeaderDivider.visibility = GONE
    }

    override fun showCreditCardDetails() {
        fragmentProfileDetailsAddressesRecyclerView.visibility = VISIBLE
        fragmentProfileDetailsAddAddressButton.visibility = VISIBLE
        fragmentProfileDetailsBillingAddressesTitle.visibility = VISIBLE
        fragmentProfileDetailsBillingAddressesHeaderDivider.visibility = VISIBLE
    }

    //////////////////////////////////////////////////////////////////////////////
    // Payment Details
    //////////////////////////////////////////////////////////////////////////////

    override fun showEmployeeIdPrompt() {
        // Hides Save while the prompt is shown; hidePaymentDetails makes it visible again.
        fragmentProfileDetailsSaveButton.visibility = GONE
    }

    override fun showDefaultPaymentDetails() {
        fragmentProfileDetailsAddPaymentButton.visibility = VISIBLE
    }

    override fun showNoPaymentMethod() {
        // The default-selection hint is shown here and hidden again by showPaymentMethod.
        fragmentProfileDetailsPaymentMethodDefaultSelectionHint.visibility = VISIBLE
    }

    override fun hidePaymentDetails() {
        fragmentProfileDetailsSaveButton.visibility = VISIBLE
    }

    override fun showPaymentMethod() {
        fragmentProfileDetailsPaymentMethodDefaultSelectionHint.visibility = GONE
    }

    override fun showEmployeeId(employeeId: String) {
        fragmentProfileDetailsEmployeeIdTextInputLayout.visibility = VISIBLE
        // Setting the text fires the watcher, so the changed flag is recomputed against the
        // profile's stored ID.
        fragmentProfileDetailsEmployeeIdEditText.setText(employeeId)
    }

    override fun hideEmployeeId() {
        fragmentProfileDetailsEmployeeIdTextInputLayout.visibility = GONE
    }

    override fun showMandatoryEmployeeId() {
        // With a mandatory employee ID, the add-payment button is hidden;
        // showDefaultPaymentDetails shows it again.
        fragmentProfileDetailsAddPaymentButton.visibility = GONE
    }

    override fun showEmployeeIdError() {
        // A short Snackbar anchored on the root layout is the only error feedback; the entered
        // text stays in place for a retry.
        val snackbar = Snackbar.make(fragmentProfileDetailsLayout,
                StringResourceIds.ride_error_employee_id_update,
                Snackbar.LENGTH_SHORT)
        snackbar.show()
    }

    override fun onEmployeeIdSaved() {
        // Closes this screen by posting a detach event for this fragment class; Save with an
        // unchanged ID takes this same path.
        EventBus2.getBus().post(DetachFragmentEvent(ProfileDetailsFragment::class.java))
    }

    //////////////////////////////////////////////////////////////////////////////
    // BillingAddressesView
    //////////////////////////////////////////////////////////////////////////////

    override fun clearAddresses() {
        addressesAdapter.clear()
    }

    override fun addAddress(id: Long, title: String, details: String, isDisabled: Boolean) {
        // Each presenter-supplied address becomes one swipeable row; isDisabled is passed through
        // to the row item.
        addressesAdapter.addAddress(RideSwipeItem(id, title, details, isDisabled))
    }

    override fun removeAddress(id: Long) {
        // Removes rows by id, so the presenter does not need to know their positions.
        addressesAdapter.removeAddressesById(id)
    }

    override fun showAddressesProgress() {
        // Paired with hideAddressesProgress through addressesLoadingTag.
        EventBus2.post(ShowProgressOverlayEvent(addressesLoadingTag))
    }

    override fun hideAddressesProgress() {
        EventBus2.post(HideProgressOverlayEvent(addressesLoadingTag))
    }

    //////////////////////////////////////////////////////////////////////////////
    // Payment Methods
    //////////////////////////////////////////////////////////////////////////////

    override fun clearPayments() {
        paymentsAdapter.clear()
    }

    override fun addPayment(paymentView: SettingsItem) {
        paymentsAdapter.addPayment(paymentView)
    }

    override fun removePayment(id: Long) {
        // Removes rows by id, mirroring removeAddress.
        paymentsAdapter.removePaymentById(id)
    }

    override fun showPaymentsProgress() {
        // Paired with hidePaymentsProgress through paymentsLoadingTag.
        EventBus2.post(ShowProgressOverlayEvent(paymentsLoadingTag))
    }

    override fun hidePaymentsProgress() {
        EventBus2.post(HideProgressOverlayEvent(paymentsLoadingTag))
    }

    //////////////////////////////////////////////////////////////////////////////
    // Common
    //////////////////////////////////////////////////////////////////////////////

    override fun showLoading() {
        fragmentProfileDetailsNestedScrollView.visibility = VISIBLE
    }

    override fun hideProgress() {
        // Uses the runtime class's simple name as the tag, which pairs it with
        // showUpdatingEmployeeId and keeps it apart from the two list-loading tags.
        EventBus2.post(HideProgressOverlayEvent(this::class.java.simpleName))
    }

    override fun showUpdatingEmployeeId() {
        // Shown while an employee ID submit is in progress; cleared by hideProgress with the same
        // tag.
        EventBus2.post(ShowProgressOverlayEvent(this::class.java.simpleName))
    }
}
