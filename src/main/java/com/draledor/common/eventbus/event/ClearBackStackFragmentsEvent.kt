package com.draledor.common.eventbus.event

/** Asks the activity to clear the fragments on its back stack. */
class ClearBackStackFragmentsEvent
