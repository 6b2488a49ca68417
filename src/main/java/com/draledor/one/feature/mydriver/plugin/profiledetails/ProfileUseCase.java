package com.draledor.one.feature.mydriver.plugin.profiledetails;

/**
 * The profile details use case.
 *
 * Used by the [ShowProfileDetailsEvent] to decide how the profile details are shown.
 */
public enum ProfileUseCase {
   SETTINGS,
   /**
    * BOOKING opens profile details on a new vertical layer. SETTINGS opens them on the same layer.
    */
   BOOKING
}
