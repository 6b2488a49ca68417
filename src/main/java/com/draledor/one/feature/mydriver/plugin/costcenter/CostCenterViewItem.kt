/*
 * Renders one cost center row made of a code field, a percentage field and a delete button. The
 * percentage is stored as text ending in %, read back as an Int through value, and tapping it
 * posts a DistributionSelection tagged with this row's viewTag and current amount. A
 * DistributionTagPresenter is created and started on each window attach and stopped on detach. The
 * owning CostCenterView is found after construction and handles deletes, while amount changes made
 * through setAmountAndNotify are reported to amountChangeListener.
 */
package com.draledor.one.feature.mydriver.plugin.costcenter

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.draledor.app.kit.mydriver.model.MdCostCenterReference
import com.draledor.one.base.plugin.view.textinput.SoTextInputLayout
import com.draledor.one.feature.mydriver.MyDriverIds
import com.draledor.one.feature.mydriver.LayoutIds
import com.draledor.one.feature.mydriver.event.EmptyPlaceholderEvent
import unnamed.EventBus2
import unnamed.StringResourceIds
import unnamed.RequiredFieldValidator

class CostCenterViewItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                   defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var costCenterView: CostCenterView
    private lateinit var presenter: DistributionTagPresenter
    internal var amountChangeListener: DistributionViewContract? = null

    /**
     * Built on each read from the typed code and the current value.
     */
    internal val costCenterReference: MdCostCenterReference
        get() = MdCostCenterReference(findViewById<TextInputEditText>(MyDriverIds.viewCostCenterLayoutEditText).text.toString(), value)

    /**
     * Sent with DistributionSelection to tell rows apart.
     */
    @get:JvmName("getViewTag\$mydriver_release") internal val viewTag get() = this.toString()

    /**
     * The getter strips a trailing % and parses the rest, so the field must hold an integer such
     * as 40% or 40; any other text, including empty text, throws NumberFormatException.
     */
    internal var value: Int
        get() = findViewById<TextInputEditText>(MyDriverIds.fragmentAdditionalInfoTripDistributionEditText).text.toString().removeSuffix("%").toInt()
        set(value) {
            // Values outside 0..100 are ignored and the field keeps its old text.
            if (value in 0..100) findViewById<TextInputEditText>(MyDriverIds.fragmentAdditionalInfoTripDistributionEditText).setText("$value%")
        }

    init {
        // The posted block runs after construction, once the row has been added to its parent.
        View.inflate(getContext(), LayoutIds.view_cost_center_item, this)
        // The owning CostCenterView is the item's great-grandparent.
        post { costCenterView = parent.parent.parent as CostCenterView }

        // costCenterView is assigned by the posted block above, so this click depends on that
        // block having already run.
        findViewById<ImageButton>(MyDriverIds.viewCostCenterLayoutDeleteButton).setOnClickListener { costCenterView.removeItem(this) }
        findViewById<TextInputEditText>(MyDriverIds.fragmentAdditionalInfoTripDistributionEditText)
            .setOnClickListener {
                EventBus2.bus().post(EmptyPlaceholderEvent())
                // Clears the placeholder before the selection, which carries this row's tag and
                // its parsed amount.
                EventBus2.bus().post(DistributionSelection(viewTag, value))
            }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new presenter is created on every attach, so a re-attached row never reuses a stopped
        // one.
        presenter = DistributionTagPresenter(this)
        presenter.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.stop()
    }

    internal fun setCostCenter(code: String) {
        findViewById<TextInputEditText>(MyDriverIds.viewCostCenterLayoutEditText).setText(code)
    }

    internal fun setCostCenterMaxCodeLength(maxCodeLength: Int) {
        // Replaces any existing input filters on the code field with a single length limit.
        findViewById<TextInputEditText>(MyDriverIds.viewCostCenterLayoutEditText).filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxCodeLength))
    }

    internal fun setDeleteButtonVisibility(visible: Boolean) {
        findViewById<ImageButton>(MyDriverIds.viewCostCenterLayoutDeleteButton).visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setAmountAndNotify(value: Int) {
        // Unlike the value setter, this writes any number without a 0..100 check, then lets the
        // listener recheck the total.
        findViewById<TextInputEditText>(MyDriverIds.fragmentAdditionalInfoTripDistributionEditText).setText("$value%")
        // The listener is null for rows removed by CostCenterView, so those rows do not notify.
        amountChangeListener?.setPresenter(this)
    }

    fun setCount(count: Int) {
        findViewById<TextInputLayout>(MyDriverIds.viewCostCenterLayoutTextInputLayout).hint = String.format(context.getString(StringResourceIds.ride_booking_charge_code_number, count.toString()))
    }

    fun showAmountError() {
        findViewById<TextInputEditText>(MyDriverIds.fragmentAdditionalInfoTripDistributionEditText).error = context.getString(StringResourceIds.ride_cost_center_total_sum_invalid_error)
    }

    fun clearAmountError() {
        findViewById<TextInputEditText>(MyDriverIds.fragmentAdditionalInfoTripDistributionEditText).error = null
    }

    fun validateCode(): Boolean {
        // A new RequiredFieldValidator is built for the code field's layout on each call.
        return findViewById<SoTextInputLayout>(MyDriverIds.viewCostCenterLayoutTextInputLayout)
            .let { RequiredFieldValidator(it).validate() }
    }
}
