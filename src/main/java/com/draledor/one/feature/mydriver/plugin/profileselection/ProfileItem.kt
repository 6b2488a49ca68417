package com.draledor.one.feature.mydriver.plugin.profileselection

import com.draledor.app.kit.mydriver.model.MdProfile

/** A row of the profile selection: the profile's name, its payment summary and icon, checked when active. */
data class ProfileItem(val title: String, val details: String?, val iconResId: Int, val isActive: Boolean, val mdProfile: MdProfile)
