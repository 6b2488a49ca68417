/*
 * Serializable record of a customer company: its numeric id, extra options and a mandatory payment
 * method that may be null, each field set once in the constructor and exposed through a getter.
 */
package com.draledor.app.kit.mydriver.model;

import java.io.Serializable;

import unnamed.DefaultArgsMarker;

/**
 * Holds information about a customer company
 *
 * @param customerCompanyId company id
 * @param companyOptions Extra company options
 * @param mandatoryPaymentMethod Mandatory payment method
 */
public final class MdCompany implements Serializable {
    private final long customerCompanyId;
    private final MdCompanyOptions companyOptions;
    private final MdPaymentMethod mandatoryPaymentMethod;

    public MdCompany(long customerCompanyId, MdCompanyOptions companyOptions, MdPaymentMethod mandatoryPaymentMethod) {
        this.customerCompanyId = customerCompanyId;
        this.companyOptions = companyOptions;
        this.mandatoryPaymentMethod = mandatoryPaymentMethod;
    }

    public final MdCompanyOptions getCompanyOptions() {
        return companyOptions;
    }

    public final long getCustomerCompanyId() {
        return customerCompanyId;
    }

    public final MdPaymentMethod getMandatoryPaymentMethod() {
        return mandatoryPaymentMethod;
    }

    /**
     * Only bit 4 of mask is read: when set, the mandatory payment method becomes null whatever was
     * passed, while the id and options always pass through unchanged. For example mask 4 drops the
     * method and mask 3 keeps it.
     */
    public MdCompany(long customerCompanyId, MdCompanyOptions companyOptions, MdPaymentMethod mandatoryPaymentMethod,
            int mask, DefaultArgsMarker marker) {
        this(customerCompanyId, companyOptions, (mask & 4) != 0 ? null : mandatoryPaymentMethod);
    }
}
