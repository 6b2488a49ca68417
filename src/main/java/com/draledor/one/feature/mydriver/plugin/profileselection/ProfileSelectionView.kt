package com.draledor.one.feature.mydriver.plugin.profileselection

interface ProfileSelectionView {
    fun showVoucherAmount(formattedVoucherAmount: String)
    fun hideVoucherAmount()
    fun closeScreen()
    fun showProfiles(profiles: List<ProfileItem>)
    fun hideAddVoucherButton()
    fun showAddVoucherButton()
}
