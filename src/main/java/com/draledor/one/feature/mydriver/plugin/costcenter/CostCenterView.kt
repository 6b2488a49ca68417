/*
 * Holds a variable list of cost center rows, each a CostCenterViewItem, whose percentage amounts
 * are meant to add up to 100. Rows are added by the add button, by setCostCenterReferences, or
 * automatically when the status becomes MANDATORY. They are removed through removeItem, which each
 * row calls from its delete button. Without an explicit amount, adding or removing a row spreads
 * 100 evenly again, with the remainder on the last row. Rows report amount edits back through the
 * DistributionViewContract callback, which marks the row when the total is off, and validateAll
 * combines the code checks with the total check.
 */
package com.draledor.one.feature.mydriver.plugin.costcenter

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.draledor.app.kit.mydriver.model.MdCostCenterReference
import com.draledor.one.feature.mydriver.MyDriverIds
import com.draledor.one.feature.mydriver.LayoutIds

class CostCenterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr), DistributionViewContract {

    private var maxCodeLength: Int? = null
    var status: Status2 = CostCenterView.Status2.OPTIONAL
        set(value) {
            field = value
            // A mandatory list is never left empty: switching to MANDATORY adds a blank row if
            // none exist.
            if (field == CostCenterView.Status2.MANDATORY && costCenterItems.isEmpty()) addItem()
        }

    init {
        View.inflate(context, LayoutIds.view_cost_center, this)
        with (findViewById<Button>(MyDriverIds.viewCostCenterAddButton)) {
            setOnClickListener { addItem() } }
    }

    /**
     * Rebuilt from the layout's children on every access, so it reflects the current rows in
     * display order.
     */
    private val costCenterItems: List<CostCenterViewItem>
        get() = with(findViewById<LinearLayout>(MyDriverIds.viewCostCenterLayout)) {
            (0 until childCount).map { getChildAt(it) }.filterIsInstance<CostCenterViewItem>() }

    val costCenterReferences: List<MdCostCenterReference>
        get() = costCenterItems.filter { it.validateCode() }.map { it.costCenterReference }

    fun setMaxCodeLength(maxCodeLength: Int) {
        // Kept so that updateAmounts can apply the limit again to every row each time it runs.
        this.maxCodeLength = maxCodeLength
        costCenterItems.forEach { it.setCostCenterMaxCodeLength(maxCodeLength) }
    }

    fun setCostCenterReferences(references: List<MdCostCenterReference>) {
        // Replaces all rows; each reference keeps its own amount, so nothing is redistributed and
        // the total is whatever the references add up to.
        findViewById<LinearLayout>(MyDriverIds.viewCostCenterLayout).removeAllViews()
        references.forEach { addItem(it.code, it.value) }
    }

    fun removeItem(costCenterViewItem: CostCenterViewItem) {
        clearItemErrors()
        // Errors are cleared first, then the last remaining row of a mandatory list is kept.
        if (status == CostCenterView.Status2.MANDATORY && costCenterItems.size == 1) return
        // Detaching the listener stops the removed row from calling back into this view.
        costCenterViewItem.amountChangeListener = null
        findViewById<LinearLayout>(MyDriverIds.viewCostCenterLayout).removeView(costCenterViewItem)
        updateAmounts()
    }

    override fun setPresenter(centerViewItem: CostCenterViewItem) {
        // Called by a row after its amount changes; that row is marked when the total is not
        // exactly 100, otherwise all marks are cleared.
        if (!isTotalValid()) showItemError(centerViewItem) else clearItemErrors()
    }

    fun validateAll(): Boolean {
        var validated = areAllItemsValid()
        if (!isTotalValid()) {
            // The total error goes on the last row; with no rows isTotalValid returns true, so
            // this index is never -1.
            showItemError(costCenterItems[costCenterItems.size - 1])
            validated = false
        }
        return validated
    }

    private fun addItem(costCenter: String = "", amount: Int? = null) {
        clearItemErrors()

        with(CostCenterViewItem(context), {
            // Numbered from 1, using the row count before this row is added.
            setCount(costCenterItems.size + 1)
            amountChangeListener = this@CostCenterView
            setCostCenter(costCenter)

            this@CostCenterView.findViewById<LinearLayout>(MyDriverIds.viewCostCenterLayout).addView(this)
            // An explicit amount is kept as given; otherwise every row is reset to an even share.
            if (amount != null) this.value = amount else updateAmounts() })
    }

    private fun clearItemErrors() = costCenterItems.forEach { it.clearAmountError() }

    private fun updateAmounts() {
        if (costCenterItems.isEmpty()) return

        val count = costCenterItems.size
        val amount = 100 / count
        // Example: three rows give 100 / 3 = 33 and 33 * 3 = 99, so the last row gets 100 - 66 =
        // 34; four rows give 25 each.
        val finalAmount = if (amount * count == 100) amount else 100 - (amount * (count - 1))

        costCenterItems.forEachIndexed { index, item ->
            item.value = amount
            // The delete button is hidden only for the single row of a mandatory list.
            item.setDeleteButtonVisibility(status == Status2.OPTIONAL || count > 1)
            maxCodeLength?.let { item.setCostCenterMaxCodeLength(it) }
        }

        // Assumes every child of the layout is a CostCenterViewItem; the cast fails otherwise.
        val lastItemView = findViewById<LinearLayout>(MyDriverIds.viewCostCenterLayout).getChildAt(count - 1) as CostCenterViewItem
        lastItemView.value = finalAmount
    }

    private fun showItemError(item: CostCenterViewItem) {
        clearItemErrors()
        item.showAmountError()
    }

    /**
     * An empty list counts as a valid total.
     */
    private fun isTotalValid() = if (costCenterItems.isEmpty()) true else costCenterItems.sumBy { it.value } == 100

    private fun areAllItemsValid(): Boolean {
        var code = true
        // Every row's code is validated, without stopping at the first failure.
        costCenterItems.forEach { validItem -> if (!validItem.validateCode()) code = false }
        return code
    }

    enum class Status2 { MANDATORY, OPTIONAL }
}
