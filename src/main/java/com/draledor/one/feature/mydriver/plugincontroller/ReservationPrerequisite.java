package com.draledor.one.feature.mydriver.plugincontroller;

/**
 * Lists eight prerequisite states, each named for something that is missing, unsupported or not
 * selected.
 */
public enum ReservationPrerequisite {
    NO_CUSTOMER,
    NO_PROFILE,
    NO_PHONE_NUMBER,
    NO_PAYMENT_METHOD,
    PAYMENT_METHOD_NOT_SUPPORTED,
    PAYMENT_METHOD_NOT_SELECTED,
    NO_EMPLOYEE_ID,
    NO_CORPORATE_INFO
}
