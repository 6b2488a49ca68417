package com.draledor.one.feature.mydriver.plugin.profileselection

import com.draledor.app.kit.mydriver.model.MdCustomer

/** Shows the profile selection (private or corporate) of the booking's customer; [source] names the screen asking. */
data class ShowProfileSelectionEvent(val customer: MdCustomer, val hasOffers: Boolean, val profileId: String?, val source: String)
