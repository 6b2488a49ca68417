package com.draledor.one.feature.mydriver.plugin.bonusprogram

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.draledor.one.base.plugin.progressoverlay.HideProgressOverlayEvent
import com.draledor.one.base.plugin.progressoverlay.ShowProgressOverlayEvent
import com.draledor.one.base.plugin.view.BaseFragment
import com.draledor.one.base.plugin.view.searchablelist.SearchableListUseCase
import com.draledor.one.base.plugin.view.searchablelist.ShowSearchableListEvent
import com.draledor.one.base.plugin.view.textinput.SoTextInputLayout
import com.draledor.one.base.utils.ActivityHelper
import com.draledor.one.feature.mydriver.LayoutIds
import com.draledor.one.feature.mydriver.MyDriverIds
import com.draledor.one.feature.mydriver.plugin.bonusprogramslist.BonusProgramsList
import com.google.android.material.textfield.TextInputEditText
import unnamed.EventBus2
import unnamed.IconRes

/** The customer's bonus programme: picked from the programmes' list, its membership number validated, then saved in the personal data. */
class BonusProgramFragment : BaseFragment(), BonusProgramView {

    private lateinit var presenter: BonusProgramPresenter

    companion object {
        fun newInstance(): BonusProgramFragment = BonusProgramFragment()
    }

    private val programLayout get() = requireView().findViewById<SoTextInputLayout>(MyDriverIds.mdBonusProgramTextInputLayout)
    private val programEditText get() = requireView().findViewById<TextInputEditText>(MyDriverIds.mdBonusProgramEditText)
    private val numberLayout get() = requireView().findViewById<SoTextInputLayout>(MyDriverIds.mdBonusProgramMembershipNumberTextInputLayout)
    private val numberEditText get() = requireView().findViewById<TextInputEditText>(MyDriverIds.mdBonusProgramMembershipNumberEditText)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(LayoutIds.md_fragment_bonus_program, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = BonusProgramPresenter(requireContext(), this)
        programEditText.setOnClickListener { presenter.restoreSelection() }
        programLayout.setActionIcon(IconRes.ic_dropdown_tinted_selector) { presenter.restoreSelection() }
        view.findViewById<Button>(MyDriverIds.fragmentBonusProgramSaveButton).setOnClickListener {
            ActivityHelper.FocusHelper.hideKeyboard(activity)
            presenter.validateMembershipNumber(numberEditText.text.toString().trim())
        }
        presenter.loadBonusPrograms()
    }

    override fun onDestroyView() {
        presenter.stop()
        super.onDestroyView()
    }

    override fun showProgress() {
        EventBus2.post(ShowProgressOverlayEvent(BonusProgramFragment::class.java.simpleName))
    }

    override fun hideProgress() {
        EventBus2.post(HideProgressOverlayEvent(BonusProgramFragment::class.java.simpleName))
    }

    override fun showSelectedId(id: Int?) {
        EventBus2.post(ShowSearchableListEvent(BonusProgramsList.create(id), SearchableListUseCase.SHOW_RIDE_BONUS_PROGRAM))
    }

    override fun showProgramName(name: String) {
        programEditText.setText(name)
        programLayout.setActionIcon(IconRes.ico_clearinput_small) { presenter.clearSelection() }
    }

    override fun setConnected(connected: Boolean) {
        requireView().findViewById<Button>(MyDriverIds.fragmentBonusProgramSaveButton).isEnabled = connected
    }

    override fun showMembershipFields() {
        numberEditText.clearFocus()
    }

    override fun setMembershipNumber(membershipNumber: String) {
        numberEditText.setText(membershipNumber)
    }

    override fun showValidProgram() {
        numberLayout.visibility = View.VISIBLE
    }

    override fun showChangeOption() {
        numberEditText.requestFocus()
        numberEditText.setSelection(numberEditText.text?.length ?: 0)
    }

    override fun hideNumberField() {
        numberLayout.visibility = View.GONE
        numberEditText.setText("")
        programEditText.setText("")
        programLayout.setActionIcon(IconRes.ic_dropdown_tinted_selector) { presenter.restoreSelection() }
    }

    override fun showNumberField() {
        numberLayout.visibility = View.VISIBLE
    }
}
